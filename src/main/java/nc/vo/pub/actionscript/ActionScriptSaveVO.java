package nc.vo.pub.actionscript;

import java.io.Serializable;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

/**
 * Not checked: validate accepts any state, and every field may be null.
 */
public class ActionScriptSaveVO extends ValueObject implements Serializable{

	/**
	 * Fixed at 1 so that serialized copies stay compatible while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;
	
	public java.lang.String pk_busiclass;
	public java.lang.String actiontype;
	public java.lang.String classname;
	public java.lang.Integer dr;
	/**
	 * UFBoolean, not a primitive, so null stays distinct from true and false.
	 */
	public nc.vo.pub.lang.UFBoolean isbefore;
	public java.lang.String pk_billtype;
	public java.lang.String pk_businesstype;
	public java.lang.String pk_corp;
	public nc.vo.pub.lang.UFDateTime ts;

	/**
	 * Package-private, unlike the public fields above. Outside the package they are reached only
	 * through their accessors.
	 */
	String script;
	String remark;

	public String getEntityName() {
		return null;
	}

	public void validate() throws ValidationException {
	}

	/**
	 * @return Returns the pk_busiclass.
	 */
	public java.lang.String getPk_busiclass() {
		return pk_busiclass;
	}

	/**
	 * @param pk_busiclass The pk_busiclass to set.
	 */
	public void setPk_busiclass(java.lang.String pk_busiclass) {
		this.pk_busiclass = pk_busiclass;
	}

	/**
	 * @return Returns the actiontype.
	 */
	public java.lang.String getActiontype() {
		return actiontype;
	}

	/**
	 * @param actiontype The actiontype to set.
	 */
	public void setActiontype(java.lang.String actiontype) {
		this.actiontype = actiontype;
	}

	/**
	 * @return Returns the classname.
	 */
	public java.lang.String getClassname() {
		return classname;
	}

	/**
	 * @param classname The classname to set.
	 */
	public void setClassname(java.lang.String classname) {
		this.classname = classname;
	}

	/**
	 * @return Returns the dr.
	 */
	public java.lang.Integer getDr() {
		return dr;
	}

	/**
	 * @param dr The dr to set.
	 */
	public void setDr(java.lang.Integer dr) {
		this.dr = dr;
	}

	/**
	 * @return Returns the isbefore.
	 */
	public nc.vo.pub.lang.UFBoolean getIsbefore() {
		return isbefore;
	}

	/**
	 * @param isbefore The isbefore to set.
	 */
	public void setIsbefore(nc.vo.pub.lang.UFBoolean isbefore) {
		this.isbefore = isbefore;
	}

	/**
	 * @return Returns the pk_billtype.
	 */
	public java.lang.String getPk_billtype() {
		return pk_billtype;
	}

	/**
	 * @param pk_billtype The pk_billtype to set.
	 */
	public void setPk_billtype(java.lang.String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	/**
	 * @return Returns the pk_businesstype.
	 */
	public java.lang.String getPk_businesstype() {
		return pk_businesstype;
	}

	/**
	 * @param pk_businesstype The pk_businesstype to set.
	 */
	public void setPk_businesstype(java.lang.String pk_businesstype) {
		this.pk_businesstype = pk_businesstype;
	}

	/**
	 * @return Returns the pk_corp.
	 */
	public java.lang.String getPk_corp() {
		return pk_corp;
	}

	/**
	 * @param pk_corp The pk_corp to set.
	 */
	public void setPk_corp(java.lang.String pk_corp) {
		this.pk_corp = pk_corp;
	}

	/**
	 * @return Returns the ts.
	 */
	public nc.vo.pub.lang.UFDateTime getTs() {
		return ts;
	}

	/**
	 * @param ts The ts to set.
	 */
	public void setTs(nc.vo.pub.lang.UFDateTime ts) {
		this.ts = ts;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}
	public java.lang.String getRemark() {
		return remark;
	}

	public void setRemark(java.lang.String remark) {
		this.remark = remark;
	}

}
