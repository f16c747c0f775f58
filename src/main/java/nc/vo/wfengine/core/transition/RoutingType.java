/*
 * Two-value routing mode that follows the same pattern as ArrowStyle. It has integer codes, and
 * parallel TAGS and VALUES arrays feed a tag map for fromString. getTag indexes TAGS by code, and
 * toString gives localized names. BasicTransitionEx stores the text from getTag, which fromString
 * maps back to the shared instance.
 */
package nc.vo.wfengine.core.transition;

import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public class RoutingType {
	public final static int NO_ROUTING_INT = 0;
	public final static int SIMPLE_INT = 1;

	public final static RoutingType NOROUTING = new RoutingType(NO_ROUTING_INT);
	public final static RoutingType SIMPLE = new RoutingType(SIMPLE_INT);

	public static final String[] TAGS = { "NOROUTING", "SIMPLE", };

	public static final RoutingType[] VALUES = { NOROUTING, SIMPLE, };

	private final static HashMap tagMap = new HashMap();
	static {
		for (int i = 0; i < TAGS.length; i++)
			tagMap.put(TAGS[i], VALUES[i]);
	}

	private final int _value;

	private RoutingType(int value) {
		_value = value;
	}

	public int getValue() {
		return _value;
	}

	/**
	 * A null tag gives null, and any other unknown tag throws IllegalArgumentException carrying
	 * the tag.
	 */
	public static RoutingType fromString(String tag) {
		RoutingType routingType = (RoutingType)tagMap.get(tag);

		if ((routingType == null) && (tag != null))
			throw new IllegalArgumentException(tag);

		return routingType;
	}

	public String toString() {
		switch (_value) {
		case NO_ROUTING_INT:
			return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000145");
		case SIMPLE_INT:
			return  NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000146");
		default:
			return "ERROR";
		}
	}

	public String getTag() {
		return TAGS[_value];
	}
}
