/*
 * Pairs an operator with an assigned user and converts the pair to and from one string, joining
 * the two parts with a four-underscore delimiter.
 */
package nc.vo.pub.pf;

import java.io.Serializable;

public class AssignedUser implements Serializable {
	private static final long serialVersionUID = -8391690191697898611L;
	private static String DELIMETER = "____";
	private String operator;
	private String assignedUser;

	private AssignedUser(String assignedUser) {
		this(null, assignedUser);
	}

	public AssignedUser(String operator, String assignedUser) {
		super();
		this.operator = operator;
		this.assignedUser = assignedUser;
	}

	/**
	 * @return the operator
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * @return the assignedUser
	 */
	public String getAssignedUser() {
		return assignedUser;
	}
	
	/**
	 * With no operator only the user is written: (null, "u1") gives "u1", and ("op", "u1") gives
	 * "op____u1".
	 */
	public String toSerialized(){
		if(this.operator == null){
			return this.assignedUser;
		}
		return this.operator + DELIMETER + this.assignedUser;
	}
	
	public static AssignedUser fromSerialized(String serialized){
		if(serialized == null){
			return null;
		}
		// Splits on the delimiter and takes the first two parts. A string without the delimiter
		// becomes a pair with a null operator, matching what toSerialized writes.
		if(serialized.contains(DELIMETER)){
			String[] splitted = serialized.split(DELIMETER);
			return new AssignedUser(splitted[0], splitted[1]);
		}else{
			return new AssignedUser(serialized);
		}
	}
}
