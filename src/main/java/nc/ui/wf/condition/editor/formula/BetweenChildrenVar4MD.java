/*
 * Formula function that checks whether every value in a list lies in a closed numeric range and
 * pushes "Y" or "N". The list is turned into an array and sorted ascending with the local
 * comparator. After that, only its largest value and its smallest non-null value need testing
 * against the bounds.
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

public class BetweenChildrenVar4MD extends PostfixMathCommand {
	
	public BetweenChildrenVar4MD()
	{
		super();
		this.numberOfParameters = 3;
		this.functionType =99;
		this.functionDesc = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65",
				"BetweenChildrenVar4MD-0000");// 判定集合中的值是否都在区间内
	}
	
	@Override
	public void run(Stack inStack) throws ParseException {
		// Arguments come off the stack in reverse, so the formula order is list, max, min.
		Object min = inStack.pop();
		Object max = inStack.pop();
		Object param = inStack.pop();
		Object r = BetweenChildrenVar4MD(param,max,min);
		inStack.push(r);
	}
	
	@SuppressWarnings("rawtypes")
	private Object BetweenChildrenVar4MD(Object param, Object max, Object min) throws ParseException {
		try{
			if(param instanceof List){
					@SuppressWarnings("unchecked")
					List<Object> arr = (List<Object>)param;
					Object[] arry = arr.toArray(new Object[]{});
					Arrays.sort(arry, comparator);
					String r = "N";
					Double max_p = Double.valueOf(String.valueOf(max));
					Double min_p = Double.valueOf(String.valueOf(min));
					// The largest value is last because the comparator sorts null text first; an
					// empty list or an all-null list makes this line throw.
					Double max_x = Double.valueOf(String.valueOf(arry[arr.size()-1]));
					Double min_x =0.0;
					for(int i = 0;i<arry.length;i++){
						if(arry[i]!=null){
							min_x = Double.valueOf(String.valueOf(arry[i]));
					    	break;
						}
						
					}
					// Both bounds are inclusive: list [3, 7] with max 10 and min 1 gives max_x 7
					// and min_x 3, so the result is "Y"; with min 4 it is "N".
					if(max_x<=max_p&&max_x>=min_p&&min_x<=max_p&&min_x>=min_p){
						r = "Y";
					}
					return r;
			}else{
		    	 throw new ParseException(NCLangRes4VoTransl.getNCLangRes()
						 .getStrByID("pfworkflow65", "MaxChildrenVar4MD-0001"));// 参数传递失败
	    	}

		}catch (Exception e) {
			// Every failure lands here, including the ParseException above and unparseable bounds
			// or elements, and leaves as a RuntimeException with the same localized message.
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
        		// A null after a UFDouble ranks below it, the same as the "null" text rule in the
        		// other branch.
        		if(o2 == null)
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
	        	// Values that are not UFDouble are compared by their numeric value, in ascending
	        	// order.
	        	String priority1 = String.valueOf(o1);
	            String priority2 = String.valueOf(o2);
	            if(priority1.equals("null"))
                return -1;
            if(priority2.equals("null"))
                return 1;
          //值从小到大排序
            return Double.compare(Double.valueOf(priority1), Double.valueOf(priority2));
        	}
        }
    };

}
