/*
 * Formula function that pushes the Double sum of a list argument's non-null elements, each parsed
 * from its String.valueOf text; a non-list argument or an unparseable element ends as a
 * RuntimeException with one localized message.
 */
package nc.ui.wf.condition.editor.formula;

import java.util.List;
import java.util.Stack;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.formulaset.core.ParseException;
import nc.vo.pub.formulaset.function.PostfixMathCommand;

public class SumChildrenVar4MD extends PostfixMathCommand {
	
	public SumChildrenVar4MD()
	{
		super();
		this.numberOfParameters = 1;
		this.functionType =99;
		this.functionDesc = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65",
				"SumChildrenVar4MD-0000");// 获取集合中值的总和
	}
	
	@Override
	public void run(Stack inStack) throws ParseException {
		Object param = inStack.pop();
		Object r = getSumVar4MD(param);
		inStack.push(r);
	}
	
	@SuppressWarnings("rawtypes")
	private Object getSumVar4MD(Object param) throws ParseException {
		try{
			if(param instanceof List){
					@SuppressWarnings("unchecked")
					List<Object> arr = (List<Object>)param;
					Double sum = 0.0;
					// An empty or all-null list sums to 0.0; [1, null, "2.5"] gives 1.0 + 2.5 =
					// 3.5.
					for(Object var:arr){
						if(var!=null){
							sum+=Double.valueOf(String.valueOf(var));
						}
					}
					return sum;
					
			}else{
		    	 throw new ParseException(NCLangRes4VoTransl.getNCLangRes()
						 .getStrByID("pfworkflow65", "MaxChildrenVar4MD-0001"));// 参数传递失败
	    	}

		}catch (Exception e) {
			// The ParseException thrown above is also caught here and rethrown as a
			// RuntimeException.
			throw new RuntimeException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfworkflow65", "MaxChildrenVar4MD-0001"));
		}
	}

}
