/* Stand-in for the platform's reference (picker) model, without a window: the rows of its table with the fields, filters and order it sets, read through the persistence stand-in. */
package nc.ui.bd.ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.processor.ArrayListProcessor;

@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class AbstractRefModel {
	private String[] fieldCode;
	private String[] fieldName;
	private String[] hiddenFieldCode;
	private String pkFieldCode;
	private String refNameField;
	private String refTitle;
	private String tableName;
	private String wherePart;
	private String orderPart;
	private boolean mutilLangNameRef;
	private Hashtable dispConvertor;
	private Vector data;

	/** Sets the model's fields and table; subclasses call it from their constructors. */
	public void reset() {
	}

	/** the rows: one Vector per row, the shown fields then the hidden ones, display-converted */
	public Vector getData() {
		if (data == null || !isCacheEnabled()) {
			data = query(getFieldCodes(), getTableName(), where(getWherePart(), getEnvWherePart()), getOrderPart());
			applyConvertor(data);
		}
		return data;
	}

	public Vector getRefData() {
		return getData();
	}

	public void reloadData() {
		data = null;
		getData();
	}

	/** the rows whose key is pk */
	public Vector matchPkData(String pk) {
		Vector res = new Vector();
		int i = getFieldIndex(getPkFieldCode());
		for (Object row : getData()) {
			if (i >= 0 && pk != null && pk.equals(String.valueOf(((Vector) row).get(i))))
				res.add(row);
		}
		return res;
	}

	/** the column of the field in a row, -1 when the model has no such field */
	public int getFieldIndex(String field) {
		return indexOf(getFieldCodes(), field);
	}

	/** Gives each shown field a name: those not named show their code. */
	public void resetFieldName() {
		String[] codes = getFieldCode() == null ? new String[0] : getFieldCode();
		String[] names = getFieldName() == null ? new String[0] : getFieldName();
		if (names.length < codes.length) {
			String[] all = Arrays.copyOf(names, codes.length);
			for (int i = names.length; i < codes.length; i++)
				all[i] = codes[i];
			setFieldName(all);
		}
	}

	/** filter of the environment (group, organization ...), added to the where part */
	protected String getEnvWherePart() {
		return null;
	}

	public void addWherePart(String part) {
		wherePart = (wherePart == null ? "" : wherePart) + part;
	}

	public boolean isCacheEnabled() {
		return true;
	}

	protected String[] getFieldCodes() {
		List<String> all = new ArrayList<String>();
		if (getFieldCode() != null)
			all.addAll(Arrays.asList(getFieldCode()));
		if (getHiddenFieldCode() != null)
			all.addAll(Arrays.asList(getHiddenFieldCode()));
		return all.toArray(new String[0]);
	}

	protected static int indexOf(String[] fields, String field) {
		for (int i = 0; field != null && i < fields.length; i++) {
			if (field.equalsIgnoreCase(fields[i]))
				return i;
		}
		return -1;
	}

	/** The parts joined by and; a part that begins with and/or continues a 11=11 head. */
	protected static String where(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String p : parts) {
			if (p == null || p.trim().isEmpty())
				continue;
			String t = p.trim().toLowerCase();
			if (t.startsWith("and ") || t.startsWith("or "))
				p = "11=11 " + p;
			sb.append(sb.length() == 0 ? "" : " and ").append('(').append(p).append(')');
		}
		return sb.toString();
	}

	protected static Vector query(String[] fields, String table, String where, String order) {
		StringBuilder sql = new StringBuilder("select ").append(String.join(", ", fields)).append(" from ").append(table);
		if (where != null && !where.isEmpty())
			sql.append(" where ").append(where);
		if (order != null && !order.trim().isEmpty())
			sql.append(" order by ").append(order);
		Vector rows = new Vector();
		try {
			for (Object[] r : (List<Object[]>) new BaseDAO().executeQuery(sql.toString(), new ArrayListProcessor()))
				rows.add(new Vector(Arrays.asList(r)));
		} catch (DAOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		return rows;
	}

	private void applyConvertor(Vector rows) {
		if (dispConvertor == null)
			return;
		for (Object field : dispConvertor.keySet()) {
			int i = getFieldIndex((String) field);
			Hashtable map = (Hashtable) dispConvertor.get(field);
			for (Object row : rows) {
				Object v = i < 0 ? null : ((Vector) row).get(i);
				if (v != null && map.containsKey(String.valueOf(v)))
					((Vector) row).set(i, map.get(String.valueOf(v)));
			}
		}
	}

	public String[] getFieldCode() {
		return fieldCode;
	}

	public void setFieldCode(String[] fieldCode) {
		this.fieldCode = fieldCode;
	}

	public String[] getFieldName() {
		return fieldName;
	}

	public void setFieldName(String[] fieldName) {
		this.fieldName = fieldName;
	}

	public String[] getHiddenFieldCode() {
		return hiddenFieldCode;
	}

	public void setHiddenFieldCode(String[] hiddenFieldCode) {
		this.hiddenFieldCode = hiddenFieldCode;
	}

	public String getPkFieldCode() {
		return pkFieldCode;
	}

	public void setPkFieldCode(String pkFieldCode) {
		this.pkFieldCode = pkFieldCode;
	}

	/** Window-only settings, not kept: this code field, and below the node name, resource and default column count. */
	public void setRefCodeField(String refCodeField) {
	}

	/** the name field; the second field unless set */
	public String getRefNameField() {
		return refNameField != null || getFieldCode() == null || getFieldCode().length < 2 ? refNameField
				: getFieldCode()[1];
	}

	public void setRefNameField(String refNameField) {
		this.refNameField = refNameField;
	}

	public String getRefTitle() {
		return refTitle;
	}

	public void setRefTitle(String refTitle) {
		this.refTitle = refTitle;
	}

	public void setRefNodeName(String refNodeName) {
	}

	public void setResourceID(String resourceID) {
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getWherePart() {
		return wherePart;
	}

	public void setWherePart(String wherePart) {
		this.wherePart = wherePart;
	}

	public String getOrderPart() {
		return orderPart;
	}

	public void setOrderPart(String orderPart) {
		this.orderPart = orderPart;
	}

	public void setDefaultFieldCount(int defaultFieldCount) {
	}

	public boolean isMutilLangNameRef() {
		return mutilLangNameRef;
	}

	public void setMutilLangNameRef(boolean mutilLangNameRef) {
		this.mutilLangNameRef = mutilLangNameRef;
	}

	/** Data permissions are not modelled here: every row is listed. */
	public void setUseDataPower(boolean useDataPower) {
	}

	public Hashtable getDispConvertor() {
		return dispConvertor;
	}

	public void setDispConvertor(Hashtable dispConvertor) {
		this.dispConvertor = dispConvertor;
	}
}
