/*
 * Supplies a lookup model of the function nodes tied to one bill or transaction type, fetched from
 * the workflow service rather than from a table. The type is passed to the constructor and stored
 * before reset runs, because reset ends with reloadData and getData queries by that stored type.
 * getData turns each returned record into a five-value row. The row's order matches the two
 * visible field codes followed by the three hidden ones.
 */
package nc.vo.wfengine.refmodel;

import java.util.Vector;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.pf.workflow.IWFActivityFuncodeService;
import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.workflow.WFActivityFuncodeVO;

/**
 * 交易类型的功能节点参照
 */
public class WFTransTypePublishRefModel extends AbstractRefModel {

    // 用于单据类型查询
    private String billtype;

    public WFTransTypePublishRefModel(String billType) {
        super();
        this.billtype = billType;
        reset();
    }

    public void reset() {
        this.setFieldCode(new String[] { "funcode", "funcname" });
        this.setFieldName(new String[] {NCLangRes4VoTransl.getNCLangRes().getStrByID("common", "UC000-0003279"),
                NCLangRes4VoTransl.getNCLangRes().getStrByID("common", "UC000-0001155") });

        this.setDefaultFieldCount(2);
        this.setHiddenFieldCode(new String[] { "pk_billtype_func", "ismakebillval", "isboth" });

        setPkFieldCode("funcode");
        setRefCodeField("funcode");
        setRefNameField("funcname");

        reloadData();
    }

    @Override
    public Vector getData() {

        // 1、查询出交易类型关联的功能节点
        IWFActivityFuncodeService serv = (IWFActivityFuncodeService) NCLocator.getInstance().lookup(
                IWFActivityFuncodeService.class);

        WFActivityFuncodeVO[] actFuncVOs = null;
        try {
            // A BusinessException is only logged and leaves actFuncVOs null, so the model shows an
            // empty list instead of failing.
            actFuncVOs = serv.queryTranstypePublishFuncodeScope(this.billtype);
        } catch (BusinessException e) {
            Logger.error(e.getMessage(), e);
        }

        // 2、将查询结果转换成行结构
        Vector<Vector> retVec = new Vector<Vector>();
        if (actFuncVOs != null && actFuncVOs.length > 0) {
            for (WFActivityFuncodeVO actFuncVO : actFuncVOs) {
                Vector rowVec = new Vector();
                // Position matters: funcode and funcname line up with the visible field codes,
                // then pk_billtype_func and the two flags line up with the hidden codes
                // pk_billtype_func, ismakebillval and isboth.
                rowVec.add(actFuncVO.getFuncode());
                rowVec.add(actFuncVO.getFuncname());
                rowVec.add(actFuncVO.getPk_billtype_func());
                rowVec.add(actFuncVO.getIsmakebill());
                rowVec.add(actFuncVO.getIsMakeBillAndApprove());
                retVec.add(rowVec);
            }
        }

        // Never null; no records or a failed query give an empty vector.
        return retVec;
    }
    
    /**
     * Returns one resource string only when the flag equals UFBoolean.TRUE, and the other for
     * FALSE or null.
     */
    private String getIsmakebillLang(UFBoolean ismakebill){
    	if(UFBoolean.TRUE.equals(ismakebill))
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65", "WFTransTypePublishRefModel-0002");
    	else
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65", "WFTransTypePublishRefModel-0003");
    }

    @Override
    public String getRefTitle() {
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65", "WFActivityFuncodeRefModel-0001");
    }

}
