/* Stand-in for the report engine's condition of one report area. */
package nc.itf.iufo.freereport.extend;

public interface IAreaCondition {
}
