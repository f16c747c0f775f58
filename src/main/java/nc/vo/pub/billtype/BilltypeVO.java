/*
 * Holds one bill type or transaction type record of the bd_billtype table, keyed by pk_billtypeid,
 * with systemcode as the parent key field. It also carries attached arrays of extension,
 * downstream-type and related-app objects. Most members are plain field accessors, and the public
 * fields can also be written directly, bypassing the setters. The name is stored once per language
 * slot, billtypename through billtypename6. The two current-language getters build the slot's
 * attribute name at run time and fall back to billtypename when that slot is blank; validate
 * checks only that pk_billtypecode is set.
 */
package nc.vo.pub.billtype;

import java.io.Serializable;
import java.util.ArrayList;

import nc.bs.logging.Logger;
import nc.bs.pub.relatedApp.RelatedAppVO;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.MultiLangContext;
import nc.vo.ml.MultiLangUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.forwardbilltype.ForwardBillTypeVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class BilltypeVO extends SuperVO implements Serializable {

  private static final long serialVersionUID = 2971766800655943620L;
  /**
   * These are column and attribute names shared by the key, table and name lookups below.
   * BILLTYPENAME is also the stem to which a language suffix or sequence number is appended to
   * reach the per-language name fields.
   */
  public static final String PK_BILLTYPE_ID = "pk_billtypeid";
  public static final String PARENTBILLTYPE = "parentbilltype";
  public static final String PK_BILLTYPECODE = "pk_billtypecode";
  public static final String BILLTYPENAME = "billtypename";
  public static final String TABLENAME = "bd_billtype";
  public static final String SYSTEMCODE = "systemcode";

  /**
   * These fields are public, so code may assign them without going through the setters; the
   * private fields further down are reachable only through their accessors.
   */
  public String pk_billtypeid; // 单据类型主键
  public String pk_billtypecode; // 单据类型编码
  public String accountclass; // 账类来源
  public Integer billstyle; // 单据类型类别（本级类型/所有类型）
  public String billtypename; // 单据类型名称
  /**
   * billtypename2 to billtypename6 are reached by the current-language getters through an
   * attribute name built as a string, not through a field reference. Their names must therefore
   * keep the stem-plus-number form for those lookups to find them.
   */
  public String billtypename2; // 单据类型名称2
  public String billtypename3; // 单据类型名称3
  public String billtypename4; // 单据类型名称4
  public String billtypename5; // 单据类型名称5
  public String billtypename6; // 单据类型名称6
  public String checkclassname; // 校验类名称
  public String classname; // 单据类名称
  public String def1; // 自定义项1
  public String def2; // 自定义项2
  public String def3; // 自定义项3
  public Integer dr; // 删除标志
  public UFBoolean isaccount; // 是否影响账
  public UFBoolean isroot; // 是否根
  public String nodecode; // 节点编码
  public String referclassname; // 参照类名称
  public String systemcode; // 系统编码
  public UFDateTime ts; // 时间戳
  public String wherestring; // 查询条件
  public String pk_group; // 集团
  public String pk_org; // 所属组织
  public UFBoolean islock;// 锁定单据交易类型,如果为是,其下级公司将不可将此交易类型分配给子公司
  public String parentbilltype;// 所属父类交易类型主键
  public String component;// 组件
  public UFBoolean canextendtransaction;// 是否可以扩展交易类型
  public UFBoolean istransaction;// 是否单据类型（交易类型）
  public UFBoolean isBizflowBill;// 是否业务流程单据
  private String datafinderclz;// 交易类型所绑定的查询实现类
  private String webnodecode;// 交易类型的webID。
  private String transtype_class;// 单据交易类型时,对应的交易类型业务类
  private UFBoolean isapprovebill;// 是否审批单据
  private String emendEnumClass;// 单据修订期间期间自动冻结配置Nc.uap.bd.pf.emendEnum具体类名
  private UFBoolean issupportmobile;// 单据是否支持移动申请
  /**
   * The setters for these three arrays store the caller's array itself, so later changes to that
   * array show through the getters.
   */
  private Billtype2VO[] billtype2VOs;// 单据类型扩展VO
  private ForwardBillTypeVO[] forwardBillTypeVOs;// 下游单据类型VO
  private RelatedAppVO[] relatedAppVOs;// 开通预约选项
  private Object extendedObj;// 扩展信息
  /**
   * Only this field has an initializer, UFBoolean.FALSE; every other instance field starts as null
   * until set.
   */
  private UFBoolean isPublished = UFBoolean.FALSE;
  private String forwardbilltype;

  private UFBoolean isEditableProperty;// 审批通过修改引效
  private UFBoolean isRejectUneditableProperty;// 审批驳回不可修改引效
  private UFBoolean isEnableButton;// 审批驳回按钮可用
  private String ncbrcode;// 编码申请类
  private String billcoderule;// 单据编码规则制单,修改
  private UFBoolean isenabletranstypebcr;// 单据编号申请规则启用到交易类型
  private UFBoolean isLightBill;
  private UFBoolean isworkflowcanautoapprove;

  private UFBoolean isShowTranstypeName;


  public UFBoolean getIsLightBill() {
    return isLightBill;
  }

  public void setIsLightBill(UFBoolean isLightBill) {
    this.isLightBill = isLightBill;
  }

  public UFBoolean getIsworkflowcanautoapprove() {
    return isworkflowcanautoapprove;
  }

  public void setIsworkflowcanautoapprove(UFBoolean isworkflowcanautoapprove) {
    this.isworkflowcanautoapprove = isworkflowcanautoapprove;
  }

  public UFBoolean getIsenabletranstypebcr() {
    return isenabletranstypebcr;
  }

  public void setIsenabletranstypebcr(UFBoolean isenabletranstypebcr) {
    this.isenabletranstypebcr = isenabletranstypebcr;
  }

  public String getNcbrcode() {
    return ncbrcode;
  }

  public void setNcbrcode(String ncbrcode) {
    this.ncbrcode = ncbrcode;
  }

  public String getBillcoderule() {
    return billcoderule;
  }

  public void setBillcoderule(String billcoderule) {
    this.billcoderule = billcoderule;
  }

  public String getEmendEnumClass() {
    return emendEnumClass;
  }

  public void setEmendEnumClass(String emendEnumClass) {
    this.emendEnumClass = emendEnumClass;
  }

  public UFBoolean getIsEditableProperty() {
    return isEditableProperty;
  }

  public void setIsEditableProperty(UFBoolean isEditableProperty) {
    this.isEditableProperty = isEditableProperty;
  }

  public UFBoolean getIsRejectUneditableProperty() {
    return isRejectUneditableProperty;
  }

  public void setIsRejectUneditableProperty(UFBoolean isRejectUneditableProperty) {
    this.isRejectUneditableProperty = isRejectUneditableProperty;
  }

  public UFBoolean getIsEnableButton() {
    return isEnableButton;
  }

  public void setIsEnableButton(UFBoolean isEnableButton) {
    this.isEnableButton = isEnableButton;
  }

  public UFBoolean getIsapprovebill() {
    return isapprovebill;
  }

  public void setIsapprovebill(UFBoolean isapprovebill) {
    this.isapprovebill = isapprovebill;
  }

  public Object getExtendedObj() {
    return extendedObj;
  }

  public void setExtendedObj(Object extendedObj) {
    this.extendedObj = extendedObj;
  }

  public Billtype2VO[] getBilltype2VOs() {
    return billtype2VOs;
  }

  public void setBilltype2VOs(Billtype2VO[] billtype2vos) {
    this.billtype2VOs = billtype2vos;
  }

  public RelatedAppVO[] getRelatedAppVOs() {
    return relatedAppVOs;
  }

  public void setRelatedAppVOs(RelatedAppVO[] relatedAppVOs) {
    this.relatedAppVOs = relatedAppVOs;
  }

  public ForwardBillTypeVO[] getForwardBillTypeVOs() {
    return forwardBillTypeVOs;
  }

  /**
   * Despite the singular name, this setter takes the whole array, which becomes what
   * getForwardBillTypeVOs returns.
   */
  public void setForwardBillTypeVO(ForwardBillTypeVO[] forwardBillTypeVO) {
    this.forwardBillTypeVOs = forwardBillTypeVO;
  }

  public UFBoolean getCanextendtransaction() {
    return canextendtransaction;
  }

  public void setCanextendtransaction(UFBoolean canextendtransaction) {
    this.canextendtransaction = canextendtransaction;
  }

  public UFBoolean getIstransaction() {
    return istransaction;
  }

  public void setIstransaction(UFBoolean istransaction) {
    this.istransaction = istransaction;
  }

  public String getComponent() {
    return component;
  }

  public void setComponent(String component) {
    this.component = component;
  }

  public String getParentbilltype() {
    return parentbilltype;
  }

  public void setParentbilltype(String parentbilltype) {
    this.parentbilltype = parentbilltype;
  }

  public void setPk_billtypecode(String pk_billtypecode) {
    this.pk_billtypecode = pk_billtypecode;
  }

  public UFBoolean getIsShowTranstypeName() {
    return isShowTranstypeName;
  }

  public void setIsShowTranstypeName(UFBoolean isShowTranstypeName) {
    this.isShowTranstypeName = isShowTranstypeName;
  }

  public String getPk_billtypecode() {
    return pk_billtypecode;
  }

  /**
   * 获取账类来源。
   * 
   * @return java.lang.String
   */
  public String getAccountclass() {
    return accountclass;
  }

  /**
   * 获取单据类型类别（本级类型/所有类型）。
   * 
   * @return java.lang.Integer
   */
  public Integer getBillstyle() {
    return billstyle;
  }

  /**
   * @return 当前语言下的单据类型名称
   */
  public String getBilltypenameOfCurrLang() {
    // Appends the current language suffix to the billtypename stem and reads that attribute by
    // name. A null or whitespace-only result falls back to billtypename. Example: if the suffix
    // were "3", billtypename3 is read, and if that field is blank the base name is returned
    // instead.
    String suffix = MultiLangUtil.getCurrentLangSeqSuffix();
    // The cast assumes the named attribute holds a String.
    String name = (String) getAttributeValue(BILLTYPENAME + suffix);
    if (!StringUtil.isEmptyWithTrim(name)) {
      return name;
    }
    else {
      return this.billtypename;
    }
  }

  public String getFendeTorBilltypenameOfCurrLang() {
    // Unlike getBilltypenameOfCurrLang, this builds the attribute name from the numeric language
    // sequence itself rather than from a ready-made suffix.
    Integer intLangSeq = MultiLangContext.getInstance().getCurrentLangSeq();
    String suffix = BILLTYPENAME;
    // A sequence of 2 or more selects a numbered name; for example, 4 reads billtypename4. A null
    // sequence or one below 2 keeps the plain stem, so the lookup reads billtypename and the
    // fallback returns that same field.
    if (intLangSeq != null && intLangSeq.intValue() >= 2) {
      suffix = BILLTYPENAME + String.valueOf(intLangSeq.intValue());
    }
    else {
      // Only logs; the attribute name stays the plain stem.
      Logger.debug("do nothing");
    }
    String name = (String) getAttributeValue(suffix);

    if (!StringUtil.isEmptyWithTrim(name)) {
      return name;
    }
    else {
      return this.billtypename;
    }
  }

  /**
   * 获取单据类型名称。
   * 
   * @return java.lang.String
   */
  public String getBilltypename() {
    return billtypename;
  }

  public String getBilltypename4() {
    return billtypename4;
  }

  public void setBilltypename4(String newBilltypename) {
    billtypename4 = newBilltypename;
  }

  public String getBilltypename5() {
    return billtypename5;
  }

  public void setBilltypename5(String newBilltypename) {
    billtypename5 = newBilltypename;
  }

  public String getBilltypename6() {
    return billtypename6;
  }

  public void setBilltypename6(String newBilltypename) {
    billtypename6 = newBilltypename;
  }

  /**
   * 获取检验类名称。
   * 
   * @return java.lang.String
   */
  public String getCheckclassname() {
    return checkclassname;
  }

  /**
   * 获取单据类名称。
   * 
   * @return java.lang.String
   */
  public String getClassname() {
    return classname;
  }

  /**
   * 获取自定义项1。
   * 
   * @return java.lang.String
   */
  public String getDef1() {
    return def1;
  }

  /**
   * 获取自定义项2。
   * 
   * @return java.lang.String
   */
  public String getDef2() {
    return def2;
  }

  /**
   * 获取自定义项3。
   * 
   * @return java.lang.String
   */
  public String getDef3() {
    return def3;
  }

  /**
   * 获取删除标志。
   * 
   * @return java.lang.Integer
   */
  public Integer getDr() {
    return dr;
  }

  /**
   * 获取是否影响账。
   * 
   * @return nc.vo.pub.lang.UFBoolean
   */
  public UFBoolean getIsaccount() {
    return isaccount;
  }

  /**
   * 获取是否根节点。
   * 
   * @return nc.vo.pub.lang.UFBoolean
   */
  public UFBoolean getIsroot() {
    return isroot;
  }

  /**
   * 获取节点编码。
   * 
   * @return java.lang.String
   */
  public String getNodecode() {
    return nodecode;
  }

  /**
   * 获取参照类名称。
   * 
   * @return java.lang.String
   */
  public String getReferclassname() {
    return referclassname;
  }

  /**
   * 获取系统编码。
   * 
   * @return java.lang.String
   */
  public String getSystemcode() {
    return systemcode;
  }

  /**
   * 获取时间戳。
   * 
   * @return nc.vo.pub.lang.UFDateTime
   */
  public UFDateTime getTs() {
    return ts;
  }

  /**
   * 获取查询条件。
   * 
   * @return java.lang.String
   */
  public String getWherestring() {
    return wherestring;
  }

  /**
   * 设置账类来源。
   * 
   * @param newAccountclass java.lang.String
   */
  public void setAccountclass(String newAccountclass) {
    this.accountclass = newAccountclass;
  }

  /**
   * 设置单据类型类别（本级类型/所有类型）。
   * 
   * @param newBillstyle java.lang.Integer
   */
  public void setBillstyle(Integer newBillstyle) {
    this.billstyle = newBillstyle;
  }

  /**
   * 设置单据类型名称。
   * 
   * @param newBilltypename java.lang.String
   */
  public void setBilltypename(String newBilltypename) {
    this.billtypename = newBilltypename;
  }

  /**
   * 设置检验类名称。
   * 
   * @param newCheckclassname java.lang.String
   */
  public void setCheckclassname(String newCheckclassname) {
    this.checkclassname = newCheckclassname;
  }

  /**
   * 设置类名称。
   * 
   * @param newClassname java.lang.String
   */
  public void setClassname(String newClassname) {
    this.classname = newClassname;
  }

  /**
   * 设置自定义项1。
   * 
   * @param newDef1 java.lang.String
   */
  public void setDef1(String newDef1) {
    this.def1 = newDef1;
  }

  /**
   * 设置自定义项2。
   * 
   * @param newDef2 java.lang.String
   */
  public void setDef2(String newDef2) {
    this.def2 = newDef2;
  }

  /**
   * 设置自定义项3。
   * 
   * @param newDef3 java.lang.String
   */
  public void setDef3(String newDef3) {
    this.def3 = newDef3;
  }

  /**
   * 设置删除标志。
   * 
   * @param newDr java.lang.Integer
   */
  public void setDr(Integer newDr) {
    this.dr = newDr;
  }

  /**
   * 设置是否影响账。
   * 
   * @param newIsaccount nc.vo.pub.lang.UFBoolean
   */
  public void setIsaccount(UFBoolean newIsaccount) {
    this.isaccount = newIsaccount;
  }

  /**
   * 设置是否根节点。
   * 
   * @param newIsroot nc.vo.pub.lang.UFBoolean
   */
  public void setIsroot(UFBoolean newIsroot) {
    this.isroot = newIsroot;
  }

  /**
   * 设置节点编码。
   * 
   * @param newNodecode java.lang.String
   */
  public void setNodecode(String newNodecode) {
    this.nodecode = newNodecode;
  }

  /**
   * 设置参照类名称。
   * 
   * @param newReferclassname java.lang.String
   */
  public void setReferclassname(String newReferclassname) {
    this.referclassname = newReferclassname;
  }

  /**
   * 设置系统编码。
   * 
   * @param newSystemcode java.lang.String
   */
  public void setSystemcode(String newSystemcode) {
    this.systemcode = newSystemcode;
  }

  /**
   * 设置时间戳。
   * 
   * @param newTs nc.vo.pub.lang.UFDateTime
   */
  public void setTs(UFDateTime newTs) {
    this.ts = newTs;
  }

  /**
   * @param islock 交易类型原来是否可被下级发布
   */
  public void setIsLock(UFBoolean islock) {
    // setIsLock/getIsLock and setIslock/getIslock are two spellings over the same islock field, so
    // either pair sees the other's writes.
    this.islock = islock;
  }

  /**
   * @return 交易类型原来是否可被下级发布
   */
  public UFBoolean getIsLock() {
    return islock;
  }

  /**
   * @return 交易类型原来是否可被下级发布
   */
  public UFBoolean getIslock() {
    return islock;
  }

  /**
   * @param islock 交易类型原来是否可被下级发布
   */
  public void setIslock(UFBoolean islock) {
    this.islock = islock;
  }

  /**
   * 设置查询条件。
   * 
   * @param newWherestring java.lang.String
   */
  public void setWherestring(String newWherestring) {
    this.wherestring = newWherestring;
  }

  public void validate() throws ValidationException {
    // Missing fields are collected into a list and reported together in one message, although only
    // one field is checked here.
    ArrayList<String> errFields = new ArrayList<String>();
    // Only null counts as missing; an empty or blank code passes.
    if (pk_billtypecode == null) {
      errFields.add("pk_billtypecode");
    }

    // The message prefix is fetched from the platform resource before the list is tested, so the
    // lookup runs even when validation passes.
    StringBuffer message = new StringBuffer();
    message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
        "BilltypeVO-000000"));
    if (errFields.size() > 0) {
      String[] temp = errFields.toArray(new String[0]);
      // Field names follow the prefix, joined by commas without spaces. With the single check
      // above, the message is the prefix followed directly by pk_billtypecode.
      message.append(temp[0]);
      for (int i = 1; i < temp.length; i++) {
        message.append(",");
        message.append(temp[i]);
      }
      throw new NullFieldException(message.toString());
    }
  }

  /**
   * 返回父主键字段
   */
  public String getParentPKFieldName() {
    // Returns systemcode, not parentbilltype, as the parent key field name.
    return BilltypeVO.SYSTEMCODE;
  }

  /**
   * 返回业务主键字段
   */
  public String getPKFieldName() {
    // The key column is pk_billtypeid, the same field getPrimaryKey returns; pk_billtypecode is a
    // separate code field.
    return BilltypeVO.PK_BILLTYPE_ID;
  }

  /**
   * 返回表名称
   */
  public String getTableName() {
    return BilltypeVO.TABLENAME;
  }

  /**
   * Leaves every field at its default, so validate throws until pk_billtypecode is set.
   */
  public BilltypeVO() {
    super();
  }

  /**
   * Sets only the code; pk_billtypeid, the primary key, stays null.
   */
  public BilltypeVO(String newPk_billtypecode) {

    super();
    pk_billtypecode = newPk_billtypecode;

  }

  /**
   * 返回对象标识，用来唯一定位对象。
   * 
   * @return java.lang.String
   */
  public String getPrimaryKey() {
    return pk_billtypeid;
  }

  /**
   * Writes pk_billtypeid, the field that getPrimaryKey returns.
   */
  public void setPrimaryKey(String newPk_billtypeid) {
    this.pk_billtypeid = newPk_billtypeid;
  }

  /**
   * 返回实体名称。
   * 
   * @return java.lang.String
   */
  public String getEntityName() {

    return "Billtype";

  }

  /**
   * 重载Object.toString() 方法。
   * 
   * @return java.lang.String 返回单据名称。
   */
  public String toString() {
    // Delegates to MultiLangUtil with the billtypename stem and a null third argument; what is
    // shown for a blank current-language name is decided there.
    return MultiLangUtil.getSuperVONameOfCurrentLang(this, BilltypeVO.BILLTYPENAME, null);
  }

  public String getForwardbilltype() {
    return forwardbilltype;
  }

  public void setForwardbilltype(String forwardbilltype) {
    this.forwardbilltype = forwardbilltype;
  }

  public String getDatafinderclz() {
    return datafinderclz;
  }

  public void setDatafinderclz(String datafinderclz) {
    this.datafinderclz = datafinderclz;
  }

  /**
   * Returns UFBoolean.FALSE until set, unlike the other UFBoolean getters here, which return null.
   */
  public UFBoolean getIsPublished() {
    return isPublished;
  }

  public void setIsPublished(UFBoolean isPublished) {
    this.isPublished = isPublished;
  }

  /**
   * getWebNodecode/setWebNodecode and getWebnodecode/setWebnodecode are two spellings over the
   * single webnodecode field.
   */
  public String getWebNodecode() {
    return webnodecode;
  }

  public void setWebNodecode(String webNodecode) {
    this.webnodecode = webNodecode;
  }

  public String getWebnodecode() {
    return webnodecode;
  }

  public void setWebnodecode(String webnodecode) {
    this.webnodecode = webnodecode;
  }

  public String getPk_group() {
    return pk_group;
  }

  public void setPk_group(String pk_group) {
    this.pk_group = pk_group;
  }

  public UFBoolean getIsBizflowBill() {
    return isBizflowBill;
  }

  public void setIsBizflowBill(UFBoolean isBizflowBill) {
    this.isBizflowBill = isBizflowBill;
  }

  public String getBilltypename2() {
    return billtypename2;
  }

  public void setBilltypename2(String billtypename2) {
    this.billtypename2 = billtypename2;
  }

  public String getBilltypename3() {
    return billtypename3;
  }

  public void setBilltypename3(String billtypename3) {
    this.billtypename3 = billtypename3;
  }

  public String getPk_billtypeid() {
    return pk_billtypeid;
  }

  public void setPk_billtypeid(String pk_billtypeid) {
    this.pk_billtypeid = pk_billtypeid;
  }

  public String getTranstype_class() {
    return transtype_class;
  }

  public void setTranstype_class(String transtype_class) {
    this.transtype_class = transtype_class;
  }

  /**
   * 属性pk_org的Getter方法.属性名：所属组织
   * 
   * @return String
   */
  public String getPk_org() {
    return pk_org;
  }

  /**
   * 属性pk_org的Setter方法.属性名：所属组织
   * 
   * @param newPk_org String
   */
  public void setPk_org(String newPk_org) {
    pk_org = newPk_org;
  }

  public UFBoolean getIssupportmobile() {
    return issupportmobile;
  }

  public void setIssupportmobile(UFBoolean issupportmobile) {
    this.issupportmobile = issupportmobile;
  }
}
