/*
 * Pairs one action group record with a Vector of its configuration entries; clone gives the copy
 * its own group and its own Vector.
 */
package nc.vo.pub.actiongroup;

import java.util.Vector;

import nc.vo.pub.ValueObject;
import nc.vo.uap.pf.PFRuntimeException;

public class ActionGroupVO extends ValueObject {

	private BillactiongroupVO groupVO=null;

	/**
	 * Starts empty rather than null, so clone and callers can read it without a null check.
	 */
	private Vector configVOs=new Vector();


	public ActionGroupVO() {
		super();
	}

	/*
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (Exception e) {
			throw new PFRuntimeException(e);
		}

		ActionGroupVO actionGrp = (ActionGroupVO) o;

		// A null group stays null on the copy; otherwise the group is cloned, so edits to the
		// copy's group leave this one unchanged.
		if (this.getGroupVO() != null)
			actionGrp.setGroupVO((BillactiongroupVO) this.getGroupVO().clone());
		else
			actionGrp.setGroupVO(null);
		// Vector.clone copies only the list, so the config objects inside remain shared with the
		// original.
		actionGrp.setActionConfig((Vector) this.getActionConfig().clone());

		return actionGrp;
	}
	public Vector getActionConfig() {
		// Returns the live Vector, so callers that add to it change this object.
		return configVOs;
	}
	/**
	 * 返回实体类的描述信息。
	 * 
	 * @return java.lang.String
	 */
	public String getEntityName() {
		return null;
	}
	public BillactiongroupVO getGroupVO() {
		return groupVO;
	}
	public void setActionConfig(Vector v) {
		configVOs = v;
	}
	public void setGroupVO(BillactiongroupVO vo) {
		groupVO = vo;
	}
	/**
	 * 数据验证
	 * 
	 * @exception nc.vo.pub.ValidationException
	 *                综合校验异常
	 */
	public void validate() throws nc.vo.pub.ValidationException {
	}
}
