/*
 * Resizes workflow diagram shapes in place, setting width 78 and height 60 while keeping x and y.
 * This applies to every activity whose Dimension value is square, and to every start or end marker
 * whose geometry is square. Activity geometry sits in each activity's extended attributes, and
 * marker geometry sits in the process's extended attributes.
 */
package fendetor.riart.workflow.util;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

public class WFElementSizeConvertUtil {
    /**
     * 审批流元素大小转换,正方形节点和开始结束节点大小修改
     * <br>wfElementSizeConvert
     * @param workFlow
     */
    public static void wfElementSizeConvert(WorkflowProcess workFlow){
    	//缩放活动节点
    	List actList = workFlow.getActivities();
    	Iterator it = actList.iterator();
    	
    	while (it.hasNext()) {
			Activity  act= (Activity) it.next();
			
			Map map = act.getExtendedAttributes();
			if(map!=null)
			{
				String Dimension = (String) map.get("Dimension");
				if(Dimension!=null){
					// Dimension has the form x;y;width;height, so "10;20;40;40" becomes
					// "10;20;78;60" and "10;20;50;40" stays as it is; a part that is not a number
					// throws NumberFormatException.
					String[] position = Dimension.split(";");
					int x = Integer.parseInt(position[0]);
					int y = Integer.parseInt(position[1]);			
					int width = Integer.parseInt(position[2]);
					int height = Integer.parseInt(position[3]);
					if(width==height)				
					{
						Dimension=x+";"+y+";78;60";				
						map.put("Dimension", Dimension);
					}
				}
               
			}		
			
			
		}
    	    	
    	//缩放开始结束节点
    	Map startEnd = workFlow.getExtendedAttributes();
    	// Values are replaced through entry.setValue and no keys are added or removed, so the
    	// iteration stays valid.
    	Iterator entries = startEnd.entrySet().iterator(); 
    	while(entries.hasNext()){
    		Map.Entry entry = (Map.Entry) entries.next();
    		String key = (String)entry.getKey();
    		if(key.startsWith("UFW_StartOfWorkflow")){
    			String UFW_StartOfWorkflow = (String) entry.getValue();
    			String[] start = UFW_StartOfWorkflow.split("@");
    			// The geometry is the third @-separated field; a value with fewer than three
    			// fields throws ArrayIndexOutOfBoundsException.
    			String[] startposition = start[2].split(";");
    			int x = Integer.parseInt(startposition[0]);
    			int y = Integer.parseInt(startposition[1]);			
    			int width = Integer.parseInt(startposition[2]);
    			int height = Integer.parseInt(startposition[3]);
    			if(width==height)
    			{
    				String newstartposition=x+";"+y+";78;60";
    				// Only the first match of the old geometry text is swapped, so "a@b@0;0;40;40"
    				// becomes "a@b@0;0;78;60".
    				String newValue = UFW_StartOfWorkflow.replaceFirst(start[2], newstartposition);   			
    				entry.setValue(newValue);
    			
    			}
    		}
    		// End markers take the same path as start markers.
    		if(key.startsWith("UFW_EndOfWorkflow")){
    			String UFW_EndOfWorkflow_per = (String) entry.getValue();
    			String[] end_per = UFW_EndOfWorkflow_per.split("@");
    			String[] endposition_per = end_per[2].split(";");
    			int x = Integer.parseInt(endposition_per[0]);
    			int y = Integer.parseInt(endposition_per[1]);			
    			int width = Integer.parseInt(endposition_per[2]);
    			int height = Integer.parseInt(endposition_per[3]);
    			if(width==height)
    			{
    				String newstartposition=x+";"+y+";78;60";
    				String newValue = UFW_EndOfWorkflow_per.replaceFirst(end_per[2], newstartposition);   			
    				entry.setValue(newValue);
    			}
    		}
    	}
    }
}
