/*
 * Builds a print data source for a workflow message from a head VO.
 */
package nc.vo.wfengine.pub;

import nc.ui.pub.print.IDataSource;
import nc.vo.pub.BusinessException;

/**
 * 工作流消息数据源创建接口类。
 */
public interface IWFMsgDataSoutceCreator {
	public IDataSource createMsgDataSource(Object headVO)
			throws BusinessException;
}
