/*
 * Grid-tree reference model. The tree is a union of system types, used as roots, and bill types
 * placed under their system code; the grid lists transaction types. Tree names that carry a
 * resource id are swapped for localized text when the class data is read. The class filter keeps
 * extendable bill types that are not transaction types, and the environment filter keeps unlocked
 * transaction types of the current group.
 */
package nc.ui.pf.pub;

import java.util.Vector;

import nc.ui.bd.ref.AbstractRefGridTreeModel;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.util.SqlWhereUtil;

public class TranstypeRefTreeGridModel extends AbstractRefGridTreeModel {
	 /**
	  * Derived table. Bill type rows use systemcode as parent and '~' as resid. System rows get
	  * pid '~', istransaction 'N' and canextendtransaction 'Y', so they pass the class filter, and
	  * null org and group, so they pass the null branch of GROUPWHEREPART.
	  */
	 private static final String TABLENAME ="(select bd_billtype.pk_billtypecode as code," +
             "bd_billtype.billtypename as name, " +
             "bd_billtype.pk_billtypecode as id," +
             "bd_billtype.systemcode as pid,'~' as resid,istransaction,canextendtransaction,pk_org,pk_group from bd_billtype union " +
             " select SYSTYPECODE as code,SYSTYPENAME as name, systypecode as id," +
             "'~' as pid,dap_dapsystem.resid,'N' as istransaction,'Y' as canextendtransaction,null as pk_org,null as pk_group"+
             " from dap_dapsystem where systypecode in " +
         		"(select distinct bd_billtype.systemcode from bd_billtype where (isnull(istransaction, 'N') = 'N') and canextendtransaction='Y')) systypebilltype";
	 
	 public TranstypeRefTreeGridModel() {
	    	setRefTitle(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65","TranstypeRefTreeGridModel-0000"));//交易类型参照
	    	setRefNodeName("交易类型");
	        reset();
	    }
	 
	 @Override
	public void reset() {
	        super.reset();
	      setRootName(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65","TranstypeRefTreeGridModel-0001"));//根节点
	      setClassFieldCode(new String[]{"code","name", "id", "pid", "resid"});
	      setClassTableName(TABLENAME );
	      setClassFatherField("pid");
	      setClassChildField("id");
	      setClassJoinField("code");
	      setFieldCode(new String[]{"pk_billtypecode","billtypename"});
	      setFieldName(new String[]{NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UC000-0003279"),NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UC000-0001155")});/* 编码 */
	      setHiddenFieldCode(new String[]{"pk_billtypeid", "parentbilltype"});
	      setPkFieldCode("pk_billtypeid");// 主键字段
	      setRefCodeField("pk_billtypecode");// 参照编码字段
	      setRefNameField("billtypename");// 参照名称字段
	      setTableName("bd_billtype");
	      // Grid rows join tree nodes by matching parentbilltype to the class code, so a
	      // transaction type shows up under its parent bill type.
	      setDocJoinField("parentbilltype");
	      resetFieldName();
	        
	    }
	 /**
	  * 该方法是获取树型当前节点的数据，因为涉及多语，故重写
	  */
	 @Override
	 public Vector getClassData(){
		 Vector vector=super.getClassData();
		 if (vector!=null&&vector.size()>0) {
			 for (int i = 0; i < vector.size(); i++) {
				 Vector<String> rowVec = (Vector<String>) vector.get(i);
				 int nameIndex = this.getClassFieldIndex("name");
				 int residIndex = this.getClassFieldIndex("resid");
				 String name=rowVec.get(nameIndex);
				 String resid=rowVec.get(residIndex);
				 // Bill type rows carry resid '~' and keep their stored name. Only system rows
				 // with a real resid are looked up in the funcode resources.
				 if(resid!=null&&!"~".equals(resid)){
					 String newName = NCLangRes4VoTransl.getNCLangRes().getStrByID("funcode",resid);
					 // The stored name stays when the lookup returns empty text or just echoes the
					 // id, for example resid X returning X.
					 if(!StringUtil.isEmpty(newName)&&!resid.equals(newName)){
						 rowVec.set(nameIndex, newName);
					 }
				 }
			}
		}
		return vector;
	 }
	 @Override
	public String getClassWherePart() {
		// 单据类型控制
		SqlWhereUtil sw = new SqlWhereUtil(super.getClassWherePart());
		// Keeps non-transaction bill types that allow extension. The union gives system rows
		// matching values, so they stay in the tree.
		sw.and(PFBillTypeRefModelConst.ISBILLTYPEWHEREPART);
		sw.and(PFBillTypeRefModelConst.GROUPWHEREPART);
		return sw.getSQLWhere();
	}
	 
	@Override
	protected String getEnvWherePart() {
		// 交易类型：按集团过滤，排除已锁定的
		SqlWhereUtil sw = new SqlWhereUtil(super.getEnvWherePart());
		sw.and(PFBillTypeRefModelConst.ISTRANSTYPEWHEREPART);
		sw.and(PFBillTypeRefModelConst.GROUPWHEREPART);
		// Locked transaction types are left out; a null islock counts as 'N', so such rows are
		// kept.
		sw.and(PFBillTypeRefModelConst.ISLOCKWHEREPART);
		return sw.getSQLWhere();
	}

}
