package nc.vo.pub.compiler;

import java.io.Serializable;
import java.util.HashMap;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * The parameters of one flow call on bills: the bill type and action, the bills, the caller's
 * objects, who and when.
 */
public class PfParameterVO implements Serializable {
	/**
	 * Kept fixed so that added fields do not break reading parameters already serialized.
	 */
	private static final long serialVersionUID = 1L;

	public String m_billType;

	public String m_actionName;

	public AggregatedValueObject m_preValueVo;

	public AggregatedValueObject[] m_preValueVos;

	public CircularlyAccessibleValueObject m_standHeadVo;

	public Object m_userObj;

	public Object[] m_userObjs;

	public String m_businessType;

	public String m_operator;

	public String m_pkGroup;

	public String m_currentDate;

	/**
	 * Extra named parameters, untyped, so each reader casts keys and values itself.
	 */
	public HashMap<?, ?> m_eParam;
}
