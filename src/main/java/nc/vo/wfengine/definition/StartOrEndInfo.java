/*
 * Holds the drawing attributes of a start or end node in the workflow designer: text, bounds,
 * shape, font, colors, border, icon, and the arrow, line and dash settings of its connecting line.
 * Each attribute has a plain getter and setter. toDescription joins them into one '@'-separated
 * string in a fixed order, and provideBeanInfoClass names the bean info class for the node.
 */
package nc.vo.wfengine.definition;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.wfengine.core.IBeanInfoProvider;
import nc.vo.wfengine.core.activity.ShapeStyle;
import nc.vo.wfengine.core.activity.TextPosition;
import nc.vo.wfengine.core.util.CoreUtilities;

public class StartOrEndInfo implements IBeanInfoProvider{

	/**
	 * Suggested backgrounds for start and end nodes, given as RGB hex values. This class does not
	 * apply them itself, since the background field starts as Color.blue.
	 */
	public static final Color DEFAULT_START_BACKGROUND = new Color(0x7BA6DA); 
	public static final Color DEFAULT_END_BACKGROUND = new Color(0xEECB58);
	/**
	 * These four localized strings are read once, when the class loads.
	 */
	public static final String DEFAULT_START_TITLE = NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000085"); 
	public static final String DEFAULT_END_TITLE = NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000084");
	public static final String DEFAULT_START_TPYE = NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000097");
	public static final String DEFAULT_END_TYPE = NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000098");
	// 描述串中各字段的分隔符
	public static final String SPACE_MARK = "@";
	
	/**
	 * The title must not be null, because toDescription trims it. The bounds start as null until
	 * setDimension is called.
	 */
	private String title=""; private Rectangle dimension;

	/**
	 * toDescription calls getValue on both the shape style and the text position, so neither may
	 * be set to null.
	 */
	private ShapeStyle shapeStyle =  ShapeStyle.RECTANGLE;

	/**
	 * There is no default font. The null is passed to CoreUtilities.getFontString as is.
	 */
	private Font font = null;
	private Color textColor = Color.black;
	private TextPosition textPosition = TextPosition.TOP_ICON_BOTTOM_TEXT; 
	private Color background = Color.blue;
	private boolean hasBorder = false;
	private Color borderColor = Color.black;
	private float borderWidth = 1.0f;
	private boolean isOpaque = false;
	private boolean isUseIcon = true;
	/**
	 * Default icon, given as a resource path. It is written into the description as the 24th
	 * field.
	 */
	private String icon = "nc/ui/wfengine/designer/resources/about.gif";
	
	private String type = "";
	private String transTitle = "";
	
	/**
	 * Arrow styles are kept as ';'-separated strings and written verbatim. Their ';' does not
	 * clash with the '@' separator of the description.
	 */
	private String startArrow = "0;10;false";
	private String endArrow = "4;10;false";
	private float lineWidth = 1.0f;
	private Color lineColor = Color.black;
	private int lineType = 0;
	private String routingType = "NOROUTING";
	
	/**
	 * Written verbatim into the description, just like the arrows.
	 */
	private String dashPattern = "5;5";
	private boolean dashed = false;
	
	/**
	 * Both label fields start as "" and, unlike the titles, are not replaced by "-1". With the
	 * defaults, the description ends in an empty field after the icon.
	 */
	private String labelPosition = "";
	private String labelOffset = "";
	
	/**
	 * First field of the description. It is printed as "null" until an id is set.
	 */
	private String activityId;
	
	public String getLabelPosition() {
		return labelPosition;
	}

	/**
	 * The parameter is named offset, but it sets the label position.
	 */
	public void setLabelPosition(String offset) {
		labelPosition = offset;
	}

	public String getLabelOffset() {
		return labelOffset;
	}

	public void setLabelOffset(String offset) {
		labelOffset = offset;
	}

	public boolean getDashed() {
		return this.dashed;
	}

	public void setDashed(boolean dashed) {
		this.dashed = dashed;
	}

	public String getDashPattern() {
		return this.dashPattern;
	}

	public void setDashPattern(String pattern) {
		this.dashPattern = pattern;
	}
	
	public Color getLineColor() {
		return this.lineColor;
	}

	public TextPosition getTextPosition() {
		return this.textPosition;
	}

	public Color getBackground() {
		return this.background;
	}

	public String getCellIcon() {
		return this.icon;
	}


	public boolean getHasBorder() {
		return this.hasBorder;
	}

	public boolean getUseIcon() {
		return this.isUseIcon;
	}

	public int getLineType() {
		return this.lineType;
	}

	public float getBorderWidth() {
		return this.borderWidth;
	}

	public Color getTextColor() {
		return this.textColor;
	}

	public String getActivityId() {
		return this.activityId;
	}
	
	public float getLineWidth() {
		return this.lineWidth;
	}
	
	public String getRoutingType() {
		return this.routingType;
	}

	public boolean getOpaque() {
		return this.isOpaque;
	}

	public Font getFont() {
		return this.font;
	}

	public String getStartArrow() {
		return this.startArrow;
	}

	public ShapeStyle getShapeStyle() {
		return this.shapeStyle;
	}

	public String getEndArrow() {
		return this.endArrow;
	}

	public Rectangle getDimension() {
		return this.dimension;
	}

	public void setBorderColor(Color color) {
		this.borderColor = color;
	}

	public void setLineColor(Color color) {
		this.lineColor = color;
	}

	public void setTextPosition(TextPosition position) {
		this.textPosition = position;
	}

	public void setBackground(Color background) {
		this.background = background;
	}

	public void setCellIcon(String icon) {
		this.icon = icon;
	}

	public void setHasBorder(boolean hasBorder) {
		this.hasBorder = hasBorder;
	}

	public void setUseIcon(boolean bol) {
		this.isUseIcon = bol;
	}

	public void setLineType(int lineType) {
		this.lineType = lineType;
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}

	public void setTextColor(Color color) {
		this.textColor = color;
	}
	
	public void setActivityId(String id) {
		this.activityId = id;
	}
	
	public void setLineWidth(float width) {
		this.lineWidth = width;
	}

	public void setRoutingType(String type) {
		this.routingType =type;
	}

	public void setOpaque(boolean isOpaque) {
		this.isOpaque = isOpaque;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setStartArrow(String style) {
		this.startArrow = style;
	}

	public void setShapeStyle(ShapeStyle shapeStyle) {
		this.shapeStyle = shapeStyle;
	}

	public void setEndArrow(String style) {
		this.endArrow = style;
	}

	public void setDimension(Rectangle dimension) {
		this.dimension = dimension;
	}
	public void setTransTitle(String title) {		
		this.transTitle = title;
	}

	public void setTitle(String title) {		
		this.title = title;		
	}
	
	public void setType(String type) {		
		this.type = type;
	}
	
	public Color getBorderColor() {
		return this.borderColor;
	}
	public String getTransTitle() {		
		return this.transTitle;
	}

	public String getTitle() {		
		return this.title;
	}
	
	public String getType() {		
		return this.type;
	}
	
	/**
	 * Returns only the title, so a node with the default title shows as an empty string.
	 */
	public String toString(){
		return title;
	}
	
	/**
	 * Writes 25 fields in a fixed order: activityId, title, bounds, shape, font, text color, text
	 * position, background, border flag, border color, border width, opaque flag, icon flag, trans
	 * title, start arrow, end arrow, line width, line color, line type, routing type, dashed flag,
	 * dash pattern, label position, icon and label offset. The type field is not written. Any
	 * reader splits on '@' by this position, so the order must not change.
	 */
	public String toDescription() {
		String strHasBorder = getHasBorder() ? "true" : "false";
		String strOpaque = getOpaque() ? "true" : "false";
		String strUseIcon = getUseIcon() ? "true" : "false";
		String strDashed = getDashed() ? "true" : "false";
		// These locals hide the fields. A blank title such as "  " trims to "" and is written as
		// "-1", so the title part is never empty.
		String title = getTitle().trim();
		if(title.equals(""))
			title = "-1";
		String transTitle = getTransTitle().trim();
		if(transTitle.equals(""))
			transTitle = "-1";
		// Floats are printed by Java string conversion, so the default border width 1.0f becomes
		// "1.0". The int line type 0 becomes "0".
		String ret =  getActivityId()+ SPACE_MARK +
			title + SPACE_MARK +
			CoreUtilities.getRect(this.getDimension()) + SPACE_MARK +
			getShapeStyle().getValue() + SPACE_MARK + 
			CoreUtilities.getFontString(this.getFont()) + SPACE_MARK +
			CoreUtilities.parseColor(this.getTextColor()) + SPACE_MARK +			
			getTextPosition().getValue() + SPACE_MARK +
			CoreUtilities.parseColor(this.getBackground()) + SPACE_MARK +
			strHasBorder + SPACE_MARK +
			CoreUtilities.parseColor(this.getBorderColor()) + SPACE_MARK + 
			this.getBorderWidth() + SPACE_MARK +
			strOpaque + SPACE_MARK +
			strUseIcon + SPACE_MARK + 
			transTitle + SPACE_MARK +
			this.getStartArrow() + SPACE_MARK + 
			this.getEndArrow() + SPACE_MARK +
			this.getLineWidth() + SPACE_MARK + 
			CoreUtilities.parseColor(this.getLineColor()) + SPACE_MARK +
			this.getLineType() + SPACE_MARK +
			this.getRoutingType() + SPACE_MARK +
			strDashed + SPACE_MARK +
			this.getDashPattern() + SPACE_MARK+
			this.getLabelPosition() + SPACE_MARK+
			this.getCellIcon() + SPACE_MARK+
			this.getLabelOffset();
		return ret;
	}


	/**
	 * Returns the bean info class name as a string, not as a class reference, so the name must
	 * match that class exactly.
	 */
	@Override
	public String provideBeanInfoClass() {
		return "nc.ui.wfengine.designer.misc.StartOrEndInfoBeanInfo";
	}
}
