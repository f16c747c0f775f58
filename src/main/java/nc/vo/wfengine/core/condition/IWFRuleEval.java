/*
 * Single-method evaluator that decides whether an IRule holds, or throws BusinessException.
 */
package nc.vo.wfengine.core.condition;

import nc.rule.datastruct.IRule;
import nc.vo.pub.BusinessException;

public interface IWFRuleEval {
	public boolean eval(IRule rule) throws BusinessException;
}
