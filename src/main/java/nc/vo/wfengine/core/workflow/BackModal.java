/*
 * A two-valued enumeration of back modes, STEP and COMPLETE, each a single shared instance. Its
 * int value doubles as an index into TAGS. fromString turns a stored tag back into that instance
 * through tagMap, and toString gives a localized label.
 */
package nc.vo.wfengine.core.workflow;

import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public class BackModal {

	public static final int STEP_INT = 0;
	public static final int COMPLETE_INT = 1;

	public static final BackModal STEP = new BackModal(STEP_INT);

	public static final BackModal COMPLETE = new BackModal(COMPLETE_INT);

	public static final String[] TAGS = {"STEP", "COMPLETE"};

	/**
	 * VALUES must stay in the same order as TAGS, because the static block pairs them by index.
	 */
	public static final BackModal[] VALUES = {STEP, COMPLETE};

	private static final HashMap tagMap = new HashMap();

	static {

		for(int i = 0; i < TAGS.length; i++)
		{

			tagMap.put(TAGS[i], VALUES[i]);

		}
	}

	/**
	 * A null tag returns null. An unknown non-null tag throws IllegalArgumentException carrying
	 * the tag.
	 */
	public static BackModal fromString(String tag)

	{

		BackModal modal = (BackModal)tagMap.get(tag);

		if(modal == null && tag != null)

		{

			throw new IllegalArgumentException(tag);

		}

		return modal;
	}

	private final int _value;

	private BackModal(int value)

	{

		_value = value;
	}

	public int getValue()

	{

		return _value;
	}

	@Override
	public String toString()

	{

		switch(_value)

		{
		case STEP_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203","UPP101203-000162");

		case COMPLETE_INT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203","UPP101203-000163");

		default:
			return "ERROR";
		}
	}

	/**
	 * Indexes TAGS by the value, so STEP_INT 0 gives "STEP".
	 */
	public String getTag()

	{

		return TAGS[_value];
	}
}
