/*
 * Formula function that pushes the smallest non-null value of a list argument. It sorts the
 * elements as an array, ascending with the local comparator, in which null entries come first, and
 * then skips those nulls. Any failure is rethrown as a RuntimeException with one localized
 * message.
 */
package nc.ui.wf.condition.editor.formula;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.formulaset.core.ParseException;
import nc.vo.pub.formulaset.function.PostfixMathCommand;
import nc.vo.pub.lang.UFDouble;

public class MinChildrenVar4MD extends PostfixMathCommand {
	
	public MinChildrenVar4MD()
	{
		super();
		this.numberOfParameters = 1;
		this.functionType =99;
		this.functionDesc = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65",
				"MinChildrenVar4MD-0000");// 获取集合中的最小值
	}
	
	@Override
	public void run(Stack inStack) throws ParseException {
		Object param = inStack.pop();
		Object r = getMinVar4MD(param);
		inStack.push(r);
	}
	
	@SuppressWarnings("rawtypes")
	private Object getMinVar4MD(Object param) throws ParseException {
		try{
			if(param instanceof List){
					@SuppressWarnings("unchecked")
					List<Object> arr = (List<Object>)param;
					Object[] arry = arr.toArray(new Object[]{});
					Arrays.sort(arry, comparator);
					// Leading nulls from the sort are skipped: [null, 8, 3] sorts to [null, 3, 8]
					// and yields 3.
					for(int i = 0;i<arry.length;i++){
						if(arry[i]!=null){
							return arry[i];
						}
					}
					// Reached only when every entry is null, so null is pushed; an empty list
					// fails here with an index error and ends in the catch.
					return arry[0];
			}else{
		    	 throw new ParseException(NCLangRes4VoTransl.getNCLangRes()
						 .getStrByID("pfworkflow65", "MaxChildrenVar4MD-0001"));// 参数传递失败
	    	}

		}catch (Exception e) {
			throw new RuntimeException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfworkflow65", "MaxChildrenVar4MD-0001"));
		}
	}
	
	private Comparator<Object> comparator  = new Comparator<Object>() {
        // 如果参数1在参数2前面，返回负数；如果参数1在参数2后面，返回正数；参数1与参数2优先级相同，返回0；
        @Override
		public int compare(Object o1, Object o2) {
        	if(o1 instanceof UFDouble){
        		UFDouble u1 =(UFDouble)o1;
        		// With a UFDouble first, a null second argument ranks lower, so nulls keep sorting
        		// ahead of numbers.
        		if(o2==null)
        			return 1;
        		UFDouble u2 =(UFDouble)o2;
        		if(u1.doubleValue()-u2.doubleValue()>0.0)
        		{
        			return 1;
        		}
        		else if(u1.doubleValue()-u2.doubleValue()<0){
        			return -1;
        		}
        		else{
        			return 0;
        		}
        	}else{
	        	// Non-UFDouble values are ordered by their numeric value, or by their text when
	        	// that is not a number. Null text always sorts first.
	        	String priority1 = String.valueOf(o1);
	            String priority2 = String.valueOf(o2);
	            if(priority1.equals("null"))
                return -1;
            if(priority2.equals("null"))
                return 1;
          //值从小到大排序
            try {
                // Numbers in text form compare by value, so "9" stays before "10".
                return Double.compare(Double.valueOf(priority1), Double.valueOf(priority2));
            } catch (NumberFormatException e) {
                // Text that is not a number falls back to String.compareTo ordering.
                return priority1.compareTo(priority2);
            }
        	}
        }
    };

}
