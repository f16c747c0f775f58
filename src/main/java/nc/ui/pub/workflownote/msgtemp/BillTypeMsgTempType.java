/*
 * Turns a bill type record into a message-template type node whose parent is the workflow module
 * node for the bill type's system code. The code is the bill type code, and the names copy the six
 * localised bill type names. The metadata id is the primary business entity of the bill type's
 * component. Template variables come from function rows for the bill type and its parent bill
 * type. Metadata and query failures are logged and give null instead of an exception.
 */
package nc.ui.pub.workflownote.msgtemp;

import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.md.MDBaseQueryFacade;
import nc.md.model.IComponent;
import nc.md.model.MetaDataException;
import nc.message.templet.vo.MsgtempvarVO;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.VOStatus;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.lang.MultiLangText;

import uap.apppf.util.SQLTransferMeaningUtil;

/**
 * 流程消息类型节点
 */
public class BillTypeMsgTempType implements IMsgTempType {

    private BilltypeVO billtypeVO = null;

    /**
     * @param billtype
     */
    public BillTypeMsgTempType(BilltypeVO billtype) {
        super();
        this.billtypeVO = billtype;
    }

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getParentType()
     */
    @Override
    public IMsgTempType getParentType() {
        // A new parent object is made on each call; registration finds parents by type code, so
        // object identity does not matter.
        return new WFModuleMsgTempType(this.billtypeVO.getSystemcode());
    }

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeName()
     */
    @Override
    public MultiLangText getTypeName() {
        MultiLangText text = new MultiLangText();
        text.setText(this.billtypeVO.getBilltypename());
        text.setText2(this.billtypeVO.getBilltypename2());
        text.setText3(this.billtypeVO.getBilltypename3());
        text.setText4(this.billtypeVO.getBilltypename4());
        text.setText5(this.billtypeVO.getBilltypename5());
        text.setText6(this.billtypeVO.getBilltypename6());
        return text;
    }

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeCode()
     */
    @Override
    public String getTypeCode() {
        return this.billtypeVO.getPk_billtypecode();
    }

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeMetaID()
     */
    @Override
    public String getTypeMetaID() {
        try {
            IComponent component =
                    MDBaseQueryFacade.getInstance().getComponentByName(this.billtypeVO.getComponent());
            // A bill type whose component name resolves to nothing has no metadata id.
            if(component == null) {
                return null;
            }
            String metaID = component.getPrimaryBusinessEntity().getID();
            return metaID;
        }
        catch(MetaDataException e) {
            Logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * @return
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeMsgtempvarVOs()
     */
    @Override
    public MsgtempvarVO[] getTypeMsgtempvarVOs() {
        // 取单据类型（及其父单据类型）下的函数作为模板变量
        StringBuffer sbf = new StringBuffer();
        sbf.append("select code, functionnote, functionnote_resid from pub_function where ");
        // A blank parent bill type, meaning null or only whitespace, gives a filter on one code;
        // otherwise the two codes are combined with OR. Example: bill type "X1" with parent "X0"
        // gives (pk_billtype='X1' or pk_billtype='X0').
        if(StringUtil.isEmptyWithTrim(this.billtypeVO.getParentbilltype())) {
            sbf.append("pk_billtype='")
                    .append(SQLTransferMeaningUtil.tmsql(this.billtypeVO.getPk_billtypecode()))
                    .append("'");
        }
        else {
            sbf.append("(pk_billtype='")
                    .append(SQLTransferMeaningUtil.tmsql(this.billtypeVO.getPk_billtypecode()))
                    .append("' or pk_billtype='")
                    .append(SQLTransferMeaningUtil.tmsql(this.billtypeVO.getParentbilltype()))
                    .append("')");
        }
        // Rows whose note starts with '<' and rows flagged as components are left out; a null flag
        // counts as 'N'.
        sbf.append(" and substring(functionnote,1,1)!='<' and (isnull(iscomp, 'N') = 'N')");
        try {
            IUAPQueryBS qry =
                    NCLocator.getInstance().lookup(IUAPQueryBS.class);
            @SuppressWarnings("unchecked")
            List<Object[]> ret =
                    (List<Object[]>) qry.executeQuery(sbf.toString(), new ArrayListProcessor());
            // Columns are read by position in select order: code, note, then resource id. An empty
            // result gives an empty array, not null.
            MsgtempvarVO[] vos = new MsgtempvarVO[ret.size()];
            for(int i = 0; i < vos.length; i++) {
                Object[] row = ret.get(i);
                MsgtempvarVO vo = new MsgtempvarVO();
                vo.setVarcode((String) row[0]);
                vo.setName((String) row[1]);
                vo.setResid((String) row[2]);
                // Every variable built here is marked NEW.
                vo.setStatus(VOStatus.NEW);
                vos[i] = vo;
            }
            return vos;
        }
        catch(BusinessException e) {
            Logger.error(e.getMessage(), e);
            // If the query fails, callers get null instead of an exception.
            return null;
        }

    }

}
