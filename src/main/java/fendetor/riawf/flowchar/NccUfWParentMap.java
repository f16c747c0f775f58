package fendetor.riawf.flowchar;

import org.jgraph.graph.ParentMap;

/**
 * Parent changes of a chart edit: an activity entered in a lane becomes its child, one entered
 * with no parent leaves its lane.
 */
public class NccUfWParentMap extends ParentMap {
}
