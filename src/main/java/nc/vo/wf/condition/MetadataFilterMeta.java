/*
 * Filter metadata for a metadata attribute condition, with the field code fixed to "metadata". It
 * holds the attribute and item names, the item type, the reference model names, and two document
 * names that default to empty strings. The first four fields are public, so they can be changed
 * without going through the setters.
 */
package nc.vo.wf.condition;

public class MetadataFilterMeta extends WFFilterMeta {
	private static final long serialVersionUID = 3441788984435906873L;
	
	public String attrname;
	public String itemname;
	public Integer itemtype;
	public String refModelNames;
	private String docname="";
	private String docDisplayNamename="";
	public MetadataFilterMeta() {
		this.setFieldCode("metadata");
	}
	public String getRefModelNames() {
		return refModelNames;
	}
	public void setRefModelNames(String refModelNames) {
		this.refModelNames = refModelNames;
	}
	public Integer getItemtype() {
		return itemtype;
	}
	public void setItemtype(Integer itemtype) {
		this.itemtype = itemtype;
	}
	public String getAttrname() {
		return attrname;
	}
	public void setAttrname(String attrname) {
		this.attrname = attrname;
	}
	@Override
	public String toString() {
		// Formats as "(attr)item"; for example, attrname "price" and itemname "Unit price" give
		// "(price)Unit price", and unset fields appear as "null".
		return "("+getAttrname()+")"+getItemname();
	}
	public String getItemname() {
		return itemname;
	}
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	public String getDocname() {
		return docname;
	}
	public void setDocname(String docname) {
		this.docname = docname;
	}
	public String getDocDisplayNamename() {
		return docDisplayNamename;
	}
	public void setDocDisplayNamename(String docDisplayNamename) {
		this.docDisplayNamename = docDisplayNamename;
	}
	
	
	
}
