/*
 * Formula function that takes one comma-separated string and returns the checkman ids of approved
 * notes on the given activity instance, joined by commas with a trailing comma. Make-bill task
 * types or activity types short-circuit to the user in the fourth field; otherwise the ids come
 * from one query. A non-String argument or a query failure raises ParseException.
 */
package nc.bs.pub.formula;

import java.util.List;
import java.util.Stack;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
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
 * 此公式返回指定流程指定活动实例审批成功的用户主键（逗号分隔）
 * <p>
 * 公式参数说明：
 * <p>
 * 逗号分隔的字符串，依次为【pk_wf_act】，【pk_wf_instance】，【任务类型】，【制单时返回的用户】，【活动类型】
 */
public class RealCheckManFormula extends PostfixMathCommand {
	public RealCheckManFormula() {
		numberOfParameters = 1;
		functionType = 98;
		functionDesc = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "GetRealCheckMan-0000");
	}

	public void run(Stack inStack) throws ParseException {

		Object param = inStack.pop();
		Object r = getRealCheckMan(param);
		inStack.push(r);
	}

	private Object getRealCheckMan(Object param) throws ParseException {
		if (param instanceof String) { // 函数参数类型
			String[] params = StringUtil.toArray((String) param, ",");
			// Fields are activity id, instance pk, task type, make-bill user and activity type;
			// endsWith means a suffix of the Makebill number also matches.
			if (String.valueOf(WfTaskType.Makebill.getIntValue()).endsWith(params[2])) {
				return params[3];
			}
			if (ActivityTypeEnum.Makebill.getTag().equals(params[4])) {
				return params[3];
			}
			// 审批人:checkman
			String sql = "select checkman from pub_workflownote where pk_wf_task in ( select pk_wf_task from pub_wf_task where activitydefid = ? and pk_wf_instance = ? and taskstatus = ? and tasktype = ? ) "
					+ "and approvestatus = ? and actiontype not like 'Z_A'";
			SQLParameter sqlParam = new SQLParameter();
			sqlParam.addParam(params[0]);// pk_wf_act
			sqlParam.addParam(params[1]);// pk_wf_instance
			sqlParam.addParam(WfTaskOrInstanceStatus.Finished.getIntValue());// taskstatus
			sqlParam.addParam(WfTaskType.Forward.getIntValue());// tasktype
			sqlParam.addParam(WfTaskOrInstanceStatus.Finished.getIntValue());// approvestatus
			try {
				IUAPQueryBS iq = NCLocator.getInstance().lookup(IUAPQueryBS.class);
				List<String> userList = (List<String>) iq.executeQuery(sql, sqlParam, new ColumnListProcessor());
				StringBuilder sb = new StringBuilder();
				for (String userId : userList) {
					sb.append(userId);
					sb.append(",");
				}
				// No rows leave the builder empty, giving null; otherwise the ids end with a
				// trailing comma, e.g. "u1,u2,".
				return StringUtil.isEmpty(sb.toString()) ? null : sb.toString();
			} catch (BusinessException e) {
				Logger.error(e.getMessage(), e);
				throw new ParseException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
						"GetRealCheckMan-0001"));
			}
		} else {
			throw new ParseException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "GetRealCheckMan-0001"));
		}
	}
}
