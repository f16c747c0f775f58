/* Stand-in for the platform's tree reference model, without a window: class rows (the tree) from a class table, document rows as in AbstractRefModel; the father/child/join fields, root name and include-sub flag serve only a window that builds the tree, so they are not kept. */
package nc.ui.bd.ref;

import nc.vo.bd.ref.RefVO_mlang;

@SuppressWarnings("rawtypes")
public abstract class AbstractRefTreeModel extends AbstractRefModel {
	private String[] classFieldCode;
	private String classTableName;
	private String classWherePart;

	/** the tree's rows: one Vector per class row, in the order of the class fields */
	public java.util.Vector getClassData() {
		return query(classFieldCode, classTableName, where(getClassWherePart()), null);
	}

	public int getClassFieldIndex(String field) {
		return indexOf(classFieldCode, field);
	}

	/** the name field, when it is shown in the current language */
	protected RefVO_mlang[] getRefVO_mlang() {
		return isMutilLangNameRef() ? new RefVO_mlang[] { new RefVO_mlang(getRefNameField()) } : new RefVO_mlang[0];
	}

	public String getClassWherePart() {
		return classWherePart;
	}

	public void setClassWherePart(String classWherePart) {
		this.classWherePart = classWherePart;
	}

	public void setClassFieldCode(String[] classFieldCode) {
		this.classFieldCode = classFieldCode;
	}

	public void setClassTableName(String classTableName) {
		this.classTableName = classTableName;
	}

	public void setClassFatherField(String classFatherField) {
	}

	public void setClassChildField(String classChildField) {
	}

	public void setClassJoinField(String classJoinField) {
	}

	public void setFatherField(String fatherField) {
	}

	public void setChildField(String childField) {
	}

	public void setDocJoinField(String docJoinField) {
	}

	public void setRootName(String rootName) {
	}

	public void setIncludeSub(boolean includeSub) {
	}
}
