package nc.vo.general.rule;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * Value object for one row of pub_generalrule. The rule name and the explanation each come in six
 * columns, the unsuffixed one plus 2 to 6; nothing in this class picks between them.
 */
public class GeneralRuleVO extends SuperVO {

    /**
     * Field names match the column constants below one for one, and the getters follow them, e.g.
     * pfrule_explain2 with getPfrule_explain2.
     */
    private String pk_generalrule;
    private String classname;
    private String module;
    private String code;
    private String pfrule_explain;
    private String pfrule_explain2;
    private String pfrule_explain3;
    private String pfrule_explain4;
    private String pfrule_explain5;
    private String pfrule_explain6;
    private String rulename;
    private String rulename2;
    private String rulename3;
    private String rulename4;
    private String rulename5;
    private String rulename6;
    private String billtype;
    /**
     * Starts at 0 so a new record carries a defined delete flag. ts stays null until it is set.
     */
    private Integer dr = new Integer(0);
    private UFDateTime ts;

    /**
     * Each constant below is a column name that GeneralRuleRefModel uses in its select list and
     * filter, so it must match the column and property name exactly.
     */
    public static final String PK_GENERALRULE = "pk_generalrule";

    public static final String CLASSNAME = "classname";

    public static final String MODULE = "module";

    public static final String CODE = "code";

    /**
     * The constant name and its value differ: EXPLAIN holds pfrule_explain, matching the field and
     * its getter.
     */
    public static final String EXPLAIN = "pfrule_explain";

    public static final String EXPLAIN2 = "pfrule_explain2";

    public static final String EXPLAIN3 = "pfrule_explain3";

    public static final String EXPLAIN4 = "pfrule_explain4";

    public static final String EXPLAIN5 = "pfrule_explain5";

    public static final String EXPLAIN6 = "pfrule_explain6";

    public static final String RULENAME = "rulename";

    public static final String RULENAME2 = "rulename2";

    public static final String RULENAME3 = "rulename3";

    public static final String RULENAME4 = "rulename4";

    public static final String RULENAME5 = "rulename5";

    public static final String RULENAME6 = "rulename6";

    /**
     * The reference filter uses this column twice: once compared with the bill type, and once in
     * an is null test.
     */
    public static final String BILLTYPE = "billtype";

    /**
     * GeneralRuleVO 构造子注解。
     */
    public GeneralRuleVO() {
        super();
    }

    /**
     * 返回 主键 属性值。
     * @return String
     */
    public String getPk_generalrule() {
        return pk_generalrule;
    }

    /**
     * 设置 主键 属性值。
     * @param newPk_generalrule String
     */
    public void setPk_generalrule(String newPk_generalrule) {
        pk_generalrule = newPk_generalrule;
    }

    /**
     * 返回 类名 属性值。
     * @return String
     */
    public String getClassname() {
        return classname;
    }

    /**
     * 设置 类名 属性值。
     * @param newClassname String
     */
    public void setClassname(String newClassname) {
        classname = newClassname;
    }

    /**
     * 返回 模块 属性值。
     * @return String
     */
    public String getModule() {
        return module;
    }

    /**
     * 设置 模块 属性值。
     * @param newModule String
     */
    public void setModule(String newModule) {
        module = newModule;
    }

    /**
     * 返回 编码 属性值。
     * @return String
     */
    public String getCode() {
        return code;
    }

    /**
     * 设置 编码 属性值。
     * @param newCode String
     */
    public void setCode(String newCode) {
        code = newCode;
    }

    /**
     * 获得说明的属性值
     * @return java.lang.String
     */
    public String getPfrule_explain() {
        return pfrule_explain;
    }

    /**
     * 设置说明的属性值
     * @param pfrule_explain java.lang.String
     */
    public void setPfrule_explain(String pfrule_explain) {
        this.pfrule_explain = pfrule_explain;
    }

    /**
     * 获得说明2的属性值
     * @return java.lang.String
     */
    public String getPfrule_explain2() {
        return pfrule_explain2;
    }

    /**
     * 设置说明2的属性值
     * @param pfrule_explain2 java.lang.String
     */
    public void setPfrule_explain2(String pfrule_explain2) {
        this.pfrule_explain2 = pfrule_explain2;
    }

    /**
     * 获得说明3的属性值
     * @return java.lang.String
     */
    public String getPfrule_explain3() {
        return pfrule_explain3;
    }

    /**
     * 设置说明3的属性值
     * @param pfrule_explain3 java.lang.String
     */
    public void setPfrule_explain3(String pfrule_explain3) {
        this.pfrule_explain3 = pfrule_explain3;
    }

    /**
     * 获得说明4的属性值
     * @return java.lang.String
     */
    public String getPfrule_explain4() {
        return pfrule_explain4;
    }

    /**
     * 设置说明4的属性值
     * @param pfrule_explain4 java.lang.String
     */
    public void setPfrule_explain4(String pfrule_explain4) {
        this.pfrule_explain4 = pfrule_explain4;
    }

    /**
     * 获得说明5的属性值
     * @return java.lang.String
     */
    public String getPfrule_explain5() {
        return pfrule_explain5;
    }

    /**
     * 设置说明5的属性值
     * @param pfrule_explain5 java.lang.String
     */
    public void setPfrule_explain5(String pfrule_explain5) {
        this.pfrule_explain5 = pfrule_explain5;
    }

    /**
     * 获得说明6的属性值
     * @return java.lang.String
     */
    public String getPfrule_explain6() {
        return pfrule_explain6;
    }

    /**
     * 设置说明6的属性值
     * @param pfrule_explain6 java.lang.String
     */
    public void setPfrule_explain6(String pfrule_explain6) {
        this.pfrule_explain6 = pfrule_explain6;
    }

    /**
     * 返回 规则名称 属性值。
     * @return String
     */
    public String getRulename() {
        return rulename;
    }

    /**
     * 设置 规则名称 属性值。
     * @param newRulename String
     */
    public void setRulename(String newRulename) {
        rulename = newRulename;
    }

    /**
     * 获得规则名称2的属性值
     * @return java.lang.String
     */
    public String getRulename2() {
        return rulename2;
    }

    /**
     * 设置规则名称2的属性值
     * @param newRulename2 java.lang.String
     */
    public void setRulename2(String newRulename2) {
        rulename2 = newRulename2;
    }

    /**
     * 获得规则名称3的属性值
     * @return java.lang.String
     */
    public String getRulename3() {
        return rulename3;
    }

    /**
     * 设置规则名称3的属性值
     * @param newRulename3 java.lang.String
     */
    public void setRulename3(String newRulename3) {
        rulename3 = newRulename3;
    }

    /**
     * 获得规则名称4的属性值
     * @return java.lang.String
     */
    public String getRulename4() {
        return rulename4;
    }

    /**
     * 设置规则名称4的属性值
     * @param newRulename4 java.lang.String
     */
    public void setRulename4(String newRulename4) {
        rulename4 = newRulename4;
    }

    /**
     * 获得规则名称5的属性值
     * @return java.lang.String
     */
    public String getRulename5() {
        return rulename5;
    }

    /**
     * 设置规则名称5的属性值
     * @param newRulename5 java.lang.String
     */
    public void setRulename5(String newRulename5) {
        rulename5 = newRulename5;
    }

    /**
     * 获得规则名称6的属性值
     * @return java.lang.String
     */
    public String getRulename6() {
        return rulename6;
    }

    /**
     * 设置规则名称6的属性值
     * @param newRulename6 java.lang.String
     */
    public void setRulename6(String newRulename6) {
        rulename6 = newRulename6;
    }

    /**
     * 单据类型
     */
    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String newBilltype) {
        billtype = newBilltype;
    }

    /**
     * 返回 删除标志 属性值。
     * @return Integer
     */
    public Integer getDr() {
        return dr;
    }

    /**
     * 设置 删除标志 属性值。
     * @param newDr Integer
     */
    public void setDr(Integer newDr) {
        // null is accepted here and replaces the default 0.
        dr = newDr;
    }

    /**
     * 返回 时间戳 属性值。
     * @return nc.vo.pub.lang.UFDateTime
     */
    public UFDateTime getTs() {
        return ts;
    }

    /**
     * 设置 时间戳 属性值。
     * @param newTs nc.vo.pub.lang.UFDateTime
     */
    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    @MDEntityInfo(beanFullclassName = "nc.vo.general.rule.GeneralRuleVO")
    public IVOMeta getMetaData() {
        return null;
    }

    /**
     * Returns null, so this entity declares no parent key field.
     */
    public String getParentPKFieldName() {
        return null;
    }

    @Override
    public String getPKFieldName() {
        // Must equal PK_GENERALRULE, which the reference model also uses as its pk field code.
        return "pk_generalrule";
    }

    /**
     * Keep this equal to getDefaultTableName. The reference model reads the static one, so
     * changing only one of them makes the two point at different tables.
     */
    @Override
    public String getTableName() {
        return "pub_generalrule";
    }

    /**
     * 获得缺省的表名
     * @return java.lang.String
     */
    public static String getDefaultTableName() {
        return "pub_generalrule";
    }

}
