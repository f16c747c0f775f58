/* Stand-in for the query template's filter meta: the field a filter is on. */
package nc.ui.querytemplate.meta;

public interface IFilterMeta {

	String getFieldCode();

	String getFieldName();
}
