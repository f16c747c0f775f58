/* Stand-in for the report engine's query condition that a report is run with. */
package nc.itf.iufo.freereport.extend;

public interface IQueryCondition {
}
