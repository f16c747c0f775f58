/* Stand-in for the platform's callback of a batched IN query: called once per batch with "('k1','k2',...)". */
package nc.vo.trade.sqlutil;

import java.sql.SQLException;

import nc.vo.pub.BusinessException;

public interface IInSqlBatchCallBack {
	Object doWithInSql(String inSql) throws BusinessException, SQLException;
}
