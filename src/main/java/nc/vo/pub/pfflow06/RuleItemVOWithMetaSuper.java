/*
 * Collects the constants for plugin items: the two action type codes and the attribute-name
 * strings used by RuleItemVOWithMeta, which extends this class. It declares no instance fields or
 * methods of its own.
 */
package nc.vo.pub.pfflow06;

import nc.vo.pub.SuperVO;

public class RuleItemVOWithMetaSuper extends SuperVO {
	
	private static final long serialVersionUID = -6573282003039752305L;
	/**
	 * Boxed Integer codes 1 and 2. Compare them with equals, since == on Integer compares
	 * references.
	 */
	public final static Integer ACTIONTYPE_UPDATE = 1;
	public final static Integer ACTIONTYPE_DEL = 2;
	/**
	 * Each string equals the name of the matching field in RuleItemVOWithMeta; none are declared
	 * for dr or ts.
	 */
	public final static String VACTIONTYPE="vactiontype";
	public final static String PK_PLUGINITEM="pk_pluginitem";
	public final static String VEXTENDMODULE="vextendmodule";
	public final static String VMODULENAME="vmodulename";
	public final static String VCOMPONENTNAME="vcomponentname";
	public final static String VEXTENDPOINTNAME="vextendpointname";
	public final static String VEXTENDTYPE="vextendtype";
	public final static String VEVENTTYPE="veventtype";
	public final static String VRULECLASS="vruleclass";
	public final static String VTARGETCLASS="vtargetclass";
	public final static String VDESCRIPTION="vdescription";
	public final static String IORDER="iorder";
	public final static String LOCALTYPE="localtype";
	public final static String INDUSTRYTYPE="industrytype";
	public final static String CREATOR="creator";
	public final static String CREATIONTIME="creationtime";
	public final static String MODIFIER="modifier";
	public final static String MODIFIEDTIME="modifiedtime";
	
}
