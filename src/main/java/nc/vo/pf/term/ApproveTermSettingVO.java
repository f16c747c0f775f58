/*
 * Holds one group's custom text for one approval action code, in six language columns, stored in
 * pub_wf_termsetting. It converts between the columns and MultiLangText in both directions.
 * getLocalTerm_text picks the current language's text through PfMultiLangUtil; ApproveTermConfig
 * reads it and treats a blank result as not configured. The remaining getters and setters hold the
 * plain column values.
 */
package nc.vo.pf.term;

import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.MultiLangText;

/**
 * <p>
 * 说明: 审批意见定制配置VO
 * </p>
 */
public class ApproveTermSettingVO extends SuperVO {
    /**
     * Also given to ApproveTermConfig's version monitor to watch for setting changes.
     */
    public static final String TABLE_NAME = "pub_wf_termsetting";

    public static final String PK_FIELD_NAME = "pk_termsetting";

    /**
     * 主键
     */
    private String pk_termsetting;

    /**
     * 集团PK
     */
    private String pk_group;

    /**
     * 审批意见编码
     */
    private String term_code;

    /**
     * 语种一，默认使用语种。
     */
    private String term_text;

    /**
     * 语种二
     */
    private String term_text2;

    /**
     * 语种三
     */
    private String term_text3;

    /**
     * 语种四
     */
    private String term_text4;

    /**
     * 语种五
     */
    private String term_text5;

    /**
     * 语种六
     */
    private String term_text6;

    /**
     * 定制行的文本名称是否为空
     */
    public boolean isEmpty() {
        return StringUtil.isEmptyWithTrim(this.term_text)
                && StringUtil.isEmptyWithTrim(this.term_text2)
                && StringUtil.isEmptyWithTrim(this.term_text3)
                && StringUtil.isEmptyWithTrim(this.term_text4)
                && StringUtil.isEmptyWithTrim(this.term_text5)
                && StringUtil.isEmptyWithTrim(this.term_text6);
    }

    public String getLocalTerm_text() {
        // Passes the base field name "term_text" and "" as the fallback argument, so the language
        // column is chosen by PfMultiLangUtil.
        return PfMultiLangUtil.getSuperVONameOfCurrentLang(this, "term_text", "");
    }

    public MultiLangText getMultiLangTerm_text() {
        // Builds a new MultiLangText each call; changing it does not write back to this VO.
        MultiLangText mlt = new MultiLangText();
        mlt.setText(this.getTerm_text());
        mlt.setText2(this.getTerm_text2());
        mlt.setText3(this.getTerm_text3());
        mlt.setText4(this.getTerm_text4());
        mlt.setText5(this.getTerm_text5());
        mlt.setText6(this.getTerm_text6());
        return mlt;
    }

    public void setMultiLangTerm_text(MultiLangText mlt) {
        // Null becomes an empty MultiLangText, so all six columns are set from its default values.
        if (mlt == null) {
            mlt = new MultiLangText();
        }
        this.setTerm_text(mlt.getText());
        this.setTerm_text2(mlt.getText2());
        this.setTerm_text3(mlt.getText3());
        this.setTerm_text4(mlt.getText4());
        this.setTerm_text5(mlt.getText5());
        this.setTerm_text6(mlt.getText6());
    }
    
    public String getTerm_text(int index) {
        // Index 1 reads "term_text", indexes 2 to 6 read "term_text2" to "term_text6".
        return (String) this.getAttributeValue(index == 1 ? "term_text" : "term_text"+index);
    }

    @Override
	public String getPKFieldName() {
        return PK_FIELD_NAME;
    }

    @Override
	public String getTableName() {
        return TABLE_NAME;
    }

    public String getPk_termsetting() {
        return pk_termsetting;
    }

    public void setPk_termsetting(String pk_termsetting) {
        this.pk_termsetting = pk_termsetting;
    }

    public String getPk_group() {
        return pk_group;
    }

    public void setPk_group(String pk_group) {
        this.pk_group = pk_group;
    }

    public String getTerm_code() {
        return term_code;
    }

    public void setTerm_code(String term_code) {
        this.term_code = term_code;
    }

    public String getTerm_text() {
        return term_text;
    }

    public void setTerm_text(String term_text) {
        this.term_text = term_text;
    }

    public String getTerm_text2() {
        return term_text2;
    }

    public void setTerm_text2(String term_text2) {
        this.term_text2 = term_text2;
    }

    public String getTerm_text3() {
        return term_text3;
    }

    public void setTerm_text3(String term_text3) {
        this.term_text3 = term_text3;
    }

    public String getTerm_text4() {
        return term_text4;
    }

    public void setTerm_text4(String term_text4) {
        this.term_text4 = term_text4;
    }

    public String getTerm_text5() {
        return term_text5;
    }

    public void setTerm_text5(String term_text5) {
        this.term_text5 = term_text5;
    }

    public String getTerm_text6() {
        return term_text6;
    }

    public void setTerm_text6(String term_text6) {
        this.term_text6 = term_text6;
    }

}
