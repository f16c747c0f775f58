/*
 * Supplies a reference picker over the pub_wfgroup table. The code and name columns are shown with
 * localized headers, pk_group and pk_wfgroup are hidden, and pk_wfgroup is the key. getWherePart
 * always limits rows to the current login group. Once setBilltype has stored a non-blank value, it
 * also narrows them by bill type, so the bill type must be set before the where part is read.
 */
package nc.ui.pub.workflowusergroup;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;

import uap.apppf.util.SQLTransferMeaningUtil;

/**
 * 用户组参照
 */
public class WfUserGroupRefModel extends AbstractRefModel {

  // 单据类型
  private String billtype = null;

  /*
   * (non-Javadoc)
   * 
   * @see nc.ui.bd.ref.AbstractRefModel#getWherePart()
   */
  @Override
  public String getWherePart() {
    String whereclause = "";
    String pk_Group = InvocationInfoProxy.getInstance().getGroupId();
    whereclause = "pk_group = '" + pk_Group + "'";

    if (!StringUtil.isEmptyWithTrim(this.billtype)) {
      // Keeps groups with deftype '0' plus groups with deftype '1' for this bill type, which tmsql
      // escapes before it is quoted; for bill type X the clause gains " and ((deftype='1' and
      // billtype='X') or deftype='0') ".
      String wherepart = " and ((deftype='1' and billtype='"
          + SQLTransferMeaningUtil.tmsql(this.billtype) + "') or deftype='0') ";
      whereclause = whereclause + wherepart;
    }
    return whereclause;
  }

  /*
   * (non-Javadoc)
   * 
   * @see nc.ui.bd.ref.AbstractRefModel#getFieldCode()
   */
  public String[] getFieldCode() {
    return new String[] { "code", "name" };
  }

  @Override
  public String[] getHiddenFieldCode() {
    return new String[] { "pk_group", "pk_wfgroup" };
  }

  /*
   * (non-Javadoc)
   * 
   * @see nc.ui.bd.ref.AbstractRefModel#getFieldName()
   */
  public String[] getFieldName() {
    return new String[] { NCLangRes4VoTransl.getNCLangRes().getStrByID(
        "pfworkflow", "WfUserGroupManagerUI-000002")/* @res "组编码" */,
        NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "name")
    /* @res "名称" */};
  }

  public String getTableName() {
    return "pub_wfgroup";
  }

  /*
   * (non-Javadoc)
   * 
   * @see nc.ui.bd.ref.AbstractRefModel#getPkFieldCode()
   */
  @Override
  public String getPkFieldCode() {
    return "pk_wfgroup";
  }

  /*
   * (non-Javadoc)
   * 
   * @see nc.ui.bd.ref.AbstractRefModel#getRefTitle()
   */
  public String getRefTitle() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
        "WfUserGroupRefModel-000000")/* @res "组信息" */;
  }

  /**
   * 设置单据类型。
   * 
   * @param billtype
   */
  public void setBilltype(String billtype) {
    // A null or blank value switches the bill type condition off in getWherePart.
    this.billtype = billtype;
  }
}
