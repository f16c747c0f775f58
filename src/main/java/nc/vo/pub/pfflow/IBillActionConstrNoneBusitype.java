/*
 * Declares one shared constant; as an interface field it is implicitly public, static and final.
 */
package nc.vo.pub.pfflow;

public interface IBillActionConstrNoneBusitype {
	/**
	 * 不区分业务流程时使用的约束标识
	 */
	public String CONSTR_NONEBUSITYPE = "NONE0000000000000001";
}
