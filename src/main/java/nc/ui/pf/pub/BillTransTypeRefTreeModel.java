/*
 * Builds a tree reference of bill and transaction types from bd_billtype, grouped under system
 * types from dap_dapsystem. System rows nest by moduleid under parentcode, and each bill type
 * attaches to a system through systemcode. The constructor calls reset, which rebuilds every
 * setting, and the environment filter adds the current-group condition.
 */
package nc.ui.pf.pub;

import nc.ui.bd.ref.AbstractRefTreeModel;
import nc.vo.bd.ref.RefVO_mlang;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.util.SqlWhereUtil;

public class BillTransTypeRefTreeModel extends AbstractRefTreeModel{

	public BillTransTypeRefTreeModel() {
		// 打开为树的方式
		reset();
	}
	@Override
	public void reset() {
		super.reset();
		setRefNodeName("单据类型及交易类型");
		setClassFieldCode(new String[]{"systypecode","systypename","moduleid","parentcode"});
		setClassTableName("dap_dapsystem");// 分类表名--系统类型表  
		setClassChildField("moduleid");// 分类表子段--系统类型编码
		setClassFatherField("parentcode");// 分类表父字段--模块编码
		setClassJoinField("systypecode");//分类表连接字段
		// Only system types that some bill type points to become tree nodes, so the tree has no
		// empty system branches.
		setClassWherePart("systypecode in (select distinct bd_billtype.systemcode from bd_billtype)");
		setFieldCode(new String[]{"pk_billtypecode","billtypename"});
		setFieldName(new String[]{NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UC000-0003279"),NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UC000-0001155")});/* 编码 */
		setHiddenFieldCode(new String[]{"pk_billtypeid", "parentbilltype","systemcode"});
		setPkFieldCode("pk_billtypeid");// 主键字段
		setRefCodeField("pk_billtypecode");// 参照编码字段
		setRefNameField("billtypename");// 参照名称字段
		setTableName("bd_billtype");// 基本表名  单据类型表
		// Bill types also nest among themselves through parentbilltype, but setIncludeSub(false)
		// keeps a node's list to its own types.
		setFatherField("parentbilltype");//父字段--上级单据类型编码
		setChildField("pk_billtypecode");// 子字段--单据类型编码
		setOrderPart("pk_billtypecode");//排序字段
		setDocJoinField("systemcode");//连接字段
		setIncludeSub(false);//不包含下级单据类型
		setResourceID("billtranstype");
		resetFieldName();
	}
	@Override
	protected String getEnvWherePart() {
		SqlWhereUtil sw = new SqlWhereUtil(
				super.getEnvWherePart());
		// Adds the group condition to any parent environment condition with AND, so rows of other
		// groups drop out.
		sw.and(PFBillTypeRefModelConst.GROUPWHEREPART);
		return sw.getSQLWhere();
	}
	@Override
	protected RefVO_mlang[] getRefVO_mlang() {
		return super.getRefVO_mlang();
	}
}
