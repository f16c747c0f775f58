/*
 * Graph cell object for a bill conversion step, declared as standing for ExchangeVO. It holds an
 * array of ExchangeVO rows plus source and destination bill and transaction type codes, rule and
 * split arrays, and group and business-flow keys. Its business key is kept in pk_vochange, and it
 * counts as valid as soon as the ExchangeVO array is set. getDisplayName walks that array through
 * createDisplayValue, which resolves each row's type codes to names via PfDataCache and joins them
 * into one label.
 */
package nc.vo.pub.buziflow.cellinfo;

import java.util.ArrayList;

import nc.bs.pf.pub.PfDataCache;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.change.ExchangeRuleVO;
import nc.vo.pf.change.ExchangeSplitVO;
import nc.vo.pf.change.ExchangeVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.graph.annotation.MonitorProp;
import nc.vo.pub.graph.annotation.PropEditor;
import nc.vo.pub.graph.element.AbstractGraphObject;
import nc.vo.pub.graph.element.BuziObjType;

@BuziObjType(value = "nc.vo.pf.change.ExchangeVO")
public class VOExchangeCellInfo extends AbstractGraphObject {
  private static final long serialVersionUID = -6613825796763202253L;

  @MonitorProp(value = { "dest_billtype", "dest_transtype", "src_billtype", "src_transtype" })
  @PropEditor(value = "nc.ui.pub.flowdesigner.component.BillExchangePropertyEditor")
  public ExchangeVO[] exchangevo;

  public String pk_vochange = null; // c_x主键
  public String pk_group = null; // 所属集团
  public String dest_billtype = null; // 转换到单据类型编码
  public String dest_transtype = null; // 转换到交易类型编码
  public String src_transtype = null; // 转换来源交易类型编码
  public String src_billtype = null; // 转换来源单据类型编码
  public String pk_busitype = null; // 业务流程
  public ExchangeRuleVO[] rulevos;
  public ExchangeSplitVO[] splitvos;

  public ExchangeRuleVO[] getRulevos(){
    return rulevos;
  }
  public void setRulevos(ExchangeRuleVO[] rulevos){
    this.rulevos=rulevos;
  }

  public ExchangeSplitVO[] getSplitvos(){
    return splitvos;
  }
  public void setSplitvos(ExchangeSplitVO[] splitvos){
    this.splitvos=splitvos;
  }

  public String getPk_busitype() {
    return this.pk_busitype;
  }

  public void setPk_busitype(String pk_busitype) {
    this.pk_busitype = pk_busitype;
  }

  public ExchangeVO[] getExchangevo() {
    return this.exchangevo;
  }

  public void setExchangevo(ExchangeVO[] exchangevo) {
    this.exchangevo = exchangevo;
  }

  public String getDest_transtype() {
    return this.dest_transtype;
  }

  public void setDest_transtype(String dest_transtype) {
    this.dest_transtype = dest_transtype;
  }

  public String getDest_billtype() {
    return this.dest_billtype;
  }

  public void setDest_billtype(String dest_billtype) {
    this.dest_billtype = dest_billtype;
  }

  public String getSrc_transtype() {
    return this.src_transtype;
  }

  public void setSrc_transtype(String src_transtype) {
    this.src_transtype = src_transtype;
  }

  public String getSrc_billtype() {
    return this.src_billtype;
  }

  public void setSrc_billtype(String src_billtype) {
    this.src_billtype = src_billtype;
  }

  public String getPk_vochange() {
    return this.pk_vochange;
  }

  public void setPk_vochange(String pk_vochange) {
    this.pk_vochange = pk_vochange;
  }

  @Override
  public void cellValueChanged(Object obj) {
    if (obj == null) {
      return;
    }
    if (obj instanceof ArrayList<?>) {
    } else {
      return;
    }
  }

  @Override
  public String getBusinessPk() {
    // Business key and pk_vochange are one value: setBusinessPk writes through setPk_vochange, so
    // either path changes both.
    return getPk_vochange();
  }

  @Override
  public String getPk_group() {
    return this.pk_group;
  }

  @Override
  public Object replicate() {
    // Returns a fresh instance with every field at its default; no values are copied from this
    // one.
    return new VOExchangeCellInfo();
  }

  @Override
  public void setBusinessPk(String pk) {
    this.setPk_vochange(pk);
  }

  @Override
  public void setPk_group(String pk_group) {
    this.pk_group = pk_group;
  }

  @Override
  public String toString() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "exchangevo");
  }

  @Override
  public String provideBeanInfoClass() {
    return "nc.vo.pub.buziflow.cellinfo.VOExchangeBeanInfo";
  }

  @Override
  public String getDisplayName() {
    StringBuffer tips = new StringBuffer();
    // A null or empty array gives an empty string rather than null.
    if (this.exchangevo == null || this.exchangevo.length == 0) {
      return tips.toString();
    }
    int end = this.exchangevo.length;
    for (int i = 0; i < end; i++) {
      // Each fragment starts with a semicolon, e.g. rows named A to B and C to D append
      // ;A--B;C--D.
      tips.append(createDisplayValue(this.exchangevo[i]));
    }
    // substring(1) drops only the leading semicolon of the first fragment, turning the example
    // into A--B;C--D.
    return tips.length() == 0 ? tips.toString() : tips.substring(1);
  }

  @Override
  public boolean isValidity() {
    // True once the array is set, even when it is empty; its contents are not checked.
    return this.exchangevo != null;
  }

  /**
   * 生成显示值
   */
  private String createDisplayValue(ExchangeVO vo) {
    // A non-blank transaction type wins over the bill type; a blank or whitespace-only transaction
    // type falls back to the bill type code, and the same choice is made for the destination.
    String srcPK = StringUtil.isEmptyWithTrim(vo.getSrc_transtype()) ? vo.getSrc_billtype() : vo
        .getSrc_transtype();
    String desPK =
        StringUtil.isEmptyWithTrim(vo.getDest_transtype()) ? vo.getDest_billtype() : vo
            .getDest_transtype();
    BilltypeVO srcBillVO = PfDataCache.getBillType(srcPK);
    BilltypeVO desBillVO = PfDataCache.getBillType(desPK);
    String src = null;
    String des = null;
    // When the cache has no entry for a code, src or des stays null and string concatenation
    // prints it as the word null in the label.
    if (srcBillVO != null) {
      src = srcBillVO.getBilltypename();
    }
    if (desBillVO != null) {
      des = desBillVO.getBilltypename();
    }
    return ";" + src + "--" + des;
  }
}
