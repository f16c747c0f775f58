/*
 * Defines a fixed set of business-type constants, each wrapping an int code from 0 to 7. TAGS and
 * VALUES are parallel arrays indexed by that code, and a static map links each tag to its constant
 * for fromString. toString returns the localized display name for the code.
 */
package nc.vo.pub.buziflow.cellinfo;

import java.io.Serializable;
import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public final class BusitypesTypes implements Serializable {

	private static final long serialVersionUID = -3623218847387464716L;

	public static final int BUY_INT = 0;
	public static final int SELL_INT = 1;
	public static final int BUYANDSELL_INT = 2;
	public static final int GETANDGIVE_INT = 3;
	public static final int PORJECTCOST_INT = 4;
	public static final int OTHER_INT = 5;
	public static final int HUMENRESOURES_INT = 6;
	public static final int MANOEUVRE_INT = 7;
	
	public static final BusitypesTypes BUY = new BusitypesTypes(BUY_INT);
	public static final BusitypesTypes SELL = new BusitypesTypes(SELL_INT);
	public static final BusitypesTypes BUYANDSELL = new BusitypesTypes(BUYANDSELL_INT);
	public static final BusitypesTypes GETANDGIVE = new BusitypesTypes(GETANDGIVE_INT);
	public static final BusitypesTypes PORJECTCOST = new BusitypesTypes(PORJECTCOST_INT);
	public static final BusitypesTypes OTHER = new BusitypesTypes(OTHER_INT);
	public static final BusitypesTypes HUMENRESOURES = new BusitypesTypes(HUMENRESOURES_INT);
	public static final BusitypesTypes MANOEUVRE = new BusitypesTypes(MANOEUVRE_INT);
	
	
	/**
	 * The order must match the int codes: getTag indexes TAGS by _value, and the static block
	 * pairs TAGS[i] with VALUES[i].
	 */
	public static final String[] TAGS = { "BUY", "SELL", "BUYANDSELL", "GETANDGIVE", "PORJECTCOST", "OTHER", "HUMENRESOURES", "MANOEUVRE", };

	public static final BusitypesTypes[] VALUES = { BUY, SELL, BUYANDSELL, GETANDGIVE, PORJECTCOST, OTHER, HUMENRESOURES, MANOEUVRE, };

	/**
	 * The static block fills this map after TAGS and VALUES exist, because static initialisers run
	 * in textual order.
	 */
	private static final HashMap tagMap = new HashMap();

	static {
		for (int i = 0; i < TAGS.length; i++) {
			tagMap.put(TAGS[i], VALUES[i]);
		}
	}

	private final int _value;

	/**
	 * A null tag returns null, and an unknown non-null tag throws IllegalArgumentException. For
	 * example, "SELL" returns the SELL constant, and "sell" throws, because the lookup is
	 * case-sensitive.
	 */
	public static BusitypesTypes fromString(String tag) {
		BusitypesTypes race = (BusitypesTypes) tagMap.get(tag);
		if (race == null && tag != null)
			throw new IllegalArgumentException(tag);
		return race;
	}

	/** Creates a new instance with the given type value */
	public BusitypesTypes(int value) {
		_value = value;
	}

	public int getValue() {
		return _value;
	}

	/**
	 * 返回业务类型的多语显示名称
	 * 
	 * @return java.lang.String
	 */
	public String toString() {
		// Any code outside 0 to 7 falls through to the literal "ERROR".
		switch (_value) {
		case BUY_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "graphhint-000033");
		case SELL_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "graphhint-000034");
		case BUYANDSELL_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "graphhint-000035");
		case GETANDGIVE_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "graphhint-000036");
		case PORJECTCOST_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "graphhint-000037");
		case OTHER_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "graphhint-000038");
		case HUMENRESOURES_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "graphhint-000039");
		case MANOEUVRE_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "graphhint-000040");
		default:
			return "ERROR";
		}
	}

	public String getTag() {
		// A code outside 0 to 7, which the public constructor allows, makes this index out of
		// bounds.
		return TAGS[_value];
	}
}
