/*
 * Two-valued AND/XOR type used by Split and Join. Its integer codes index the TAGS and VALUES
 * arrays, which the static block pairs into a tag map. fromString looks tags up in that map,
 * getTag indexes TAGS by code, and toString fetches localized names. Unlike ArrowStyle and
 * RoutingType, it is final and Serializable.
 */
package nc.vo.wfengine.core.transition;

import java.io.Serializable;
import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public final class SplitJoinType
    implements Serializable
{
	static final long serialVersionUID = 6014833489487123085L;

	public static final int AND_INT = 0;    
    public static final int XOR_INT = 1;
    
    public static final SplitJoinType AND = new SplitJoinType(AND_INT);
    public static final SplitJoinType XOR = new SplitJoinType(XOR_INT);

    private static final String TAGS[] = {
        "AND", "XOR"
    };

	private static final SplitJoinType VALUES[] = {
		AND, XOR
	};	
    
    private static final HashMap tagMap = new HashMap();
    	
	static {
		for (int i = 0; i < TAGS.length; i++)
			tagMap.put (TAGS[i], VALUES[i]);
	}

	/**
	 * Case-sensitive: "AND" gives AND and null gives null, while "and" throws
	 * IllegalArgumentException with the tag as its message.
	 */
	public static SplitJoinType fromString (String tag) {
		SplitJoinType splitType = (SplitJoinType)tagMap.get (tag);
			
		if ((splitType == null) && (tag != null))
			throw new IllegalArgumentException (tag);
	
		return splitType;
	}
    
    private final int _value;
    
    private SplitJoinType(int value) {
        _value = value;
    }

    public int getValue() {
        return _value;
    }

    /**
     * Display text comes from the language resources, while the tags that fromString reads come
     * from getTag.
     */
    public String toString() {
        switch(_value) {
            case AND_INT:
                return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000147");
            case XOR_INT:
                return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000148");
            default:
                return "ERROR";
        }
    }

    /**
     @return Returns one of the following: "AND" if this is AND, "XOR" if this is XOR.
     */
    public String getTag() {
        return TAGS[_value];
    }

}
