/*
 * Builds empty destination bill VOs for a bill conversion, sized from a source bill and a set of
 * mapping rules, and resolves the localized labels of the system environment codes usable as rule
 * sources. For each source aggregate, the code first records the row count of each source child
 * table, with "head" counting as one row. It then reads the move and formula rules to learn which
 * source table feeds each destination child table. Finally it instantiates the destination head
 * and child rows by reflection and copies the hidden "splitkeyvalue" fields row by row. The public
 * initDestBillVOs overloads are the entry points; the ForWell path reads metadata once per batch
 * instead of once per bill.
 */
package nc.vo.pf.change;

import nc.bs.logging.Logger;
import nc.bs.pf.change.BillMappingConvertor;
import nc.md.model.IBusinessEntity;
import nc.md.model.access.javamap.AggVOStyle;
import nc.md.model.access.javamap.IBeanStyle;
import nc.uap.pf.metadata.PfMetadataTools;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.formulaset.VarryVO;
import nc.vo.trade.exdoc.IExDocAggVO;
import nc.vo.trade.pub.IExAggVO;
import nc.vo.uap.pf.PFBusinessException;

/** 
 *定义执行时需要存储的参数以及其他工具类函数
 */
public class PfBillMappingUtil implements IExChangeConst {

	/** 编码的顺序不能更改 **/
	public static final String ENV_CODES[] = { "SYSDATE", "SYSOPERATOR", "SYSGROUP", "SYSTIME", "DESTBILLTYPE", "DESTTRANSTYPE", "NCSYSUSER", "BUZIDATE", "BUZITIME" };

	/**
	 * Returns labels in the same order as ENV_CODES, so names[i] is the label for ENV_CODES[i];
	 * each call fetches the strings from the language resources again.
	 */
	public static String[] getEnvNames() {
		return new String[] { nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000605"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000606"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000607"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000608"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000029"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000030"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000031"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000032"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000033")
		};
	}

	/**
	 * 获取标签名称
	 * 
	 * @param env_code
	 * @return
	 */
	public static String getEnvNameByCode(String env_code) {
		String names[] = getEnvNames();
		// Linear scan over the parallel arrays; a code that is absent, or null (equals(null) is
		// false), falls through to the null result.
		for (int i = 0; i < ENV_CODES.length; i++) {
			if (ENV_CODES[i].equals(env_code)) {
				return names[i];
			}
		}
		return null;
	}

	/**
	 * 检查源字段是否为系统参数字段
	 * 
	 * @param srcField
	 * @return
	 */
	public static boolean isSystemEnvField(String srcField) {
		// Accepts exactly the nine codes in ENV_CODES, with BUZIDATE and BUZITIME in swapped
		// order, which does not change the result; a null argument throws NullPointerException at
		// the first equals call.
		if (!srcField.equals("SYSDATE") && !srcField.equals("SYSOPERATOR") && !srcField.equals("SYSGROUP") && !srcField.equals("SYSTIME") && !srcField.equals("DESTBILLTYPE")
				&& !srcField.equals("DESTTRANSTYPE") && !srcField.equals("NCSYSUSER") && !srcField.equals("BUZITIME") && !srcField.equals("BUZIDATE")) {
			return false;
		}
		return true;
	}

	/**
	 * 根据源VO和目标单据类型初始化新建的目标VOs
	 * 
	 * @throws BusinessException
	 */
	public static AggregatedValueObject[] initDestBillVOs(String srcBillOrTranstype, String destBillOrTranstype, AggregatedValueObject[] sourceBillVOs, BillMappingConvertor bmc)
			throws BusinessException {
		String destBillVoClzName = null;
		// Only destinations whose metadata bean style is AggVOStyle can be built; any other style
		// ends in the busitypehint-000009 exception below.
		IBusinessEntity destBE = PfMetadataTools.queryMetaOfBilltype(destBillOrTranstype);
		IBeanStyle bs = destBE.getBeanStyle();
		if (bs instanceof AggVOStyle) {
			destBillVoClzName = ((AggVOStyle) bs).getAggVOClassName();

			try {
				// The array is created with the concrete aggregate class as its component type, so
				// callers can cast the result to that class's array type; an empty source array
				// yields an empty result.
				AggregatedValueObject destVOs[] = (AggregatedValueObject[]) java.lang.reflect.Array.newInstance(Class.forName(destBillVoClzName), sourceBillVOs.length);
				for (int i = 0; i < sourceBillVOs.length; i++) {
					// One destination VO per source VO at the same index; this overload re-queries
					// the destination metadata inside initDestBillVO for every bill.
					AggregatedValueObject destVO = initDestBillVO(srcBillOrTranstype, destBillOrTranstype, sourceBillVOs[i], bmc);
					destVOs[i] = destVO;
				}

				return destVOs;
			} catch (Exception e) {
				// Every failure inside the try, including the child-table conflict
				// PFBusinessException and reflection errors, is logged and rethrown as
				// busitypehint-000034 with the original message embedded.
				Logger.error(e.getMessage(), e);
				throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000034", null, new String[] { e.getMessage() }));
			}

		} else {
			throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000009"));
		}
	}
	/**
	 * 根据源VO和目标单据类型初始化新建的目标VOs
	 * 
	 * @throws BusinessException
	 */
	public static AggregatedValueObject[] initDestBillVOs(String srcBillOrTranstype, String destBillOrTranstype, AggregatedValueObject[] sourceBillVOs, BillMappingConvertor bmc, int classifyMode)
	throws BusinessException {
		String destBillVoClzName = null;
		// Same flow as the four-argument overload, but the class names and both child-attribute
		// lists are looked up once here and handed to initDestBillVOForWell for every bill.
		IBusinessEntity destBE = PfMetadataTools.queryMetaOfBilltype(destBillOrTranstype);
		IBeanStyle bs = destBE.getBeanStyle();
		if (bs instanceof AggVOStyle) {
			destBillVoClzName = ((AggVOStyle) bs).getAggVOClassName();
			String destHeadVoClzName = destBE.getFullClassName();
			
			try {
				String[] srcChildAttrs = PfMetadataTools.queryChildAttributes(srcBillOrTranstype);
				String[] destChildAttrs = PfMetadataTools.queryChildAttributes(destBillOrTranstype);
				AggregatedValueObject destVOs[] = (AggregatedValueObject[]) java.lang.reflect.Array.newInstance(Class.forName(destBillVoClzName), sourceBillVOs.length);
				for (int i = 0; i < sourceBillVOs.length; i++) {
					// classifyMode is passed through to putHideField, where the value 2 also
					// copies the head's "busi_type".
					AggregatedValueObject destVO = initDestBillVOForWell(srcBillOrTranstype, destBillOrTranstype, sourceBillVOs[i], bmc,classifyMode,destBillVoClzName,destHeadVoClzName,destBE,srcChildAttrs,destChildAttrs);
					destVOs[i] = destVO;
				} 
				// 处理下单据Pk值
				if(destVOs != null && destVOs.length > 0 && destVOs[0] instanceof IExDocAggVO){
					for(int i = 0; i < sourceBillVOs.length; i++){
						((IExDocAggVO)destVOs[i]).setPkDocByBilltype(destBillOrTranstype);
					}
				}
				return destVOs;
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
				throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000034", null, new String[] { e.getMessage() }));
			}
		} else {
			throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000009"));
		}
	}

	/**
	 * 根据原单据VO和目标单据类型，初始化目标单据VO，如果是聚合单据，按照表码生成子VO，如果是单表头，按照第一个子表码生成子VO
	 * 
	 * @return
	 * @throws Exception
	 */
	private static AggregatedValueObject initDestBillVO(String srcBillOrTranstype, String destBillOrTranstype, AggregatedValueObject srcBillVO, BillMappingConvertor bmc) throws Exception {

		// 得到源子表码对应的子VO的长度
		java.util.HashMap<String, Integer> hmSrcTablecode2Length = new java.util.HashMap<String, Integer>();
		// Must run before parseChildFromRules: putDestChild2srcChildMap treats a rule prefix as a
		// source child table only if it is already a key of hmSrcTablecode2Length.
		parseChildFromSrcVO(srcBillOrTranstype, srcBillVO, hmSrcTablecode2Length);

		// 需要的目的子vo码对应的源vo子表码，如果没有对应的源vo子表码，则对应为head
		java.util.HashMap<String, String> destChild2srcChildInMapping = new java.util.HashMap<String, String>();

		// Throws if one destination child table is fed from two different source child tables.
		parseChildFromRules(bmc, destChild2srcChildInMapping, hmSrcTablecode2Length);
		String destBillVoClzName = null;
		IBusinessEntity destBE = PfMetadataTools.queryMetaOfBilltype(destBillOrTranstype);
		IBeanStyle bs = destBE.getBeanStyle();
		if (bs instanceof AggVOStyle) {
			destBillVoClzName = ((AggVOStyle) bs).getAggVOClassName();
			String destHeadVoClzName = destBE.getFullClassName();
			
			// Both the aggregate and head classes need an accessible no-argument constructor;
			// newInstance failures propagate to the caller's wrapper.
			AggregatedValueObject destBillVO = (AggregatedValueObject) Class.forName(destBillVoClzName).newInstance();
			CircularlyAccessibleValueObject destHeadVO = (CircularlyAccessibleValueObject) Class.forName(destHeadVoClzName).newInstance();
			// The child tables are created next, sized from the source counts, and only then are
			// the hidden fields copied, since putHideField needs the destination rows to exist.
			destBillVO.setParentVO(destHeadVO);

			// 生成子vo
			generateDestChild(destBillOrTranstype, hmSrcTablecode2Length, destChild2srcChildInMapping, destBE, destBillVO);
			// 处理用来回写的隐藏字段
			putHideField(srcBillVO, destBillVO, destChild2srcChildInMapping);			
			return destBillVO;
		} else {
			throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000009"));
		}
	}

	/**
	 * 根据原单据VO和目标单据类型，初始化目标单据VO，如果是聚合单据，按照表码生成子VO，如果是单表头，按照第一个子表码生成子VO
	 * 
	 * @return
	 * @throws Exception
	 */
	private static AggregatedValueObject initDestBillVO(String srcBillOrTranstype, String destBillOrTranstype, AggregatedValueObject srcBillVO, BillMappingConvertor bmc, int classifyMode)
			throws Exception {

		// 得到源子表码对应的子VO的长度
		java.util.HashMap<String, Integer> hmSrcTablecode2Length = new java.util.HashMap<String, Integer>();
		// Same steps as the other initDestBillVO; the only difference is that classifyMode reaches
		// putHideField.
		parseChildFromSrcVO(srcBillOrTranstype, srcBillVO, hmSrcTablecode2Length);

		// 需要的目的子vo码对应的源vo子表码，如果没有对应的源vo子表码，则对应为head
		java.util.HashMap<String, String> destChild2srcChildInMapping = new java.util.HashMap<String, String>();

		// Relies on hmSrcTablecode2Length being filled by the previous call.
		parseChildFromRules(bmc, destChild2srcChildInMapping, hmSrcTablecode2Length);
		String destBillVoClzName = null;
		IBusinessEntity destBE = PfMetadataTools.queryMetaOfBilltype(destBillOrTranstype);
		IBeanStyle bs = destBE.getBeanStyle();
		if (bs instanceof AggVOStyle) {
			destBillVoClzName = ((AggVOStyle) bs).getAggVOClassName();
			String destHeadVoClzName = destBE.getFullClassName();
			
			// Reflective construction of the empty destination aggregate and its head VO.
			AggregatedValueObject destBillVO = (AggregatedValueObject) Class.forName(destBillVoClzName).newInstance();
			CircularlyAccessibleValueObject destHeadVO = (CircularlyAccessibleValueObject) Class.forName(destHeadVoClzName).newInstance();
			destBillVO.setParentVO(destHeadVO);

			// 生成子vo
			generateDestChild(destBillOrTranstype, hmSrcTablecode2Length, destChild2srcChildInMapping, destBE, destBillVO);
			// 处理用来回写的隐藏字段
			putHideField(srcBillVO, destBillVO, destChild2srcChildInMapping, classifyMode);			
			return destBillVO;
		} else {
			throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000009"));
		}
	}
	
	/**
	 * 根据原单据VO和已查询的目标元数据，初始化目标单据VO，如果是聚合单据，按照表码生成子VO，如果是单表头，按照第一个子表码生成子VO
	 * 
	 * @return
	 * @throws Exception
	 */
	private static AggregatedValueObject initDestBillVOForWell(String srcBillOrTranstype, String destBillOrTranstype, AggregatedValueObject srcBillVO, BillMappingConvertor bmc, int classifyMode,String destBillVoClzName,String destHeadVoClzName,IBusinessEntity destBE,String[] srcChildAttrs, String[] destChildAttrs)
			throws Exception {

		// 得到源子表码对应的子VO的长度
		java.util.HashMap<String, Integer> hmSrcTablecode2Length = new java.util.HashMap<String, Integer>();
		// Uses the pre-fetched source child attributes instead of querying metadata for each bill.
		parseChildFromSrcVOForWell(srcBillOrTranstype, srcBillVO, hmSrcTablecode2Length,srcChildAttrs);

		// 需要的目的子vo码对应的源vo子表码，如果没有对应的源vo子表码，则对应为head
		java.util.HashMap<String, String> destChild2srcChildInMapping = new java.util.HashMap<String, String>();

		// Rule parsing cannot be shared across bills because it depends on this bill's table
		// lengths.
		parseChildFromRules(bmc, destChild2srcChildInMapping, hmSrcTablecode2Length);
		// Class names and destBE come from the caller, which has already checked that the bean
		// style is AggVOStyle.
		AggregatedValueObject destBillVO = (AggregatedValueObject) Class.forName(destBillVoClzName).newInstance();
		CircularlyAccessibleValueObject destHeadVO = (CircularlyAccessibleValueObject) Class.forName(destHeadVoClzName).newInstance();
		destBillVO.setParentVO(destHeadVO);

		// 生成子vo
		generateDestChildForWell(destBillOrTranstype, hmSrcTablecode2Length, destChild2srcChildInMapping, destBE, destBillVO, destChildAttrs);
		// 处理用来回写的隐藏字段
		putHideField(srcBillVO, destBillVO, destChild2srcChildInMapping, classifyMode);			
		return destBillVO;
	}

	/**
	 * 分析源VO及其子VO，将对应的表码及其长度放入到hmSrcTablecode2Length中
	 * 
	 * @param srcBillOrTranstype
	 * @param srcBillVO
	 * @param hmSrcTablecode2Length
	 * @throws BusinessException
	 */
	private static void parseChildFromSrcVO(String srcBillOrTranstype, AggregatedValueObject srcBillVO, java.util.HashMap<String, Integer> hmSrcTablecode2Length) throws BusinessException {
		// Child attribute names of the source type, in metadata order; the first one is used when
		// the source is a plain aggregate.
		String[] srcChildAttrs = PfMetadataTools.queryChildAttributes(srcBillOrTranstype);

		// Multi-table sources report every child table; a table with null rows counts as 0.
		// Example: attributes ["bodys","details"], 3 body rows and null details give {bodys=3,
		// details=0, head=1}.
		if (srcBillVO instanceof IExAggVO) {
			IExAggVO exSrcBillVO = (IExAggVO) srcBillVO;
			for (int i = 0; i < srcChildAttrs.length; i++) {
				CircularlyAccessibleValueObject childs[] = exSrcBillVO.getTableVO(srcChildAttrs[i]);
				hmSrcTablecode2Length.put(srcChildAttrs[i], (childs == null ? 0 : childs.length));
			}
		} else if (srcChildAttrs.length > 0) {
			// A plain aggregate has one children array, which is recorded under the first child
			// attribute only.
			hmSrcTablecode2Length.put(srcChildAttrs[0], (srcBillVO.getChildrenVO() == null ? 0 : srcBillVO.getChildrenVO().length));

		}

		// "head" always maps to 1, so a destination child fed only from head fields or constants
		// gets exactly one row in generateDestChild.
		hmSrcTablecode2Length.put("head", 1);
	}
	/**
	 * 分析源VO及其子VO，将对应的表码及其长度放入到hmSrcTablecode2Length中
	 * 
	 * @param srcBillOrTranstype
	 * @param srcBillVO
	 * @param hmSrcTablecode2Length
	 * @param srcChildAttrs
	 * @throws BusinessException
	 */
	private static void parseChildFromSrcVOForWell(String srcBillOrTranstype, AggregatedValueObject srcBillVO, java.util.HashMap<String, Integer> hmSrcTablecode2Length,String[] srcChildAttrs) throws BusinessException {

		// Same logic as parseChildFromSrcVO, with the child attributes supplied by the caller.
		if (srcBillVO instanceof IExAggVO) {
			IExAggVO exSrcBillVO = (IExAggVO) srcBillVO;
			for (int i = 0; i < srcChildAttrs.length; i++) {
				CircularlyAccessibleValueObject childs[] = exSrcBillVO.getTableVO(srcChildAttrs[i]);
				hmSrcTablecode2Length.put(srcChildAttrs[i], (childs == null ? 0 : childs.length));
			}
		} else if (srcChildAttrs.length > 0) {
			hmSrcTablecode2Length.put(srcChildAttrs[0], (srcBillVO.getChildrenVO() == null ? 0 : srcBillVO.getChildrenVO().length));

		}

		// "head" is written last, so it always holds 1 even if a child attribute has the same
		// name.
		hmSrcTablecode2Length.put("head", 1);
	}

	/**
	 * 分析规则，将目标子表码对应的源子表码（无对应源子表时为head）存储在destChild2srcChildInMapping中
	 * 
	 * 
	 * @param bmc
	 * @param destChild2srcChildInMapping
	 * @param hmSrcTablecode2Length
	 * @throws PFBusinessException
	 */
	private static void parseChildFromRules(BillMappingConvertor bmc, java.util.HashMap<String, String> destChild2srcChildInMapping, java.util.HashMap<String, Integer> hmSrcTablecode2Length)
			throws PFBusinessException {

		// Each move rule is read as [destination, source]; only destinations of the form
		// "childAttr.field" matter here, and head destinations are ignored.
		String[][] sMoves = bmc.getMoveRules();
		String[] sFormulas = bmc.getFormulaRules();

		// A null move-rule array is treated as empty.
		for (int i = 0; i < (sMoves == null ? 0 : sMoves.length); i++) {
			// dci > 0 requires a non-empty prefix, so a destination starting with "." is treated
			// as a head field.
			int dci = sMoves[i][0].indexOf(".");
			if (dci > 0) {
				String dChildAttr = sMoves[i][0].substring(0, dci);
				putDestChild2srcChildMap(destChild2srcChildInMapping, hmSrcTablecode2Length, sMoves[i][1], dChildAttr);
			}

		}

		// Formula rules are parsed through the converter's shared formula parser; setExpressArray
		// replaces its expressions before the variables are read.
		if (sFormulas != null && sFormulas.length > 0) {
			bmc.getFormulaParse().setExpressArray(sFormulas);
			// Each VarryVO gives the formula's destination name and the variables it reads; every
			// variable is checked as a possible source child field.
			VarryVO[] varrys = bmc.getFormulaParse().getVarryArray();
			for (int i = 0; i < varrys.length; i++) {
				String dest = varrys[i].getFormulaName();
				// 查目的是否为子表码
				int dci = dest.indexOf(".");
				// As with move rules, only formulas that assign a child-table field affect the
				// mapping.
				if (dci > 0) {
					String dChildAttr = dest.substring(0, dci);
					for (int j = 0; j < (varrys[i].getVarry() == null ? 0 : varrys[i].getVarry().length); j++) {
						String var = varrys[i].getVarry()[j];
						putDestChild2srcChildMap(destChild2srcChildInMapping, hmSrcTablecode2Length, var, dChildAttr);

					}

				}
			}
		}

	}

	/**
	 * Records which source table feeds destination child dChildAttr, given a source expression var
	 * such as "bodys.price" or a head field name.
	 */
	private static void putDestChild2srcChildMap(java.util.HashMap<String, String> destChild2srcChildInMapping, java.util.HashMap<String, Integer> hmSrcTablecode2Length, String var, String dChildAttr)
			throws PFBusinessException {
		int sci = var.indexOf(".");
		// 判断源是否为子表码
		boolean isSrcChild = false;
		String sChildAttr = null;
		// The text before the first "." counts as a source table only if it is a key of
		// hmSrcTablecode2Length; an unknown prefix, a plain head field or an environment code is
		// treated as head.
		if (sci > 0) {
			sChildAttr = var.substring(0, sci);
			if (hmSrcTablecode2Length.containsKey(sChildAttr)) {
				isSrcChild = true;
			}
		}
		if (isSrcChild) {

			// A destination table can be fed by head fields plus at most one source child table.
			// Example: items←bodys, then items←vnote (head) keeps bodys, then items←details
			// throws.
			String old = destChild2srcChildInMapping.get(dChildAttr);
			// 不能将多个源子表的字段同时转换到一个目标子表
			if (old != null && !old.equals("head") && !sChildAttr.equalsIgnoreCase(old)) {
				// Raised as busitypehint-000035 with the destination table, the new source table
				// and the existing one.
				throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000035", null, new String[] { dChildAttr, sChildAttr, old }));
			}

			// A child mapping overrides an earlier "head" mapping.
			destChild2srcChildInMapping.put(dChildAttr, sChildAttr);
		} else if (!destChild2srcChildInMapping.containsKey(dChildAttr)) {
			// A head source is recorded only if nothing is mapped yet, so it never downgrades an
			// existing child mapping.
			destChild2srcChildInMapping.put(dChildAttr, "head");
		}
	}

	/**
	 * 将源vo的单据行id等隐藏字段拷贝到目标的vo中
	 * 
	 * @param srcBillVO
	 * @param destBillVO
	 * @param destChild2srcChildInMapping
	 * @throws BusinessException
	 */
	private static void putHideField(AggregatedValueObject srcBillVO, AggregatedValueObject destBillVO, java.util.HashMap<String, String> destChild2srcChildInMapping) throws BusinessException {
		// The head's split key is always copied, whatever the child mappings are.
		destBillVO.getParentVO().setAttributeValue("splitkeyvalue", srcBillVO.getParentVO().getAttributeValue("splitkeyvalue"));

		java.util.Set<String> destChildSet = destChild2srcChildInMapping.keySet();
		for (String destChildAttr : destChildSet) {
			CircularlyAccessibleValueObject[] srcItemVos = null;
			String srcChildAttr = destChild2srcChildInMapping.get(destChildAttr);

			// Tables fed only from head fields have no source rows to pair with, so they are
			// skipped.
			if ("head".equals(srcChildAttr)) {
				continue;
			}

			// Multi-table sources are read by table code, while a plain aggregate always returns
			// its single children array whatever code is mapped.
			if (srcBillVO instanceof IExAggVO) {
				IExAggVO exSrcBillVO = (IExAggVO) srcBillVO;
				srcItemVos = exSrcBillVO.getTableVO(srcChildAttr);

			} else {
				srcItemVos = srcBillVO.getChildrenVO();
			}

			CircularlyAccessibleValueObject[] destItemVos = null;

			if (destBillVO instanceof IExAggVO) {
				IExAggVO exDestBillVO = (IExAggVO) destBillVO;
				destItemVos = exDestBillVO.getTableVO(destChildAttr);

			} else {
				destItemVos = destBillVO.getChildrenVO();
			}

			// Empty or missing tables on either side are skipped silently.
			if ((srcItemVos == null) || (destItemVos == null) || (srcItemVos.length == 0) || (destItemVos.length == 0)) {
				continue;
			}

			// Only the first row's type is checked before every row is cast to SuperVO.
			if ((srcItemVos[0]instanceof SuperVO) && (destItemVos[0]instanceof SuperVO)) {
				// 根据两单据行数是否相等进行赋值，主要为了保证其和子表拆分配合使用
				// 如果两单据行数不相等，抛出业务异常
				if (srcItemVos.length != destItemVos.length) {
					// Rows are paired by index, so unequal counts throw busitypehint-000036;
					// destination tables built by generateDestChild are sized from the source
					// count, so the lengths normally match.
					throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000036"));
				}
				// 两单据行数相等时，赋值两单据数据行的行ID
				for (int i = 0; i < destItemVos.length; i++) {
					SuperVO destItemVo = (SuperVO) destItemVos[i];
					SuperVO srcItemVo = (SuperVO) srcItemVos[i];
					// Row i of the destination receives the split key of source row i.
					destItemVo.setAttributeValue("splitkeyvalue", srcItemVo.getAttributeValue("splitkeyvalue"));
				}

			}
		}

	}
	
	/**
	 * 将源vo的单据行id等隐藏字段拷贝到目标的vo中
	 * 
	 * @param srcBillVO
	 * @param destBillVO
	 * @param destChild2srcChildInMapping
	 * @param classifyMode
	 * @throws BusinessException
	 */
	private static void putHideField(AggregatedValueObject srcBillVO, AggregatedValueObject destBillVO, java.util.HashMap<String, String> destChild2srcChildInMapping, int classifyMode) throws BusinessException {
		// Same row pairing as the three-argument putHideField, plus the classifyMode step.
		destBillVO.getParentVO().setAttributeValue("splitkeyvalue", srcBillVO.getParentVO().getAttributeValue("splitkeyvalue"));
		// Only mode 2 copies the head's "busi_type"; any other value leaves it unset.
		if(classifyMode == 2){
			// 对单据分组增加业务流程字段
			destBillVO.getParentVO().setAttributeValue("busi_type", srcBillVO.getParentVO().getAttributeValue("busi_type"));
		}

		java.util.Set<String> destChildSet = destChild2srcChildInMapping.keySet();
		for (String destChildAttr : destChildSet) {
			CircularlyAccessibleValueObject[] srcItemVos = null;
			String srcChildAttr = destChild2srcChildInMapping.get(destChildAttr);

			// Head-fed tables are skipped here as well.
			if ("head".equals(srcChildAttr)) {
				continue;
			}

			if (srcBillVO instanceof IExAggVO) {
				IExAggVO exSrcBillVO = (IExAggVO) srcBillVO;
				srcItemVos = exSrcBillVO.getTableVO(srcChildAttr);

			} else {
				srcItemVos = srcBillVO.getChildrenVO();
			}

			CircularlyAccessibleValueObject[] destItemVos = null;

			if (destBillVO instanceof IExAggVO) {
				IExAggVO exDestBillVO = (IExAggVO) destBillVO;
				destItemVos = exDestBillVO.getTableVO(destChildAttr);

			} else {
				destItemVos = destBillVO.getChildrenVO();
			}

			if ((srcItemVos == null) || (destItemVos == null) || (srcItemVos.length == 0) || (destItemVos.length == 0)) {
				continue;
			}

			if ((srcItemVos[0]instanceof SuperVO) && (destItemVos[0]instanceof SuperVO)) {
				// 根据两单据行数是否相等进行赋值，主要为了保证其和子表拆分配合使用
				// 如果两单据行数不相等，抛出业务异常
				if (srcItemVos.length != destItemVos.length) {
					// Index pairing again requires equal row counts.
					throw new PFBusinessException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000036"));
				}
				// 两单据行数相等时，赋值两单据数据行的行ID
				for (int i = 0; i < destItemVos.length; i++) {
					SuperVO destItemVo = (SuperVO) destItemVos[i];
					SuperVO srcItemVo = (SuperVO) srcItemVos[i];
					destItemVo.setAttributeValue("splitkeyvalue", srcItemVo.getAttributeValue("splitkeyvalue"));
				}

			}
		}

	}
	/**
	 * 由于要生成目标VO，根据配置规则分析结果，生成目标子vo
	 * 
	 * @param destBillOrTranstype
	 * @param hmSrcTablecode2Length
	 * @param destChild2srcChildInMapping
	 * @param destBE
	 * @param destBillVO
	 * @throws BusinessException
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static void generateDestChild(String destBillOrTranstype, java.util.HashMap<String, Integer> hmSrcTablecode2Length, java.util.HashMap<String, String> destChild2srcChildInMapping,
			IBusinessEntity destBE, AggregatedValueObject destBillVO) throws BusinessException, ClassNotFoundException, InstantiationException, IllegalAccessException {
		// Destination child tables are created in metadata order; tables without a mapping or with
		// a zero source count are left unset.
		String[] destChildAttrs = PfMetadataTools.queryChildAttributes(destBillOrTranstype);
		// Multi-table destinations can receive several child tables, each sized from its own
		// mapped source.
		if (destBillVO instanceof IExAggVO) {

			IExAggVO exDestBillVO = (IExAggVO) destBillVO;

			for (int i = 0; i < destChildAttrs.length; i++) {
				String srcChildAttr = destChild2srcChildInMapping.get(destChildAttrs[i]);
				// No rule writes to this table, so no rows are created for it.
				if (srcChildAttr == null) {
					continue;
				}

				Integer srcChildLen = hmSrcTablecode2Length.get(srcChildAttr);
				// A mapped source table with zero rows produces no destination table. Example:
				// {items=bodys} with {bodys=3} creates 3 rows; {items=head} creates 1 row.
				if (srcChildLen == null || srcChildLen.intValue() <= 0) {
					continue;
				}

				// The concrete row class comes from the destination attribute's own business
				// entity.
				IBusinessEntity destChildBE = PfMetadataTools.getBusinessEntityOfAttr(destBE.getAttributeByName(destChildAttrs[i]));
				String destChildVoClzName = destChildBE.getFullClassName();
				// The array is typed with the row class, and each slot gets a fresh instance with
				// empty fields.
				CircularlyAccessibleValueObject[] itemVos = (CircularlyAccessibleValueObject[]) java.lang.reflect.Array.newInstance(Class.forName(destChildVoClzName), srcChildLen.intValue());
				for (int m = 0; m < itemVos.length; m++) {
					itemVos[m] = (CircularlyAccessibleValueObject) Class.forName(destChildVoClzName).newInstance();
				}
				exDestBillVO.setTableVO(destChildAttrs[i], itemVos);

			}
		} else if (destChildAttrs.length > 0) {
			// A plain aggregate destination supports only its first child attribute; mappings to
			// other destination tables create nothing.
			String srcChildAttr = destChild2srcChildInMapping.get(destChildAttrs[0]);

			if (srcChildAttr != null) {

				Integer srcChildLen = hmSrcTablecode2Length.get(srcChildAttr);
				// Same sizing rule as the multi-table branch: rows are created only for a positive
				// source count.
				if (srcChildLen != null && srcChildLen.intValue() > 0) {
					IBusinessEntity destChildBE = PfMetadataTools.getBusinessEntityOfAttr(destBE.getAttributeByName(destChildAttrs[0]));
					String destChildVoClzName = destChildBE.getFullClassName();

					CircularlyAccessibleValueObject[] itemVos = (CircularlyAccessibleValueObject[]) java.lang.reflect.Array.newInstance(Class.forName(destChildVoClzName), srcChildLen.intValue());
					for (int m = 0; m < itemVos.length; m++) {
						itemVos[m] = (CircularlyAccessibleValueObject) Class.forName(destChildVoClzName).newInstance();
					}
					destBillVO.setChildrenVO(itemVos);

				}

			}

		}
	}
	
	/**
	 * 由于要生成目标VO，根据配置规则分析结果，生成目标子vo
	 * 
	 * @param destBillOrTranstype
	 * @param hmSrcTablecode2Length
	 * @param destChild2srcChildInMapping
	 * @param destBE
	 * @param destBillVO
	 * @param destChildAttrs
	 * @throws BusinessException
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static void generateDestChildForWell(String destBillOrTranstype, java.util.HashMap<String, Integer> hmSrcTablecode2Length, java.util.HashMap<String, String> destChild2srcChildInMapping,
			IBusinessEntity destBE, AggregatedValueObject destBillVO,String[] destChildAttrs) throws BusinessException, ClassNotFoundException, InstantiationException, IllegalAccessException {
		// Same as generateDestChild, using destination child attributes the caller fetched once
		// per batch.
		if (destBillVO instanceof IExAggVO) {

			IExAggVO exDestBillVO = (IExAggVO) destBillVO;

			for (int i = 0; i < destChildAttrs.length; i++) {
				String srcChildAttr = destChild2srcChildInMapping.get(destChildAttrs[i]);
				if (srcChildAttr == null) {
					continue;
				}

				Integer srcChildLen = hmSrcTablecode2Length.get(srcChildAttr);
				if (srcChildLen == null || srcChildLen.intValue() <= 0) {
					continue;
				}

				IBusinessEntity destChildBE = PfMetadataTools.getBusinessEntityOfAttr(destBE.getAttributeByName(destChildAttrs[i]));
				String destChildVoClzName = destChildBE.getFullClassName();
				CircularlyAccessibleValueObject[] itemVos = (CircularlyAccessibleValueObject[]) java.lang.reflect.Array.newInstance(Class.forName(destChildVoClzName), srcChildLen.intValue());
				for (int m = 0; m < itemVos.length; m++) {
					itemVos[m] = (CircularlyAccessibleValueObject) Class.forName(destChildVoClzName).newInstance();
				}
				exDestBillVO.setTableVO(destChildAttrs[i], itemVos);

			}
		} else if (destChildAttrs.length > 0) {
			// Only the first destination child attribute is used for a plain aggregate.
			String srcChildAttr = destChild2srcChildInMapping.get(destChildAttrs[0]);

			if (srcChildAttr != null) {

				Integer srcChildLen = hmSrcTablecode2Length.get(srcChildAttr);
				if (srcChildLen != null && srcChildLen.intValue() > 0) {
					IBusinessEntity destChildBE = PfMetadataTools.getBusinessEntityOfAttr(destBE.getAttributeByName(destChildAttrs[0]));
					String destChildVoClzName = destChildBE.getFullClassName();

					CircularlyAccessibleValueObject[] itemVos = (CircularlyAccessibleValueObject[]) java.lang.reflect.Array.newInstance(Class.forName(destChildVoClzName), srcChildLen.intValue());
					for (int m = 0; m < itemVos.length; m++) {
						itemVos[m] = (CircularlyAccessibleValueObject) Class.forName(destChildVoClzName).newInstance();
					}
					destBillVO.setChildrenVO(itemVos);

				}

			}

		}
	}

}
