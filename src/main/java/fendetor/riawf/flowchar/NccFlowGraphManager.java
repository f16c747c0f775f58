/*
 * Builds and edits a JGraph flow chart for a workflow process and keeps the process's own lists in
 * step with it. createWorkflowGraph creates participant lanes, activities, transitions, then start
 * and end cells, since the last two steps look up activity cells by id. Interactive inserts,
 * moves, duplicates and deletes go through updateModelAndArrangeParticipants or
 * removeCellsAndArrangeParticipants. These reassign ordinary activities to the lane they
 * intersect, edit the graph model, then let refreshCollections add or remove activities,
 * transitions and activity sets in the process. Start and end cells carry a StartOrEndInfo instead
 * of an Activity, so they stay out of those lists; their stored layout comes from '@'-separated
 * process attributes.
 */
package fendetor.riawf.flowchar;

import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import nc.bs.logging.Logger;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.guid.GuidUtils;
import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.activity.ActivitySet;
import nc.vo.wfengine.core.activity.BlockActivity;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.activity.Implementation;
import nc.vo.wfengine.core.activity.NoImplementation;
import nc.vo.wfengine.core.activity.OrganizeTransferObj;
import nc.vo.wfengine.core.activity.Route;
import nc.vo.wfengine.core.activity.ShapeStyle;
import nc.vo.wfengine.core.activity.SubFlow;
import nc.vo.wfengine.core.activity.TextPosition;
import nc.vo.wfengine.core.activity.Tool;
import nc.vo.wfengine.core.activity.ToolSet;
import nc.vo.wfengine.core.activity.ToolType;
import nc.vo.wfengine.core.participant.BasicParticipantEx;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.participant.ParticipantType;
import nc.vo.wfengine.core.transition.BasicTransitionEx;
import nc.vo.wfengine.core.transition.Join;
import nc.vo.wfengine.core.transition.RoutingType;
import nc.vo.wfengine.core.transition.Split;
import nc.vo.wfengine.core.transition.SplitJoinType;
import nc.vo.wfengine.core.transition.TLineType;
import nc.vo.wfengine.core.transition.Transition;
import nc.vo.wfengine.core.transition.TransitionRestriction;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ActivityTypeEnum;
import nc.vo.wfengine.definition.StartOrEndInfo;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

import fendetor.riawf.flowchar.graph.NccActivityCell;
import fendetor.riawf.flowchar.graph.NccBlockCell;
import fendetor.riawf.flowchar.graph.NccDesignerUtilsPub;
import fendetor.riawf.flowchar.graph.NccEndCell;
import fendetor.riawf.flowchar.graph.NccParticipantCell;
import fendetor.riawf.flowchar.graph.NccRouteCell;
import fendetor.riawf.flowchar.graph.NccStartCell;
import fendetor.riawf.flowchar.graph.NccSubflowCell;
import fendetor.riawf.flowchar.graph.NccTransitionCell;

import org.jgraph.graph.CellView;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.Edge;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.ParentMap;
import org.jgraph.graph.Port;
import org.jgraph.graph.PortView;

/**
 * All graph access goes through the chart passed to the constructor: its model, cast to
 * NccUfWGraphModel, holds the cells, and its layout cache holds their views. Block cells can
 * return a manager of their own, which getBlockActivities searches recursively.
 */
public class NccFlowGraphManager {

	private transient NccFlowChart graph;

	/**
	 * When true, updateModelAndArrangeParticipants reassigns lane membership before inserting; the
	 * flag is read only there.
	 */
	private transient boolean _bShowParticipant = true;

	public NccFlowGraphManager(NccFlowChart chart) {
		super();

		graph = chart;
	}

	public NccFlowChart getGraph() {
		return graph;
	}

	/**
	 * 根据传入的方向码查找离此cell最近的符合条件的cell. cell不能是Port.
	 * 
	 * 如果没找到, 则返回null.
	 */
	public Object findNearestCell(Object selectedCell, int direction) {
		// Returns null when the model holds no cells, and the first cell in model order when
		// nothing is selected. Otherwise every non-port cell except the selection is scored by the
		// straight-line distance between centers, and the closest one lying in the requested
		// quadrant wins; ties keep the earlier cell because the comparison is strict.
		List cellSet = NccUfWGraphModel.getAllCellsInModel(graphModel());
		if (cellSet == null || cellSet.size() == 0)
			return null;

		Object[] cells = cellSet.toArray();

		if (selectedCell == null)
			return cells[0];

		Point2D centerOfSelectedCell = getCenter(selectedCell);

		if (centerOfSelectedCell == null)
			return cells[0];

		Object nearestCell = null;
		double minDistance = Double.MAX_VALUE;

		for (int i = 0; i < cells.length; i++) {
			if (cells[i] == selectedCell || cells[i] instanceof Port)
				continue;

			Point2D centerOfCell = getCenter(cells[i]);
			// ref shares the candidate's x and the selection's y, so absOfTan is |dy|/|dx| between
			// the two centers. Example: selection at (100,100), candidate at (110,140) gives ref
			// (110,100), absOfTan 40/10 = 4 and a distance of about 41.2. A candidate straight
			// above or below divides by zero and gets Infinity, which counts as vertical; one at
			// the very same center gets NaN and fails every test.
			Point2D ref = new Point2D.Double(centerOfCell.getX(),
					centerOfSelectedCell.getY());

			double dist = centerOfSelectedCell.distance(centerOfCell);

			double absOfTan = centerOfCell.distance(ref)
					/ ref.distance(centerOfSelectedCell);

			// Direction 1 takes candidates at or below the selection (screen y grows downward)
			// within 45 degrees of vertical, 2 those at or left of it within 45 degrees of
			// horizontal, 3 those at or right of it, and any other value those at or above it. The
			// example candidate above has absOfTan 4 and a larger y, so only direction 1 can pick
			// it.
			switch (direction) {
			case 1:
				if (centerOfCell.getY() >= centerOfSelectedCell.getY()
						&& dist < minDistance && absOfTan >= 1) {
					minDistance = dist;
					nearestCell = cells[i];
				}
				break;

			case 2:
				if (centerOfCell.getX() <= centerOfSelectedCell.getX()
						&& dist < minDistance && absOfTan <= 1) {
					minDistance = dist;
					nearestCell = cells[i];
				}
				break;

			case 3:
				if (centerOfCell.getX() >= centerOfSelectedCell.getX()
						&& dist < minDistance && absOfTan <= 1) {
					minDistance = dist;
					nearestCell = cells[i];
				}
				break;

			default:
				if (centerOfCell.getY() <= centerOfSelectedCell.getY()
						&& dist < minDistance && absOfTan >= 1) {
					minDistance = dist;
					nearestCell = cells[i];
				}
				break;
			}
		}

		return nearestCell;
	}

	/**
	 * @return NccUfWGraphModel
	 */
	public NccUfWGraphModel graphModel() {
		// Every model lookup in this class goes through this cast, so the chart's model must be an
		// NccUfWGraphModel.
		return (NccUfWGraphModel) graph.getModel();
	}

	private Point2D getCenter(Object cell) {
		if (cell == null)
			return null;

		// No property map is passed, so the bounds come from the cell's current view.
		Rectangle2D r = getBounds(cell, null);

		// Ordinary cells use the middle of their bounds. A participant lane instead uses a point
		// in its name band: the band is the lane width times its text percent, and the point sits
		// half that far from the left edge. Example: a lane at x=0, 400 wide with text percent 0.1
		// has a 40-wide band, so its center x is 20.
		if (!(cell instanceof NccParticipantCell)) {
			return new Point2D.Double(r.getX() + r.getWidth() / 2, r.getY()
					+ r.getHeight() / 2);
		} else {
			Participant userObject = (Participant) ((NccParticipantCell) cell)
					.getUserObject();
			double textPercent = CoreUtilities
					.getParticipantTextPercent(userObject);

			// if is participant
			double nameHeight = r.getWidth() * textPercent;

			return new Point2D.Double(r.getX() + nameHeight / 2, r.getY()
					+ r.getHeight() / 2);
		}
	}

	/**
	 * @param cell
	 *            java.lang.Object
	 * @param propertyMap
	 *            java.util.Map
	 * @return java.awt.geom.Rectangle2D : 返回的是逻辑上的bounds
	 */
	public Rectangle2D getBounds(Object cell, Map propertyMap) {
		Map map = null;
		// A pending entry in propertyMap wins over the view, so code handling a move or insert
		// sees the new logical bounds before the model is updated;
		// findParentParticipantForActivity relies on this.
		if (propertyMap != null && propertyMap.containsKey(cell)) {
			map = (Map) propertyMap.get(cell);
			return GraphConstants.getBounds(map);
		}

		// Without such an entry the current view supplies the bounds; getView does not create
		// views, so the cell must already have one.
		CellView view = getView(cell);
		return view.getBounds();
	}

	/**
	 * 获取模型中的所有块定义
	 * 
	 * @param recursivly
	 *            是否递归查找(查找块中的块)
	 * @return
	 */
	public Set getBlockActivities(boolean recursivly) {
		// Collects every block cell in this graph. When recursivly is true it also asks each
		// block's own manager, if it has one, for its blocks, which recurse in turn, so nested
		// blocks at any depth are included. A null activity set yields an empty result.
		Set allActs = NccUfWGraphModel.getAllActivitiesInModel(graphModel());
		Set bas = new HashSet();
		if (allActs != null) {
			for (Iterator it = allActs.iterator(); it.hasNext();) {
				Object act = it.next();
				if (act instanceof NccBlockCell) {
					bas.add(act);
					if (!recursivly)
						continue;
					NccFlowGraphManager wm = ((NccBlockCell) act)
							.getWorkflowManager();
					if (wm != null)
						bas.addAll(wm.getBlockActivities(true));
				}
			}
		}
		return bas;
	}

	/**
	 * 此方法避免直接使用GraphConstants.setBounds()方法使得某些不需要改变的bounds
	 * 也被添加到propertyMap，即防止逻辑上的冲突（仅仅是一个修饰）
	 * 
	 * 【注意】：调用此方法必须保证传入的Rectangle是逻辑位置
	 * 
	 * @param cell
	 * @param propertyMap
	 * @param r
	 */
	@Deprecated
	protected void changeBounds(Object cell, Map propertyMap, Rectangle r) {
		// Writes r into the cell's existing attribute map in propertyMap, or, when the cell has no
		// entry yet, into a new Hashtable stored under the cell; propertyMap itself must not be
		// null on that second path.
		Map map = null;
		if (propertyMap != null && propertyMap.containsKey(cell)) {
			map = (Map) propertyMap.get(cell);
			GraphConstants.setBounds(map, r);
		} else {
			// propertyMap不含有cell，新建一个map
			map = new Hashtable();
			GraphConstants.setBounds(map, r);
			propertyMap.put(cell, map);
		}
	}

	protected Rectangle getUnionBounds(Rectangle[] rects) {
		// Returns null for a null or empty array.
		if ((rects != null) && (rects.length > 0)) {
			Rectangle unionRect = null;
			for (int i = 0; i < rects.length; i++) {
				// The first rectangle is copied, so computeUnion grows the copy and leaves the
				// caller's rectangles unchanged. Example: (0,0,10,10) and (20,5,10,10) give
				// (0,0,30,15).
				if (unionRect == null)
					unionRect = new Rectangle(rects[i]);
				else {
					SwingUtilities.computeUnion(rects[i].x, rects[i].y,
							rects[i].width, rects[i].height, unionRect);
				}
			}

			return unionRect;
		} else {
			return null;
		}
	}

	public CellView getView(Object cell) {
		// Passing false means no view is created; a cell without a view yields null.
		return graph.getGraphLayoutCache().getMapping(cell, false);
	}

	/**
	 * 插入Start节点
	 */
	public void insertStart(Point2D p) {
		// Only one start cell is allowed; a second request returns without change.
		if (getStart() != null) {
			return;
		}

		// The click point is converted from screen to logical coordinates, since the maps handed
		// to the model are treated as logical.
		Point2D realP = graph.fromScreen(new Point2D.Double(p.getX(), p.getY()));

		Map viewMap = new java.util.Hashtable();
		StartOrEndInfo startInfo = new StartOrEndInfo();
		startInfo.setFont(new Font("Dialog", Font.PLAIN, 12));
		startInfo.setTitle(StartOrEndInfo.DEFAULT_START_TITLE);
		startInfo.setType(StartOrEndInfo.DEFAULT_START_TPYE);
		startInfo.setCellIcon(NccResManager
				.getResourceString("DefaultNccStartCellIcon"));
		startInfo.setBackground(StartOrEndInfo.DEFAULT_START_BACKGROUND);
		// The 78x60 cell is placed 39 to the left of and 20 above the logical point, so it is
		// centered horizontally on it. Example: point (200,100) gives bounds (161,80,78,60).
		startInfo.setDimension(new Rectangle((int) realP.getX() - 39,
				(int) realP.getY() - 20, 78, 60));

		// The start cell's attribute map goes into viewMap and is inserted with lane arrangement;
		// refreshCollections then runs but skips start and end cells, so the process lists do not
		// change.
		NccStartCell sCell = createStart(startInfo, viewMap);
		updateModelAndArrangeParticipants(new Object[] { sCell }, null, null,
				viewMap, "MessageInsertingStart", true);
	}

	/**
	 * 插入End节点
	 */
	public void insertEnd(Point2D p) {
		// Unlike insertStart there is no uniqueness check, so each call adds another end cell with
		// the same 78x60 placement around the point.
		Point2D realP = graph.fromScreen(new Point2D.Double(p.getX(), p.getY()));

		Map viewMap = new java.util.Hashtable();
		StartOrEndInfo endInfo = new StartOrEndInfo();
		endInfo.setFont(new Font("Dialog", Font.PLAIN, 12));
		endInfo.setTitle(StartOrEndInfo.DEFAULT_END_TITLE);
		endInfo.setType(StartOrEndInfo.DEFAULT_END_TYPE);
		endInfo.setCellIcon(NccResManager
				.getResourceString("DefaultNccEndCellIcon"));
		endInfo.setBackground(StartOrEndInfo.DEFAULT_END_BACKGROUND);
		endInfo.setDimension(new Rectangle((int) realP.getX() - 39,
				(int) realP.getY() - 20, 78, 60));

		NccActivityCell e = createEnd(endInfo, viewMap);
		updateModelAndArrangeParticipants(new Object[] { e }, null, null,
				viewMap, "MessageInsertingEnd", true);
	}

	protected NccEndCell createEnd(StartOrEndInfo endInfo, Map viewMap) {
		// Builds the end cell's attribute map from the info and registers it in viewMap under the
		// new cell; nothing reaches the model until the caller inserts viewMap.
		Map map = new Hashtable();

		setAppearForStartOrEnd(map, endInfo);

		NccEndCell e = new NccEndCell(endInfo);
		e.setShapeStyle(endInfo.getShapeStyle());

		viewMap.put(e, map);
		return e;
	}

	protected NccStartCell createStart(StartOrEndInfo startInfo, Map viewMap) {
		// Same as createEnd but produces a start cell.
		Map map = new Hashtable();

		setAppearForStartOrEnd(map, startInfo);

		NccStartCell e = new NccStartCell(startInfo);
		e.setShapeStyle(startInfo.getShapeStyle());
		viewMap.put(e, map);
		return e;
	}

	private void setAppearForStartOrEnd(Map map, StartOrEndInfo info) {
		// Turns a StartOrEndInfo into JGraph attributes: bounds, colors, border, line width, an
		// optional icon with text placement, font and opacity.
		GraphConstants.setBounds(map, info.getDimension());
		GraphConstants.setBackground(map, info.getBackground());
		// Without a border the border attributes are listed for removal, so a border set earlier
		// does not survive an attribute update.
		if (info.getHasBorder())
			GraphConstants.setBorderColor(map, info.getBorderColor());
		else {
			GraphConstants.setRemoveAttributes(map, new Object[] { "border",
					"bordercolor" });
		}
		GraphConstants.setLineWidth(map, info.getBorderWidth());

		URL iconURL = NccResManager.loadImage(info.getCellIcon());
		// The icon and its text placement apply only when the info asks for an icon and the
		// resource resolves to a URL; otherwise the cell shows text alone.
		if (info.getUseIcon() && iconURL != null) {
			GraphConstants.setIcon(map, new ImageIcon(iconURL));
			TextPosition allignment = info.getTextPosition();

			// 0:Left 1:Right 2:above 3:below
			switch (allignment.getValue()) {
			case 0:
				GraphConstants.setHorizontalTextPosition(map, SwingConstants.LEFT);
				GraphConstants.setVerticalTextPosition(map, SwingConstants.CENTER);
				break;
			case 1:
				GraphConstants.setHorizontalTextPosition(map, SwingConstants.RIGHT);
				GraphConstants.setVerticalTextPosition(map, SwingConstants.CENTER);
				break;
			// Codes 2 and 3 set only the vertical position, leaving the horizontal one at its
			// default; unknown codes set nothing.
			case 2:
				GraphConstants.setVerticalTextPosition(map, SwingConstants.TOP);
				break;
			case 3:
				GraphConstants.setVerticalTextPosition(map, SwingConstants.BOTTOM);
				break;
			default:
				break;
			}
		}
		GraphConstants.setFont(map, info.getFont());
		GraphConstants.setForeground(map, info.getTextColor());

		GraphConstants.setOpaque(map, info.getOpaque());
	}

	/**
	 * 返回Start节点
	 */
	public NccStartCell getStart() {
		// Returns the first start cell found in the model's activity set, or null when there is
		// none.
		Set allActivities = NccUfWGraphModel
				.getAllActivitiesInModel(graphModel());
		if (allActivities != null) {
			for (Iterator it = allActivities.iterator(); it.hasNext();) {
				Object act = it.next();
				if (act instanceof NccStartCell) {
					return (NccStartCell) act;
				}
			}
		}
		return null;
	}

	/**
	 * 返回End节点
	 */
	public Set getEnds() {
		// Collects every end cell; the result is empty rather than null when there are none.
		Set ends = new HashSet();
		Set allActivities = NccUfWGraphModel
				.getAllActivitiesInModel(graphModel());
		if (allActivities != null) {
			for (Iterator it = allActivities.iterator(); it.hasNext();) {
				Object act = it.next();
				if (act instanceof NccEndCell) {
					ends.add(act);
				}
			}
		}
		return ends;
	}

	/*
	 * 所有传入的map被假设为逻辑位置.
	 */
	protected void updateModelAndArrangeParticipants(Object[] insert,
			Map propertyMap, ParentMap parentMap, Map viewMap,
			String actionName, boolean updateCollection) {

		// Nothing to do when neither a property map nor a view map is given.
		if (propertyMap == null && viewMap == null)
			return;

		if (propertyMap == null) {
			// With only a view map, a HashMap copy of it becomes the property map that the lane
			// arrangement reads and the model insert applies.
			propertyMap = new HashMap(viewMap);

		}
		// A fresh NccUfWParentMap collects the lane changes when the caller gives none.
		if (parentMap == null)
			parentMap = new NccUfWParentMap();

		if (_bShowParticipant) {
			// 必须先调用此句，后insert，因为arrangeParticipants()方法中的findParent方法
			// 不能寻找到新插入的Activity所在Participant.
			arrangeParticipants(propertyMap, parentMap);
		}

		// Inserts the new cells, if any, together with the attribute and parent changes; no
		// connection set is passed, so this path connects no edges.
		graphModel().insert(insert, propertyMap, null/* NoConnectionSet */,
				parentMap, null);

		// Graph loading passes false because the process lists already hold the loaded activities,
		// and List.addAll would append them a second time.
		if (updateCollection) {
			refreshCollections(insert, true);
		}
	}

	/**
	 * 更新XPDL模型中的Activity和Transition集合,使之与图形中的一致.
	 */
	public void refreshCollections(Object[] cellsToAddOrRemove, boolean toAdd) {
		// Gathers process activities (xmlaAR), process transitions (xmltAR) and block cells (baAR)
		// from the given cells, adjusts split and join restrictions around each transition, then
		// adds all gathered items to, or removes them from, the process lists. A null array
		// gathers nothing.
		Set xmlaAR = new HashSet();// AR - Activity Relative
		Set xmltAR = new HashSet();// T - Transition Relative
		Set baAR = new HashSet();

		for (int i = 0; i < (cellsToAddOrRemove == null ? 0
				: cellsToAddOrRemove.length); i++) {
			Object cell = cellsToAddOrRemove[i];

			if (cell instanceof NccTransitionCell) {
				NccTransitionCell tCell = (NccTransitionCell) cell;
				Transition xmlT = (Transition) tCell.getUserObject();
				NccActivityCell s = null, t = null;
				// When reading the connected source or target throws, the activity cell is looked
				// up by the from or to id stored in the transition instead.
				try {
					s = tCell.getSourceActivity();
				} catch (Exception ex) {
					s = getNccActivityCell(xmlT.getFrom());
				}
				try {
					t = tCell.getTargetActivity();
				} catch (Exception ex) {
					t = getNccActivityCell(xmlT.getTo());
				}
				// A removed transition is already disconnected: its ends are looked up by id too.
				if (s == null) s = getNccActivityCell(xmlT.getFrom());
				if (t == null) t = getNccActivityCell(xmlT.getTo());

				// On add, a transition enters the process only when both ends resolve to cells
				// whose user objects are WFElements, so an edge with an unresolved end stays
				// graph-only. On removal it is always taken out.
				if (toAdd) {
					if (s != null && ((s.getUserObject()) instanceof WFElement)
							&& (t != null)
							&& ((t.getUserObject()) instanceof WFElement)) {
						xmltAR.add(xmlT);
					}
				} else {
					xmltAR.add(xmlT);
				}

				// Keeps the source's first transition restriction consistent with its outgoing
				// count: with no restrictions and more than one outgoing edge an XOR split is
				// added; with restrictions and at most one outgoing edge the first restriction's
				// split is cleared. Example: adding a second outgoing edge to an activity with an
				// empty list creates one restriction holding an XOR split; deleting that edge
				// again leaves one and sets the split to null.
				if (s != null && ((s.getUserObject()) instanceof WFElement)) {
					Activity a = (Activity) s.getUserObject();
					int noft = s.getOutgoingTransitions().size();
					List trList = a.getTransitionRestrictions();
					if (trList.size() == 0) {
						if (noft > 1) {
							TransitionRestriction tr = new TransitionRestriction();
							Split split = new Split();
							split.setType(SplitJoinType.XOR);
							tr.setSplit(split);
							trList.add(tr);
						}
					} else if (noft <= 1) {
						TransitionRestriction tr = (TransitionRestriction) trList
								.get(0);
						tr.setSplit(null);
					}
				}

				// The same rule for the target, counting incoming edges and setting or clearing an
				// XOR join on the first restriction.
				if (t != null && ((t.getUserObject()) instanceof WFElement)) {
					Activity a = (Activity) t.getUserObject();
					int noft = t.getIncomingTransitions().size();
					List trList = a.getTransitionRestrictions();
					if (trList.size() == 0) {
						if (noft > 1) {
							TransitionRestriction tr = new TransitionRestriction();
							Join join = new Join();
							join.setType(SplitJoinType.XOR);
							tr.setJoin(join);
							trList.add(tr);
						}
					} else if (noft <= 1) {
						TransitionRestriction tr = (TransitionRestriction) trList
								.get(0);
						tr.setJoin(null);
					}
				}

				// Transitions are fully handled above; the activity checks below do not apply to
				// them.
				continue;
			}

			// Blocks contribute both their activity to the process list and their cell, whose
			// block id drives the activity-set update below; other activity cells contribute only
			// their activity, and start and end cells nothing.
			if (cell instanceof NccBlockCell) {
				xmlaAR.add(((NccBlockCell) cell).getUserObject());
				baAR.add(cell);
			} else if (cell instanceof NccActivityCell
					&& (!(cell instanceof NccStartCell) && !(cell instanceof NccEndCell))) {
				xmlaAR.add(((NccActivityCell) cell).getUserObject());
			}
		}

		// Without a process on the chart the gathered items are discarded.
		WorkflowProcess wp = graph.getWorkflowProcess();
		if (wp != null) {
			List actsts = wp.getActivitySets();
			List acts = wp.getActivities();
			List trans = wp.getTransitions();

			// addAll appends even items already present, so callers must not re-add activities the
			// process already holds.
			if (toAdd) {
				acts.addAll(xmlaAR);
				trans.addAll(xmltAR);
			} else {
				acts.removeAll(xmlaAR);
				trans.removeAll(xmltAR);
			}

			// Adding a block creates an ActivitySet carrying its block id; removing one deletes
			// the set with that id from the process.
			for (Iterator it = baAR.iterator(); it.hasNext();) {
				NccBlockCell bCell = (NccBlockCell) it.next();
				ActivitySet as = null;
				String blockId = ((Activity) bCell.getUserObject())
						.getBlockActivity().getBlockId();
				if (toAdd) {
					as = new ActivitySet(blockId);
					actsts.add(as);
				} else {
					for (int i = 0; i < actsts.size(); i++) {
						as = (ActivitySet) actsts.get(i);
						if (as.getId().equals(blockId))
							actsts.remove(as);
					}
				}
			}

		}

	}

	/**
	 * 为propertyMap中的普通Activity节点重新确定所在的Participant
	 * 
	 * @param propertyMap
	 *            移动的或改变大小的节点及其属性
	 * @param parentMap
	 *            记录父子关系的变化
	 */
	protected void arrangeParticipants(Map propertyMap, ParentMap parentMap) {
		// Only cells present as keys of propertyMap are examined, so an insert or move reconsiders
		// just the cells it touches; entries that are not activity cells are ignored.
		Object[] cellsToManage = propertyMap.keySet().toArray();

		for (int i = 0; i < cellsToManage.length; i++) {
			Object cell = cellsToManage[i];

			if (cell instanceof NccActivityCell) {
				// Routes, start and end cells, subflows and blocks keep whatever parent they have;
				// only plain activities move between lanes.
				if (cell instanceof NccRouteCell
						|| cell instanceof NccStartCell
						|| cell instanceof NccEndCell
						|| cell instanceof NccSubflowCell
						|| cell instanceof NccBlockCell) {
					continue;
				}

				updateActivityParent((NccActivityCell) cell, propertyMap,
						parentMap);

				continue;
			}

		}
	}

	protected Set updateActivityParent(NccActivityCell ac, Map propertyMap,
			ParentMap parentMap) {
		// Returns the old and new lane cells, zero to two of them. When a different lane
		// intersects the activity, a parent entry moves it there and the activity's performer id
		// and name are copied from that lane's participant. When no lane intersects but it had
		// one, the entry detaches it and clears the performer. When it stays in the same lane, or
		// was and remains outside every lane, nothing is recorded.
		Set oldAndNewPar = new HashSet();

		NccParticipantCell oldPar = (NccParticipantCell) ac.getParent();
		NccParticipantCell newPar = null;

		if (oldPar != null)
			oldAndNewPar.add(oldPar);

		newPar = findParentParticipantForActivity(ac, propertyMap, parentMap);

		if (newPar != null) {
			oldAndNewPar.add(newPar);

			// if find a new parent, must change the old parent
			if (!newPar.equals(oldPar)) {
				parentMap.addEntry(ac, newPar);

				ActivityEx actVo = (ActivityEx) ac.getUserObject();
				Participant parVo = (Participant) newPar.getUserObject();
				actVo.setPerformer(parVo.getId());
				actVo.setPerformerName(parVo.getName());
			}
		} else if ((oldPar) != null) {
			parentMap.addEntry(ac, null);

			ActivityEx actVo = (ActivityEx) ac.getUserObject();

			actVo.setPerformer(null);
			actVo.setPerformerName(null);
		}

		return oldAndNewPar;
	}

	public NccActivityCell getNccActivityCell(String ID) {
		// Linear search for the activity cell whose Activity id equals ID; null when the id
		// matches nothing or the model has no activities.
		Set allActs = NccUfWGraphModel.getAllActivitiesInModel(graphModel());
		if (allActs != null) {
			for (Iterator it = allActs.iterator(); it.hasNext();) {
				NccActivityCell act = (NccActivityCell) it.next();

				// Start and end cells are skipped before the cast, since they are built from a
				// StartOrEndInfo.
				if (act instanceof NccStartCell || act instanceof NccEndCell)
					continue;

				Activity userobj = (Activity) act.getUserObject();
				String curID = userobj.getId();
				if (curID != null && curID.equals(ID)) {
					return act;
				}
			}
		}
		return null;
	}

	public Set getActivitiesNotStartEnd() {
		// Removes start and end cells from the set returned by the model and returns that same
		// set; null passes through when the model has no activities.
		Set allActs = NccUfWGraphModel.getAllActivitiesInModel(graphModel());
		if (allActs != null) {
			ArrayList alStartEnd = new ArrayList();
			for (Iterator it = allActs.iterator(); it.hasNext();) {
				NccActivityCell act = (NccActivityCell) it.next();
				if (act instanceof NccStartCell || act instanceof NccEndCell) {
					alStartEnd.add(act);
				}
			}
			// Start and end cells are gathered first and removed after the loop, so the set is not
			// altered while its iterator runs.
			allActs.removeAll(alStartEnd);
		}
		return allActs;
	}

	public boolean isMissingMakeBillActivity() {
		// Sub approval flows, workflows and sub workflows need no make-bill activity, so they
		// report false. For other types the answer is true unless some generic activity carries
		// the Makebill tag as its app id; a null activity set counts as missing.
		int workflowType = getGraph().getWorkflowProcess().getWorkflowType();
		if (workflowType == WorkflowTypeEnum.SubApproveflow.getIntValue()
				|| workflowType == WorkflowTypeEnum.Workflow.getIntValue()
				|| workflowType == WorkflowTypeEnum.SubWorkflow.getIntValue())
			return false;

		Set allActs = getActivitiesNotStartEnd();

		if (allActs == null)
			return true;

		for (Iterator it = allActs.iterator(); it.hasNext();) {
			NccActivityCell act = (NccActivityCell) it.next();
			Object obj = act.getUserObject();
			if (obj instanceof GenericActivityEx) {
				GenericActivityEx userObj = (GenericActivityEx) obj;
				if (userObj.getAppId().equals(ActivityTypeEnum.Makebill.getTag())) {
					return false;
				}
			}
		}

		return true;
	}

	protected NccParticipantCell findParentParticipantForActivity(
			NccActivityCell ac, Map propertyMap, ParentMap parentMap) {
		NccParticipantCell newPar = null;
		// The activity's bounds and each lane's bounds come from propertyMap when it holds pending
		// values, so a move is judged by where cells are going, not where they are.
		Rectangle2D acRect = getBounds(ac, propertyMap);
		Rectangle2D parRect = null;

		Set participants = NccUfWGraphModel
				.getAllParticipantsInModel(graphModel());
		if (participants == null) {
			return null;
		}

		// The first lane whose rectangle intersects the activity wins; an activity straddling two
		// lanes goes to whichever the participant set yields first, and one touching no lane gets
		// null.
		for (Iterator it = participants.iterator(); it.hasNext();) {
			NccParticipantCell iterPar = (NccParticipantCell) it.next();
			parRect = getBounds(iterPar, propertyMap);

			if (acRect.intersects(parRect)) {
				newPar = iterPar;
				break;
			}
		}

		return newPar;
	}

	public void createWorkflowGraph(WorkflowProcess wp, boolean bShowParticipants) {
		// Stored coordinates are used only when the process package was made by this designer
		// (isMine); other processes get positions from NccGraphUtils auto coordinates and
		// generated start and end cells.
		boolean isMine = false;

		if (NccGraphUtils.isMadeByUFW(wp.getPackage()))
			isMine = true;

		// Lanes come first so that activities inserted next can be assigned to the lane they
		// intersect.
		if (bShowParticipants) {
			createGraphParticipants(wp.getParticipants(), isMine);
		}

		createGraphActivities(wp, isMine);

		// Transitions need the activity cells already in the model, because their endpoints are
		// resolved by activity id.
		createGraphTransitions(wp.getTransitions());

		// Start and end cells come last; in the generated case they are attached to activities
		// found by their incoming and outgoing transitions, which exist only after the previous
		// step.
		createGraphStarts(wp, isMine);

		createGraphEnds(wp, isMine);
	}

	private void createGraphEnds(WorkflowProcess wp, boolean isMine) {

		NccActivityCell source = null;
		NccActivityCell target = null;
		Hashtable viewMap = null;
		boolean isTransitionRouted = false;

		if (isMine) {
			// For a designer-made process, each stored end description yields an end cell
			// connected from the activity named in it; the link is skipped when that activity has
			// no cell.
			List endInfoList = fetchEndInfo(wp);
			Iterator iter = endInfoList.iterator();
			StartOrEndInfo endInfo = null;
			while (iter.hasNext()) {
				endInfo = (StartOrEndInfo) iter.next();
				viewMap = new Hashtable();
				source = getNccActivityCell(endInfo.getActivityId());
				target = createEnd(endInfo, viewMap);
				updateModelAndArrangeParticipants(new Object[] { target },
						null, null, viewMap, "", false);

				if (source != null && target != null)
					connectStartOrEndToActivity(source, target, endInfo);
			}
		} else {
			// Otherwise every activity with no outgoing transition gets an end cell of its own.
			// The activity set is read before any end is inserted, so the new end cells are not
			// scanned themselves.
			Set acs = NccUfWGraphModel.getAllActivitiesInModel(graph.getModel());

			if (acs != null) {
				Iterator it = acs.iterator();
				// Generated ends stack in a column at x=20, 70 apart: the first at y=120, the
				// second at 190, the third at 260, each 36x56.
				int translY = 120;
				while (it.hasNext()) {
					NccActivityCell act = (NccActivityCell) it.next();
					Set trns = act.getOutgoingTransitions();

					if (trns.size() == 0) {
						source = act;

						viewMap = new Hashtable();

						StartOrEndInfo endInfo = new StartOrEndInfo();
						endInfo.setFont(new Font("Dialog", Font.PLAIN, 12));
						endInfo.setTitle(NCLangRes4VoTransl.getNCLangRes()
								.getStrByID("101203", "UPP101203-000084"));
						endInfo.setDimension(new Rectangle(20, translY, 36, 56));
						target = createEnd(endInfo, viewMap);
						translY += 70;

						updateModelAndArrangeParticipants(new Object[] { target },
								null, null, viewMap, "", false);

						if (source != null && target != null)
							connectStartOrEndToActivity(source, target, endInfo);
					}
				}
			}
		}
	}

	private void createGraphStarts(WorkflowProcess wp, boolean isMine) {

		NccActivityCell source = null;
		NccActivityCell target = null;
		Hashtable viewMap = null;
		StartOrEndInfo startInfo = null;

		if (isMine) {
			startInfo = fetchStartInfo(wp);
			if (startInfo == null) {
				return;
			} else {
				// constructStartOrEndInfo leaves the type unset and fetchStartInfo, unlike
				// fetchEndInfo, does not set it, so it is set here.
				startInfo.setType(StartOrEndInfo.DEFAULT_START_TPYE);
				viewMap = new Hashtable();
				// Here the start is the source and the activity named in the info is the target; a
				// missing activity leaves the start unconnected.
				target = getNccActivityCell(startInfo.getActivityId());
				source = createStart(startInfo, viewMap);
				updateModelAndArrangeParticipants(new Object[] { source }, null,
						null, viewMap, "", false);
			}
		} else {
			Set acs = NccUfWGraphModel.getAllActivitiesInModel(graph.getModel());

			if (acs != null) {
				Iterator it = acs.iterator();
				while (it.hasNext()) {
					NccActivityCell act = (NccActivityCell) it.next();
					Set trns = act.getIncomingTransitions();

					// For other processes the first activity found without incoming transitions
					// receives the start at (20,50) sized 36x56; the break means later such
					// activities get none.
					if (trns.size() == 0) {
						target = act;

						viewMap = new Hashtable();

						startInfo = new StartOrEndInfo();
						startInfo.setFont(new Font("Dialog", Font.PLAIN, 12));
						startInfo.setTitle(StartOrEndInfo.DEFAULT_START_TITLE);
						startInfo.setType(StartOrEndInfo.DEFAULT_START_TPYE);
						startInfo.setCellIcon(NccResManager
								.getResourceString("DefaultNccStartCellIcon"));
						startInfo
								.setBackground(StartOrEndInfo.DEFAULT_START_BACKGROUND);
						startInfo.setDimension(new Rectangle(20, 50, 36, 56));
						source = createStart(startInfo, viewMap);
						updateModelAndArrangeParticipants(
								new Object[] { source }, null, null, viewMap, "",
								false);

						break;
					}
				}
			}
		}

		// Both designer-made and generated starts are linked here, by one transition from the
		// start cell to its activity.
		if (source != null && target != null)
			connectStartOrEndToActivity(source, target, startInfo);
	}

	private void connectStartOrEndToActivity(NccActivityCell source,
			NccActivityCell target, StartOrEndInfo info) {

		// Creates a fresh transition with a generated id and the info's transition title, styles
		// it from the info and inserts it connected; it is not added to the process transition
		// list, because insertTransitionByXPDL does not refresh collections.
		if (info == null) {
			return;
		}

		Transition transVo = new BasicTransitionEx(GuidUtils.generate(),
				info.getTransTitle(), "", "");
		genExtAttrs4TransitionByStartOrEndInfo(transVo, info);

		insertTransitionByXPDL(source, target, transVo);
	}

	private void genExtAttrs4TransitionByStartOrEndInfo(Transition transVo,
			StartOrEndInfo info) {

		// Copies the stored line settings into the transition's extended attributes as strings:
		// numbers through String.valueOf, the dashed flag as "true" or "false", the color through
		// CoreUtilities.parseColor, the rest unchanged.
		Map attrs = transVo.getExtendedAttributes();

		attrs.put("RoutingType", info.getRoutingType());

		attrs.put("LineColor", CoreUtilities.parseColor(info.getLineColor()));

		attrs.put("LineWidth", String.valueOf(info.getLineWidth()));

		attrs.put("LineType", String.valueOf(info.getLineType()));

		attrs.put("StartArrow", info.getStartArrow());

		attrs.put("EndArrow", info.getEndArrow());

		attrs.put("Dashed", info.getDashed() ? "true" : "false");

		attrs.put("DashPattern", info.getDashPattern());

		attrs.put("LabelPosition", info.getLabelPosition());

		attrs.put("LabelOffset", info.getLabelOffset());
	}

	private void createGraphTransitions(List list) {

		// Entries that are not Transition instances are skipped.
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			Object transObj = iter.next();
			if (transObj instanceof Transition) {
				Transition transVo = (Transition) transObj;

				Activity fromAct = transVo.getFromActivity();
				Activity toAct = transVo.getToActivity();
				// A missing from or to activity, or one without a cell, yields null, and
				// insertTransitionByXPDL then leaves the transition out of the graph while it
				// stays in the process list.
				NccActivityCell source = fromAct == null ? null
						: getNccActivityCell(fromAct.getId());
				NccActivityCell target = toAct == null ? null
						: getNccActivityCell(toAct.getId());

				insertTransitionByXPDL(source, target, transVo);

			}
		}
	}

	private void insertTransitionByXPDL(NccActivityCell srcActCell,
			NccActivityCell targetActCell, Transition transVo) {

		// Both cells are needed; otherwise the transition is not drawn.
		if (srcActCell == null || targetActCell == null)
			return;

		Hashtable viewMap = new Hashtable();
		NccTransitionCell tCell = createTransition(viewMap, transVo, true,
				false);

		// The edge runs from the source center to the target center, with any stored break points
		// kept in between: the start point is inserted at index 0 and the end point appended.
		// Example: break points [(50,80)] become [start, (50,80), end].
		Point2D startP = getCenter(srcActCell);
		Point2D endP = getCenter(targetActCell);
		Point2D p = graph.fromScreen(startP);
		Point2D p2 = graph.fromScreen(endP);
		Map map = (Map) viewMap.get(tCell);
		List lPoints = GraphConstants.getPoints(map);
		if (lPoints == null) {
			ArrayList list = new ArrayList();
			list.add(p);
			list.add(p2);
			GraphConstants.setPoints(map, list);
		} else {
			lPoints.add(0, p);
			lPoints.add(p2);
			GraphConstants.setPoints(map, lPoints);
		}

		ConnectionSet cs = new ConnectionSet();
		// Both ends connect to the cells' ports within the same insert.
		cs.connect(tCell, (Port) srcActCell.getPort(), (Port) targetActCell
				.getPort());

		// The insert gets a HashMap copy of the view map and no parent map, so the transition is
		// given no parent.
		HashMap propertyMap = new HashMap(viewMap);

		Object[] insert = new Object[] { tCell };
		graphModel().insert(insert, propertyMap, cs, null, null);
	}

	private NccTransitionCell createTransition(Map viewMap,
			Transition transVo, boolean isLoadFromXPDL, boolean isRouting) {
		// Loaded transitions keep their stored attributes untouched; new ones, created with a
		// generated id when none is given, get default extended attributes, with isRouting passed
		// on to the defaults.
		Transition userObject = transVo;

		if (!isLoadFromXPDL) {
			if (transVo == null) {
				transVo = new BasicTransitionEx(GuidUtils.generate(), "", "", "");
			}
			userObject = transVo;
			CoreUtilities.genDefaultExtAttr4Transition(userObject, isRouting);
		}

		// Only the appearance map is built here; points and connections are added by the caller
		// before insertion.
		NccTransitionCell tCell = new NccTransitionCell(userObject);

		Map map = new Hashtable();
		setAppearForTransition(map, userObject);

		viewMap.put(tCell, map);

		return tCell;
	}

	public void insertTransition(Point2D start, Point2D end,
			PortView sourcePortView, PortView targetPortView, boolean isRouting) {
		// Handles an edge drawn by the user between two screen points; both are converted to
		// logical coordinates and become the edge's only points.
		Map viewMap = new Hashtable();

		NccTransitionCell transCell = createTransition(viewMap, null, false,
				isRouting);

		Map map = (Map) viewMap.get(transCell);
		Point2D p = graph.fromScreen(new Point2D.Double(start.getX(), start
				.getY()));
		Point2D p2 = graph.fromScreen(new Point2D.Double(end.getX(), end
				.getY()));
		ArrayList list = new ArrayList();

		// p , p2 is begin and end point of the transition
		list.add(p);
		list.add(p2);
		GraphConstants.setPoints(map, list);
		Object[] insert = new Object[] { transCell };

		ConnectionSet cs = new ConnectionSet();
		// The edge is connected only when both port views are known; otherwise it is inserted
		// loose with just its two points.
		if (sourcePortView != null && targetPortView != null) {
			DefaultPort sPort = (DefaultPort) sourcePortView.getCell();
			DefaultPort tPort = (DefaultPort) targetPortView.getCell();
			cs.connect(transCell, sPort, tPort);

			Object sUserObject = ((NccActivityCell) sPort.getParent())
					.getUserObject();
			Object tUserObject = ((NccActivityCell) tPort.getParent())
					.getUserObject();
			Transition transVo = (Transition) transCell.getUserObject();

			// The transition's from and to activities are set only when neither end is a start or
			// end cell; such links stay graph-only.
			if (sUserObject instanceof StartOrEndInfo
					|| tUserObject instanceof StartOrEndInfo) {
				// if source or target is Start/End , do nothing
			} else {
				transVo.setFromActivity((Activity) sUserObject);
				transVo.setToActivity((Activity) tUserObject);
			}
		}
		// Unlike the load path, this inserts with the view map itself and then refreshes
		// collections, so the transition can enter the process list and the split and join
		// restrictions of its ends are updated.
		graph.getModel().insert(insert, viewMap, cs, null, null);
		refreshCollections(insert, true);
	}

	private void setAppearForTransition(Map map, Transition userObject) {

		// Label position and offset are set only when stored; otherwise JGraph defaults apply.
		Point2D pLabel = CoreUtilities.getLabelPosition(userObject);
		if (pLabel != null)
			GraphConstants.setLabelPosition(map, pLabel);

		Point2D offsetLabel = CoreUtilities.getLabelOffset(userObject);
		if (offsetLabel != null)
			GraphConstants.setOffset(map, offsetLabel);

		GraphConstants.setLineColor(map, CoreUtilities.getLineColor(userObject));

		GraphConstants.setLineWidth(map, CoreUtilities.getLineWidth(userObject));

		RoutingType routingType = CoreUtilities.getRoutingType(userObject);
		// Only the SIMPLE routing type sets a routing attribute; any other leaves routing unset.
		if (routingType == RoutingType.SIMPLE) {
			GraphConstants.setRouting(map, GraphConstants.ROUTING_SIMPLE);
		}

		TLineType lineType = CoreUtilities.getLineType(userObject);

		int iLineType = lineType.getValue();

		// Line type codes map to JGraph line style numbers: 0 to 11, 1 to 13, 2 to 12, anything
		// else to 11.
		switch (iLineType) {
		case 0:
			GraphConstants.setLineStyle(map, 11);
			break;
		case 1:
			GraphConstants.setLineStyle(map, 13);
			break;
		case 2:
			GraphConstants.setLineStyle(map, 12);
			break;
		default:
			GraphConstants.setLineStyle(map, 11);
			break;
		}

		boolean bDashed = CoreUtilities.isTransDashed(userObject);
		float[] dash = CoreUtilities.getDashPattern(userObject);

		// The dash pattern is applied only for dashed transitions.
		if (bDashed)
			GraphConstants.setDashPattern(map, dash);

		// Break points are stored under Integer keys 0 to size-1 and read back in key order, so
		// the points list follows the stored order. Example: keys 0 and 1 give [point0, point1];
		// this list replaces any points set earlier.
		Map points = NccGraphUtils.getBreakPoints(userObject);

		if (points != null && points.size() > 0) {
			ArrayList list = new ArrayList();
			Integer key = null;

			for (int i = 0; i < points.size(); i++) {
				key = new Integer(i);
				Point p = (Point) points.get(key);
				list.add(points.get(key));
			}

			GraphConstants.setPoints(map, list);
		}

		// Arrow settings are string arrays of style index, size and fill flag; for example
		// {"1","10","true"} gives the style returned by getArrowStyleToIndex(1), size 10 and a
		// filled head. Each array needs three entries, the first two numeric.
		String[] startArrow = CoreUtilities.getStartArrow(userObject);
		String[] endArrow = CoreUtilities.getEndArrow(userObject);

		if (startArrow != null) {
			GraphConstants.setLineBegin(map, NccTransitionCell
					.getArrowStyleToIndex(Integer.parseInt(startArrow[0])));
			GraphConstants.setBeginSize(map, Integer.parseInt(startArrow[1]));
			GraphConstants.setBeginFill(map, startArrow[2].equals("true"));
		}

		if (endArrow != null) {
			GraphConstants.setLineEnd(map, NccTransitionCell
					.getArrowStyleToIndex(Integer.parseInt(endArrow[0])));
			GraphConstants.setEndSize(map, Integer.parseInt(endArrow[1]));
			GraphConstants.setEndFill(map, endArrow[2].equals("true"));
		}
	}

	private void createGraphParticipants(List participants, boolean isMine) {
		// Designer-made processes place each lane at its stored dimension; others give every lane
		// the default size at auto coordinates for indexes 0, 1, 2 and so on.
		Iterator iter = participants.iterator();

		Rectangle partRect = null;

		if (isMine) {
			while (iter.hasNext()) {
				Participant partVo = (Participant) iter.next();
				partRect = CoreUtilities.getDimension(partVo);
				insertParticipantAndArrangeParticipants(partRect, partVo, true);
			}
		} else {
			int index = 0;
			// The same Rectangle is reused for every lane; insertParticipantAndArrangeParticipants
			// builds new bounds from it, so changing x and y for the next lane does not move
			// earlier ones.
			partRect = new Rectangle(NccUfWConstants.defParticipantWidth,
					NccUfWConstants.defParticipantHeight);
			while (iter.hasNext()) {
				Point start = NccGraphUtils.getAutoCoordinateByIndex(index);
				partRect.x = start.x;
				partRect.y = start.y;

				Participant partVo = (Participant) iter.next();
				insertParticipantAndArrangeParticipants(partRect, partVo, true);
				index++;
			}
		}
	}

	public void insertParticipantAndArrangeParticipants(Rectangle2D rect,
			Participant partVo, boolean isLoadFromXPDL) {

		// The rectangle's corner is treated as a screen point and converted to logical
		// coordinates; its size is kept.
		Point2D realP = graph.fromScreen(new Point2D.Double(rect.getX(), rect
				.getY()));

		double ulx = realP.getX();
		double uly = realP.getY();
		Rectangle2D bounds = new Rectangle2D.Double(ulx, uly, rect.getWidth(),
				rect.getHeight());

		Hashtable viewMap = new Hashtable();
		NccParticipantCell partCell = createParticipant(bounds, viewMap,
				partVo, isLoadFromXPDL);
		HashMap propertyMap = new HashMap(viewMap);
		ParentMap parentMap = new NccUfWParentMap();
		Object[] insert = new Object[] { partCell };
		// Lanes are inserted with an empty parent map and no collection refresh; new lanes enter
		// the process list inside createParticipant instead.
		graphModel().insert(insert, propertyMap, null, parentMap, null);

		// 将Participant置于底层, 防止Participant总是覆盖在Activity上
		graph.getGraphLayoutCache().toBack(insert);
	}

	protected NccParticipantCell createParticipant(Rectangle2D bounds,
			Map viewMap, Participant partVo, boolean isLoadFromXPDL) {
		// A loaded participant is used as given. A new one, created with a generated id and a
		// localized default name when none is supplied, is appended to the process participant
		// list and given default extended attributes.
		Participant userObject = partVo;

		if (!isLoadFromXPDL) {
			if (partVo == null) {
				partVo = new BasicParticipantEx(GuidUtils.generate(),
						NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
								"UPP101203-000086"), ParticipantType.HUMAN);
			}
			userObject = partVo;

			WorkflowProcess wp = graph.getWorkflowProcess();
			wp.getParticipants().add(userObject);

			genDefaultExtAttr4Participant(bounds, userObject);
		}

		((BasicParticipantEx) userObject).setType(NCLangRes4VoTransl
				.getNCLangRes().getStrByID("101203", "UPP101203-000087"));

		// Every participant reaching this point, loaded or new, has just had its type replaced by
		// the localized label.
		NccParticipantCell partCell = new NccParticipantCell(userObject);

		Map map = new Hashtable();
		GraphConstants.setBounds(map, bounds);

		setAppearForNccParticipantCell(map, userObject);

		viewMap.put(partCell, map);
		return partCell;
	}

	private void setAppearForNccParticipantCell(Map map,
			Participant userObject) {
		// Appearance comes from the participant's extended attributes through CoreUtilities; the
		// label always sits right of the icon and vertically centered.
		GraphConstants.setBackground(map, CoreUtilities
				.getBackground(userObject));
		GraphConstants.setBorderColor(map, CoreUtilities
				.getBorderColor(userObject));
		GraphConstants
				.setLineWidth(map, CoreUtilities.getBorderWidth(userObject));
		GraphConstants.setFont(map, CoreUtilities.getTextFont(userObject));
		GraphConstants.setForeground(map, CoreUtilities
				.getTextColor(userObject));
		GraphConstants.setOpaque(map, CoreUtilities.isOpaque(userObject));

		GraphConstants.setHorizontalTextPosition(map, SwingConstants.RIGHT);

		GraphConstants.setVerticalTextPosition(map, SwingConstants.CENTER);

		String iconClsPath = CoreUtilities.getParticipantIcon(userObject);

		// The icon is set only when the participant asks for one and a path is stored.
		if (CoreUtilities.isUseIcon(userObject) && iconClsPath != null) {
			GraphConstants.setIcon(map, new ImageIcon(NccResManager
					.loadImage(iconClsPath)));
		}
	}

	private void genDefaultExtAttr4Participant(Rectangle2D bounds,
			Participant userObject) {
		// Defaults for a new lane: its dimension from the given bounds, then a fixed font, text
		// and border colors, border width, background, opacity, icon flag and text percent; the
		// icon path is added only when the resource string resolves.
		Map attrs = userObject.getExtendedAttributes();
		attrs.put("Dimension", CoreUtilities.getRect(bounds.getBounds()));
		attrs.put("Font", "Dialog;0;12");
		attrs.put("TextColor", "Color.black");
		attrs.put("Background", "R=248,G=255,B=185");
		attrs.put("BorderColor", "Color.black");
		attrs.put("BorderWidth", "2");
		attrs.put("Opaque", "true");
		attrs.put("UseIcon", "true");
		attrs.put("Exchange", "true");
		attrs.put("TextPercent", NccUfWConstants.DEFALUT_TEXT_PERCENT);

		String iconClsPath = NccResManager
				.getResourceString("DefaultNccParticipantCellIcon");
		if (iconClsPath != null)
			attrs.put("Icon", iconClsPath);
	}

	private void createGraphActivities(WorkflowProcess wp, boolean isMine) {
		// index counts auto-layout slots for activities; it advances for every activity except
		// those insertMaybeActivity reports as placed by performer, so those do not use up a slot.
		List activities = wp.getActivities();
		Iterator it = activities.iterator();
		int index = 0;
		while (it.hasNext()) {
			Object mayBeActivity = it.next();

			if (mayBeActivity instanceof Activity) {
				if (!insertMaybeActivity(index, (Activity) mayBeActivity, wp,
						isMine)) {
					index++;
				}
			}
		}
	}

	private boolean insertMaybeActivity(int index, Activity actVo,
			WorkflowProcess wp, boolean isMine) {

		// Returns true only for an implemented, non-subflow activity whose performer id is set but
		// matches none of the process participants.
		boolean isInsertToParticipant = false;
		Rectangle activityRect = null;
		List parts = wp.getParticipants();

		if (isMine) {
			// Designer-made processes use the stored dimension; others a 76x76 box at the auto
			// slot after all lanes, slot parts.size() + index. Example: with 2 lanes and index 3
			// the activity goes to slot 5.
			activityRect = CoreUtilities.getDimension(actVo);
		} else {
			activityRect = new Rectangle(76, 76);
			Point start = NccGraphUtils
					.getAutoCoordinateByIndex(parts.size() + index);
			activityRect.x = start.x;
			activityRect.y = start.y;
		}

		Implementation impl = actVo.getImplementation();
		if (impl != null) {
			// Subflows are recognised by their implementation and inserted before any performer
			// check.
			if (impl instanceof SubFlow) {
				insertSubflowAndArrangeParticipants(activityRect, actVo, true);
				return false;
			}

			// The loop leaves i at the matching participant's position, or at parts.size() when
			// none matches.
			String parIdOfActivity = actVo.getPerformer();
			if (parIdOfActivity != null && !parIdOfActivity.equals("")) {
				int i = 0;
				for (Iterator iter = parts.iterator(); iter.hasNext();) {
					Participant element = (Participant) iter.next();
					if (element.getId().equals(parIdOfActivity))
						break;
					i++;

				}
				// With no match, the box moves to slot parts.size() shifted 10 right and 40 down.
				// Example: 3 lanes and an unknown performer put it 10 and 40 past the coordinates
				// of slot 3.
				if (i == parts.size()) {

					Point p = NccGraphUtils.getAutoCoordinateByIndex(i);
					activityRect.x = p.x + 10;
					activityRect.y = p.y + 40;
					isInsertToParticipant = true;
				}
			}

			insertGenericAndArrangeParticipants(activityRect, actVo, true);
		} else if (actVo.getRoute() != null) {
			// Activities without an implementation are routes or blocks; anything else is logged
			// and not inserted.
			insertRouteAndArrangeParticipants(activityRect, actVo, true);
		} else if (actVo.getBlockActivity() != null) {
			insertBlockAndArrangeParticipants(activityRect, actVo, true);
		} else {
			Logger.error("FATAL ERROR in insertActivities()!");
		}

		return isInsertToParticipant;
	}

	public void insertGenericAndArrangeParticipants(Rectangle2D rect,
			Activity actVo, boolean isLoadFromXPDL) {

		// The shared insert pattern: the rectangle's corner is converted from screen to logical
		// coordinates, the size kept, the cell created with its attribute map, and the result
		// inserted with lane arrangement. Collections are refreshed only for interactive inserts,
		// since loaded activities are already in the process list.
		Point2D realP = graph.fromScreen(new Point2D.Double(rect.getX(), rect
				.getY()));

		double ulx = realP.getX();
		double uly = realP.getY();
		Rectangle2D bounds = new Rectangle2D.Double(ulx, uly, rect.getWidth(),
				rect.getHeight());

		boolean bOutsideParticipant = false;

		NccActivityCell actCell = null;

		if (!bOutsideParticipant) {
			Map viewMap = new Hashtable();
			actCell = createGenericActivity(bounds, viewMap, actVo,
					isLoadFromXPDL);
			updateModelAndArrangeParticipants(new Object[] { actCell }, null,
					null, viewMap, "MessageInsertingGenericActivity",
					!isLoadFromXPDL);
		}
	}

	// 此方法参考insertGenericAndArrangeParticipants() 完成添加角色功能
	public void insertGenericActivityAndParticipent(Rectangle2D rect,
			Activity actVo, boolean isLoadFromXPDL) {
		// Same as insertGenericAndArrangeParticipants, but first derives a participant from the
		// activity's organize data.
		Point2D realP = graph.fromScreen(new Point2D.Double(rect.getX(), rect
				.getY()));

		double ulx = realP.getX();
		double uly = realP.getY();
		Rectangle2D bounds = new Rectangle2D.Double(ulx, uly, rect.getWidth(),
				rect.getHeight());

		boolean bOutsideParticipant = false;

		NccActivityCell actCell = null;

		if (!bOutsideParticipant) {
			Map viewMap = new Hashtable();
			actCell = createGenericActivity(bounds, viewMap, actVo,
					isLoadFromXPDL);

			// The performer is set before the lane arrangement runs; if the new cell intersects a
			// lane, that lane's participant then replaces it, and otherwise it stays.
			createParticipent(actCell.getUserObject());

			updateModelAndArrangeParticipants(new Object[] { actCell }, null,
					null, viewMap, "MessageInsertingGenericActivity",
					!isLoadFromXPDL);
		}
	}

	private void createParticipent(Object act) {
		// Only generic activities get a participant. Its name comes from the OrganizeTransferObj
		// extended attribute, or is null without one, and the unit's key, type and owning org are
		// copied into its extended attributes when present.
		if (act instanceof GenericActivityEx) {

			WorkflowProcess ps = graph.getWorkflowProcess();
			GenericActivityEx ex = (GenericActivityEx) act;
			OrganizeTransferObj transferObj = (OrganizeTransferObj) CoreUtilities
					.getValueOfExtendedAttr(ex, "OrganizeTransferObj");
			
			Participant partVo = new BasicParticipantEx(GuidUtils.generate(),
					transferObj == null ? null : transferObj.getOrgUnitName(),
					ParticipantType.HUMAN);
			if (transferObj != null) {
				Map attrs = partVo.getExtendedAttributes();
				if (transferObj.getOrgUnitPK() != null)
					attrs.put("OrganizeUnitPK", transferObj.getOrgUnitPK());
				if (transferObj.getOrgUnitType() != null)
					attrs.put("OrganizeUnitType", transferObj.getOrgUnitType());
				if (transferObj.getBelongOrg() != null)
					attrs.put("OrganizeUnitBelongOrg", transferObj.getBelongOrg());
			}
			// The participant is appended only when CoreUtilities finds no equal one in the
			// process; the activity's performer is set to the new participant's id in either case.
			if (!CoreUtilities.isParticipantAlreadyExist(partVo, ps))
				ps.getParticipants().add(partVo);
			ex.setPerformer(partVo.getId());

		}
	}

	protected NccActivityCell createGenericActivity(Rectangle2D bounds,
			Map viewMap, Activity actVo, boolean isLoadFromXPDL) {
		// Loaded activities keep their stored shape; new ones are rectangles. With no activity
		// supplied, a generic one with a generated id, a localized default name, no implementation
		// and the default icon is created and marked as default.
		Activity userObject = actVo;
		ShapeStyle shapeStyle = ShapeStyle.RECTANGLE;

		boolean isDefaultActivity = false;

		if (isLoadFromXPDL) { // load from .xpdl file
			shapeStyle = CoreUtilities.getShapeStyle(userObject);
		} else { // plug in a new Activity
			WorkflowProcess wp = graph.getWorkflowProcess();

			if (actVo == null) {
				isDefaultActivity = true;
				actVo = new GenericActivityEx(GuidUtils.generate(),
						NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
								"UPP101203-000164"), wp);
				actVo.setImplementation(new NoImplementation());
				actVo.setIcon(NccResManager
						.getResourceString("DefaultGenericCellIcon"));
			}

			userObject = actVo;
		}

		if (userObject instanceof GenericActivityEx) {
			GenericActivityEx gae = (GenericActivityEx) userObject;

			// Only such default activities are turned into make-bill or manual steps.
			if (isDefaultActivity) {
				makeDefaultGenericActivity(gae, bounds);
			}

			// A non-blank app id sets both app name and type from the matching ActivityTypeEnum;
			// this runs after makeDefaultGenericActivity, so a default activity's newly set id is
			// used.
			String appId = gae.getAppId();
			if (appId.trim().length() != 0) {
				gae.setAppName(ActivityTypeEnum.fromTag(appId).toString());
				gae.setType(ActivityTypeEnum.fromTag(appId).toString());
			}

			// The organize data is rebuilt from the current performer, replacing what the activity
			// held; it becomes null when the performer is not a process participant.
			gae.setOrganizeTransferObj(getOrganizeTransferObj(graph
					.getWorkflowProcess(), gae));

		} else {
			((ActivityEx) userObject).setType(NCLangRes4VoTransl
					.getNCLangRes().getStrByID("101203", "UPP101203-000089"));
		}

		// The cell is returned with its bounds and appearance in viewMap; the caller inserts it.
		NccActivityCell actCell = new NccActivityCell(userObject);
		actCell.setShapeStyle(shapeStyle);

		Map map = new Hashtable();
		GraphConstants.setBounds(map, bounds);
		setAppearForNccActivityCell(map, userObject);
		viewMap.put(actCell, map);

		return actCell;
	}

	private OrganizeTransferObj getOrganizeTransferObj(WorkflowProcess wp,
			GenericActivityEx gae) {

		// Fills name and type name from the activity, then, if the performer id resolves to a
		// process participant, copies that participant's organize key, type and owning org.
		// Without such a participant null is returned and the partly filled object is dropped.
		OrganizeTransferObj obj = new OrganizeTransferObj();

		List parts = wp.getParticipants();
		String performerGuid = gae.getPerformer();

		Participant participant = NccDesignerUtilsPub.getParticipant(
				performerGuid, parts);

		obj.setOrgUnitTypeName(gae.getPerformerType());
		obj.setOrgUnitName(gae.getPerformerName());

		if (participant != null) {
			String orgunitpk = (String) CoreUtilities.getValueOfExtendedAttr(
					participant, "OrganizeUnitPK");

			String orgunittype = (String) CoreUtilities
					.getValueOfExtendedAttr(participant, "OrganizeUnitType");

			String orgunitBelong = (String) CoreUtilities
					.getValueOfExtendedAttr(participant, "OrganizeUnitBelongOrg");

			obj.setBelongOrg(orgunitBelong);

			obj.setOrgUnitPK(orgunitpk);

			obj.setOrgUnitType(orgunittype);
			
			return obj;
		}

		return null;
	}

	private void makeDefaultGenericActivity(GenericActivityEx gae,
			Rectangle2D dropPoint) {
		// Decides what a freshly dropped default activity becomes; approval flows and workflows
		// count as main flows.
		WorkflowProcess wp = gae.getWorkflowProcess();

		Participant billMaker = NccDesignerUtilsPub
				.getBillMakerParticipant(wp);

		boolean isMainFlow = (wp.getWorkflowType() == WorkflowTypeEnum.Approveflow
				.getIntValue())
				|| (wp.getWorkflowType() == WorkflowTypeEnum.Workflow
						.getIntValue());

		OrganizeTransferObj transferObj = gae.getOrganizeTransferObj();

		// In a main flow with no bill-maker participant yet, the activity becomes the make-bill
		// step: one application tool tagged with the start type, matching app id, name and type,
		// the make-bill icon and its default attributes.
		if (billMaker == null && isMainFlow) {
			// no bill maker yet in a main flow: this activity becomes the make bill activity
			if (isMainFlow) {
				ToolSet toolset = new ToolSet();
				Tool tool = new Tool(getStartActivityType().getTag());
				tool.setToolType(ToolType.APPLICATION);
				toolset.getTools().add(tool);
				gae.setImplementation(toolset);
				gae.setAppId(this.getStartActivityType().getTag());
				gae.setAppName(this.getStartActivityType().toString());
				gae.setType(this.getStartActivityType().toString());
				gae.setIcon(getDefaultActivityIcon(true));
				
				CoreUtilities.fillDefaultExtAttr4MakeBillActivity(gae);
			}
		} else {
			//for the only used for start activity, do nothing
			if(transferObj!=null&&transferObj.isOnlyUsedForStart()){
			  return;
		    }

			// Otherwise it becomes a manual step whose tool and app id carry the tag for this
			// workflow type, with the manual icon and check-bill default attributes. Example: in
			// an approval flow where getBillMakerParticipant already returns a participant, a new
			// activity gets the Checkbill tag.
			ToolSet toolset = new ToolSet();
			Tool tool = new Tool(this.getManualActivityType(wp
					.getWorkflowType()).getTag());
			tool.setToolType(ToolType.APPLICATION);
			toolset.getTools().add(tool);
			gae.setImplementation(toolset);
			gae.setAppId(this.getManualActivityType(wp.getWorkflowType())
					.getTag());
			gae
					.setAppName(getManualActivityType(wp.getWorkflowType())
							.toString());
			gae.setType(getManualActivityType(wp.getWorkflowType())
					.toString());
			gae.setIcon(getDefaultActivityIcon(false));
			CoreUtilities.fillDefaultExtAttr4CheckBillActivity(gae);
		}
	}

	protected ActivityTypeEnum getManualActivityType(int wfType) {
		// Approval and sub-approval flows use Checkbill, workflows and sub-workflows Manual; other
		// types get null.
		if (wfType == WorkflowTypeEnum.Approveflow.getIntValue()
				|| wfType == WorkflowTypeEnum.SubApproveflow.getIntValue())
			return ActivityTypeEnum.Checkbill;
		else if (wfType == WorkflowTypeEnum.Workflow.getIntValue()
				|| wfType == WorkflowTypeEnum.SubWorkflow.getIntValue())
			return ActivityTypeEnum.Manual;

		return null;
	}

	protected ActivityTypeEnum getStartActivityType() {
		// Subclasses can override this to give main flows a different first activity type.
		return ActivityTypeEnum.Makebill;
	}

	private String getDefaultActivityIcon(boolean isMakeBill) {

		// Classpath resource paths, later resolved through NccResManager.loadImage when the
		// activity cell's appearance is built.
		if (isMakeBill) {
			return "nc/ui/wfengine/designer/resources/billmaker.png";
		} else {
			return "nc/ui/wfengine/designer/resources/manualActivity.png";
		}
	}

	private void setAppearForNccActivityCell(Map map, Activity userObject) {
		// The same attribute set as setAppearForStartOrEnd, read from the activity's extended
		// attributes through CoreUtilities, with the same text position codes 0 to 3.
		GraphConstants.setBackground(map, CoreUtilities
				.getBackground(userObject));

		if (CoreUtilities.hasBorder(userObject))
			GraphConstants.setBorderColor(map, CoreUtilities
					.getBorderColor(userObject));
		else
			GraphConstants.setRemoveAttributes(map, new Object[] { "border",
					"bordercolor" });

		GraphConstants
				.setLineWidth(map, CoreUtilities.getBorderWidth(userObject));

		String iconClsPath = userObject.getIcon();
		URL iconURL = NccResManager.loadImage(iconClsPath);

		// An icon is used only when enabled and its path resolves to a URL.
		if (CoreUtilities.isUseIcon(userObject) && iconURL != null) {
			GraphConstants.setIcon(map, new ImageIcon(iconURL));

			int allignment = CoreUtilities.getTextPosition(userObject)
					.getValue();

			// 0:Left 1:Right 2:above 3:below
			switch (allignment) {
			case 0:
				GraphConstants.setHorizontalTextPosition(map, SwingConstants.LEFT);
				GraphConstants.setVerticalTextPosition(map, SwingConstants.CENTER);
				break;
			case 1:
				GraphConstants.setHorizontalTextPosition(map, SwingConstants.RIGHT);
				GraphConstants.setVerticalTextPosition(map, SwingConstants.CENTER);
				break;
			case 2:
				GraphConstants.setVerticalTextPosition(map, SwingConstants.TOP);
				break;
			case 3:
				GraphConstants.setVerticalTextPosition(map, SwingConstants.BOTTOM);
				break;
			default:
				break;
			}
		}

		GraphConstants.setFont(map, CoreUtilities.getTextFont(userObject));

		GraphConstants
				.setForeground(map, CoreUtilities.getTextColor(userObject));

		GraphConstants.setOpaque(map, CoreUtilities.isOpaque(userObject));
	}

	private void genDefaultExtAttr4Subflow(Rectangle2D bounds, Activity act) {

		// Defaults for a new subflow: text below the icon (code 3, as mapped in
		// setAppearForNccActivityCell), no border, not opaque, icon enabled.
		Map attrs = act.getExtendedAttributes();

		attrs.put("Font", "Dialog;0;12");
		attrs.put("TextColor", "Color.black");

		// 0:Left 1:Right 2:above 3:below
		attrs.put("TextPosition", String.valueOf(3));
		attrs.put("Background", "Color.lightGray");
		attrs.put("HasBorder", "false");
		attrs.put("BorderColor", "Color.black");
		attrs.put("BorderWidth", "2");
		attrs.put("Opaque", "false");
		attrs.put("UseIcon", "true");
		attrs.put("Exchange", "true");
	}

	public void insertSubflowAndArrangeParticipants(Rectangle2D rect,
			Activity actVo, boolean isLoadFromXPDL) {

		// Same insert pattern as the generic case, producing a subflow cell.
		Point2D realP = graph.fromScreen(new Point2D.Double(rect.getX(), rect
				.getY()));

		double ulx = realP.getX();
		double uly = realP.getY();
		Rectangle2D bounds = new Rectangle2D.Double(ulx, uly, rect.getWidth(),
				rect.getHeight());

		boolean bOutsideParticipant = false;

		NccSubflowCell subflowCell = null;

		if (!bOutsideParticipant) {
			Map viewMap = new Hashtable();
			subflowCell = createSubflow(bounds, viewMap, actVo, isLoadFromXPDL);
			updateModelAndArrangeParticipants(new Object[] { subflowCell },
					null, null, viewMap, "MessageInsertingSubflowActivity",
					!isLoadFromXPDL);
		}
	}

	protected NccSubflowCell createSubflow(Rectangle2D bounds, Map viewMap,
			Activity actVo, boolean isLoadFromXPDL) {
		// New subflows get an ActivityEx with a localized name, a SubFlow implementation with its
		// own generated id, the subflow icon and default attributes; loaded ones keep their stored
		// shape.
		Activity userObject = actVo;
		ShapeStyle shapeStyle = ShapeStyle.RECTANGLE;

		if (isLoadFromXPDL) { // 从XPDL文件读入
			shapeStyle = CoreUtilities.getShapeStyle(userObject);
		} else { // 从Plug In产生新的Activity
			WorkflowProcess wp = graph.getWorkflowProcess();

			if (actVo == null) {

				actVo = new ActivityEx(GuidUtils.generate(),
						NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
								"UPP101203-000090"), wp);
				SubFlow sf = new SubFlow(GuidUtils.generate());
				actVo.setImplementation(sf);
				actVo.setIcon(NccResManager
						.getResourceString("DefaultNccSubflowCellIcon"));
			}

			userObject = actVo;

			genDefaultExtAttr4Subflow(bounds, userObject);
		}

		int wfType = actVo.getWorkflowProcess().getWorkflowType();
		if (wfType == WorkflowTypeEnum.Workflow.getIntValue()
				|| wfType == WorkflowTypeEnum.SubWorkflow.getIntValue()) {
			((ActivityEx) userObject).setType(NCLangRes4VoTransl
					.getNCLangRes().getStrByID("101203", "UPP101203-000160"));
		} else {
			((ActivityEx) userObject).setType(NCLangRes4VoTransl
					.getNCLangRes().getStrByID("101203", "UPP101203-000091"));
		}
		((ActivityEx) userObject).setType(NCLangRes4VoTransl
				.getNCLangRes().getStrByID("pfworkflow",
						"subflowActivityToolLabel"));

		NccSubflowCell sbf = new NccSubflowCell(userObject);

		sbf.setShapeStyle(shapeStyle);

		Map map = new Hashtable();

		GraphConstants.setBounds(map, bounds);

		setAppearForNccActivityCell(map, userObject);

		viewMap.put(sbf, map);

		return sbf;
	}

	public void insertBlockAndArrangeParticipants(Rectangle2D rect,
			Activity actVo, boolean isLoadFromXPDL) {

		// Same insert pattern, producing a block cell.
		Point2D realP = graph.fromScreen(new Point2D.Double(rect.getX(), rect
				.getY()));

		double ulx = realP.getX();
		double uly = realP.getY();
		Rectangle2D bounds = new Rectangle2D.Double(ulx, uly, rect.getWidth(),
				rect.getHeight());

		boolean bOutsideParticipant = false;

		NccBlockCell blockCell = null;

		if (!bOutsideParticipant) {
			Map viewMap = new Hashtable();
			blockCell = createBlockActivity(bounds, viewMap, actVo,
					isLoadFromXPDL);
			updateModelAndArrangeParticipants(new Object[] { blockCell }, null,
					null, viewMap, "MessageInsertingBlockActivity",
					!isLoadFromXPDL);
		}
	}

	protected NccBlockCell createBlockActivity(Rectangle2D bounds, Map viewMap,
			Activity actVo, boolean isLoadFromXPDL) {
		// A new block gets a BlockActivity with its own generated block id; refreshCollections
		// later creates the process activity set under that id.
		Activity userObject = actVo;
		ShapeStyle shapeStyle = ShapeStyle.RECTANGLE;

		if (isLoadFromXPDL) { // 从XPDL文件读入
			shapeStyle = CoreUtilities.getShapeStyle(userObject);
		} else { // 从Plug In产生新的Activity
			WorkflowProcess wp = graph.getWorkflowProcess();

			if (actVo == null) {
				actVo = new ActivityEx(GuidUtils.generate(),
						NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
								"UPP101203-000092"), wp);
				BlockActivity ba = new BlockActivity();
				ba.setBlockId(GuidUtils.generate());
				actVo.setBlockActivity(ba);
				actVo.setIcon(NccResManager
						.getResourceString("DefaultNccBlockCellIcon"));
			}

			userObject = actVo;
		}

		((ActivityEx) userObject).setType(NCLangRes4VoTransl
				.getNCLangRes().getStrByID("101203", "UPP101203-000093"));

		NccBlockCell baCell = new NccBlockCell(userObject);
		baCell.setShapeStyle(shapeStyle);

		Map map = new Hashtable();

		GraphConstants.setBounds(map, bounds);

		setAppearForNccActivityCell(map, userObject);

		viewMap.put(baCell, map);

		return baCell;
	}

	public void insertRouteAndArrangeParticipants(Rectangle2D rect,
			Activity actVo, boolean isLoadFromXPDL) {

		// Same insert pattern, producing a route cell.
		Point2D realP = graph.fromScreen(new Point2D.Double(rect.getX(), rect
				.getY()));

		double ulx = realP.getX();
		double uly = realP.getY();
		Rectangle2D bounds = new Rectangle2D.Double(ulx, uly, rect.getWidth(),
				rect.getHeight());

		boolean bOutsideParticipant = false;

		NccRouteCell rCell = null;

		if (!bOutsideParticipant) {
			Map viewMap = new Hashtable();
			rCell = createRoute(bounds, viewMap, actVo, isLoadFromXPDL);
			updateModelAndArrangeParticipants(new Object[] { rCell }, null,
					null, viewMap, "MessageInsertingRouteActivity",
					!isLoadFromXPDL);
		}
	}

	// 添加自动任务插入处理

	public void insertAutoactivitytoolParticipants(Rectangle2D rect,
			Activity actVo, boolean isLoadFromXPDL) {

		// Same insert pattern for an automatic activity, which is a plain activity cell and so
		// takes part in lane arrangement.
		Point2D realP = graph.fromScreen(new Point2D.Double(rect.getX(), rect
				.getY()));

		double ulx = realP.getX();
		double uly = realP.getY();
		Rectangle2D bounds = new Rectangle2D.Double(ulx, uly, rect.getWidth(),
				rect.getHeight());

		boolean bOutsideParticipant = false;

		NccActivityCell rCell = null;

		if (!bOutsideParticipant) {
			Map viewMap = new Hashtable();
			rCell = createAutoactivitytool(bounds, viewMap, actVo, isLoadFromXPDL);
			updateModelAndArrangeParticipants(new Object[] { rCell }, null,
					null, viewMap, "MessageInsertingAutoeActivity", !isLoadFromXPDL);
		}
	}

	protected NccActivityCell createAutoactivitytool(Rectangle2D bounds, Map viewMap,
			Activity actVo, boolean isLoadFromXPDL) {
		// A new automatic activity is a generic activity with the automatic icon, one procedure
		// tool tagged Auto and described by the localized label, its name set to Auto's string,
		// and the route defaults for its extended attributes; the label also becomes its type.
		Activity userObject = actVo;
		ShapeStyle shapeStyle = ShapeStyle.RECTANGLE;
		String lang = NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
		"UPP101203-000177");

		if (isLoadFromXPDL) { // 从XPDL文件读入
			shapeStyle = CoreUtilities.getShapeStyle(userObject);
		} else { // 从Plug In产生新的Activity
			WorkflowProcess wp = graph.getWorkflowProcess();

			if (actVo == null) {
				actVo = new GenericActivityEx(GuidUtils.generate(), lang, wp);
				actVo.setIcon(NccResManager
						.getResourceString("autoActivityImage"));
				ToolSet toolset = new ToolSet();
				Tool tool = new Tool(ActivityTypeEnum.Auto.getTag());
				tool.setToolType(ToolType.PROCEDURE);
				tool.setDescription(lang);
				toolset.getTools().add(tool);

				actVo.setImplementation(toolset);
				
				actVo.setName(ActivityTypeEnum.Auto.toString());
			}

			userObject = actVo;

			CoreUtilities.fillDefaultExtAttr4Route(userObject);

			shapeStyle = ShapeStyle.RECTANGLE;
		}

		((ActivityEx) userObject).setType(lang);

		NccActivityCell actCell = new NccActivityCell(userObject);
		actCell.setShapeStyle(shapeStyle);

		Map map = new Hashtable();

		GraphConstants.setBounds(map, bounds);

		setAppearForNccActivityCell(map, userObject);

		viewMap.put(actCell, map);

		return actCell;
	}

	protected NccRouteCell createRoute(Rectangle2D bounds, Map viewMap,
			Activity actVo, boolean isLoadFromXPDL) {
		// New routes get an ActivityEx named "R" with an empty Route, the route icon and route
		// defaults, and are drawn as rectangles; loaded ones take their stored shape.
		Activity userObject = actVo;
		ShapeStyle shapeStyle = ShapeStyle.CIRCLE;

		if (isLoadFromXPDL) { // 从XPDL文件读入
			shapeStyle = CoreUtilities.getShapeStyle(userObject);
		} else { // 从Plug In产生新的Activity
			WorkflowProcess wp = graph.getWorkflowProcess();

			if (actVo == null) {
				actVo = new ActivityEx(GuidUtils.generate(), "R", wp);
				Route r = new Route();
				actVo.setRoute(r);
				actVo.setIcon(NccResManager
						.getResourceString("DefaultNccRouteCellIcon"));
			}

			userObject = actVo;

			CoreUtilities.fillDefaultExtAttr4Route(userObject);

			shapeStyle = ShapeStyle.RECTANGLE;
		}

		((ActivityEx) userObject).setType(NCLangRes4VoTransl
				.getNCLangRes().getStrByID("101203", "UPP101203-000094"));

		NccRouteCell rCell = new NccRouteCell(userObject);
		rCell.setShapeStyle(shapeStyle);

		Map map = new Hashtable();

		GraphConstants.setBounds(map, bounds);

		setAppearForNccActivityCell(map, userObject);

		viewMap.put(rCell, map);

		return rCell;
	}

	public void insertCellsAndArrangeParticipants(Object[] insert, Map viewMap) {

		// Inserts already prepared cells, such as duplicates, with their view map; lanes are
		// rearranged and the process lists updated.
		updateModelAndArrangeParticipants(insert, null, null, // NoParentMap
				viewMap, "MessageDuplicatingObject", true);
	}

	public void removeCellsAndArrangeParticipants(Object[] cellsToDelete) {
		// Deletes the given cells together with their descendants and every edge attached to any
		// of them, then removes the matching activities, transitions and activity sets from the
		// process. Null, empty or port-only input changes nothing.
		Set participantsToArrange = new HashSet();
		Map propertyMap = new HashMap();
		ParentMap parentMap = new NccUfWParentMap();
		Set ports = new HashSet();

		if (cellsToDelete != null) {
			if (cellsToDelete.length <= 0)
				return;

			int i = 0;
			for (i = 0; i < cellsToDelete.length; i++) {
				if (cellsToDelete[i] instanceof NccParticipantCell) {
					NccParticipantCell cell = ((NccParticipantCell) cellsToDelete[i]);
				} else if (cellsToDelete[i] instanceof Port) {
					ports.add(cellsToDelete[i]);
				}
			}

			// Ports are dropped from the request itself; those of deleted cells come back as
			// descendants.
			Set ctd = new HashSet(Arrays.asList(cellsToDelete));
			ctd.removeAll(ports);
			if (ctd.size() == 0) {
				return;
			}

			cellsToDelete = ctd.toArray();
			// Descendants include children such as activities inside a deleted lane; getEdges adds
			// every edge connected to any of them, so no transition is left hanging.
			List cellsToDel = DefaultGraphModel.getDescendants(graphModel(),
					cellsToDelete);
			Set edges = DefaultGraphModel
					.getEdges(graphModel(), cellsToDel.toArray());

			cellsToDel.addAll(edges);

			Set allEdgesToDelete = new HashSet();
			Set allCellsToDelete = new HashSet();

			Iterator it = cellsToDel.iterator();
			while (it.hasNext()) {
				Object cell = it.next();
				if (cell instanceof Edge) {
					allEdgesToDelete.add(cell);
				} else if (!(cell instanceof Port)) {
					allCellsToDelete.add(cell);
				}
			}

			cellsToDelete = allCellsToDelete.toArray();
			// Each deleted vertex gets a null parent entry, and the lane of each deleted activity
			// is noted.
			for (i = 0; i < cellsToDelete.length; i++) {
				Object parent = ((DefaultMutableTreeNode) cellsToDelete[i])
						.getParent();

				if (parent != null && parent instanceof NccParticipantCell
						&& cellsToDelete[i] instanceof NccActivityCell)
					participantsToArrange.add(parent);

				parentMap.addEntry(cellsToDelete[i], null);
			}

			// Removal happens before refreshCollections, so the split and join counts there
			// already exclude deleted edges and endpoints are found by id.
			graphModel().removeAndEdit(cellsToDel.toArray(), propertyMap);
			refreshCollections(cellsToDel.toArray(), false);
		}

	}

	public void moveCellsAndArrangeParticipants(Map propertyMap) {
		// propertyMap holds the new logical bounds; lanes are rearranged for moved activities,
		// nothing is inserted and the process lists stay as they are.
		updateModelAndArrangeParticipants(null, propertyMap, null, null,
				"MessageMovingObjects", false);
	}

	public StartOrEndInfo fetchStartInfo(WorkflowProcess wp) {
		// Reads the start description from the UFW_StartOfWorkflow process attribute and parses
		// it.
		Map attrs = wp.getExtendedAttributes();
		String value = "";

		if (attrs.containsKey("UFW_StartOfWorkflow")) {
			value = (String) attrs.get("UFW_StartOfWorkflow");
		}

		StartOrEndInfo startInfo = constructStartOrEndInfo(value);

		return startInfo;
	}

	public List fetchEndInfo(WorkflowProcess wp) {
		// Every attribute whose key contains UFW_EndOfWorkflow yields one end description, so
		// several numbered keys give several ends, in key-set order; each gets the end type, and
		// those parsed to null are skipped.
		ArrayList endInfoList = new ArrayList();

		Map attrs = wp.getExtendedAttributes();
		String extAttrValue = "";
		Set extAttrKeys = attrs.keySet();

		Iterator iter = extAttrKeys.iterator();
		String key = "";
		StartOrEndInfo endInfo = null;

		while (iter.hasNext()) {
			key = (String) iter.next();
			if (key.indexOf("UFW_EndOfWorkflow") >= 0) {
				extAttrValue = (String) attrs.get(key);
				endInfo = constructStartOrEndInfo(extAttrValue);
				if (endInfo != null) {
					endInfo.setType(StartOrEndInfo.DEFAULT_END_TYPE);
					endInfoList.add(endInfo);
				}
			}
		}

		return endInfoList;
	}

	private StartOrEndInfo constructStartOrEndInfo(String strInfo) {

		// Splits the description at '@'. Null or no tokens give null; otherwise fields 0 to 23 are
		// required and a shorter list throws ArrayIndexOutOfBoundsException, while field 24, the
		// label offset, is optional.
		String[] infos = CoreUtilities.tokenize(strInfo, "@");

		StartOrEndInfo startInfo = new StartOrEndInfo();

		if (infos == null || infos.length == 0) {
			return null;
		}

		// Fields 0 to 13 describe the cell: activity id, title ("-1" meaning empty), dimension,
		// shape index, font, text color, text position index, background, border flag, border
		// color and width, opacity, icon flag and transition title, again with "-1" for empty.
		startInfo.setActivityId(infos[0]);
		startInfo.setTitle(infos[1].equals("-1") ? "" : infos[1]);
		startInfo.setDimension(CoreUtilities.parseRectString(infos[2]));
		// Shape and text position are indexes into the VALUES arrays, so an out-of-range number
		// throws.
		startInfo.setShapeStyle(ShapeStyle.VALUES[Integer.parseInt(infos[3])]);
		startInfo.setFont(CoreUtilities.parseFontString(infos[4]));

		startInfo.setTextColor(CoreUtilities.getColor(infos[5]));
		startInfo.setTextPosition(TextPosition.VALUES[Integer
				.parseInt(infos[6])]);

		startInfo.setBackground(CoreUtilities.getColor(infos[7]));

		startInfo.setHasBorder(infos[8].equals("true"));
		startInfo.setBorderColor(CoreUtilities.getColor(infos[9]));
		startInfo.setBorderWidth(Float.parseFloat(infos[10]));

		startInfo.setOpaque(infos[11].equals("true"));
		startInfo.setUseIcon(infos[12].equals("true"));

		startInfo.setTransTitle(infos[13].equals("-1") ? "" : infos[13]);

		// the remaining fields describe the connecting transition
		startInfo.setStartArrow(infos[14]);
		startInfo.setEndArrow(infos[15]);
		startInfo.setLineWidth(Float.parseFloat(infos[16]));
		startInfo.setLineColor(CoreUtilities.getColor(infos[17]));
		startInfo.setLineType(Integer.parseInt(infos[18]));
		startInfo.setRoutingType(infos[19]);
		startInfo.setDashed(infos[20].equals("true"));
		startInfo.setDashPattern(infos[21]);
		startInfo.setLabelPosition(infos[22]);

		// Field 23 holds the icon resource.
		startInfo.setCellIcon(infos[23]);

		if (infos.length > 24) {
			startInfo.setLabelOffset(infos[24]);
		}

		return startInfo;
	}

}
