/*
 * Reference model for dynamic participants whose rows come from a builder class named in the
 * dynamic organization registry for the VIRTUALROLE type. The constructor runs reset, which
 * defines code and name columns plus hidden pk and pk_org columns. getData builds rows from the
 * builder's units and caches them per group id, and getPk_org reads pk_org from those rows.
 */
package nc.vo.uap.pf.refmodel;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.logging.Logger;
import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.uap.pf.DynamicOrgRegInfo;
import nc.vo.uap.pf.DynamicOrganizeUnit;
import nc.vo.uap.pf.DynamicOrganizeUnitRegistry;
import nc.vo.uap.pf.IDynamicOrganizeUnitBuilder;
import nc.vo.uap.pf.OrganizeUnitTypes;

/**
 * 动态参与者参照
 * 
 *         构造类从动态组织注册信息中获取
 * 
 */
public class VirtualRoleParticipantRefModel extends AbstractRefModel implements IOrgAcquirable{
	/**
	 * Rows are held per group id. An empty result is cached too, so a group with no units is not
	 * queried again.
	 */
	private Map<String, Vector> groupDataMap = new HashMap<String, Vector>();

	public VirtualRoleParticipantRefModel(){
		this.reset();
	}

	public void reset(){
		setFieldCode(new String[] { "code", "name" });
		setFieldName(new String[] { NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
				"WfUserGroupManagerUI-000002")/* 编码 */, NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"pfworkflow", "UPPpfworkflow-000083")/* 名称 */});
		// 隐藏字段
		setHiddenFieldCode(new String[] { "pk", "pk_org" });
		// 设置主键
		setPkFieldCode("pk");
		// 参照的名称
		setRefTitle(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000077"));/*
																												* @
																												* res
																												* "动态参与者"
																												*/
		resetFieldName();
	}

	/*
	 * 按集团缓存动态参与者数据
	 */
	public Vector getData(){

		String pk_group = InvocationInfoProxy.getInstance().getGroupId();
		Vector data;
		if (!groupDataMap.containsKey(pk_group)) {
			data = new Vector();
			DynamicOrganizeUnit[] dous = findDynamicOrgs(InvocationInfoProxy.getInstance().getGroupId());
			if (ArrayUtil.isNotNull(dous)) {
				for (DynamicOrganizeUnit dou : dous) {
					// The cell order code, name, id, pkOrg follows the visible field codes and
					// then the hidden pk and pk_org set in reset.
					java.util.Vector row = new java.util.Vector();
					row.add(dou.getCode());
					row.add(dou.getName());
					row.add(dou.getId());
					row.add(dou.getPkOrg());
					data.add(row);
				}
			}
			groupDataMap.put(pk_group, data);
		}
		return groupDataMap.get(pk_group);
	}

	/**
	 * Returns null when no registration exists, when the builder produces nothing, or when loading
	 * or building throws, in which case the error is logged. A class that is not a builder also
	 * yields the still-null array.
	 */
	public DynamicOrganizeUnit[] findDynamicOrgs(String pkOrg){
		DynamicOrgRegInfo reginfo = DynamicOrganizeUnitRegistry.getInstance().getDynamicOrgInfoByType(
				OrganizeUnitTypes.VIRTUALROLE.toString());
		if (reginfo == null) {
			return null;
		}
		DynamicOrganizeUnit[] dous = null;
		try {
			Class cls = Class.forName(reginfo.getBuilderclass());
			Object obj = cls.newInstance();
			if (!(obj instanceof IDynamicOrganizeUnitBuilder)) {
				return dous;
			}
			dous = ((IDynamicOrganizeUnitBuilder) obj).createOrgUnits(pkOrg);
			if (dous == null || dous.length == 0) {
				return null;
			}
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
		}
		return dous;
	}

	@Override
	public String getPk_org(String pk) {
		return OrgAcquireUtil.getPk_org(this, getData(), pk);
	}
}
