/*
 * Adds drawing and routing properties to a basic transition by keeping them as strings in its
 * extended-attribute map. Setters write encoded values under fixed keys, and getters mostly read
 * them back through CoreUtilities. The arrow and dash getters fall back to defaults when nothing
 * usable is stored. The condition accessors create and attach a BasicCondition on first use, so
 * even a getter can change the transition.
 */
package nc.vo.wfengine.core.transition;

import java.awt.Color;
import java.util.List;
import java.util.Map;

import nc.vo.wfengine.core.IBeanInfoProvider;
import nc.vo.wfengine.core.condition.BasicCondition;
import nc.vo.wfengine.core.condition.Condition;
import nc.vo.wfengine.core.condition.ConditionType;
import nc.vo.wfengine.core.util.CoreUtilities;

public class BasicTransitionEx extends BasicTransition implements IBeanInfoProvider {

    public BasicTransitionEx(String id, String name, String from, String to) {
        super(id, name, from, to);
    }

    /**
     * Stores the numeric code of the line type rather than its tag, unlike setRoutingType, which
     * stores the tag.
     */
    public void setLineType(TLineType lineType) {
        Map extAttr = getExtendedAttributes();
        int iLineType = lineType.getValue();
        extAttr.put("LineType", String.valueOf(iLineType));
    }

    public TLineType getLineType() {
        return CoreUtilities.getLineType(this);
    }

    /**
     * Written with String.valueOf, so 1.5f is stored as "1.5".
     */
    public void setLineWidth(float lineWidth) {
        Map extAttr = getExtendedAttributes();
        extAttr.put("LineWidth", String.valueOf(lineWidth));
    }

    public float getLineWidth() {
        return CoreUtilities.getLineWidth(this);
    }

    /**
     * CoreUtilities.parseColor turns the colour into text before it is stored under LineColor.
     */
    public void setLineColor(java.awt.Color lineColor) {
        Map extAttr = getExtendedAttributes();
        extAttr.put("LineColor", CoreUtilities.parseColor(lineColor));
    }

    public Color getLineColor() {
        return CoreUtilities.getLineColor(this);
    }

    public void setRoutingType(RoutingType routingType) {
        Map extAttr = getExtendedAttributes();
        extAttr.put("RoutingType", routingType.getTag());
    }

    public RoutingType getRoutingType() {
        return CoreUtilities.getRoutingType(this);
    }

    // StartArrow/EndArrow are stored as "style;size;fill"
    public void setStartArrowStyle(ArrowStyle arrowStyle) {
        // Only the style field is replaced, and the current size and fill are copied from the
        // stored value; setting CIRCLE over "1;10;true" stores "4;10;true".
        int iStyle = arrowStyle.getValue();
        String[] startArrow = CoreUtilities.getStartArrow(this);
        Map extAttr = getExtendedAttributes();
        String newStartArrow = String.valueOf(iStyle) + ";" + startArrow[1] + ";" + startArrow[2];
        extAttr.put("StartArrow", newStartArrow);
    }

    /**
     * If nothing is stored, or the stored value does not have exactly three parts, this falls back
     * to NONE. Otherwise the first part is a code looked up in VALUES, so "2;12;false" gives
     * TECHNICAL.
     */
    public ArrowStyle getStartArrowStyle() {
        String[] startArrow = CoreUtilities.getStartArrow(this);
        if (startArrow == null || startArrow.length != 3) {
            return ArrowStyle.NONE;
        }

        int iStyle = Integer.parseInt(startArrow[0]);
        return ArrowStyle.VALUES[iStyle];
    }

    public void setStartArrowSize(int arrowSize) {
        // Keeps style and fill and swaps in the size: size 14 over "1;10;true" gives "1;14;true".
        String[] startArrow = CoreUtilities.getStartArrow(this);
        Map extAttr = getExtendedAttributes();
        String newStartArrow = startArrow[0] + ";" + String.valueOf(arrowSize) + ";" + startArrow[2];
        extAttr.put("StartArrow", newStartArrow);
    }

    /**
     * Defaults to 10 when nothing usable is stored; otherwise the second part is parsed as an
     * integer.
     */
    public int getStartArrowSize() {
        String[] startArrow = CoreUtilities.getStartArrow(this);
        if (startArrow == null || startArrow.length != 3) {
            return 10;
        }

        return Integer.parseInt(startArrow[1]);
    }

    public void setStartArrowFill(boolean filled) {
        // Writes the flag as the literal "true" or "false" in the third part, which are the forms
        // getStartArrowFill compares against.
        String[] startArrow = CoreUtilities.getStartArrow(this);
        Map extAttr = getExtendedAttributes();
        String fill = "false";
        if (filled) {
            fill = "true";
        }

        String newStartArrow = startArrow[0] + ";" + startArrow[1] + ";" + fill;
        extAttr.put("StartArrow", newStartArrow);
    }

    public boolean getStartArrowFill() {
        String[] startArrow = CoreUtilities.getStartArrow(this);
        if (startArrow == null || startArrow.length != 3) {
            return false;
        }

        // Only the exact text "true" counts as filled; "TRUE" or "yes" read as false.
        if (startArrow[2].equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public void setEndArrowStyle(ArrowStyle arrowStyle) {
        // The end-arrow methods mirror the start-arrow ones on the EndArrow key, with the same
        // three-part layout and the same defaults: NONE, size 10 and unfilled.
        int iStyle = arrowStyle.getValue();
        String[] endArrow = CoreUtilities.getEndArrow(this);
        Map extAttr = getExtendedAttributes();
        String newEndArrow = String.valueOf(iStyle) + ";" + endArrow[1] + ";" + endArrow[2];
        extAttr.put("EndArrow", newEndArrow);
    }

    public ArrowStyle getEndArrowStyle() {
        String[] endArrow = CoreUtilities.getEndArrow(this);
        if (endArrow == null || endArrow.length != 3) {
            return ArrowStyle.NONE;
        }

        int iStyle = Integer.parseInt(endArrow[0]);
        return ArrowStyle.VALUES[iStyle];
    }

    public void setEndArrowSize(int arrowSize) {
        String[] endArrow = CoreUtilities.getEndArrow(this);
        Map extAttr = getExtendedAttributes();
        String newEndArrow = endArrow[0] + ";" + String.valueOf(arrowSize) + ";" + endArrow[2];
        extAttr.put("EndArrow", newEndArrow);
    }

    public int getEndArrowSize() {
        String[] endArrow = CoreUtilities.getEndArrow(this);
        if (endArrow == null || endArrow.length != 3) {
            return 10;
        }

        return Integer.parseInt(endArrow[1]);
    }

    public void setEndArrowFill(boolean filled) {
        String[] endArrow = CoreUtilities.getEndArrow(this);
        Map extAttr = getExtendedAttributes();
        String fill = "false";
        if (filled) {
            fill = "true";
        }

        String newEndArrow = endArrow[0] + ";" + endArrow[1] + ";" + fill;
        extAttr.put("EndArrow", newEndArrow);
    }

    public boolean getEndArrowFill() {
        String[] endArrow = CoreUtilities.getEndArrow(this);
        if (endArrow == null || endArrow.length != 3) {
            return false;
        }

        if (endArrow[2].equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores "true" or "false" under Dashed; reading goes through CoreUtilities.isTransDashed.
     */
    public void setDashed(boolean dashed) {
        Map extAttr = getExtendedAttributes();
        String dash = "false";
        if (dashed) {
            dash = "true";
        }

        extAttr.put("Dashed", dash);
    }

    public boolean getDashed() {
        return CoreUtilities.isTransDashed(this);
    }

    public void setManualChoice(boolean isManualChoice) {
        Map extAttr = getExtendedAttributes();
        if (isManualChoice) {
            extAttr.put("ManualChoice", "true");
        } else {
            extAttr.put("ManualChoice", "false");
        }
    }

    /**
     * An absent ManualChoice attribute counts as false, and so does any stored value other than
     * the exact string "true".
     */
    public boolean getManualChoice() {
        Object value = CoreUtilities.getValueOfExtendedAttr(this,
                "ManualChoice");
        if (value == null) {
            return false;
        }

        return value.equals("true");
    }

    // DashPattern is stored as "solidSpan;emptySpan"
    public void setEmptySpan(float emptySpan) {
        // The stored solid span is kept as the first part, so a solid span of 4.0 with an empty
        // span of 3 gives "4.0;3.0".
        Map extAttr = getExtendedAttributes();
        float[] dash_pattern = CoreUtilities.getDashPattern(this);

        String newDashPattern = dash_pattern[0] + ";" + emptySpan;
        extAttr.put("DashPattern", newDashPattern);
    }

    /**
     * Both span getters return 5.0 when no pattern with exactly two values is available.
     */
    public float getEmptySpan() {
        float[] dash = CoreUtilities.getDashPattern(this);
        if (dash == null || dash.length != 2) {
            return 5.0f;
        }

        return dash[1];
    }

    /**
     * Mirror of setEmptySpan: the empty span is kept as the second part and only the first part is
     * replaced.
     */
    public void setSolidSpan(float solidSpan) {
        Map extAttr = getExtendedAttributes();
        float[] dash_pattern = CoreUtilities.getDashPattern(this);

        String newDashPattern = solidSpan + ";" + dash_pattern[1];
        extAttr.put("DashPattern", newDashPattern);
    }

    public float getSolidSpan() {
        float[] dash = CoreUtilities.getDashPattern(this);
        if (dash == null || dash.length != 2) {
            return 5.0f;
        }

        return dash[0];
    }

    /**
     * Creates and attaches a BasicCondition when none exists, so calling this getter on a fresh
     * transition leaves it with a condition. The type returned is whatever that new BasicCondition
     * starts with.
     */
    public ConditionType getConditionType() {
        Condition condition = getCondition();
        if (condition == null) {
            condition = new BasicCondition();
            setCondition(condition);
        }
        return condition.getType();
    }

    /**
     * Uses the same lazy creation as getConditionType, so the type is never set on a null
     * condition.
     */
    public void setConditionType(ConditionType type) {
        Condition condition = getCondition();
        if (condition == null) {
            condition = new BasicCondition();
            setCondition(condition);
        }
        condition.setType(type);
    }

    /**
     * After the same lazy creation, returns the list that the condition's getXpressions gives.
     */
    public List getConditionXpression() {
        Condition condition = getCondition();
        if (condition == null) {
            condition = new BasicCondition();
            setCondition(condition);
        }
        List xPressions = condition.getXpressions();
        return xPressions;
    }

    public void setConditionXpression(List xPressions) {

    }

    public int getPriority() {
        return CoreUtilities.getPriority(this);
    }

    /**
     * Priority is stored as a decimal string, so 3 becomes "3"; it is read back through
     * CoreUtilities.getPriority.
     */
    public void setPriority(int priority) {
        Map extAttr = getExtendedAttributes();
        extAttr.put("Priority", String.valueOf(priority));
    }

    /**
     * Returns the fully qualified name of the bean-info class as a plain string.
     */
    @Override
    public String provideBeanInfoClass() {
        return "nc.ui.wfengine.designer.misc.BasicTransitionExBeanInfo";
    }

}
