package fendetor.riawf.flowchar;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.XpdlPackage;
import nc.vo.wfengine.core.transition.Transition;
import nc.vo.wfengine.core.util.CoreUtilities;

/**
 * Helpers of the chart: cell tooltips, automatic placement and the stored bend points of a
 * transition.
 */
public class NccGraphUtils {

	/**
	 * Extended attributes BreakPoint0, BreakPoint1, ... of a transition hold its bend points as
	 * "x;y".
	 */
	public static final String BREAK_POINT = "BreakPoint";

	/**
	 * HTML tooltip with one line per property, "<strong>Prop:</strong> value", read through the
	 * getter getProp; an element value shows its name, a missing getter or null value shows empty.
	 */
	public static String makeTooltip(Object userObject, String[] props) {
		StringBuilder sb = new StringBuilder("<html>");
		for (String prop : props) {
			Object value = null;
			try {
				// getMethod sees public getters only, inherited ones too; any failure, including
				// an exception thrown by the getter, leaves the value null.
				Method m = userObject.getClass().getMethod("get" + prop);
				value = m.invoke(userObject);
			} catch (Exception e) {
				// no such property: shown empty
			}
			// An element's toString would not give its name, so the name is shown instead.
			if (value instanceof WFElement)
				value = ((WFElement) value).getName();
			sb.append("<strong>").append(prop).append(":</strong> ").append(value == null ? "" : value).append("<br>");
		}
		return sb.append("</html>").toString();
	}

	/**
	 * Whether the package was saved by this designer, which stores the layout of every element in
	 * its extended attributes.
	 */
	public static boolean isMadeByUFW(XpdlPackage pkg) {
		// A null package counts as not made by this designer.
		return pkg != null && NccUfWConstants.APPLICATION_NAME.equals(pkg.getVendor());
	}

	/**
	 * The stored bend points by their index.
	 */
	public static Map getBreakPoints(Transition trans) {
		// Unordered; rebuild the path by walking the indices in order.
		Map points = new HashMap();
		for (Iterator it = trans.getExtendedAttributes().entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			// Keys need not be strings, so they are turned into text before the prefix test.
			String key = String.valueOf(e.getKey());
			if (key.startsWith(BREAK_POINT) && e.getValue() != null) {
				Point2D p = CoreUtilities.parsePointString(e.getValue().toString());
				// The suffix is the index: "BreakPoint3" gives 3, and a suffix that is not a
				// number throws NumberFormatException. Coordinates are truncated: "12.7;5.2" gives
				// (12, 5).
				points.put(Integer.valueOf(key.substring(BREAK_POINT.length())), new Point((int) p.getX(), (int) p.getY()));
			}
		}
		return points;
	}

	/**
	 * Top-left corner of the index-th slot of the automatic layout: rows of
	 * HOW_MANY_PROCESSES_IN_ONE_ROW slots, each PROCESS_DISTANCE_COEFF times a default lane in size,
	 * from PROCESS_OFFSET.
	 */
	public static Point getAutoCoordinateByIndex(int index) {
		// With 3 slots a row, index 4 is column 1 of row 1.
		int col = index % NccUfWConstants.HOW_MANY_PROCESSES_IN_ONE_ROW;
		int row = index / NccUfWConstants.HOW_MANY_PROCESSES_IN_ONE_ROW;
		// Truncated only after multiplying, so a fractional coefficient is not lost per slot.
		return new Point(NccUfWConstants.PROCESS_OFFSET + (int) (col * NccUfWConstants.defParticipantWidth * NccUfWConstants.PROCESS_DISTANCE_COEFF),
				NccUfWConstants.PROCESS_OFFSET + (int) (row * NccUfWConstants.defParticipantHeight * NccUfWConstants.PROCESS_DISTANCE_COEFF));
	}
}
