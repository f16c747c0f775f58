/*
 * Reference over the pub_wfgroup table that lists workflow user groups by code, name and group
 * type, with the type shown through a display convertor. Results are limited to the current group.
 * For one group type they are also limited to the bill type given through setBilltype, or to its
 * parent bill type when it has one.
 */
package nc.vo.uap.pf.refmodel;

import java.util.Hashtable;

import nc.bs.pf.pub.PfDataCache;
import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.wfengine.pub.WfGroupType;

import uap.apppf.util.SQLTransferMeaningUtil;

public class WfUserGroupParticipantRefModel extends AbstractRefModel implements IOrgAcquirable,IBillTypeAware{

	/**
	 * Must be set before getEnvWherePart runs, because that method reads fields from the cached
	 * bill type for this code.
	 */
	private String billtype = null; // 单据类型

	public WfUserGroupParticipantRefModel(){
		super();
		this.reset();
	}

	public void reset(){
		String[] fieldCodeS = new String[] { "code", "name", "deftype" };
		setFieldCode(fieldCodeS);
		setHiddenFieldCode(new String[] { "pk_group", "pk_wfgroup" });
		setFieldName(new String[] {
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WfUserGroupManagerUI-000002")/* 用户组编码 */,
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "name")/* 用户组名称 */,
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WfUserGroupManagerUI-000003")/* 用户分组类型 */,
				});
		setDefaultFieldCount(3);
		setOrderPart("deftype");
		setTableName("pub_wfgroup");
		setPkFieldCode("pk_wfgroup");
		setRefCodeField("code");
		setRefNameField("name");
		setMutilLangNameRef(true);
		// 设置参照名称
		setRefTitle(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
				"WfUserGroupRefModel-000000"));
		// Maps each WfGroupType's integer value, as a string, to its name so the deftype column
		// shows the name.
		Hashtable deftypeHt = new Hashtable();
		deftypeHt.put(String.valueOf(WfGroupType.DisperseType.getIntValue()),
				WfGroupType.DisperseType.toString()); // 枚举
		deftypeHt.put(String.valueOf(WfGroupType.FormulaType.getIntValue()),
				WfGroupType.FormulaType.toString()); // 公式
		Hashtable convert = new Hashtable();
		convert.put("deftype", deftypeHt);
		setDispConvertor(convert);

		resetFieldName();
	}

	/*
	 * 按当前集团及单据类型过滤
	 */
	protected String getEnvWherePart(){
		String groupWherePart = OrgAcquireUtil.getPkGroupCond();
		String whereBillType = null;
		BilltypeVO btvo = PfDataCache.getBillType(this.billtype);
		// A bill type with a parent filters by the parent code, so parent "X" gives billtype='X'.
		// Otherwise the bill type's own code is used.
		if (StringUtil.isEmptyWithTrim(btvo.getParentbilltype())) {
			whereBillType = btvo.getPk_billtypecode();
		} else {
			whereBillType = btvo.getParentbilltype();
		}
		/*
		 * 根据单据类型,过滤枚举用户组
		 */
		String billtypeSql = " and ((deftype='1' and (billtype='"
				+ SQLTransferMeaningUtil.tmsql(whereBillType) + "' or (billtype is null or billtype='~')"
				+ ")) or (deftype='0'))";
		// Type '1' groups must match the bill type or carry none (null or '~'), and type '0'
		// groups always pass.
		return groupWherePart + billtypeSql;
	}

	@Override
	public void setBilltype(String billtype){
		this.billtype = billtype;
	}

	@Override
	public String getPk_org(String pk) {
		// This model has no pk_org column, so no organization is reported.
		return null;
	}
}
