/*
 * Resolves workflow metadata for approval notes. Given a note's pk_checkflow, it joins
 * pub_workflownote to pub_wf_task and pub_wf_instance to read either the process definition id or
 * the task's activity definition id. It then loads the process through PfDataCache, or finds the
 * activity inside an already loaded process. The performer methods turn a participant's
 * OrganizeUnitType into a display name: a fixed localized label, a custom participant's display
 * name for the bill type, or the name column of the matching reference-model row. getActivity
 * needs the process from getBWFProcess, and getPerformerName and getPerformerName2 need both.
 */
package nc.bs.pf.pub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.impl.pubapp.pattern.database.IDExQueryBuilder;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.jdbc.framework.processor.ArrayProcessor;
import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.util.SQLUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.participant.ParticipantItem;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.uap.pf.OrganizeUnitTypes;
import nc.vo.uap.pf.refmodel.IBillTypeAware;
import nc.vo.uap.pf.refmodel.OrganizeUnitRefModelUtil;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;

public class PfHistoryMsgUtil {
	/**
	 * Returns the cached process for one note. Query and load failures are only logged, so null
	 * means either no row was found or an error occurred.
	 */
	public static BasicWorkflowProcess getBWFProcess(WorkflownoteVO noteVO) {
		SQLParameter param = new SQLParameter();
		param.addParam(noteVO.getPk_checkflow());
		String sql = "select i.processdefid from pub_workflownote n join pub_wf_task k on n.pk_wf_task=k.pk_wf_task join pub_wf_instance i on k.pk_wf_instance=i.pk_wf_instance where pk_checkflow=?";
		IUAPQueryBS qry = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);
		Object[] result = null;
		BasicWorkflowProcess p = null;
		try {
			// ArrayProcessor gives the first result row as an array, or null when the join finds
			// nothing.
			result = (Object[]) qry.executeQuery(sql, param, new ArrayProcessor());
			if (result != null) {
				String processdef = (String) result[0];
				p = PfDataCache.getWorkflowProcess(processdef);
			}
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
		}
		return p;
	}

	/**
	 * Same lookup for several notes at once, but only the first returned row's definition id is
	 * read, so the notes are expected to share one process.
	 */
	public static BasicWorkflowProcess getBWFProcess(WorkflownoteVO[] noteVO) {
		ArrayList<String> pk = new ArrayList<String>();
		for (WorkflownoteVO vo : noteVO) {
			pk.add(vo.getPk_checkflow());
		}
		// The keys are written into an IN condition built by SQLUtil rather than bound as
		// parameters, which is why this query takes no SQLParameter.
		String sql = "select i.processdefid from pub_workflownote n join pub_wf_task k on n.pk_wf_task=k.pk_wf_task join pub_wf_instance i on k.pk_wf_instance=i.pk_wf_instance where " + SQLUtil.buildSqlForIn("n.pk_checkflow", pk
				.toArray(new String[pk.size()]));
		IUAPQueryBS qry = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);
		Object[] result = null;
		BasicWorkflowProcess p = null;
		try {
			result = (Object[]) qry.executeQuery(sql, new ArrayProcessor());
			if (result != null) {
				String processdef = (String) result[0];
				p = PfDataCache.getWorkflowProcess(processdef);
			}
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
		}
		return p;
	}

	@SuppressWarnings("unchecked")
	public static List<Map> getBWFProcessForReport(List<String> pk) throws BusinessException {
		List<Map> listmap = new ArrayList<Map>();
		// 存放审批流和审批流定义号
		Map<String, String> wfps = new HashMap<String, String>();
		// 存放审批流定义及其定义
		Map<String, BasicWorkflowProcess> mapProcess = new HashMap<String, BasicWorkflowProcess>();
		BasicWorkflowProcess p = null;

		// 更新临时表中的数据
		IDExQueryBuilder builder = new IDExQueryBuilder("TEMP_MSGCHECKFLOW_");
		// Builds the condition restricting n.pk_checkflow to the given keys, so the SQLParameter
		// below stays empty.
		String sqlnpk_checkflow = builder.buildSQL("n.pk_checkflow", pk.toArray(new String[0]));
		// 查询sql定义
		String sql = "select i.processdefid,n.pk_checkflow from pub_workflownote n join pub_wf_task k on n.pk_wf_task=k.pk_wf_task join pub_wf_instance i on k.pk_wf_instance=i.pk_wf_instance where " + sqlnpk_checkflow;
		SQLParameter param = new SQLParameter();
		try {
			List<Object[]> result1 = (List<Object[]>) new BaseDAO().executeQuery(sql, param, new ArrayListProcessor());
			if (result1 != null && result1.size() > 0) {
				for (Object[] object : result1) {
					String processdef = (String) object[0];// 流程定义
					if (!mapProcess.containsKey((String) object[1])) {
						wfps.put((String) object[1], (String) object[0]);
					}
					// 先从bw集合中通过流程定义来取,如果集合中没有,则插入到集合中
					if (!mapProcess.containsKey(processdef)) {
						// 取processdefid->bwp
						try {
							p = PfDataCache.getWorkflowProcess(processdef);
						} catch (XPDLParserException | BusinessException e) {
							throw new BusinessException(e.getMessage());
						}
						mapProcess.put(processdef, p);
					}
				}
			}
		} catch (DAOException e) {
			throw new BusinessException(e.getMessage());
		}
		listmap.add(wfps);
		listmap.add(mapProcess);
		return listmap;
	}

	/**
	 * Looks up the note's task activity definition id inside the given process. It returns null
	 * when the join finds no row, when bwp is null, or when the query fails (the failure is
	 * logged).
	 */
	public static Activity getActivity(WorkflownoteVO noteVO, BasicWorkflowProcess bwp) {
		SQLParameter param = new SQLParameter();
		param.addParam(noteVO.getPk_checkflow());
		String sql = "select k.activitydefid from pub_workflownote n join pub_wf_task k on n.pk_wf_task=k.pk_wf_task join pub_wf_instance i on k.pk_wf_instance=i.pk_wf_instance where pk_checkflow=?";
		IUAPQueryBS qry = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);
		Object[] result = null;
		Activity act = null;
		try {
			result = (Object[]) qry.executeQuery(sql, param, new ArrayProcessor());
			if (result != null) {
				String activitydef = (String) result[0];
				if (bwp != null) {
					act = bwp.findActivityByID(activitydef);
				}
			}
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
		}
		return act;
	}

	/**
	 * 获得当前任务的执行者名称
	 * */
	public static String getPerformerName(BasicWorkflowProcess p, Activity act) {
		String performerName = null;
		// The activity's performer is a participant id; that participant's extended attributes
		// carry the organize-unit key and type used below.
		Participant par = p.findParticipantByID(act.getPerformer());

		String performPK = (String) par.getExtendedAttributes().get("OrganizeUnitPK");
		String pType = (String) par.getExtendedAttributes().get("OrganizeUnitType");
		// CUSTOMRULE gets a fixed localized label with no reference lookup.
		if ("CUSTOMRULE".equals(pType)) {
			performerName = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WFCustomzdygs-0001");
		} else {
			AbstractRefModel refModel = OrganizeUnitRefModelUtil.getRefModel(pType);
			// A type with no reference model also gets a fixed localized label.
			if (refModel == null) {
				performerName = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WFSSCgxfwyh-0001");
			} else {
				// The name comes from the first row matching the key, read at the column index of
				// the model's name field; performerName stays null when nothing matches.
				Vector vector = refModel.matchPkData(performPK);
				if (vector != null && vector.size() > 0) {
					Vector rowData = (Vector) vector.get(0);
					String nameField = refModel.getRefNameField();
					int nameIndex = refModel.getFieldIndex(nameField);
					performerName = (String) rowData.get(nameIndex);
				}
			}
		}

		return performerName;
	}

	/**
	 * 获得当前任务的执行者名称--支持自定义配置
	 * */
	public static String getPerformerName2(BasicWorkflowProcess p, Activity act, String billtype) {
		String performerName = null;
		Participant par = p.findParticipantByID(act.getPerformer());
		if (par == null) {
			return null;
		}
		String performPK = (String) par.getExtendedAttributes().get("OrganizeUnitPK");
		String pType = (String) par.getExtendedAttributes().get("OrganizeUnitType");
		if ("CUSTOMRULE".equals(pType)) {
			performerName = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WFCustomzdygs-0001");
			return performerName;
		}
		if (pType.startsWith("CUSTOM_")) {
			Map<String, ParticipantItem> participantMap = new OrganizeUnitRefModelUtil().getParticipantMap(billtype);
			ParticipantItem participantItem = participantMap.get(pType);
			performerName = participantItem.getDisplayName();
			return performerName;
		}
		AbstractRefModel refModel = OrganizeUnitRefModelUtil.getRefModel(pType);
		if (refModel == null) {
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WFSSCgxfwyh-0001");
		}
		// The bill type is set before matchPkData so the match runs in the context of that bill
		// type.
		if (refModel instanceof IBillTypeAware) {
			((IBillTypeAware) refModel).setBilltype(billtype);
		}
		Vector vector = refModel.matchPkData(performPK);
		if (vector != null && vector.size() > 0) {
			Vector rowData = (Vector) vector.get(0);
			String nameField = refModel.getRefNameField();
			int nameIndex = refModel.getFieldIndex(nameField);
			performerName = (String) rowData.get(nameIndex);
		}
		return performerName;
	}

	/**
	 * 获得当前任务的执行者名称--支持自定义配置 根据参与组织主键
	 * */
	public static String getPerformerName3(String performPK, String pType, String billtype) {
		String performerName = "";
		if ("CUSTOMRULE".equals(pType)) {
			performerName = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WFCustomzdygs-0001");
		} else if (pType.startsWith("CUSTOM_")) {
			Map<String, ParticipantItem> participantMap = new OrganizeUnitRefModelUtil().getParticipantMap(billtype);
			ParticipantItem participantItem = participantMap.get(pType);
			performerName = participantItem.getDisplayName();
		} else {
			AbstractRefModel refModel = OrganizeUnitRefModelUtil.getRefModel(pType);
			if (refModel == null) {
				return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WFSSCgxfwyh-0001");
			}
			if (refModel instanceof IBillTypeAware) {
				((IBillTypeAware) refModel).setBilltype(billtype);
			}
			Vector vector = refModel.matchPkData(performPK);
			if (vector != null && vector.size() > 0) {
				Vector rowData = (Vector) vector.get(0);
				String nameField = refModel.getRefNameField();
				int nameIndex = refModel.getFieldIndex(nameField);
				performerName = (String) rowData.get(nameIndex);
			}
		}
		return performerName;
	}

	/**
	 * 参与者类型名称
	 * */
	public static String getPerformerTypeName(String billType, String performType) {
		// CUSTOM_ types take their name from the bill type's participant map; all other types go
		// through OrganizeUnitTypes.fetchTypeByTag and showName.
		if (!performType.startsWith("CUSTOM_")) {
			OrganizeUnitTypes untiType = OrganizeUnitTypes.fetchTypeByTag(performType);
			return untiType.showName();
		} else {
			Map<String, ParticipantItem> participantMap = new OrganizeUnitRefModelUtil().getParticipantMap(billType);
			ParticipantItem participantItem = participantMap.get(performType);
			return participantItem.getDisplayName();
		}
	}
}
