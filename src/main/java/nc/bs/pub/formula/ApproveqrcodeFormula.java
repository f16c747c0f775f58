/*
 * Formula function with one argument that turns a bill number into a tagged string: run pops the
 * argument, takes the first element when it is a List or String.valueOf otherwise, and pushes
 * "#*#" followed by that number. A null argument or an empty list raises ParseException instead of
 * pushing anything.
 */
package nc.bs.pub.formula;

import java.util.List;
import java.util.Stack;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.formulaset.core.ParseException;
import nc.vo.pub.formulaset.function.PostfixMathCommand;

import fendetor.impl.platform.common.util.CollectionUtils;

public class ApproveqrcodeFormula extends PostfixMathCommand {
	public void run(Stack inStack) throws ParseException {
		Object billnoArry = inStack.pop();
		if (billnoArry == null) {
			String exemess = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "GetCheckMan-0001");
			throw new ParseException(exemess);
		}
		String billno = null;
		if (billnoArry instanceof List) {
			List resArr = getVarValueWithNull(billnoArry);
			if (CollectionUtils.isEmpty(resArr)) {
				throw new ParseException("billno is null");
			}
			// Only the first list element is used, and it must be a String.
			billno = (String) resArr.get(0);
		} else {
			billno = String.valueOf(billnoArry);
		}

		Object r = null;
		try {
			r = "#*#" + billno;
			inStack.push(r);
		} catch (Exception e) {
			throw new ParseException(e);
		}
	}

	public ApproveqrcodeFormula() {
		numberOfParameters = 1;
		functionType = 4;
		functionDesc = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ApproveqrcodeFormula-0000");
	}

}
