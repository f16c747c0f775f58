/*
 * Saves message-template types to storage. The subclass's convertToType turns the input object
 * into an IMsgTempType, and the code then walks up that type's parent chain. Each parent is looked
 * up by type code and registered first through a recursive call if it is not found, so ancestors
 * are stored before the child and the child records its parent's primary key. The type VO is then
 * filled from the node and passed through the beforeSave hook. It is updated when it has a key and
 * inserted otherwise.
 */
package nc.ui.pub.workflownote.msgtemp;

import nc.bs.framework.common.NCLocator;
import nc.message.mestemptype.itf.IMestemptypeQueryService;
import nc.message.mestemptype.itf.IMestemptypeService;
import nc.message.templet.vo.MsgtmptypeVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.MultiLangText;

import fendetor.commons.lang.ArrayUtils;

import uap.apppf.util.SQLTransferMeaningUtil;

/**
 * 消息模板类型注册基类
 * <p>
 * 被消息模板类型提供者，通过继承此类来产生维护的消息模板类型。
 * </p>
 */
public abstract class AbstractMsgTempTypeRegister2 implements IMsgTempTypeRegister {

    private IMestemptypeQueryService qryService = null;

    private IMestemptypeService persistService = null;

    /**
     * 注册消息类型
     *
     * @param obj
     * @return
     * @throws BusinessException
     * @see nc.ui.pub.workflownote.msgtemp.IMsgTempTypeRegister#registerMsgTempType(java.lang.Object)
     */
    @Override
    public MsgtmptypeVO registerMsgTempType(Object obj) throws BusinessException {
        IMsgTempType type = this.convertToType(obj);
        return this.register(type);
    }

    /**
     * 根据IMsgTempType 注册消息模板类型
     * <li>动态注册或更新
     * <p>
     *
     * @param type
     * @return
     * @throws BusinessException
     */
    protected MsgtmptypeVO register(IMsgTempType type) throws BusinessException {
        // The parent is resolved first because the child's VO needs the parent's primary key; a
        // null parent leaves that key null.
        IMsgTempType parent = type.getParentType();
        String pk_parent = this.getParentPk(parent);
        // 生成类型VO
        MsgtmptypeVO typeVO = this.getMsgtmptypeVO(pk_parent, type);
        // 保存并返回
        return this.saveAndReturn(typeVO);
    }

    /**
     * 检查类型是否已经存在，并基于类型编码进行判断
     * <p>
     *
     * @param type
     *            要注册的消息类型
     * @return 类型VO
     * @throws BusinessException
     */
    protected MsgtmptypeVO isTypeExist(IMsgTempType type) throws BusinessException {
        String code = type.getTypeCode();
        if(code == null) {
            // A type with no code cannot be matched, so it is treated as not yet stored.
            return null;
        }
        // The match ignores case, since both the column and the code are lower-cased, and the code
        // is escaped with tmsql before it goes inside the quoted literal. Example: code "WF_PF"
        // gives LOWER(tempcode)='wf_pf'.
        String cond = "LOWER(tempcode)='" + SQLTransferMeaningUtil.tmsql(code.toLowerCase()) + "'";
        MsgtmptypeVO[] vos = this.getQryService().queryMsgtmptypeVOByCondition(cond);
        if(ArrayUtils.isEmpty(vos)) {
            return null;
        }
        // If several rows share the code, only the first one returned is used.
        return vos[0];
    }

    /**
     * 根据obj生成IMsgTempType类型对象
     * <p>
     *
     * @param obj
     *            数据对象
     * @return 执行了验证的IMsgTempType对象
     * @throws BusinessException
     */
    public abstract IMsgTempType convertToType(Object obj) throws BusinessException;

    /**
     * 保存或更新类型VO前的处理
     * <p>
     *
     * @param typeVO
     * @return
     * @throws BusinessException
     */
    protected MsgtmptypeVO beforeSave(MsgtmptypeVO typeVO) throws BusinessException {
        // The default hook returns the VO unchanged; whatever a subclass returns here is the
        // object that gets saved.
        return typeVO;
    }

    /**
     * @return the qryService
     */
    public IMestemptypeQueryService getQryService() {
        // The service is looked up on first use and kept in the field for later calls; the persist
        // service below works the same way.
        if(this.qryService == null) {
            this.qryService =
                    NCLocator.getInstance().lookup(IMestemptypeQueryService.class);
        }
        return this.qryService;
    }

    /**
     * @return the persistService
     */
    public IMestemptypeService getPersistService() {
        if(this.persistService == null) {
            this.persistService =
                    NCLocator.getInstance().lookup(IMestemptypeService.class);
        }
        return this.persistService;
    }

    /**
     * 保存或更新指定的类型VO
     * <p>
     *
     * @param typeVO
     * @return 保存或更新后的类型VO
     * @throws BusinessException
     */
    private MsgtmptypeVO saveAndReturn(MsgtmptypeVO typeVO) throws BusinessException {
        // 待保存前置处理
        typeVO = this.beforeSave(typeVO);
        // The choice to update depends only on the VO's key, which is present when isTypeExist
        // returned a stored row or when beforeSave set one.
        boolean typeExists = typeVO.getPrimaryKey() != null;
        if(typeExists) {
            return this.getPersistService().updateMsgtmptypeVO(typeVO);
        }
        else {
            return this.getPersistService().insertMsgtmptypeVO(typeVO);
        }
    }

    /**
     * @param parent
     * @return
     * @throws BusinessException
     */
    private String getParentPk(IMsgTempType parent) throws BusinessException {
        String pk_parent = null;
        if(parent != null) {
            // An existing parent row is reused; otherwise register recurses, which resolves the
            // grandparent in turn and stops at a type whose parent is null. A parent chain that
            // loops back on itself would recurse without end.
            MsgtmptypeVO parentVO = this.isTypeExist(parent);
            if(parentVO == null) {
                // 注册父类型
                parentVO = this.register(parent);
            }
            pk_parent = parentVO.getPrimaryKey();
        }
        return pk_parent;
    }

    /**
     * @param pk_parent
     * @param type
     * @return
     * @throws BusinessException
     */
    private MsgtmptypeVO getMsgtmptypeVO(String pk_parent, IMsgTempType type) throws BusinessException {
        // Reusing the stored VO keeps its primary key, so saving updates that row instead of
        // adding a second one. The parent key, names, code, metadata id and variables are
        // overwritten every time.
        MsgtmptypeVO typeVO = this.isTypeExist(type);
        if(typeVO == null) {
            typeVO = new MsgtmptypeVO();
        }
        typeVO.setParentpk(pk_parent);
        MultiLangText typeName = type.getTypeName();
        if(typeName != null) {
            typeVO.setName(typeName.getText());
            typeVO.setName2(typeName.getText2());
            typeVO.setName3(typeName.getText3());
            typeVO.setName4(typeName.getText4());
            typeVO.setName5(typeName.getText5());
            typeVO.setName6(typeName.getText6());
        }
        else {
            // With no name object, only the first name is set, to an empty string; the other
            // language names keep whatever the reused VO held.
            typeVO.setName("");
        }
        typeVO.setTempcode(type.getTypeCode());
        typeVO.setMetaid(type.getTypeMetaID());
        typeVO.setTmpvars(type.getTypeMsgtempvarVOs());
        return typeVO;
    }

}
