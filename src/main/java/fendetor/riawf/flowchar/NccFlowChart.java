/*
 * A JGraph canvas for one workflow process. populateByWorkflowProcess stores the process and has
 * the NccFlowGraphManager, which is built around this chart, create the cells. The manager is
 * later asked for activity cells by definition id. setActivityRouteHighView then restyles the
 * activities and transitions along a run's route in a single layout-cache edit. Hit testing goes
 * through getNextViewAt, which cycles through overlapping cells in an order that puts activities
 * and edges before participant lanes.
 */
package fendetor.riawf.flowchar;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.swing.BorderFactory;

import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

import fendetor.riawf.flowchar.graph.NccActivityCell;
import fendetor.riawf.flowchar.graph.NccEndCell;
import fendetor.riawf.flowchar.graph.NccParticipantCell;
import fendetor.riawf.flowchar.graph.NccStartCell;
import fendetor.riawf.flowchar.graph.NccTransitionCell;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.CellView;
import org.jgraph.graph.Edge;
import org.jgraph.graph.GraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.Port;

public class NccFlowChart extends JGraph implements MouseListener {
	private Vector clickListeners = new Vector();

	/**
	 * Set by populateByWorkflowProcess and reused by reload; while it is still null, reload does
	 * nothing.
	 */
	protected WorkflowProcess _workflowProcess = null;

	/**
	 * Created with this chart; it builds the cells for a process and maps activity definition ids
	 * back to cells for the highlighting code below.
	 */
	protected NccFlowGraphManager _NccFlowGraphManager = new NccFlowGraphManager(this);

	public NccFlowChart(GraphModel model) {
		super(model);
	}

	public NccFlowChart(GraphLayoutCache cache) {
		super(cache);
	}

	public NccFlowChart(GraphModel model, BasicMarqueeHandler mh) {
		super(model, mh);
	}

	public NccFlowChart(GraphModel model, GraphLayoutCache cache, BasicMarqueeHandler mh) {
		super(model, cache, mh);
	}

	public NccFlowChart(GraphModel model, GraphLayoutCache cache) {
		super(model, cache);
	}

	/**
	 * True for any non-null object that is neither a port, an edge nor a group; a cell without a
	 * view counts as a non-group, so it still passes.
	 */
	public boolean isVertex(Object object) {
		if ((object instanceof Port) || (object instanceof Edge)) {
			return false;
		} else {
			return isGroup(object) ? false : object != null;
		}
	}

	public boolean isGroup(Object cell) {
		// Asks for the existing view only (create is false), so the check never makes a view; a
		// view with child views is a group, and a cell with no view is not.
		CellView view = getGraphLayoutCache().getMapping(cell, false);
		if (view != null) {
			return !view.isLeaf();
		} else {
			return false;
		}
	}

	/**
	 * Searches all selectable views with activities and edges ahead of participant lanes, so a
	 * click on an activity inside a lane hits the activity first.
	 */
	public CellView getNextViewAt(CellView current, double x, double y) {
		CellView[] sel = getOrderedAllSelectableCells();
		CellView cell = getNextViewAt(sel, current, x, y);
		return cell;
	}

	public CellView getNextViewAt(CellView[] cells, CellView c, double x, double y) {
		if (cells != null) {
			// Square hit area of side 2*tolerance centred on the point; with tolerance 4, as
			// NccProcessGraph sets, a click at (100,100) tests the 8 by 8 box starting at (96,96).
			Rectangle2D r = new Rectangle2D.Double(x - tolerance, y - tolerance, 2 * tolerance, 2 * tolerance);
			CellView first = null;
			// Cycles among overlapping views: with no current view the first hit is returned,
			// otherwise the first hit after the current one, wrapping to the first hit. For hits
			// A, B, C in array order, current B gives C, current C gives A, and a current view
			// that is not hit gives A.
			boolean active = c == null;

			for (int i = 0; i < cells.length; i++) {
				boolean intersects = false;

				intersects = cells[i].intersects(this, r);

				if (intersects) {
					if (active) {
						return cells[i];
					}
					if (first == null) {
						first = cells[i];
					}
					// Once the current view has been passed, the next intersecting view is
					// returned.
					active = active || cells[i] == c;
				}
			}
			return first;
		} else {
			return null;
		}
	}

	/**
	 * Activities and edges first, then participants in reverse order.
	 */
	private CellView[] getOrderedAllSelectableCells() {
		// Depth-first walk over the root views and their child views using a stack; ports are left
		// out of the result, but their children are still visited.
		CellView[] views = graphLayoutCache.getRoots();
		Stack s = new Stack();
		for (int i = 0; i < views.length; i++) {
			s.add(views[i]);
		}
		List result = new ArrayList();

		while (!s.isEmpty()) {
			CellView view = (CellView) s.pop();
			Object cell = view.getCell();
			if (!(cell instanceof Port)) {
				result.add(view);
			}

			CellView[] children = view.getChildViews();
			for (int i = 0; i < children.length; i++) {
				s.add(children[i]);
			}
		}

		List activitiesAndEdges = new ArrayList();
		List participants = new ArrayList();
		Iterator it = result.iterator();
		while (it.hasNext()) {
			CellView cv = (CellView) it.next();
			if (cv.getCell() instanceof NccParticipantCell) {
				participants.add(cv);
			} else {
				activitiesAndEdges.add(cv);
			}
		}

		// Activities and edges fill the array from the front in walk order, participants from the
		// back, so participants end up reversed: walking A, P1, P2 gives [A, P2, P1].
		int i = -1;
		int j = participants.size() + activitiesAndEdges.size();

		CellView[] tmp = new CellView[j];
		it = activitiesAndEdges.iterator();
		while (it.hasNext()) {
			tmp[++i] = (CellView) it.next();
		}
		it = participants.iterator();
		while (it.hasNext()) {
			tmp[--j] = (CellView) it.next();
		}

		return tmp;
	}

	public WorkflowProcess getWorkflowProcess() {
		return _workflowProcess;
	}

	/**
	 * 根据流程对象生成图形
	 * 
	 * @param process
	 *            WorkflowProcess
	 */
	public void populateByWorkflowProcess(WorkflowProcess process, boolean bShowParticipants) {
		// Selection is cleared before the rebuild and again after it, so nothing selected in the
		// old graph, nor any selection made while the manager inserts cells, stays selected.
		_workflowProcess = process;
		clearSelection();
		_NccFlowGraphManager.createWorkflowGraph(process, bShowParticipants);
		clearSelection();
		revalidate();
	}

	public String getTooltip() {
		return "";
	}

	/**
	 * @return Returns the _NccFlowGraphManager.
	 */
	public NccFlowGraphManager getNccFlowGraphManager() {
		return _NccFlowGraphManager;
	}

	/**
	 * @param manager
	 *            The _NccFlowGraphManager to set.
	 */
	public void setNccFlowGraphManager(NccFlowGraphManager manager) {
		_NccFlowGraphManager = manager;
	}

	/**
	 * Reload the model.
	 */
	@Deprecated
	public void reload() {
		if (_workflowProcess == null) {
			return;
		} else {
			// Starts from an empty NccUfWGraphModel and rebuilds with participants always shown,
			// whatever flag the last populate used.
			setModel((new NccUfWGraphModel()));
			_NccFlowGraphManager.createWorkflowGraph(_workflowProcess, true);
			revalidate();
		}
	}

	/**
	 * 给运行流则图着色
	 * 
	 * @param hsRunningActivityDefIds
	 *            HashSet
	 * @param startedActivityDefIds
	 *            String
	 * @param actRelas
	 *            ArrayList<String[]>
	 * @param gradientColor
	 *            Color
	 * @param borderColor
	 *            Color
	 */
	public void setActivityRouteHighView(HashSet hsRunningActivityDefIds, String[] startedActivityDefIds, ArrayList<String[]> actRelas, Color gradientColor, Color borderColor) {
		// Nothing is restyled when no activity has started; hsRunningActivityDefIds and actRelas
		// are only read past this point, and must then be non-null.
		if (startedActivityDefIds == null || startedActivityDefIds.length == 0) {
			return;
		}

		Map propertyMap = new HashMap();
		GraphCell cell = null;
		// Collects the non-null started ids so the transition pass below can test both ends of
		// each transition by id.
		HashSet hsStartedActivityDefIds = new HashSet();
		for (int i = 0; i < startedActivityDefIds.length; i++) {
			if (startedActivityDefIds[i] == null) {
				continue;
			}
			hsStartedActivityDefIds.add(startedActivityDefIds[i]);
			NccActivityCell nccActivityCell = getNccFlowGraphManager().getNccActivityCell(startedActivityDefIds[i]);
			// Ids with no cell in the graph stay in the set for the transition pass but get no
			// style.
			if (nccActivityCell == null) {
				continue;
			}

			AttributeMap amap = new AttributeMap();

			// set the route routine into color
			if (hsRunningActivityDefIds.contains(startedActivityDefIds[i])) {
				GraphConstants.setGradientColor(amap, gradientColor);
			}
			GraphConstants.setOpaque(amap, true);

			// remove the border
			Object[] keys = { "border" };
			GraphConstants.setRemoveAttributes(amap, keys);

			// add new border
			if (hsRunningActivityDefIds.contains(startedActivityDefIds[i])) {
				GraphConstants.setBorder(amap, BorderFactory.createBevelBorder(0, Color.GRAY, Color.GRAY));
			}
			GraphConstants.setBorderColor(amap, borderColor);
			GraphConstants.setLineWidth(amap, 2.0f);

			// 添加属性
			propertyMap.put(nccActivityCell, amap);
		}

		// 指定的转迁集合
		HashSet<String> hsSrcTarget = new HashSet<String>();
		// Each relation holds a source id and a target id, joined as "src+target" to match the key
		// built for transitions below.
		Iterator iter = actRelas.iterator();
		Object[] srcTarget;
		while (iter.hasNext()) {
			srcTarget = (Object[]) iter.next();
			hsSrcTarget.add(srcTarget[0] + "+" + srcTarget[1]);
		}

		Set allTransitionsInProcess = NccUfWGraphModel.getAllTransitionsInModel(getNccFlowGraphManager().graphModel());
		Iterator it = allTransitionsInProcess.iterator();
		while (it.hasNext()) {
			NccTransitionCell transitionCell = (NccTransitionCell) it.next();

			// A transition is highlighted only if its source is the start cell or a started
			// activity, and its target is a started activity or the end cell; the end cell only
			// counts while nothing is running.
			NccActivityCell sourceCell = transitionCell.getSourceActivity();
			Activity srcAct = null;
			if (sourceCell instanceof NccStartCell) {
			} else {
				srcAct = (Activity) sourceCell.getUserObject();
				if (!hsStartedActivityDefIds.contains(srcAct.getId())) {
					continue;
				}
			}

			NccActivityCell targetCell = transitionCell.getTargetActivity();
			Activity targetAct = null;
			if (targetCell instanceof NccEndCell) {
				if (hsRunningActivityDefIds.size() > 0) {
					continue;
				}
			} else {
				targetAct = (Activity) targetCell.getUserObject();
				if (!hsStartedActivityDefIds.contains(targetAct.getId())) {
					continue;
				}
			}

			// Between two ActivityEx activities the pair must also be listed in actRelas. With
			// started {A, B}, running {B} and actRelas [[A, B]]: start to A and A to B are
			// highlighted, but B to end is not, since B is still running.
			if (srcAct != null && targetAct != null && srcAct instanceof ActivityEx && targetAct instanceof ActivityEx && !hsSrcTarget.contains(srcAct.getId() + "+" + targetAct.getId())) {
				continue;
			}

			AttributeMap amap = new AttributeMap();

			GraphConstants.setLineColor(amap, borderColor);
			GraphConstants.setLineWidth(amap, 2.0f);

			// 添加属性
			propertyMap.put(transitionCell, amap);
		}
		// All collected styles are applied in one edit on the layout cache, keyed by cell.
		getGraphLayoutCache().edit(propertyMap, null, null, null);
	}

	public void mouseClicked(MouseEvent e) {

	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}

}
