/*
 * Base for workflow diagram vertices: it keeps a shape style, finds transitions attached through
 * the cell's port children, and pushes an activity's display settings into the graph. updateCell
 * gathers font, colours, text position, background, border, opacity and icon into one attribute
 * map and applies it in one layout-cache edit. When the shape changed, it first calls changeShape,
 * which rebuilds the view and strips the ports. Linking defaults allow targets only, and clone
 * leaves the copying of the user object to subclasses.
 */
package fendetor.riawf.flowchar.graph;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ShapeStyle;
import nc.vo.wfengine.core.util.CoreUtilities;

import fendetor.riawf.flowchar.NccFlowChart;
import fendetor.riawf.flowchar.NccIWorkflowCell;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.Port;

/**
 * <b> NC 工作流流程图对象基类 </b>
 */
public abstract class NccAbstractFlowCell extends DefaultGraphCell implements
		NccIWorkflowCell, NccLinkable{

	/**
	 * 默认构造方法
	 */
	public NccAbstractFlowCell() {
		this(null);
	}

	/**
	 * 默认构造方法
	 */
	public NccAbstractFlowCell(Object userObject) {
		super(userObject);
	}

	/**
	 * int
	 */
	protected int activityVisualType = 0;


    /**
     * Starts as a rectangle; changeShape overwrites it from the workflow element's style before
     * the view is rebuilt.
     */
    private ShapeStyle _shapeStyle = ShapeStyle.RECTANGLE;


    /**
     * Sets graph cell shape style.
     */
    public void setShapeStyle(ShapeStyle shape) {
        _shapeStyle = shape;
    }

    /**
     * Gets graph cell shape style.
     */
    public ShapeStyle getShapeStyle() {
        return _shapeStyle;
    }

	/**
	 * 获取Cell所有的端口
	 */
	private List getPorts() {
		// Only DefaultPort children count, in child order; a cell with no ports yields an empty
		// list, so both transition queries then return empty sets.
		List list = new ArrayList();
		Enumeration e = children();
		while (e.hasMoreElements()) {
			Object child = e.nextElement();
			if (child instanceof DefaultPort)
				list.add(child);
		}
		return list;
	}

	/**
	 * Returns a Set of all Transitions goes into this Activity
	 * 
	 */
	public Set getIncomingTransitions() {
		// Every edge on the ports must be an NccTransitionCell whose target is a DefaultPort, or a
		// cast fails; the set keeps each edge once.
		Set inputTransitions = new HashSet();
		List ports = getPorts();
		Iterator iter = ports.iterator();
		while (iter.hasNext()) {
			DefaultPort port = (DefaultPort) iter.next();
			Iterator i = port.edges();
			while (i.hasNext()) {
				NccTransitionCell l = (NccTransitionCell) i.next();
				Object target = ((DefaultPort) l.getTarget()).getParent();
				// Identity test against the target port's parent; a self-loop on this cell appears
				// in both this set and the outgoing one.
				if (this == target) {
					inputTransitions.add(l);
				}
			}
		}
		return inputTransitions;
	}

	/**
	 * Returns a Set of all Transitions goes out of this Activity
	 * 
	 */
	public Set getOutgoingTransitions() {
		Set outputTransitions = new HashSet();
		List ports = getPorts();
		Iterator iter = ports.iterator();
		while (iter.hasNext()) {
			DefaultPort port = (DefaultPort) iter.next();
			Iterator i = port.edges();
			while (i.hasNext()) {
				NccTransitionCell l = (NccTransitionCell) i.next();
				// Same walk as the incoming query, but the source port's parent is compared
				// instead.
				Object source = ((DefaultPort) l.getSource()).getParent();
				if (this == source) {
					outputTransitions.add(l);
				}
			}
		}
		return outputTransitions;
	}

	/**
	 * Update activity cell
	 */
	public void updateCell(NccFlowChart graph, Activity activity,boolean shapeChanged) {
		// Names collected here become remove-attributes, so settings turned off (border, icon) are
		// cleared from the cell instead of lingering from an earlier update.
		List removedAttributes = new ArrayList();
		Map propertyMap = new HashMap();
		Map map = new Hashtable();
		// set shape

		if (shapeChanged) {
			// Runs before the map is applied, so the rebuilt view receives the new font, colours
			// and icon from the edit below.
			changeShape(graph, this, activity);
		}

		// set font

		GraphConstants.setFont(map, CoreUtilities.getTextFont(activity));

		// set color
		GraphConstants.setForeground(map, CoreUtilities.getTextColor(activity));

		// set text position
		int allignment = CoreUtilities.getTextPosition(activity).getValue();
		// Worked case: value 2 sets horizontal CENTER and vertical TOP; values 0 and 1 set only
		// the horizontal position, and any value outside 0 to 3 falls back to RIGHT.
		switch (allignment) {
		case (0): // left
			GraphConstants.setHorizontalTextPosition(map, SwingConstants.LEFT);
			break;
		case (1): // right
			GraphConstants.setHorizontalTextPosition(map, SwingConstants.RIGHT);
			break;
		case (2): // top
			GraphConstants.setHorizontalTextPosition(map, SwingConstants.CENTER);
			GraphConstants.setVerticalTextPosition(map, SwingConstants.TOP);
			break;
		case (3): // bottom
			GraphConstants.setHorizontalTextPosition(map, SwingConstants.CENTER);
			GraphConstants.setVerticalTextPosition(map, SwingConstants.BOTTOM);
			break;
		default: // default Right
            GraphConstants.setHorizontalTextPosition(map, SwingConstants.RIGHT);
			break;
		}

		// set backgound color
		GraphConstants.setBackground(map, CoreUtilities.getBackground(activity));

		// set area looking (edge)
		if (CoreUtilities.hasBorder(activity)) {
			GraphConstants.setBorderColor(map, CoreUtilities.getBorderColor(activity));
			GraphConstants.setLineWidth(map, CoreUtilities.getBorderWidth(activity));
		} else {
			removedAttributes.add("border");
			removedAttributes.add("bordercolor");
		}

		// set opaque
		GraphConstants.setOpaque(map, CoreUtilities.isOpaque(activity));

		if (CoreUtilities.isUseIcon(activity)){
			GraphConstants.setIcon(map, new ImageIcon(activity.getIcon()));
		}else {
			removedAttributes.add("icon");
		}
		GraphConstants.setRemoveAttributes(map, removedAttributes.toArray());

		propertyMap.put(this, map);
		// One layout-cache edit keyed by this cell applies every attribute together; repaint then
		// redraws the graph.
		graph.getGraphLayoutCache().edit(propertyMap, null, null, null);
		graph.repaint();

	}


	/**
	 * Change Cell's Shape according to activity's Shape style
	 * @param graph
	 * @param cell
	 * @param stepVO
	 */
	public void changeShape(NccFlowChart graph, NccAbstractFlowCell cell, WFElement stepVO) {
		ShapeStyle shapeStyle = CoreUtilities.getShapeStyle(stepVO);
        setShapeStyle(shapeStyle);
		// Dropping the mapping and requesting it again with create set to true makes the layout
		// cache build a new view for this cell.
		graph.getGraphLayoutCache().removeMapping(this);
		graph.getGraphLayoutCache().getMapping(this, true);
		// Ports are collected first and removed in one call; the child count was read before any
		// removal.
		ArrayList removedPorts = new ArrayList();
		int portCount = graph.getModel().getChildCount(this);
		for (int j = 0; j < portCount; j++) {
			Object child = graph.getModel().getChild(this, j);
			if (child instanceof Port) {
				removedPorts.add(child);
			}
		}
		graph.getModel().remove(removedPorts.toArray());
		// 重要
		Map viewMap = new Hashtable();
		// Called with no cells and an empty view map, so it adds nothing to the model.
		graph.getModel().insert(null, viewMap, null, null, null);
	}

	/**
	 * Can it be the source of a transition ?
	 */
	public boolean acceptsSource() {
		// Base cells cannot start a transition but can end one; activity cells override both
		// checks.
		return false;
	}

	/**
	 * Can it be the destination of a transition ?
	 */
	public boolean acceptsTarget() {
		return true;
	}

	/**
	 节点详细信息提示
	 */
	public String getTooltip() {
		// Empty string, not null, for cells without a tooltip.
		return "";
	}

	@Deprecated
	public void showPropertyDialog(Window parentWindow, NccFlowChart graph) {
		// do nothing
	}

	/**
	 * 重写 Cell 深度克隆
	 */
	@Override
	public Object clone() {
        // super.clone copies the cell; the user object is then replaced by cloneUserObject, so
        // each subclass decides whether the copy shares or duplicates it.
        DefaultGraphCell cloneCell = (DefaultGraphCell) super.clone();
		cloneCell.setUserObject(cloneUserObject());
		return cloneCell;
	}

	/**
	 * 重写 Cell 用户对象深度克隆
	 */
	public abstract Object cloneUserObject();

}
