/*
 * Formula function that pushes "Y" when any non-null list element, by its toString text, equals
 * one of the comma-separated values in the second argument, and "N" otherwise.
 */
package nc.ui.wf.condition.editor.formula;

import java.util.List;
import java.util.Stack;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.formulaset.core.ParseException;
import nc.vo.pub.formulaset.function.PostfixMathCommand;

public class ExistChildrenVar4MD extends PostfixMathCommand {
	public ExistChildrenVar4MD()
	{
		super();
		this.numberOfParameters = 2;
		this.functionType =99;
		this.functionDesc = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65",
				"ExistChildrenVar4MD-0000");// 判定集合中是否包含
	}
	
	@Override
	public void run(Stack inStack) throws ParseException {
		// The second argument is on top of the stack, so it is popped first.
		Object var = inStack.pop();
		Object param = inStack.pop();
		Object r = ExistChildrenVar4MD(param,var);
		inStack.push(r);
	}
	
	@SuppressWarnings("rawtypes")
	private Object ExistChildrenVar4MD(Object param, Object var) throws ParseException {
		try{
			if(param instanceof List){
					@SuppressWarnings("unchecked")
					List<Object> arr = (List<Object>)param;
					String r = "N";
					String varStr = (String)var;
					// Pieces are compared exactly, without trimming: "A,B" matches an element "B",
					// but "A, B" yields the piece " B", which does not.
					String[] varS=varStr.split(",");
					for(int i = 0;i<arr.size();i++){
						for(int j=0;j<varS.length;j++){
							if(arr.get(i)!=null&&varS[j].equals(arr.get(i).toString())){
								return "Y";
							}
						}
					}
					return r;
			}else{
		    	 throw new ParseException(NCLangRes4VoTransl.getNCLangRes()
						 .getStrByID("pfworkflow65", "MaxChildrenVar4MD-0001"));// 参数传递失败
	    	}

		}catch (Exception e) {
			// A non-String second argument fails its cast and ends here as a RuntimeException, as
			// does a non-list first argument.
			throw new RuntimeException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfworkflow65", "MaxChildrenVar4MD-0001"));
		}
	}
}
