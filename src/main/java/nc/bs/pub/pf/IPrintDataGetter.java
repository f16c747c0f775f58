/*
 * Deprecated hook that builds a print data source for a bill from an action code, bill types and a
 * key.
 */
package nc.bs.pub.pf;

import nc.ui.pub.print.IDataSource;
import nc.vo.pub.BusinessException;

/**
 * ISurePrintAction 需要用此类组织单据的打印数据
 *
 */
@Deprecated
public interface IPrintDataGetter {
	public IDataSource getPrintDs(String actionCode,String asBillTypes,String asPK) throws BusinessException ;
}
