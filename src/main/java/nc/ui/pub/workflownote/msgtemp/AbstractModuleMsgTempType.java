/*
 * Builds a message-template type node for one module. It finds the module record in a cache by id
 * and makes the type code from the subclass prefix plus the upper-cased id. The display name is
 * gathered once for each enabled language by switching the invocation language for a moment and
 * then restoring it. The metadata id and the template variables are always null, so a module node
 * carries only a code and a name, and subclasses supply the parent.
 */
package nc.ui.pub.workflownote.msgtemp;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.message.templet.vo.MsgtempvarVO;
import nc.vo.ml.LanguageVO;
import nc.vo.ml.MultiLangContext;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.lang.MultiLangText;
import nc.vo.sm.funcreg.ModuleVO;

/**
 * 模块类型起始节点
 */
public abstract class AbstractModuleMsgTempType implements IMsgTempType {

    private String moduleid = null;

    private ModuleVO moduleVO = null;

    private String moduleTypeCode = null;

    /**
     * @param moduleid
     */
    public AbstractModuleMsgTempType(String moduleid) {
        super();
        this.moduleid = moduleid;
        // The lookup tries the lower-cased id first and then the upper-cased one; moduleid must
        // not be null, or toLowerCase throws.
        this.moduleVO = PfDataCache.getModuleVO(moduleid.toLowerCase());
        if(this.moduleVO == null) {
            this.moduleVO = PfDataCache.getModuleVO(moduleid.toUpperCase());
        }
        // getTypePrefix is called from this constructor, so a subclass override runs before that
        // subclass's own instance fields are set; returning a constant, as WFModuleMsgTempType
        // does, works. Example: prefix "WF_" and id "pf" give "WF_PF".
        this.moduleTypeCode = this.getTypePrefix() + moduleid.toUpperCase();
    }

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeName()
     */
    @Override
    public MultiLangText getTypeName() {
        MultiLangText mlt = new MultiLangText();
        if(this.moduleVO == null) {
            // When no module record is found, all six language slots get the type code, so the
            // name is never empty.
            Logger.error("moduleVO is null, moduleid: " + this.moduleid, new Throwable());
            mlt.setText(this.moduleTypeCode);
            mlt.setText2(this.moduleTypeCode);
            mlt.setText3(this.moduleTypeCode);
            mlt.setText4(this.moduleTypeCode);
            mlt.setText5(this.moduleTypeCode);
            mlt.setText6(this.moduleTypeCode);
        }
        else {
            String originalLang = InvocationInfoProxy.getInstance().getLangCode();
            LanguageVO[] langs = MultiLangContext.getInstance().getEnableLangVOs();
            for(LanguageVO lang : langs) {
                String langcode = lang.getLangcode();
                // The language is switched on each pass so that getCurrentLangSeq and the resource
                // lookup both resolve for that language. The slot index is the sequence minus one,
                // so sequence 1 fills the first name.
                InvocationInfoProxy.getInstance().setLangCode(langcode);
                int idx = MultiLangContext.getInstance().getCurrentLangSeq();
                String name = NCLangRes4VoTransl.getNCLangRes().getString("funcode",
                        this.moduleVO.getSystypename(),
                        this.moduleVO.getResid());
                try {
                    mlt.setText(idx - 1, name);
                }
                catch(Exception e) {
                    // A failure for one language, such as a slot index out of range, is logged and
                    // the loop goes on to the next language.
                    Logger.error(e.getMessage(), e);
                }
            }
            // Puts back the caller's language, which the loop changed.
            InvocationInfoProxy.getInstance().setLangCode(originalLang);
        }
        return mlt;
    }

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeCode()
     */
    @Override
    public String getTypeCode() {
        return this.moduleTypeCode;
    }

    /**
     * @return the typePrefix
     */
    public abstract String getTypePrefix();

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeMetaID()
     */
    @Override
    public String getTypeMetaID() {
        return null;
    }

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeMsgtempvarVOs()
     */
    @Override
    public MsgtempvarVO[] getTypeMsgtempvarVOs() {
        return null;
    }

}
