/*
 * Static helpers shared by the participant reference models. One appends a hidden pk_org column at
 * reset, and one builds the current-group filter. getPk_org scans a model's loaded rows for a
 * primary key and returns that row's pk_org, sending it through unconvert to undo any display
 * conversion.
 */
package nc.vo.uap.pf.refmodel;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.ui.bd.ref.AbstractRefModel;

import fendetor.commons.lang.ArrayUtils;

public class OrgAcquireUtil{

	public static final String PK_ORG = "pk_org";

	public static void addOrgField(AbstractRefModel refModel){
		String[] hidden = refModel.getHiddenFieldCode();
		// Appending only when absent keeps repeated reset calls from adding pk_org twice.
		// resetFieldName then runs so the model picks up the changed hidden fields.
		if (!ArrayUtils.contains(hidden, OrgAcquireUtil.PK_ORG)) {
			hidden = (String[]) ArrayUtils.add(hidden, OrgAcquireUtil.PK_ORG);
			refModel.setHiddenFieldCode(hidden);
			refModel.resetFieldName();
		}
	}

	public static String getPkGroupCond(){
		String pk_group = InvocationInfoProxy.getInstance().getGroupId();
		String cond = "pk_group='" + pk_group + "'";
		return cond;
	}

	public static String getPk_org(AbstractRefModel refModel, Vector superData, String pk){
		int pkIndex = refModel.getFieldIndex(refModel.getPkFieldCode());

		int orgIndex = refModel.getFieldIndex(OrgAcquireUtil.PK_ORG);
		// Without a pk_org column no row can supply an organization, so null is returned, as it
		// also is when no row's key matches.
		if (orgIndex < 0) {
			return null;
		}
		Vector rowvt = null;
		for (Object row : superData) {
			if (row instanceof Vector) {
				rowvt = (Vector) row;
				// The key cell goes through String.valueOf, so a null cell compares as the text
				// "null". Rows that are not Vectors are skipped, and the first matching row wins.
				String primaryKey = (String) rowvt.get(pkIndex); // get primaryKey pk
				String pk_org = (String) rowvt.get(orgIndex); // get primaryKey
																// pk_org
				if (String.valueOf(primaryKey).equals(pk)) {
					return OrgAcquireUtil.unconvert(refModel, pk_org);
				}
			}
		}
		return null;
	}

	public static String unconvert(AbstractRefModel refModel, String pk_org){
		// Reverse lookup: with a pk_org convertor {"A1" -> "Org A"}, a cell holding "Org A"
		// returns "A1". A value with no match, or a model without a convertor, comes back
		// unchanged.
		Hashtable convertorHt = refModel.getDispConvertor();
		Hashtable orgConvertor = convertorHt == null ? null : (Hashtable) convertorHt.get(OrgAcquireUtil.PK_ORG);
		if (orgConvertor != null) {
			Iterator<Map.Entry> it = orgConvertor.entrySet().iterator();
			Map.Entry entry;
			while (it.hasNext()) {
				entry = it.next();
				if (String.valueOf(pk_org).equals(entry.getValue())) {
					pk_org = String.valueOf(entry.getKey());
					break;
				}

			}
		}
		return pk_org;
	}

}
