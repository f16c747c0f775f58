/*
 * Builds a bracketed SQL condition that tests one column against a list of key values, and merges
 * string arrays. buildInSql gives the values to InSqlBatchCaller, which passes back each batch's
 * in-list text through a callback. The callback appends one "field operator list" fragment per
 * batch to a shared buffer, putting the concatenator between fragments. The result is wrapped in
 * one outer pair of brackets.
 */
package nc.vo.pf.sql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nc.bs.logging.Logger;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.trade.sqlutil.IInSqlBatchCallBack;
import nc.vo.trade.sqlutil.InSqlBatchCaller;

/**
 * <p>
 * 说明: 根据给定主键列存创建In Sql语句.<br/>
 * 当主键数组个数大于InSqlBatchCaller.PER_BATCH_SIZE时,则In结构将被分成多批次.按给定的连接符连接.
 * </p>
 */
public class InSqlUtil {
    /**
     * Concatenators are placed between batch fragments; operators go between the field name and
     * each batch's list.
     */
    public static final String CONCATINATOR_OR = "or";
    public static final String CONCATINATOR_AND = "and";
    public static final String OPERATOR_IN = "in";
    public static final String OPERATOR_NOTIN = "not in";
    public static final String LEFT_BRACKET = "(";
    public static final String RIGHT_BRACKET = ")";

    /**
     * @param fieldName
     *            字段名
     * @param concatinator
     *            连接符(or,and)
     * @param operator
     *            操作符(in,not in)
     */
    public static String buildInSql(final String fieldName, final String concatinator, final String operator,
            final String[] values) {
        // Null or empty values yield "(1=2)" for an "in" call, which matches no row, and "(1=1)"
        // otherwise, a condition that always holds, which is the right meaning for "not in".
        if (ArrayUtil.isNull(values)) {
            return OPERATOR_IN.equalsIgnoreCase(operator) ? "(1=2)" : "(1=1)";
        }
        // The buffer is final so the anonymous callback can append to it, and buildInSql reads it
        // after all batches are done.
        final StringBuffer sb = new StringBuffer();
        sb.append(LEFT_BRACKET);
        try {
            InSqlBatchCaller caller = new InSqlBatchCaller(values);
            caller.execute(new IInSqlBatchCallBack() {
                @Override
                public Object doWithInSql(String inSql) throws BusinessException, SQLException {
                    // 已有条件时先追加连接符
                    if (sb.length() > LEFT_BRACKET.length()) {
                        // The buffer holds only "(" before the first fragment, so the concatenator
                        // is written only between fragments. For example, two batches with "or"
                        // give "(f in (...) or f in (...))".
                        sb.append(" ").append(concatinator).append(" ");
                    }
                    sb.append(fieldName).append(" ").append(operator).append(" ").append(inSql);
                    return null;
                }
            });
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the bracket is still closed and the
            // fragments built so far are returned.
            Logger.error(e);
        }
        sb.append(RIGHT_BRACKET);
        return sb.toString();
    }

    /**
     * 按照原始数组的顺序将多个数组合并为一个数组返回.
     */

    public static String[] combine(String[]... elements) {
        List<String> list = new ArrayList<String>();
        for (String[] ele : elements) {
            list.addAll(Arrays.asList(ele));
        }
        return list.toArray(new String[] {});
    }
}
