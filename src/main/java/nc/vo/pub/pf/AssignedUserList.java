/*
 * A list of operator/assigned-user pairs that can be filled from serialized strings, filtered by
 * operator, and reduced to distinct user ids.
 */
package nc.vo.pub.pf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.pub.util.ArrayUtil;

public class AssignedUserList extends ArrayList<AssignedUser> {
	private static final long serialVersionUID = 9113468561607971273L;

	public AssignedUserList getAssignedUserOf(String operator) {
		AssignedUserList result = new AssignedUserList();
		// A null or blank operator yields an empty list, not every entry.
		if (!StringUtil.isEmptyWithTrim(operator)) {
			Iterator<AssignedUser> it = iterator();
			AssignedUser u = null;
			while (it.hasNext()) {
				u = it.next();
				if (operator.equals(u.getOperator())) {
					result.add(u);
				}
			}
		}
		return result;
	}
	
	public String[] getUserIds(){
		// The HashSet drops duplicate ids, so a user assigned by two operators appears only once,
		// and the order of the returned array is unspecified.
		Set<String> result = new HashSet<String>();
		Iterator<AssignedUser> it = iterator();
		AssignedUser u = null;
		while(it.hasNext()){
			u = it.next();
			result.add(u.getAssignedUser());
		}
		return result.toArray(new String[0]);
	}
	
	public void addAssignedUser(String serialized){
		add(AssignedUser.fromSerialized(serialized));
	}
	
	public void addAssignedUsers(Collection<String> serializedCol){
		// Nothing is added when ArrayUtil.isNull returns true for the collection.
		if(ArrayUtil.isNull(serializedCol))
			return;
		
		Iterator<String> it = serializedCol.iterator();
		while(it.hasNext()){
			addAssignedUser(it.next());
		}
	}

}
