/*
 * Sets up a reference model for choosing general rules from their table. It shows code, name and
 * explanation, hides pk, class name and bill type, and keeps only rules for one bill type or with
 * no bill type.
 */
package nc.vo.general.rule;

import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.ml.NCLangRes4VoTransl;

public class GeneralRuleRefModel extends AbstractRefModel {
    String billtype = null;

    /**
     * GeneralRuleRefModel 构造子注解。
     * @param bt
     */
    public GeneralRuleRefModel(String bt) {
        billtype = bt;
        // reset must run after billtype is set, because the where clause reads it.
        reset();
    }

    /**
     * 初始化字段（target可变）
     */
    public void reset() {
        setFieldCode(new String[] { GeneralRuleVO.CODE,
                GeneralRuleVO.RULENAME, GeneralRuleVO.EXPLAIN });
        setFieldName(new String[] {
                NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
                "generalrule-0001"),
                NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
                        "generalrule-0002"),
                        NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
                                "generalrule-0003") });
        /* 设置可见字段数量 */
        setDefaultFieldCount(4);
        /* 设置隐藏字段 */
        setHiddenFieldCode(new String[] { GeneralRuleVO.PK_GENERALRULE,
                GeneralRuleVO.CLASSNAME, GeneralRuleVO.BILLTYPE });
        setPkFieldCode(GeneralRuleVO.PK_GENERALRULE);
        setRefTitle(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
        "generalrule-0004"));
        // The filter that follows doubles single quotes, so a'b becomes billtype ='a''b'; a null
        // bill type gives billtype ='null'.
        setTableName(GeneralRuleVO.getDefaultTableName());
        // 过滤不属于该单据类型，或者分配的规则的所属单据为空
        addWherePart(" and (" + GeneralRuleVO.BILLTYPE + " ='"
                + (billtype == null ? null : billtype.replace("'", "''")) + "' or "
                + GeneralRuleVO.BILLTYPE + " is null)");
        resetFieldName();
    }
}
