package nc.vo.pub.pf;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pfflow.BillactionVO;

/**
 * Deprecated value object for one bill action. toBillactionVO converts it to a BillactionVO.
 */
@Deprecated
public class PfUtilBillActionVO extends ValueObject {
    
    /**
     * Codes for actionStyle. They are strings because actionStyle is a String field.
     */
    public static final String STYLE_PUSH       = "0";

    public static final String STYLE_SAVE       = "1";

    public static final String STYLE_APPROVE    = "2";

    public static final String STYLE_OTHER      = "3";

    private String actionName = null;

    private String actionNote = null;

    protected String actionStyle = null;

    private String billTypeName = null;

    protected int configFlag = 0;

    private String constrictFlag = null;

    private String controlFlag = null;

    private String finishFlag = null;

    /**
     * There is no getter for this field. Only toString reads it.
     */
    private String nodeName = null;

    private String pkBillaction = null;

    private String pkBillType = null;

    protected String RelaPk = null;

    protected String showHint = null;

    /**
     * This flag is not copied by toBillactionVO and nothing else here reads it.
     */
    private boolean isMockBilltype = false;
    
    public boolean isMockBilltype() {
	return isMockBilltype;
    }

    public void setMockBilltype(boolean isMockBilltype) {
	this.isMockBilltype = isMockBilltype;
    }

    public void actionStyleRemark() {
    }

    /**
     * The result of super.clone is cast to this type. If it returned any other type, the cast
     * would throw ClassCastException.
     */
    public Object clone() {
        Object o = super.clone();
        PfUtilBillActionVO billAction=(PfUtilBillActionVO)o;
        return billAction;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * <p>Get actionNote
     * @return the content of value field of certain item to show
     */
    public String getActionNote() {
        return actionNote;
    }

    /**
     * <p>Get actionStyle
     * @return the content of value field of certain item to show
     */
    public String getActionStyle() {
        return actionStyle;
    }

    /**
     * <p>Get BillTypeName
     * @return the content of value field of certain item to show
     */
    public String getBillTypeName() {
        return billTypeName;
    }

    /**
     * <p>Get ConfigFlag
     * @return the content of value field of certain item to show
     */
    public int getConfigFlag() {
        return configFlag;
    }

    /**
     * <p>Get ConstrictFlag
     * @return the content of value field of certain item to show
     */
    public String getConstrictFlag() {
        return constrictFlag;
    }

    /**
     * <p>Get ControlFlag
     * @return the content of value field of certain item to show
     */
    public String getControlFlag() {
        return controlFlag;
    }

    /**
     * <p>Get EntityName
     * @return the content of value field of certain item to show
     */
    public String getEntityName() {
        // Fixed entity name for every instance, whatever the runtime class is.
        return "PfUtilBillVO";
    }

    /**
     * <p>Get FinishFlag
     * @return the content of value field of certain item to show
     */
    public String getFinishFlag() {
        return finishFlag;
    }

    /**
     * <p>Get PkBillaction
     * @return the content of value field of certain item to show
     */
    public String getPkBillaction() {
        return pkBillaction;
    }

    /**
     * <p>Get PkBillType
     * @return the content of value field of certain item to show
     */
    public String getPkBillType() {
        return pkBillType;
    }

    /**
     * <p>Get RelaPk
     * @return the content of value field of certain item to show
     */
    public String getRelaPk() {
        return RelaPk;
    }

    /**
     * <p>Get ShowHint
     * @return the content of value field of certain item to show
     */
    public String getShowHint() {
        return showHint;
    }

    public void setActionName(String newActionName) {
        actionName = newActionName;
    }

    /**
     * <p>Set actionNote
     * @param newActionNote java.lang.String
     */
    public void setActionNote(String newActionNote) {
        actionNote = newActionNote;
    }

    /**
     * <p>Set actionStyle
     * @param newActionStyle java.lang.String
     */
    public void setActionStyle(String newActionStyle) {
        actionStyle = newActionStyle;
    }

    /**
     * <p>Set BillTypeName
     * @param newBillType java.lang.String
     */
    public void setBillTypeName(String newBillType) {
        billTypeName = newBillType;
    }

    /**
     * <p>Set ConfigFlag
     * @param newConfigFlag int
     */
    public void setConfigFlag(int newConfigFlag) {
        configFlag = newConfigFlag;
    }

    /**
     * <p>Set ConstrictFlag
     * @param newConstrictFlag java.lang.String
     */
    public void setConstrictFlag(String newConstrictFlag) {
        constrictFlag = newConstrictFlag;
    }

    /**
     * <p>Set ControlFlag
     * @param newControlFlag java.lang.String
     */
    public void setControlFlag(String newControlFlag) {
        controlFlag = newControlFlag;
    }

    /**
     * <p>Set FinishFlag
     * @param newFinishFlag java.lang.String
     */
    public void setFinishFlag(String newFinishFlag) {
        finishFlag = newFinishFlag;
    }

    public void setNodeName(String newNodeName) {
        nodeName = newNodeName;
    }

    /**
     * <p>Set PkBillaction
     * @param newPkBillaction java.lang.String
     */
    public void setPkBillaction(String newPkBillaction) {
        pkBillaction = newPkBillaction;
    }

    /**
     * <p>Set PkBillType
     * @param newPkBillType java.lang.String
     */
    public void setPkBillType(String newPkBillType) {
        pkBillType = newPkBillType;
    }

    /**
     * <p>Set RelaPk
     * @param newRelaPk java.lang.String
     */
    public void setRelaPk(String newRelaPk) {
        RelaPk = newRelaPk;
    }

    /**
     * <p>Set ShowHint
     * @param newShowHint java.lang.String
     */
    public void setShowHint(String newShowHint) {
        showHint = newShowHint;
    }

    /**
     * A nodeName with non-blank text takes precedence. Otherwise the text is note(name), e.g.
     * actionNote "Save" with actionName "SAVE" gives "Save(SAVE)". Null fields print as "null", so
     * an empty object gives "null(null)".
     */
    public String toString() {
        if (StringUtil.isEmptyWithTrim(nodeName)) {
            return actionNote + "(" + actionName + ")";
        }
        return nodeName;
    }

    /**
     * <p>Validate
     * @exception  ValidationException 校验异常，校验有错误信息时抛出.
     */
    public void validate() throws ValidationException {
    }

    /**
     * Copies the fields into a new BillactionVO. actionName becomes the action type and
     * pkBillaction becomes the primary key. nodeName, billTypeName, configFlag, RelaPk and the
     * mock flag are not copied.
     */
    public BillactionVO toBillactionVO() {
        BillactionVO baVO = new BillactionVO();
        baVO.setActionnote(getActionNote());
        baVO.setActionstyle(getActionStyle());
        baVO.setActiontype(getActionName());
        // The three flags are held here as strings and are turned into UFBoolean only at this
        // point. Which spellings count as true is decided by UFBoolean.valueOf.
        baVO.setConstrictflag(UFBoolean.valueOf(getConstrictFlag()));
        baVO.setControlflag(UFBoolean.valueOf(getControlFlag()));
        baVO.setFinishflag(UFBoolean.valueOf(getFinishFlag()));
        baVO.setPk_billtype(getPkBillType());
        baVO.setPrimaryKey(getPkBillaction());
        baVO.setShowhint(getShowHint());
        return baVO;
    }
}
