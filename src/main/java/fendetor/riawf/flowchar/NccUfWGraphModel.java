package fendetor.riawf.flowchar;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fendetor.riawf.flowchar.graph.NccActivityCell;
import fendetor.riawf.flowchar.graph.NccLinkable;
import fendetor.riawf.flowchar.graph.NccParticipantCell;
import fendetor.riawf.flowchar.graph.NccTransitionCell;

import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.ParentMap;

/**
 * Graph model of a process chart: lanes hold their activities as children, and a transition may
 * only join cells that accept it.
 */
public class NccUfWGraphModel extends DefaultGraphModel {

	/**
	 * Every cell of the model in model order, children (ports too) after their parent.
	 */
	public static List getAllCellsInModel(GraphModel model) {
		// Starts from the roots, so every cell is reached through its parent.
		return getDescendants(model, getRoots(model));
	}

	public static Set getAllActivitiesInModel(GraphModel model) {
		return cellsOf(model, NccActivityCell.class);
	}

	public static Set getAllTransitionsInModel(GraphModel model) {
		return cellsOf(model, NccTransitionCell.class);
	}

	public static Set getAllParticipantsInModel(GraphModel model) {
		return cellsOf(model, NccParticipantCell.class);
	}

	private static Set cellsOf(GraphModel model, Class type) {
		Set cells = new LinkedHashSet();
		// LinkedHashSet keeps model order and lists a cell once even if reached twice.
		for (Object cell : getAllCellsInModel(model))
			if (type.isInstance(cell))
				cells.add(cell);
		return cells;
	}

	/**
	 * Removes the cells (from their parents and connections too, as remove does) and applies the
	 * attribute changes in one edit.
	 */
	public void removeAndEdit(Object[] cells, Map attributes) {
		// Nothing is inserted; dropping the connections and parent links of the removed cells goes
		// into the same edit as the attribute changes, so they apply and undo together.
		edit(null, cells, attributes, ConnectionSet.create(this, cells, true), ParentMap.create(this, cells, true, false), null);
	}

	public boolean acceptsSource(Object edge, Object port) {
		// A dangling end has no port and so no cell, which is accepted.
		Object cell = port == null ? null : getParent(port);
		// Cells that are not NccLinkable accept every transition.
		return !(cell instanceof NccLinkable) || ((NccLinkable) cell).acceptsSource();
	}

	public boolean acceptsTarget(Object edge, Object port) {
		Object cell = port == null ? null : getParent(port);
		return !(cell instanceof NccLinkable) || ((NccLinkable) cell).acceptsTarget();
	}
}
