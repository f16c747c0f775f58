/*
 * Listener run around a bill action class, getting the PfParameterVO before and after; either hook
 * may throw BusinessException.
 */
package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.compiler.PfParameterVO;

public interface IBillActionClassRunListener {
	public void beforeActionExecute(PfParameterVO paravo) throws BusinessException;

	public void afterActionExecute(PfParameterVO paravo) throws BusinessException;
}
