package nc.uap.pf.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.md.MDBaseQueryFacade;
import nc.md.data.access.NCObject;
import nc.md.model.IAttribute;
import nc.md.model.IBusinessEntity;
import nc.md.model.IComponent;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.uap.pf.PFBusinessException;

/**
 * The metadata of bill types (through the bill type's component) and the business-interface views
 * of bills.
 */
public class PfMetadataTools {

	/** Business interface to the class that implements it over an NCObject. */
	private static final Map<String, String> BIZ_ITF_IMPLS = new HashMap<String, String>();
	static {
		// Keys must match itf.getName() exactly. The classes are loaded by name only when called,
		// so a wrong name shows up as a logged error and a null result.
		BIZ_ITF_IMPLS.put("nc.itf.uap.pf.metadata.IFlowBizItf", "nc.uap.pf.metadata.FlowBizImpl");
		BIZ_ITF_IMPLS.put("nc.vo.pub.pf.IPfBillLock", "nc.uap.pf.metadata.GetLockDataImpl");
		BIZ_ITF_IMPLS.put("nc.itf.uap.pf.metadata.ITranstypeExt", "nc.uap.pf.metadata.TranstypeExtImpl");
	}

	/** The head entity of a bill type, or of a transaction type's bill type. */
	public static IBusinessEntity queryMetaOfBilltype(String billOrTranstype) throws BusinessException {
		// A transaction type is first turned into its parent bill type, because the component is
		// read from the bill type's record.
		String billtype = PfUtilBaseTools.getRealBilltype(billOrTranstype);
		BilltypeVO vo = PfDataCache.getBillType(billtype);
		if (vo == null)
			throw new PFBusinessException("bill type " + billtype + " does not exist");
		IComponent component = MDBaseQueryFacade.getInstance().getComponentByName(vo.getComponent());
		if (component == null)
			throw new PFBusinessException("bill type " + billtype + " has no metadata");
		return component.getPrimaryBusinessEntity();
	}

	public static void checkBilltypeRelatedMeta(String billOrTranstype) throws BusinessException {
		// Called only for its exceptions. A missing bill type or metadata component throws, and
		// the entity found is discarded.
		queryMetaOfBilltype(billOrTranstype);
	}

	/** The names of the bill type's child (table) attributes. */
	public static String[] queryChildAttributes(String billOrTranstype) throws BusinessException {
		List<String> names = new ArrayList<String>();
		// An attribute counts as a child when its data type is itself a business entity. The order
		// is the order of getAttributes.
		for (IAttribute attr : queryMetaOfBilltype(billOrTranstype).getAttributes())
			if (getBusinessEntityOfAttr(attr) != null)
				names.add(attr.getName());
		return names.toArray(new String[names.size()]);
	}

	/** The entity a child attribute holds, null for a plain attribute. */
	public static IBusinessEntity getBusinessEntityOfAttr(IAttribute attr) {
		return attr != null && attr.getDataType() instanceof IBusinessEntity ? (IBusinessEntity) attr.getDataType() : null;
	}

	/** The bill seen through a business interface; null when the interface has no implementation. */
	@SuppressWarnings("unchecked")
	public static <T> T getBizItfImpl(Object billEntity, Class<T> itf) {
		String implName = BIZ_ITF_IMPLS.get(itf.getName());
		NCObject ncobj = NCObject.newInstance(billEntity);
		// Null either when no implementation is registered for the interface or when the bill
		// cannot be wrapped as an NCObject.
		if (implName == null || ncobj == null)
			return null;
		try {
			// The implementation needs a public constructor that takes an NCObject. Any reflective
			// failure, including an exception from that constructor, is logged and gives null.
			return (T) Class.forName(implName).getConstructor(NCObject.class).newInstance(ncobj);
		} catch (ReflectiveOperationException e) {
			Logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * True for arrays of any reference type, such as String[]. False for null and for primitive
	 * arrays such as int[].
	 */
	public static boolean isObjectArray(Object obj) {
		return obj instanceof Object[];
	}
}
