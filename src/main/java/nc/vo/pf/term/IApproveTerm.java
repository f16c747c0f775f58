/*
 * Describes an approval action whose display text a group may override. The action has a fixed
 * code and a default text; ApproveTermConfig uses getDefaultText when no group setting exists. The
 * constants are the action code strings.
 */
package nc.vo.pf.term;

/**
 * <p>
 * 说明: 提供审批相关操作进行定制的接口
 * </p>
 * 
 * 注1：目前支持用户自定义审批时执行的动作，例如：“通过”动作，可以定义为“我已核准”、“同意”、“批准”。<br/>
 * 注：隐藏项目配置功能已不再使用.
 */
public interface IApproveTerm {
    
    static final String PASS = "pass";

    static final String NO_PASS = "nopass";

    static final String REJECT = "reject";

    static final String REJECT_FIRST = "rejectfirst";

    static final String TRANSFER = "transfer";

    static final String ADD_APPROVER = "addapprover";
    
    public static final String COMMIT_TO_REJECTOR="committorejector";

    /**
     * 审批动作对应的编码，此编码不可修改
     */
    String getCode();

    /**
     * 审批动作对应的默认中文文本，如果没有用户定制，将使用此文本
     */
    String getDefaultText();

    /**
     * @deprecated 不再支持用户在客户平台隐藏的功能
     */
    @Deprecated
    boolean hiddenConfigurable();
}
