package nc.vo.pf.mobileapp.query;

import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.BusinessException;

/**
 * A mobile task list of one user in one group, narrowed by module, bill or transaction types,
 * organizations and a time window. The keys come from getPksSql and are paged by the caller.
 */
public abstract class TaskQuery implements IPaginationQuery<Map<String, Object>> {

	private String cuserid;

	private String pk_group;

	private String moduleid;

	private String dateAsBegin;

	private String dateAsEnd;

	private List<String> billtypeOrTranstype;

	private List<String> pk_org;

	@Override
	public String getIdentifier() {
		// Made of the class name and the user only, so two queries of one class for one user get
		// the same identifier whatever their group, filters or window.
		return getClass().getName() + "@" + cuserid;
	}

	/**
	 * Codes of the bill types of a module in the group (and of all groups); null without a module.
	 */
	public List<String> getBillTypeByModuleid(String moduleid, String pk_group) throws BusinessException {
		// A blank or whitespace-only module gives null, which the submitted queries treat as no
		// module limit.
		if (StringUtil.isEmptyWithTrim(moduleid)) {
			return null;
		}
		SQLParameter param = new SQLParameter();
		param.addParam(moduleid);
		param.addParam(pk_group);
		// The parameters bind in the order moduleid, then pk_group. Rows whose pk_group is '~' are
		// included for every group.
		return (List<String>) NCLocator.getInstance().lookup(IUAPQueryBS.class).executeQuery(
				"select pk_billtypecode from bd_billtype where systemcode=? and (pk_group=? or pk_group='~')", param,
				new ColumnListProcessor());
	}

	public String getCuserid() {
		return cuserid;
	}

	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public String getModuleid() {
		return moduleid;
	}

	public void setModuleid(String moduleid) {
		this.moduleid = moduleid;
	}

	public String getDateAsBegin() {
		return dateAsBegin;
	}

	public void setDateAsBegin(String dateAsBegin) {
		this.dateAsBegin = dateAsBegin;
	}

	public String getDateAsEnd() {
		return dateAsEnd;
	}

	public void setDateAsEnd(String dateAsEnd) {
		this.dateAsEnd = dateAsEnd;
	}

	public List<String> getBilltypeOrTranstype() {
		return billtypeOrTranstype;
	}

	public void setBilltypeOrTranstype(List<String> billtypeOrTranstype) {
		// The list is stored as given, not copied.
		this.billtypeOrTranstype = billtypeOrTranstype;
	}

	public List<String> getPk_org() {
		return pk_org;
	}

	public void setPk_org(List<String> pk_org) {
		this.pk_org = pk_org;
	}
}
