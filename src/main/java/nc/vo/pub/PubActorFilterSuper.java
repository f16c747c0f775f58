/*
 * Base class for PubActorFilter that adds to SuperVO only a fixed serialVersionUID and the
 * attribute-name constants, each spelled exactly as the matching field in the subclass.
 */
package nc.vo.pub;

public class PubActorFilterSuper extends SuperVO {
	/**
	 * A fixed value keeps serialized forms compatible when the class body changes.
	 */
	private static final long serialVersionUID = -2632635942196920372L;

	public static final String PK_PUBACTORFILTER = "pk_pubactorfilter";
	public static final String CLASSNAME = "classname";
	public static final String MODULENAME = "modulename";
	public static final String CODE = "code";
	public static final String FILTERNAME = "filtername";
	public static final String FILTERNAME2 = "filtername2";
	public static final String FILTERNAME3 = "filtername3";
	public static final String FILTERNAME4 = "filtername4";
	public static final String FILTERNAME5 = "filtername5";
	public static final String FILTERNAME6 = "filtername6";
}
