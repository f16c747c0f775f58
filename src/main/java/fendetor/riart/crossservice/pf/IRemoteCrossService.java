package fendetor.riart.crossservice.pf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.vo.platform.workbench.AppRegisterVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.bill.BillTempletVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.billtype.OptionValue;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.participant.ParticipantVO;
import nc.vo.pub.pf.plugin.ReceiverVO;
import nc.vo.pub.pfflow04.MessagedriveVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

import fendetor.riart.vo.extendsence.ExtendSenceVO;
import fendetor.web.riawf.pf.vo.FlowCustomerParticipantItemVO;

/**
 * 
 * <p>动态单据模板交换标准接口</p>
 * 
 */
public interface IRemoteCrossService {
    
    /**
     * 
     * <b>此功能说明：工作流扩展属性</b>
     * <p>查询扩充属性Meta</p>
     * 
     * @return 初始化完的VO
     */
    public Object getTranstypeExtendVo(String strSysCode, BilltypeVO billTypeVO, Map<String, Object> extMap) throws BusinessException;
    
    /**
     * 
     * <b>此功能说明：自定义场景转换</b>
     * <p>生成一个指定单据类型的自定义场景</p>
     * 
     * @param bizType           业务类型
     * @param billtype2VO       单据交换类型
     * @return                  场景vo
     * @throws BusinessException
     */
    public List<ExtendSenceVO> getNccExtendSence(String bizType, List<Billtype2VO> billtype2VO) throws BusinessException;
    
    /**
     * 
     * <b>此功能说明：检查扩充属性的权限</b>
     * 
     * @param nccappcode        业务单据的NC编码
     * @param nodeKey           节点code
     * @param bizType           业务类型/交易类型
     * @param organBPK          组织主键
     * @param vdef              扩充属性的ID
     * @return                  --true:有操作权限；false:无此操作权限
     * @throws BusinessException
     */
    public UFBoolean hasBillPrivilegeWithVdef(String nccappcode, String nodeKey, String bizType, String organBPK, String vdef) throws BusinessException;

    /**
     * 
     * <b>此功能说明：查询需要自定义的连接信息</b>
     * 
     * @param nccappcode        业务单据的NC编码
     * @param bizType           业务类型
     * @param parnetId          父类id单据号
     * @param organBPK          组织主键
     * @param operatorBPK       操作员主键
     * @return
     * @throws BusinessException
     */
    public Map<String, Object> queryCustomerDefineLinkAppInfo(String nccappcode, String bizType, String parnetId, String organBPK, String operatorBPK) throws BusinessException;
    
    /**
     * 
     * 保存交易类型前扩充属性
     * 
     */
    public void saveTransExtProperty(BilltypeVO transtypeVO, Map<String, Object> aggExtendVO) throws BusinessException;
    
    /**
     * 删除交易类型前扩充属性
     * 
     * @param newTranstypeVO    删除单据属性名称
     * @param appRegList        所有注册小应用
     * @param aggExtendVO       动态扩充属性VO
     * @throws BusinessException
     */
    public void deleteTransExtProperty(BilltypeVO newTranstypeVO, ArrayList<AppRegisterVO> appRegList, Map<String, Object> aggExtendVO) throws BusinessException;
    
    /**
     * 
     * 交易类型更新扩展属性
     * 
     * @param newTranstypeVO    新单据属性名称
     * @param aggExtendVO       动态扩充属性VO
     * @throws BusinessException
     */
    public void updateTransTypeExtAttr(BilltypeVO newTranstypeVO, Map<String, Object> aggExtendVO) throws BusinessException;
    
    /**
     * 单据交换发布完后操作之前扩充属
     * 
     * @param transtypeVO
     * @param newTranstypeVO
     * @param nodeKey           节点CODE
     * @param bizType           业务类型/交易类型
     * @param isPublish         是否发布
     * @param aggExtendVO
     * @throws BusinessException
     */
    public void afterPublish(BilltypeVO transtypeVO, BilltypeVO newTranstypeVO, String nodeKey, String bizType, boolean isPublish, Map<String, Object> aggExtendVO) throws BusinessException;
    
    /**
     * 
     * 更新交易类型在单据保存后的扩充属性
     * 
     * @param strSysCode
     * @param nodeKey
     * @param msgDriveVo
     * @throws BusinessException
     */
    public void updateAfterMsgDriveSave(String strSysCode, String nodeKey, MessagedriveVO msgDriveVo) throws BusinessException;
    
    /**
     * 查询自定义处理接收者
     * <br>
     * queryCustomerDefineReceivers
     * 
     * @param strSysCode
     * @param nodeKey           节点CODE
     * @return                  自定义接收者
     * @throws BusinessException
     */
    public ReceiverVO[] queryCustomReceiver(String strSysCode, String nodeKey) throws BusinessException;

    /**
     * 
     * 查询自定义参与者处理类
     * 
     * @param paravo
     * @param syscode
     * @return
     * @throws BusinessException
     */
    public FlowCustomerParticipantItemVO getCustomParticipantMap(ParticipantVO paravo, String syscode) throws BusinessException;
    
    /**
     * 获取自定义修正单据转换的枚举
     * 
     * @param syscode 节点Code
     * @param tcode 交易类型Code
     * @return
     * @throws BusinessException
     */
    public OptionValue[] getEmendEnumOptionVos(String syscode, String tcode) throws BusinessException;
    
    /**
     * 按照自定义参与者获取对应的流参与者
     * <br>
     * getCustomParticipantPK
     * 
     * @param paravo
     * @param nodeKey           节点CODE
     * @param participantItems  参与者配置结束后
     * @return
     * @throws BusinessException
     */
    public Map<String, WorkflownoteVO> getCustomParticipantPK(ParticipantVO paravo, String nodeKey, List participantItems) throws BusinessException;
    
    /**
     * 返回前期显示数据 移动端审批流查看需要
     * <br>getBeforeMobileBillConstruct
     * 
     * @param nodeCode
     * @param billType
     * @param billVO    单据模板
     * @param aggVo     单据数据
     *@throws BusinessException
     */
    public Map<String, Object> getBeforeMobileBillConstruct(String nodeCode, String billType, BillTempletVO billVO, AggregatedValueObject aggVo) throws BusinessException;
    
    /**
     * 返回前端模板数据移动端审批流查看需要
     * <br>getAfterMobileBillConstruct
     * 
     * @param nodeCode          节点code
     * @param billType          单据类型类型
     * @param dataMap           前台模板呈现后端数据集合
     * @return                  加工后给到前台展示的数据
     * @throws BusinessException
     */
    public Map<String, Object> getAfterMobileBillConstruct(String nodeCode, String billType, Map<String, List<Map<String, Object>>> dataMap) throws BusinessException;
    
    /**
     * 工作流保存参与者校验服务
     * 
     * @param vos <br>
     * @throws BusinessException
     */
    public void saveParticipantCheck(WorkflowProcess[] vos, String param, String strSysCode) throws BusinessException;

    /**
     * getCMImage:(根据流程定义ID获取流程图).<br/>
     */
    public HashMap<String, Object> getCMImage(String pk_workflowdef, String changereason) throws BusinessException;

    /**
     * Same inputs and result shape as the matching method in IPfCrossServiceHandle, which takes no
     * system code argument here either.
     */
    public HashMap<String, Object> getCMImageList(String selectDate, String statetype, String key, String user) throws BusinessException;
    
}
