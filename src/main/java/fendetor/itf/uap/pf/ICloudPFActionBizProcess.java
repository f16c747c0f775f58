package fendetor.itf.uap.pf;

import itf.approvecenter.util.CloudPFBizRetObj;

import nc.vo.pub.pf.PfClientBizProcessContext;
import nc.vo.wfengine.core.data.DataField;

/**
 * 流程中心单据事务处理接口
 *
 */
public interface ICloudPFActionBizProcess {
	
    /**
	 * 执行
	 * @param context 云流程单据上下文
	 */
	CloudPFBizRetObj execute(PfClientBizProcessContext context);
	
	/**
	 * 返回工作流变量
	 * @return
	 */
	DataField[] getApplicationArgs();


}
