/*
 * Provides the lock key for one metadata object through its IPfBillLock mapping, always yielding
 * either null or a single-element array.
 */
package nc.uap.pf.metadata;

import java.util.Map;

import nc.bs.logging.Logger;
import nc.md.data.access.NCObject;
import nc.md.model.IBusinessEntity;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.IPfBillLock;

public class GetLockDataImpl extends AbstractBizInterfaceImpl implements IPfBillLock {
	public GetLockDataImpl(NCObject ncobject){
		super(ncobject);
		this.initByBizItf(IPfBillLock.class.getName());
	}
	/**
	 * 获取数据同步加锁的主键集合
	 */
	public String[] getLockIdAry() throws BusinessException {
		Object retObj = null;
		Map<String, String> dataMap = this.getDataMap();
		// With no mapping configured, the entity's own primary key value serves as the lock key.
		if (dataMap == null || dataMap.size() == 0) {
			IBusinessEntity be = (IBusinessEntity) this.ncobject
					.getRelatedBean();
			retObj = this.ncobject.getAttributeValue(be.getKeyAttribute());
		} else {
			retObj = this.getAttributeValue("lockid");

		}
		// A non-String key, such as a numeric id, is logged and produces null, so no lock key is
		// reported.
		if (retObj == null)
			return null;
		else if (retObj instanceof String) {
			return new String[] { (String) retObj };
		} else {
			Logger.error("类型和接口类型不匹配!接口类型：" + String.class.getName()
					+ "，属性实际类型:" + retObj.getClass().getName());
			return null;
		}

	}
}
