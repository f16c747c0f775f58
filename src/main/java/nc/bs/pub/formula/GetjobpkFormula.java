/*
 * Formula function that maps a person document pk to that person's current main job pk. run pops
 * the argument and pushes the result of getJobPkByPsndocPK, which queries bd_psnjob for a main-job
 * row in effect today. Failures surface as ParseException.
 */
package nc.bs.pub.formula;

import java.util.List;
import java.util.Stack;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.logging.Logger;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.formulaset.core.ParseException;
import nc.vo.pub.formulaset.function.PostfixMathCommand;
import nc.vo.pub.lang.UFDate;

import fendetor.impl.platform.common.util.CollectionUtils;
import fendetor.impl.platform.common.util.StringUtils;

public class GetjobpkFormula extends PostfixMathCommand {

	public void run(Stack inStack) throws ParseException {
		Object pk_psndoc = inStack.pop();
		Object r = null;
		try {
			r = getJobPkByPsndocPK(pk_psndoc);
			inStack.push(r);
		} catch (BusinessException e) {
			throw new ParseException(e);
		}
	}

	/**
	 * A null argument or no matching row raises BusinessException; an empty list or a blank pk
	 * returns null.
	 */
	private Object getJobPkByPsndocPK(Object pk_psndoc) throws BusinessException {
		if (pk_psndoc == null) {
			String exemess = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "Getjobpk-0002");
			throw new BusinessException(exemess);
		}
		String pk_psndocStr = null;
		if (pk_psndoc instanceof List) {
			List resArr = getVarValueWithNull(pk_psndoc);
			if (CollectionUtils.isEmpty(resArr)) {
				return null;
			}
			pk_psndocStr = (String) resArr.get(0);
		} else {
			pk_psndocStr = String.valueOf(pk_psndoc);
		}
		
		if(StringUtils.isBlank(pk_psndocStr)){
			return null;
		}
		
		BaseDAO dao = new BaseDAO();
		UFDate nowDate = new UFDate();
		// Today's date is inlined into the SQL text: the job must have started on or before today
		// and either end on or after today or have an end date of '~' or null.
		String mainjobdate = " and bd_psnjob.indutydate <='" + nowDate + "' and (bd_psnjob.enddutydate >='" + nowDate
				+ "' or bd_psnjob.enddutydate ='~' or bd_psnjob.enddutydate is null)";

		String sql = "select pk_psnjob  from  bd_psnjob  where  ismainjob ='Y' and  pk_psndoc= ?" + mainjobdate;

		SQLParameter sp = new SQLParameter();
		sp.addParam(pk_psndocStr);
		List<String> pkList = null;
		try {
			pkList = (List<String>) dao.executeQuery(sql, sp, new ColumnListProcessor());
		} catch (DAOException e) {
			// A query failure is only logged; pkList stays null, so the method ends in the
			// BusinessException below.
			Logger.error(e.getMessage());
		}
		if (pkList != null && pkList.size() > 0) {
			// With several current main jobs, the first row returned is used.
			return pkList.get(0);
		}

		throw new BusinessException("Getjobpk pk_psndoc 【" + pk_psndocStr + "】 is null");
	}

	public GetjobpkFormula() {
		numberOfParameters = 1;
		functionType = 98;
		String descMui = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "Getjobpk-0001");
		functionDesc = descMui;
	}

}
