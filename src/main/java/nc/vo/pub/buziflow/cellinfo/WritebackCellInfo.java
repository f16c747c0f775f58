/*
 * Graph cell object for a write-back step between a source and a target bill type, holding type
 * keys and names, field mappings and a ControlSettingVO. getControl creates the control lazily,
 * and the plugin-item, write-action and delete-action accessors all delegate to it, so reading any
 * of them creates an empty control if none exists. The control's rule is also kept serialized in
 * the condition byte array: setControl refreshes those bytes, and the Condition4Blob methods
 * convert between bytes and an IRule through BlobUtil.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.rule.datastruct.IRule;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.graph.annotation.MonitorProp;
import nc.vo.pub.graph.annotation.PropEditor;
import nc.vo.pub.graph.element.AbstractGraphObject;
import nc.vo.pub.pfflow06.ControlSettingVO;
import nc.vo.pub.pfflow06.FieldMappingVO;
import nc.vo.pub.pfflow06.PluginItemMappingVO;
import nc.vo.pub.query.BlobUtil;

public class WritebackCellInfo extends AbstractGraphObject {
  public static final String FUNCODE = "101603";
  /**
   * Property name used as one of the names listed in the annotation on the control field.
   */
  public static final String PK_SOURCEBILLTYPE = "pk_sourcebilltype";
  private static final long serialVersionUID = -5874493142218076048L;
  public String pk_writebacksetting;
  public String pk_billtype;
  public String pk_businesstype;
  public String pk_targetbilltype;
  public String sourcebilltypename;
  public String targetbilltypename;
  /**
   * Lists the source and target bill type property names alongside the editor class named for this
   * control setting.
   */
  @MonitorProp(value = { PK_SOURCEBILLTYPE, "pk_targetbilltype" })
  @PropEditor(value = "nc.ui.pub.flowdesigner.component.control.ControlerPropertyEditor")
  public ControlSettingVO control;
  /**
   * Serialized copy of the control's condition rule; only setControl and setCondition4Blob refresh
   * it, so editing the rule on an already-set ControlSettingVO leaves these bytes unchanged until
   * setControl is called again.
   */
  private byte[] condition;
  @PropEditor(value = "nc.ui.pub.flowdesigner.component.field.WritebackFieldPropertyEditor")
  public FieldMappingVO[] fields;

  public PluginItemMappingVO[] getPluginitems() {
    return getControl().getPluginItemMappingVOs();
  }

  public void setPluginitems(PluginItemMappingVO[] pluginitems) {
    getControl().setPluginItemMappingVOs(pluginitems);
  }

  @Override
  public String provideBeanInfoClass() {
    return "nc.ui.pub.flowdesigner.component.WritebackBeanInfo";
  }

  @Override
  public Object replicate() {
    // Returns a fresh instance with every field at its default; nothing is copied from this one.
    return new WritebackCellInfo();
  }

  @Override
  public void setBusinessPk(String pk) {

  }

  @Override
  public String getBusinessPk() {
    return null;
  }

  @Override
  public void setPk_group(String pk_group) {

  }

  @Override
  public String getPk_group() {
    return null;
  }

  @Override
  public void cellValueChanged(Object obj) {

  }

  @Override
  public String getDisplayName() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "writeback");
  }

  public String getPk_writebacksetting() {
    return this.pk_writebacksetting;
  }

  public void setPk_writebacksetting(String pk_writebacksetting) {
    this.pk_writebacksetting = pk_writebacksetting;
  }

  public String getPk_targetbilltype() {
    return this.pk_targetbilltype;
  }

  public void setPk_targetbilltype(String pk_targetbilltype) {
    this.pk_targetbilltype = pk_targetbilltype;
  }

  public String getPk_businesstype() {
    return this.pk_businesstype;
  }

  public void setPk_businesstype(String pk_businesstype) {
    this.pk_businesstype = pk_businesstype;
  }

  public String getSourcebilltypename() {
    return this.sourcebilltypename;
  }

  public void setSourcebilltypename(String sourcebilltypename) {
    this.sourcebilltypename = sourcebilltypename;
  }

  public String getTargetbilltypename() {
    return this.targetbilltypename;
  }

  public void setTargetbilltypename(String targetbilltypename) {
    this.targetbilltypename = targetbilltypename;
  }

  public ControlSettingVO getControl() {
    // Lazy creation means this never returns null, which the delegating accessors rely on.
    if (control == null) {
      control = new ControlSettingVO();
    }
    return control;
  }

  public void setControl(ControlSettingVO control) {
    this.control = control;
    // Clearing the control also clears the stored condition; a later getControl then builds a new
    // empty control while condition stays null.
    if (this.control == null) {
      setCondition(null);
    } else {
      setCondition4Blob(control.getCondition());
    }
  }

  public String getWriteaction() {
    return getControl().getWriteaction();
  }

  public void setWriteaction(String writeaction) {
    getControl().setWriteaction(writeaction);
  }

  public String getDeleteaction() {
    return getControl().getDeleteaction();
  }

  public void setDeleteaction(String deleteaction) {
    getControl().setDeleteaction(deleteaction);
  }

  public nc.vo.pub.pfflow06.FieldMappingVO[] getFields() {
    return this.fields;
  }

  public void setFields(FieldMappingVO[] fields) {
    this.fields = fields;
  }

  public byte[] getCondition() {
    return this.condition;
  }

  public void setCondition(byte[] condition) {
    this.condition = condition;
  }

  public IRule getCondition4Blob() {
    // Deserializes the stored bytes and casts to IRule, so bytes holding any other type raise a
    // ClassCastException.
    return (IRule) BlobUtil.convert(getCondition());
  }

  public void setCondition4Blob(IRule newCondition) {
    // Replaces only the byte form; the control object's own condition is left as it was.
    this.setCondition(BlobUtil.convert(newCondition));
  }

  public String getPk_billtype() {
    return this.pk_billtype;
  }

  public void setPk_billtype(String pk_billtype) {
    this.pk_billtype = pk_billtype;
  }
}
