/*
 * Holds one published node's menu code and name, function code and name, and three boolean flags.
 * Plain getters and setters only read and write these fields, and nothing in the class checks
 * them.
 */
package nc.vo.pub.transtype;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

public class TranstypePublishNodeVO extends ValueObject {

	public TranstypePublishNodeVO() {
		super();
	}
	private static final long serialVersionUID = 1903105002995531300L;

	private String menuCode ;  // 节点菜单编码-- 显示
	private String menuName ;  // 节点菜单名称-- 显示
	private String funcode ;  // 节点功能编码
	private String funcName;  // 节点功能名称 -- 显示
	/**
	 * The three flags are primitive booleans, so each reads false until its setter is called.
	 */
	private boolean isMakeBill;  // 是否制单
	private boolean isBoth;  // 是否共用
	private boolean isWebNode;  // 是否web节点
	
	public boolean isBoth() {
		return isBoth;
	}
	public void setBoth(boolean isBoth) {
		this.isBoth = isBoth;
	}
	public boolean isMakeBill() {
		return isMakeBill;
	}
	public void setMakeBill(boolean isMakeBill) {
		this.isMakeBill = isMakeBill;
	}
	public boolean isWebNode() {
		return isWebNode;
	}
	public void setWebNode(boolean isWebNode) {
		this.isWebNode = isWebNode;
	}
	public String getMenuCode() {
		return menuCode;
	}
	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}
	public String getMenuName() {
		return menuName;
	}
	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}
	public String getFuncode() {
		return funcode;
	}
	public void setFuncode(String funcode) {
		this.funcode = funcode;
	}
	public String getFuncName() {
		return funcName;
	}
	public void setFuncName(String funcName) {
		this.funcName = funcName;
	}

	/**
	 * Returns a fixed literal equal to the simple class name, whatever the field values are.
	 */
	public String getEntityName() {
		return "TranstypePublishNodeVO";
	}

	/**
	 * The body is empty, so validation accepts every state and never throws.
	 */
	public void validate() throws ValidationException {

	}

}
