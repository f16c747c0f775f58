/* Stand-in for the platform's base-document accessors: persons, organizations, users and posts, read by key from their tables. */
package nc.pubitf.bd.accessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.bd.accessor.IBDData;
import nc.vo.pub.lang.MultiLangText;

public class GeneralAccessorFactory {
	/** metadata id of the document -> table, key, code and name columns */
	private static final Map<String, String[]> DOCS = new HashMap<String, String[]>();
	static {
		DOCS.put("40d39c26-a2b6-4f16-a018-45664cac1a1f", new String[] { "bd_psndoc", "pk_psndoc", "code", "name" });
		DOCS.put("985be8a4-3a36-4778-8afe-2d8ed3902659", new String[] { "org_orgs", "pk_org", "code", "name" });
		DOCS.put("f6f9a473-56c0-432f-8bc7-fbf8fde54fee", new String[] { "sm_user", "cuserid", "user_code", "user_name" });
		DOCS.put("8a397eb5-f056-4bb3-bb04-4b8008e8a334", new String[] { "om_post", "pk_post", "postcode", "postname" });
	}

	public static IGeneralAccessor getAccessor(String mdId) {
		String[] doc = DOCS.get(mdId);
		// Only the four documents listed above have an accessor in this stub, and any other id
		// throws, while the platform's factory serves other base documents by their metadata id.
		if (doc == null)
			throw new IllegalArgumentException("no accessor for document " + mdId);
		return new TableAccessor(doc);
	}

	private static class TableAccessor implements IGeneralAccessor {
		private final String[] doc;

		TableAccessor(String[] doc) {
			this.doc = doc;
		}

		@Override
		public IBDData getDocByPk(String pk) {
			IBDData[] rows = getDocbyPks(new String[] { pk });
			return rows.length == 0 ? null : rows[0];
		}

		@Override
		@SuppressWarnings("unchecked")
		public IBDData[] getDocbyPks(String[] pks) {
			List<IBDData> res = new ArrayList<IBDData>();
			String sql = "select " + doc[2] + ", " + doc[3] + " from " + doc[0] + " where " + doc[1] + " = ?";
			for (String pk : pks) {
				SQLParameter param = new SQLParameter();
				param.addParam(pk);
				try {
					List<Object[]> rows = (List<Object[]>) new BaseDAO().executeQuery(sql, param, new ArrayListProcessor());
					if (!rows.isEmpty())
						res.add(new Data((String) rows.get(0)[0], (String) rows.get(0)[1]));
				} catch (DAOException e) {
					throw new IllegalStateException(e.getMessage(), e);
				}
			}
			return res.toArray(new IBDData[0]);
		}
	}

	private static class Data implements IBDData {
		private final String code;
		private final String name;

		Data(String code, String name) {
			this.code = code;
			this.name = name;
		}

		@Override
		public String getCode() {
			return code;
		}

		@Override
		public MultiLangText getName() {
			MultiLangText text = new MultiLangText();
			text.setText(name);
			return text;
		}
	}
}
