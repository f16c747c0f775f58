/*
 * Sorts a formula's exchange rules once, in the constructor, into move and formula lists. The
 * getters return these as new arrays in rule order, alongside one formula parser created with the
 * object.
 */
package nc.bs.pf.change;

import java.util.ArrayList;
import java.util.List;

import nc.vo.pf.change.ExchangeRuleVO;
import nc.vo.pf.change.RuleTypeEnum;
import nc.vo.pub.formulaset.FormulaParseFather;

/**
 * The mapping rules of one conversion formula, split by kind: move rules as {target, source} pairs
 * and formula rules as "target->expression".
 */
public class BillMappingConvertor {

	private final List<String[]> moveRules = new ArrayList<String[]>();

	private final List<String> formulaRules = new ArrayList<String>();

	private final FormulaParseFather formulaParse = new FormulaParseFather();

	public BillMappingConvertor(List<ExchangeRuleVO> rules) {
		for (ExchangeRuleVO rule : rules) {
			// A rule without a type maps to null, so neither branch below takes it.
			RuleTypeEnum type = rule.getRuleType() == null ? null : RuleTypeEnum.fromInt(rule.getRuleType());
			// A rule whose type is neither MOVE nor FORMULA is dropped silently.
			if (type == RuleTypeEnum.MOVE)
				moveRules.add(new String[] { rule.getDest_attr(), rule.getRuleData() });
			else if (type == RuleTypeEnum.FORMULA)
				formulaRules.add(rule.getDest_attr() + "->" + rule.getRuleData());
		}
	}

	/**
	 * Each row is {target attribute, source data}, in the order the rules came.
	 */
	public String[][] getMoveRules() {
		return moveRules.toArray(new String[moveRules.size()][]);
	}

	public String[] getFormulaRules() {
		return formulaRules.toArray(new String[formulaRules.size()]);
	}

	public FormulaParseFather getFormulaParse() {
		return formulaParse;
	}
}
