/*
 * Fixed set of arrowhead shapes for transition lines, each instance holding an integer code from 0
 * to 7, and only the eight constants exist because the constructor is private. The parallel TAGS
 * and VALUES arrays feed a tag map, so fromString turns stored text into one of the shared
 * instances. getTag maps an instance back to that text, and toString gives a localized display
 * name.
 */
package nc.vo.wfengine.core.transition;

import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public class ArrowStyle {
	public static final int NONE_INT = 0;
	public static final int CLASSIC_INT = 1;
	public static final int TECHNICAL_INT = 2;
	public static final int SIMPLE_INT = 3;
	public static final int CIRCLE_INT = 4;
	public static final int LINE_INT = 5;
	public static final int DOUBLELINE_INT = 6;
	public static final int DIAMOND_INT = 7;

	public static final ArrowStyle NONE = new ArrowStyle (NONE_INT) ;
	public static final ArrowStyle CLASSIC = new ArrowStyle (CLASSIC_INT);
	public static final ArrowStyle TECHNICAL = new ArrowStyle (TECHNICAL_INT);
	public static final ArrowStyle SIMPLE = new ArrowStyle (SIMPLE_INT);
	public static final ArrowStyle CIRCLE = new ArrowStyle (CIRCLE_INT);
	public static final ArrowStyle LINE = new ArrowStyle (LINE_INT);
	public static final ArrowStyle DOUBLELINE = new ArrowStyle (DOUBLELINE_INT);
	public static final ArrowStyle DIAMOND = new ArrowStyle (DIAMOND_INT);

	/**
	 * Ordered to match the integer codes because getTag indexes this array by _value; index 2 must
	 * be "TECHNICAL" since TECHNICAL_INT is 2.
	 */
	private static final String[] TAGS = {
		"NONE", "CLASSIC", "TECHNICAL", "SIMPLE", "CIRCLE",
		"LINE", "DOUBLELINE", "DIAMOND"};

	/**
	 * Also ordered by code, since BasicTransitionEx turns a stored code into a style with
	 * VALUES[code].
	 */
	public final static ArrowStyle[] VALUES = {
		NONE, CLASSIC, TECHNICAL, SIMPLE, CIRCLE,
		LINE, DOUBLELINE, DIAMOND};	
	
	private final static HashMap tagMap = new HashMap();

	static {
		for (int i = 0; i < TAGS.length; i++)
			tagMap.put (TAGS[i], VALUES[i]);
	}

	/**
	 * Exact, case-sensitive lookup: "CIRCLE" gives CIRCLE and a null tag gives null, while an
	 * unknown tag such as "circle" throws IllegalArgumentException carrying the tag.
	 */
	public static ArrowStyle fromString (String tag) {
		ArrowStyle arrowStyle = (ArrowStyle)tagMap.get (tag);

		if ((arrowStyle == null) && (tag != null))
			throw new IllegalArgumentException (tag);
			
		return arrowStyle;
	}

	private final int _value;
    
    private ArrowStyle (int value) {
        _value = value;
    }

    public int getValue() {
		return _value;
	}

    /**
     * Display text comes from the language resources; the ERROR branch is never reached, because
     * only the listed codes are ever constructed.
     */
    public String toString() {
	    switch(_value) {
	        case NONE_INT:
	            return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000022");
	        case CLASSIC_INT:
	            return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000138");
	        case TECHNICAL_INT:
	            return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000139");
	        case SIMPLE_INT:
	            return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000140");
	        case CIRCLE_INT:
	            return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000141");
	        case LINE_INT:
	            return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000142");
	        case DOUBLELINE_INT:
	            return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000143");
	        case DIAMOND_INT:
	            return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000144");
	        default:
	            return "ERROR";
	    }
	}

	public String getTag() {
		return TAGS[_value];
	}
}
