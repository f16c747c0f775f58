/* Stand-in for the query template's query scheme: its named parts ("filters") and its where clause. */
package nc.ui.querytemplate.querytree;

public interface IQueryScheme {

	Object get(String key);

	String getWhereSQLOnly();
}
