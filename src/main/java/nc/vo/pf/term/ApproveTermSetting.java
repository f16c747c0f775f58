/*
 * Holds one approval action's code, its text in up to six languages, and a hidden flag. It can
 * turn an array of these into a single string and back. Each entry is written as code, colon, six
 * texts joined by semicolons, colon, Y or N, then a comma. toVO copies the code and texts into an
 * ApproveTermSettingVO.
 */
package nc.vo.pf.term;

import java.util.ArrayList;
import java.util.List;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;
import nc.vo.pub.lang.MultiLangText;
import nc.vo.pub.lang.UFBoolean;

/**
 * 审批意见设置对应的值对象
 *注1：目前支持用户自定义审批时执行的动作，例如：“通过”动作，可以定义为“我已核准”、“同意”、“批准”。<br>
 */
@Deprecated
public class ApproveTermSetting extends ValueObject {
    private String termCode;

    private MultiLangText text;

    private boolean hidden;

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public MultiLangText getText() {
        // Created on first read, so callers never get null from this getter.
        if (this.text == null) {
            this.text = new MultiLangText();
        }
        return text;
    }

    public void setText(MultiLangText text) {
        this.text = text;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public String getEntityName() {
        return null;
    }

    @Override
    public void validate() throws ValidationException {

    }

    /**
     * Copies the code and all six language texts; the hidden flag and any pk are not carried over.
     */
    public ApproveTermSettingVO toVO() {
        ApproveTermSettingVO vo = new ApproveTermSettingVO();
        vo.setTerm_code(this.getTermCode());
        vo.setTerm_text(this.getText().getText());
        vo.setTerm_text2(this.getText().getText2());
        vo.setTerm_text3(this.getText().getText3());
        vo.setTerm_text4(this.getText().getText4());
        vo.setTerm_text5(this.getText().getText5());
        vo.setTerm_text6(this.getText().getText6());
        return vo;
    }

    /**
     * 序列化对象
     * 
     * @param settings
     */
    public static String serialize(ApproveTermSetting[] settings) {
        if (settings == null || settings.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (ApproveTermSetting setting : settings) {
            sb.append(setting.getTermCode());
            sb.append(":");
            MultiLangText mlt = setting.getText();
            if (mlt != null) {
                // 语言1~6的名称
                append(sb, mlt.getText());
                sb.append(";");
                append(sb, mlt.getText2());
                sb.append(";");
                append(sb, mlt.getText3());
                sb.append(";");
                append(sb, mlt.getText4());
                sb.append(";");
                append(sb, mlt.getText5());
                sb.append(";");
                append(sb, mlt.getText6());
                sb.append(":");
            }
            else {
                sb.append(";;;;;;:");
            }
            // 是否在表单中隐藏
            sb.append(setting.isHidden() ? "Y" : "N");
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * 拼接字符串
     * 
     * @param sb
     * @param value
     */
    private static void append(final StringBuffer sb, final String value) {
        // Writes null as nothing, so each of the six slots is at least empty between its
        // separators.
        if (value == null) {
            sb.append("");
        }
        else {
            sb.append(value);
        }
    }

    /**
     * @param text
     *            字符串值
     */
    public static ApproveTermSetting[] deserialize(String text) {
        if (StringUtil.isEmptyWithTrim(text)) {
            return null;
        }
        String[] setStrs = text.split(",");
        if (setStrs.length == 0) {
            return null;
        }
        List<ApproveTermSetting> settingList = new ArrayList<ApproveTermSetting>();
        for (String set : setStrs) {
            // code:text:hidden
            // 0 表示term_code
            // 1 表示termSetting
            // 2 表示hidden
            String[] fields = set.split(":");
            ApproveTermSetting setting = new ApproveTermSetting();
            setting.setTermCode(fields[0]);
            setting.setHidden(UFBoolean.valueOf(fields[2]).booleanValue());
            // Trailing empty texts are dropped here too, so "OK;;;;;" sets only the first slot and
            // leaves the others at the MultiLangText defaults.
            String[] texts = fields[1].split(";");
            MultiLangText mlt = new MultiLangText();
            for (int i = 0; i < texts.length; i++) {
                // 1~6 语言
                mlt.setText(i, texts[i]);
            }
            setting.setText(mlt);
            settingList.add(setting);
        }
        return settingList.toArray(new ApproveTermSetting[0]);
    }
}
