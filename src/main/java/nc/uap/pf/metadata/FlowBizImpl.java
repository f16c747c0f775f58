/*
 * Implements the flow business interface over a metadata object by mapping each interface
 * attribute name, such as approver or billno, to the entity attribute configured for IFlowBizItf.
 * Most getters return the mapped value only when it has the expected Java type: a missing value
 * gives null, and a mismatched type is logged and also gives null. Setters pass values straight to
 * the mapped attribute, so an unmapped name is silently ignored.
 */
package nc.uap.pf.metadata;

import java.util.Map;

import nc.bs.logging.Logger;
import nc.itf.uap.pf.metadata.IFlowBizItf;
import nc.md.data.access.NCObject;
import nc.md.model.IAttribute;
import nc.vo.pub.lang.UFDateTime;

public class FlowBizImpl extends AbstractBizInterfaceImpl implements IFlowBizItf {
	public FlowBizImpl(NCObject ncobject){
		super(ncobject);
		// The map is loaded once here; a bean with no IFlowBizItf mapping leaves it null, and
		// every read then finds no value.
		initByBizItf(IFlowBizItf.class.getName());
	}
	public String getApprover() {
		Object resObj = getAttributeValue("approver");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}

	public String getBillId() {
		Object resObj = getAttributeValue("billid");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}

	public String getBillMaker() {
		Object resObj = getAttributeValue("billmaker");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}

	}

	/**
	 * Unlike the other string getters, an Integer number is also accepted and converted, so 42
	 * becomes "42".
	 */
	public String getBillNo() {
		Object resObj = getAttributeValue("billno");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else if(resObj instanceof Integer)
			return String.valueOf(resObj);
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}

	}

	/**
	 * Absent and non-Integer values both map to -1, so callers cannot tell a missing value from a
	 * mistyped one.
	 */
	public Integer getEmendEnum() {
		Object resObj = getAttributeValue("emendenum");
		if (resObj == null)
			return -1;
		else if (resObj instanceof Integer)
			return (Integer) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return -1;
		}
	}

	public String getBusitype() {
		Object resObj = getAttributeValue("busitype");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}

	public String getPkorg() {
		Object resObj = getAttributeValue("pkorg");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}

	/**
	 * Only a UFDateTime passes; a date stored in any other form, such as a String, is treated as a
	 * type mismatch.
	 */
	public UFDateTime getApproveDate() {
		Object resObj = getAttributeValue("approvedate");
		if (resObj == null)
			return null;
		else if (resObj instanceof UFDateTime)
			return (UFDateTime) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}

	public String getApproveNote() {
		Object resObj = getAttributeValue("approvenote");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}

	/**
	 * Unlike the other getters, a missing status is itself logged as an error before null is
	 * returned.
	 */
	public Integer getApproveStatus() {
		Object resObj = getAttributeValue("approvestatus");
		if (resObj == null){
            Logger.error("FlowBizImpl: 获取审批状态为空");
            return null;
        }
		else if (resObj instanceof Integer){
            return (Integer) resObj;
        }
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}

	/**
	 * Setters do no type checking of their own; a value of the wrong type is only caught later
	 * when a getter reads it back.
	 */
	public void setApproveDate(UFDateTime approveDate) {
		setAttributeValue("approvedate", approveDate);
	}

	public void setEmendEnum(Integer emendEnum) {
		setAttributeValue("emendenum", emendEnum);
	}

	public void setApproveNote(String strCheckNote) {
		setAttributeValue("approvenote", strCheckNote);
	}

	/**
	 * Unlike the other setters it first resolves the mapped attribute's metadata, and returns
	 * without writing when no map or attribute is found.
	 */
	public void setApproveStatus(Integer icheckState) {
		Object valueObj = icheckState;

		// Read directly rather than through setAttributeValue because the attribute's data type
		// must be known before the value is written.
		Map<String, String> dataMap = getDataMap();
		if (dataMap == null)
			return;
		String strAttr = dataMap.get("approvestatus");
		IAttribute attr = this.ncobject.getRelatedBean().getAttributeByPath(strAttr);
		if (attr == null)
			return;
		// attribute typed as string: store the status as text
		if (attr.getDataType().getTypeType() == 1) {
			// For example a status of 3 is written as the text "3".
			valueObj = icheckState.toString();
		}
		setAttributeValue("approvestatus", valueObj);
	}

	public void setApprover(String approveid) {
		setAttributeValue("approver", approveid);
	}

	public void setBillId(String billId) {
		setAttributeValue("billid", billId);
	}

	public void setBillMaker(String maker) {
		setAttributeValue("billmaker", maker);
	}

	public void setBillNo(String billNo) {
		setAttributeValue("billno", billNo);
	}

	public void setBusitype(String busitype) {
		setAttributeValue("busitype", busitype);
	}

	public void setPkorg(String pkorg) {
		setAttributeValue("pkorg", pkorg);
	}
	public String getBilltype() {
		Object resObj = getAttributeValue("billtype");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}

	}
	public void setBilltype(String billtype) {
		setAttributeValue("billtype", billtype);
	}
	
	public String getSourceBillID() {
	    return null;
    }
	
	public String getSourceBillType() {
	    return null;
    }
	public void setSourceBillID(String srcBillId) {
	    
    }
	public void setSourceBillType(String srcBillType) {
	    
    }
	
	public String getTranstype() {
		Object resObj = getAttributeValue("transtype");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}

	}
	public void setTranstype(String transtype) {
		setAttributeValue("transtype", transtype);
	}
	
	public String getTranstypePk() {
		Object resObj = getAttributeValue("transtypepk");
		if (resObj == null)
			return null;
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}
	public void setTranstypePk(String transtypePk) {
		setAttributeValue("transtypepk", transtypePk);
	}
	/**
	 * A missing version key falls back to the bill id, so an unversioned bill reports its id; a
	 * value of the wrong type returns null without that fallback.
	 */
	public String getBillVersionPK() {
		Object resObj = getAttributeValue("billversionpk");
		if (resObj == null)
			return this.getBillId();
		else if (resObj instanceof String)
			return (String) resObj;
		else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName() + "，属性实际类型:" + resObj.getClass().getName());
			return null;
		}
	}
	public void setBillVersionPK(String billVersionPK) {
		setAttributeValue("billversionpk", billVersionPK);
	}

	
}
