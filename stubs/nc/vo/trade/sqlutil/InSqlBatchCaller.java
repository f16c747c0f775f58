/* Stand-in for the platform's batched IN query over a list of keys. */
package nc.vo.trade.sqlutil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import nc.vo.pub.BusinessException;

/**
 * Splits the distinct non-null keys into quoted lists of at most PER_BATCH_SIZE, calls the callback once per list and
 * returns the last callback's result (null without keys).
 */
public class InSqlBatchCaller {
	public static final int PER_BATCH_SIZE = 200;

	private final List<String> keys = new ArrayList<String>();

	public InSqlBatchCaller(String[] values) {
		LinkedHashSet<String> set = new LinkedHashSet<String>();
		for (int i = 0; values != null && i < values.length; i++)
			if (values[i] != null)
				set.add(values[i]);
		keys.addAll(set);
	}

	public Object execute(IInSqlBatchCallBack callback) throws BusinessException, SQLException {
		Object result = null;
		for (int from = 0; from < keys.size(); from += PER_BATCH_SIZE) {
			StringBuilder sb = new StringBuilder("(");
			for (int i = from; i < Math.min(from + PER_BATCH_SIZE, keys.size()); i++)
				sb.append(i == from ? "'" : ",'").append(keys.get(i).replace("'", "''")).append("'");
			result = callback.doWithInSql(sb.append(")").toString());
		}
		return result;
	}
}
