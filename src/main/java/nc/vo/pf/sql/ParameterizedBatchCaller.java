/*
 * Splits a list of key strings into groups of at most group_size and builds one placeholder list
 * per group, such as "(?, ?, ?)", along with a matching SQLParameter. Each group is handed to the
 * Callback in list order, so the caller runs one parameterized query per group.
 */
package nc.vo.pf.sql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;

/**
 * <p>
 * 说明: 封装参数化的批量查询逻辑
 * </p>
 */
public class ParameterizedBatchCaller {
    /**
     * Keys kept in the given order with duplicates; a null argument to either constructor leaves
     * this empty, so execute makes no callback.
     */
    List<String> pkList = new ArrayList<String>();
    static public interface Callback {
        void doInParameter(String inSql, SQLParameter param) throws BusinessException;
    }

    public final int GROUP_COUNT = 500;

    /**
     * Group limit checked in execute; starts at GROUP_COUNT.
     */
    int group_size = GROUP_COUNT;

    public ParameterizedBatchCaller(Collection<String> pkCol) {
        if (pkCol != null) {
            pkList.addAll(pkCol);
        }
    }

    public ParameterizedBatchCaller(String[] pks) {
        if (pks != null) {
            this.pkList.addAll(Arrays.asList(pks));
        }
    }

    public void execute(final Callback callback) throws BusinessException {
        int n = 0;
        StringBuffer buf = null;
        SQLParameter param = null;
        for (int i = 0; i < pkList.size(); i++) {
            // n counts keys in the current group; reaching 1 starts a new buffer and parameter
            // set.
            if (++n == 1) {
                buf = new StringBuffer();
                param = new SQLParameter();
                buf.append("(");
            }
            buf.append("?");
            param.addParam(pkList.get(i));
            // A comma follows each key unless the group is full or this is the last key, in which
            // case the group is closed and sent. For 1200 keys this gives three callbacks with
            // 500, 500 and 200 placeholders.
            if (n != group_size && i != pkList.size() - 1) {
                buf.append(", ");
            }
            else {
                buf.append(")");
                callback.doInParameter(buf.toString(), param);
                n = 0;
            }
        }
    }
}
