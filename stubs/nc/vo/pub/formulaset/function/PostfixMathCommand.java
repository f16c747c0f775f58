/* Stand-in for the formula engine's function base: the engine pushes the arguments on a stack, calls run, and pops the result. */
package nc.vo.pub.formulaset.function;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import nc.vo.pub.formulaset.core.ParseException;

public abstract class PostfixMathCommand {

	/** Number of arguments the function takes. */
	protected int numberOfParameters;

	/** Group the function is listed under in the formula editor. */
	protected int functionType;

	protected String functionDesc;

	@SuppressWarnings("rawtypes")
	public abstract void run(Stack inStack) throws ParseException;

	/** The values of a column argument as a list, nulls kept; a single value becomes a one-element list. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected List getVarValueWithNull(Object var) {
		if (var instanceof List)
			return new ArrayList((List) var);
		List list = new ArrayList();
		list.add(var);
		return list;
	}
}
