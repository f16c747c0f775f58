package fendetor.pubitf.riart.pf;

import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import nc.bs.pub.pf.IPfPersonFilter2;
import nc.vo.pf.change.ExchangeVO;
import nc.vo.pf.change.SplitItemVO;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.msg.SysMessageParam;
import nc.vo.pub.pf.PfAddInfo;
import nc.vo.pub.pfflow.BillactionVO;
import nc.vo.pub.pfflow01.BillbusinessVO;

/**
 * Single entry point for PF configuration reads and writes, from bill actions and flows to
 * mappings and system message parameters.
 */
public abstract interface INccPFConfig {

	/**
	 * 根据单据类型和主键，查询对应的单据动作风格设置
	 * @param pk_billtypeid
	 * @param busitypeid
	 * @return 单据动作风格设置（已加入单据动作关系中的动作）
	 * @throws BusinessException
	 */
	public abstract BillactionVO[] querybillActionStyle(String pk_billtypeid, String busitypeid) throws BusinessException;

	/**
	 * 根据单据类型和主键，查询对应的业务类型设置
	 * @param pk_billtypeid
	 * @param busitypeid
	 * @return 业务类型设置
	 * @throws BusinessException
	 */
	public abstract BusitypeVO[] querybillBusinessType(String pk_billtypeid, String busitypeid) throws BusinessException;

	/**
	 * 根据单据类型和主键，查询对应的上游单据设置
	 * @param pk_group
	 * @param pk_src
	 * @param pk_des
	 * @param isCheckTran
	 * @return 上游单据设置(包括自身)
	 * @throws BusinessException
	 */
	public abstract BillbusinessVO[] querybillSource(String pk_group, String pk_src, String pk_des, boolean isCheckTran) throws BusinessException;

	/**
	 * 根据单据类型和主键，查询对应的下游单据设置
	 * @param pk_group
	 * @param pk_src
	 * @return 下游单据设置(包括自身)
	 * @throws BusinessException
	 */
	public abstract BillbusinessVO[] queryBillDest(String pk_group, String pk_src) throws BusinessException;

	/**
	 * 根据单据类型和单据主键，查询出对应的消息接收人
	 * @param billtype
	 * @param actionName
	 * @param pk_org
	 * @param billvo
	 * @param filter
	 * @return 消息接收人主键数组
	 * @throws BusinessException
	 */
	public abstract String[] queryForwardMessageUser(String billtype, String actionName, String pk_org, AggregatedValueObject billvo, IPfPersonFilter2 filter) throws BusinessException;

	/**
	 * 根据单据类型和主键，查询整个表头数据
	 * @param billtype
	 * @param billPkStr
	 */
	public abstract CircularlyAccessibleValueObject[] queryHeadAllData(String billtype, String billPkStr) throws BusinessException;

	/**
	 * 根据单据类型和主键，查询整个表体数据
	 * @param billtype
	 * @param billPkStr
	 * @param cbodytablecode
	 */
	public abstract CircularlyAccessibleValueObject[] queryBodyAllData(String billtype, String billPkStr, String cbodytablecode) throws BusinessException;

	/**
	 * 根据单据类型和主键，查询对应的单据
	 * @param strBilltype
	 * @param strBillId
	 * @return 结构数据
	 * @throws BusinessException
	 */
	public abstract AggregatedValueObject queryBillDataVO(String strBilltype, String strBillId) throws BusinessException;

	/**
	 * 根据单据类型和主键，查询对应的表头单据
	 * @param strBilltype
	 * @param strBillId
	 * @return 表头
	 * @throws BusinessException
	 */
	public abstract AggregatedValueObject queryOnlyHeadData(String strBilltype, String strBillId) throws BusinessException;

	/**
	 * 取得系统消息的参数设置
	 */
	public abstract SysMessageParam getSysMsgParam() throws BusinessException;

	/**
	 * Writes the parameters returned by getSysMsgParam back.
	 */
	public abstract void saveSysMsgParam(SysMessageParam msgParam) throws BusinessException;

	/**
	 * 完成工作项
	 * @param workitemPK
	 * @param billPK
	 * @param billtype
	 * @param opvType
	 * @param pk_org
	 */
	public abstract void completeWorkitem(String workitemPK, String[] billPK, String billtype, String opvType, String pk_org) throws BusinessException;

	/**
	 * 返回平面VO
	 * @param billTypeCode
	 * @param billPK
	 * @param operator
	 */
	public abstract CircularlyAccessibleValueObject[] queryAllFlatVOs(String billTypeCode, String[] billPK, String operator) throws BusinessException;

	/**
	 * 返回存在的关系VO
	 * @param srcBillTypeID
	 * @param destBillTypeID
	 * @return 存在的关系VO
	 */

	public abstract BillbusinessVO[] findBillbusinessVOs(String srcBillTypeID, String destBillTypeID) throws BusinessException;

	/**
	 * 根据组织和目标单据类型，查询需要翻译的参照VO
	 * 
	 * @param billbusVO
	 * @throws BusinessException
	 */
	public abstract HashSet<ExchangeVO> findNeedExChangeVOs(BillbusinessVO billbusVO) throws BusinessException;

	/***
	 * @deprecated
	 * 返回目的单据的业务类型
	 * @param billType
	 * @param busiType
	 */
	@Deprecated
	public abstract String findDestBusitype(String billType, String busiType) throws BusinessException;

	/**
	 * 直接从对照设置中取得 直接复制生成单据VO的动作。
	 * 调用方法 find 或者 查询单据处理类 的 findByBillID(News,State, true, pfvo)方法时使用
	 * */
	public abstract List<BillactionVO> diffCopyActions(BilltypeVO billTypeVO) throws BusinessException;

	/**
	 * Finds extra information for creating a new bill from an alternate bill type under a business
	 * type; isCheckTran decides whether the transaction type is also checked.
	 */
	public abstract PfAddInfo[] retAddInfo(String newBillType, String alterBillType, String busiType, String pk_group, boolean isCheckTran) throws BusinessException;

	/**
	 * 判断指定的单据是否可以做关联业务
	 */
	public abstract String retBusitypeCanStart(String billType, String pk_group, String operator, String busiType) throws BusinessException;

	/**
	 * 找到一个 不考虑交易类型判定的 下游业务类型
	 * @param openBillType
	 * @param pk_group
	 * @param alterBillType
	 */
	public abstract String[] queryBusitypeNotConsiderTrans(String openBillType, String pk_group, String alterBillType) throws BusinessException;

	/**
	 * Stores the mapping held in the given ExchangeVO and returns a string result.
	 */
	public abstract String saveBillMapping(ExchangeVO oldExchginVO) throws BusinessException;

	/**
	 * The direction flag selects which side of the mapping is used to load the existing ExchangeVO
	 * with its detail.
	 */
	public abstract ExchangeVO loadExistExchangeVOWithDetail(ExchangeVO oldExchginVO, boolean direction) throws BusinessException;

	/**
	 * Takes the changed split items as a Vector and returns a list of strings.
	 */
	public abstract List<String> insertSplitItemVOs(Vector<SplitItemVO> vcchangedSplitItemVOs) throws BusinessException;

	/**
	 * 根据单据来源配置返回单据类型
	 */
	public abstract String[] getBilltypeByBillsourceConfig(String pk_group, String operator, String billType) throws BusinessException;

	/**
	 * 根据单据来源配置返回交易类型
	 */
	public abstract String[] getBillTranstypesByBillsourceConfig(String pk_group, String operator, String currenttranstype,
			String srctranstype_in, String destMenuID) throws BusinessException;

	/**
     *订单追溯的 根据上游的动作找下游 是否有驱动关系动作
     */
	public abstract UFBoolean existActionDrive(String pk_group, String billType, String action, String currplugInPoint) throws BusinessException;

	/**
	 * 判断流程设置中，是否重复流程设置 
	 * @param pk_group
	 * @param curbilltype
	 * @param formertrantypes
	 * @param formerbilltype
	 * @return true 是重复流程;false 非重复流程
	 * @throws BusinessException
	 */
	public abstract UFBoolean existDuplicateBusiFlow(String pk_group, String curbilltype, String[] formertrantypes, String formerbilltype)
			throws BusinessException;

	/**
	 * 执行指定功能
	 * @param funcCode 功能号
	 * @param objParam 参数对象
	 */
	public abstract Object executeFunction(String funcCode, String billType, PfParameterVO objParam);

	/**
	 * Uses a raw List, so callers must cast its elements themselves.
	 */
	public abstract List getMappingRelation(String billType, String busiType, String actionName, String operator);

	/**
	 * 设置PLTINTF_H vproductcode
	 */
	public abstract void updateProcessValidation(String code, boolean isenable) throws BusinessException;
}
