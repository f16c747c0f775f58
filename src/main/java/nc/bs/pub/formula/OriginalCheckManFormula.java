/*
 * Formula function that takes one comma-separated string and returns the users recorded as having
 * approved a given activity instance, joined by commas with a trailing comma. For make-bill tasks
 * or activities it returns the user passed in the fourth field instead of querying. Otherwise it
 * reads the workflow notes of finished forward tasks. A non-String argument or a query failure
 * raises ParseException.
 */
package nc.bs.pub.formula;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.formulaset.core.ParseException;
import nc.vo.pub.formulaset.function.PostfixMathCommand;
import nc.vo.wfengine.definition.ActivityTypeEnum;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;
import nc.vo.wfengine.pub.WfTaskType;

/**
 * <p>
 * 此公式返回指定流程指定活动实例审批成功的用户主键（逗号分隔）。
 * <p>
 * 公式参数说明：
 * <p>
 * 逗号分隔的字符串，依次为【pk_wf_act】，【pk_wf_instance】，【任务类型】，【制单时返回的用户】，【活动类型】
 */
public class OriginalCheckManFormula extends PostfixMathCommand {

	public void run(Stack inStack) throws ParseException {

		Object param = inStack.pop();

		Object r = this.getOriginalCheckMan(param);
		inStack.push(r);
	}

	private Object getOriginalCheckMan(Object param) throws ParseException {
		if (param instanceof String) { // 函数参数类型
			// The string must hold at least five fields: activity id, instance pk, task type,
			// make-bill user and activity type.
			String[] params = StringUtil.toArray((String) param, ",");
			// Uses endsWith, so the check passes when the Makebill task type's number ends with
			// the given field, not only when they are equal.
			if (String.valueOf(WfTaskType.Makebill.getIntValue()).endsWith(params[2])) {
				return params[3];
			}
			if (ActivityTypeEnum.Makebill.getTag().equals(params[4])) {
				return params[3];
			}
			// 工作流操作员字段:agencyuser 审批人:checkman

			String sql = "select agencyuser,actiontype,checkman,approveresult from pub_workflownote where pk_wf_task in ( select pk_wf_task from pub_wf_task where activitydefid = ? and pk_wf_instance = ? and taskstatus = ? and tasktype = ? ) "
					+ "and (approvestatus = 1 or (approvestatus = 4 and approveresult='T'))";

			SQLParameter sqlParam = new SQLParameter();
			sqlParam.addParam(params[0]);// pk_wf_act
			sqlParam.addParam(params[1]);// pk_wf_instance
			sqlParam.addParam(WfTaskOrInstanceStatus.Finished.getIntValue());// taskstatus
			sqlParam.addParam(WfTaskType.Forward.getIntValue());// tasktype

			try {
				List<Object[]> lResult = new ArrayList<Object[]>(0);
				IUAPQueryBS iq = NCLocator.getInstance().lookup(IUAPQueryBS.class);
				lResult = (ArrayList<Object[]>) iq.executeQuery(sql, sqlParam, new ArrayListProcessor());
				// agencyuser 不为空时取 agencyuser，否则在 actiontype 为 Z 且 checkman 不为空时取 checkman
				StringBuilder sb = new StringBuilder();
				for (Object[] objs : lResult) {
					// Prefers the agency user; without one, the checkman is taken only when
					// actiontype is "Z", whatever approveresult holds, and other rows are skipped.
					if (objs[0] != null) {
						sb.append(objs[0]);
						sb.append(",");
					} else if (objs[0] == null && "Z".equals(objs[1].toString()) && objs[2] != null
							&& !"T".equals(objs[3].toString())) {
						sb.append(objs[2]);
						sb.append(",");
					} else if (objs[0] == null && "Z".equals(objs[1].toString()) && objs[2] != null
							&& "T".equals(objs[3].toString())) {
						sb.append(objs[2]);
						sb.append(",");
					}
				}
				// An empty builder, meaning no row qualified, becomes null.
				return StringUtil.isEmpty(sb.toString()) ? null : sb.toString();
			} catch (BusinessException e) {
				Logger.error(e.getMessage(), e);
				throw new ParseException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
						"GetOriginalCheckMan-0001"));
			}
		} else {
			// Any non-String argument, including a list, is rejected with the same message as a
			// query failure.
			throw new ParseException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
					"GetOriginalCheckMan-0001"));
		}
	}

	public OriginalCheckManFormula() {
		numberOfParameters = 1;
		functionType = 98;
		functionDesc = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "GetOriginalCheckMan-0000");
	}
}
