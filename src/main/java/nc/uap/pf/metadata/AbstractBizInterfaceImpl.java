/*
 * Base for adapters that read and write an NCObject's attributes through a business-interface
 * mapping. A subclass calls initByBizItf with an interface class name to load a map from interface
 * attribute names to entity attribute paths, and the accessors below then translate each name
 * through that map. Until the map is loaded, or when ncobject is null, reads return null and
 * writes do nothing.
 */
package nc.uap.pf.metadata;

import java.util.Map;

import nc.bs.logging.Logger;
import nc.md.data.access.NCObject;
import nc.md.model.IAttribute;
import nc.md.model.IBusinessEntity;
import nc.vo.jcom.lang.StringUtil;

abstract public class AbstractBizInterfaceImpl {
  protected NCObject ncobject = null;

  private Map<String, String> dataMap = null;

  public AbstractBizInterfaceImpl(NCObject ncobject) {
    this.ncobject = ncobject;
  }

  protected void initByBizItf(String itfClzName) {
    if (this.ncobject != null) {
      IBusinessEntity be = (IBusinessEntity) this.ncobject.getRelatedBean();
      dataMap = be.getBizInterfaceMapInfo(itfClzName);
    }
  }

  protected Object getAttributeValue(String itfAttrName) {
    if (dataMap == null) {
      return null;
    }
    String strAttr = dataMap.get(itfAttrName);
    // A mapping entry that is absent or blank is logged as an error and yields null instead of
    // reading the object.
    if (StringUtil.isEmptyWithTrim(strAttr)) {
      Logger.error("AbstractBizInterface: getAttributeValue: 属性名为空");
      return null;
    }
    return ncobject.getAttributeValue(strAttr);

  }

  public Map<String, String> getDataMap() {
    return dataMap;
  }

  protected void setAttributeValue(String itfAttrName, Object valueObj) {
    if (dataMap == null) {
      return;
    }
    String strAttr = dataMap.get(itfAttrName);
    if (StringUtil.isEmptyWithTrim(strAttr)) {
      return;
    }
    ncobject.setAttributeValue(strAttr, valueObj);
  }

  public String getColumnName(String itfAttrName) {
    if (dataMap == null) {
      return null;
    }
    String strAttr = dataMap.get(itfAttrName);
    if (StringUtil.isEmptyWithTrim(strAttr)) {
      return null;
    }
    // Resolves the mapped path against the bean metadata to reach the database column behind the
    // interface attribute.
    IAttribute attr = this.ncobject.getRelatedBean().getAttributeByPath(strAttr);
    return attr.getColumn().getName();
  }
}
