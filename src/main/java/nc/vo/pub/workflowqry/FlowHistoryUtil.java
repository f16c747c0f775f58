/*
 * Turns workflow approval-note records into approval-history records for display. Each record gets
 * the sender, approver, dates, opinion, bill type names, approval result and status, link name,
 * performer and a working-calendar duration. Each converter first computes durations for the whole
 * batch through getHisDurationsByWorkFlowNotes. It then resolves one process definition for the
 * batch and, in most variants, gathers notes whose activity uses a custom participant type so that
 * their real sender and approver can be fetched in one remote call. Per note, the activity is
 * looked up in the shared process; in most variants a missing activity makes the code re-resolve
 * the process from that single note, and later notes keep using it. getLinksName and getLinkActId
 * reuse the same lookup to map each note's check-flow key to a link name or an activity id.
 */
package nc.vo.pub.workflowqry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.pf.pub.PfHistoryMsgUtil;
import nc.itf.uap.pf.IPFWorkflowQry;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.lang.UFDateCfg;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.msg.MessageVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.uap.historymsg.HistorymsgVO;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.pub.WFTask;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

import fendetor.commons.lang.StringUtils;
import fendetor.pubitf.platform.workbench.IIndividualReg;
import fendetor.riart.crossservice.pf.IPfCrossServiceHandle;
import fendetor.vo.pf.flowinstance.NCCFlowInstanceVO;

/**
 * Holds only static methods and no fields, so each call works on its own local variables and on
 * the caller's note array.
 */
public class FlowHistoryUtil {
	/**
	 * 将审批历史批语等VO转化为审批历史的VO
	 * 
	 * @param billtype
	 * @param noteVOs
	 * @return
	 * @throws BusinessException
	 */
	public static HistorymsgVO[] convertHistorymsgVOs(String billtype,
			WorkflownoteVO[] noteVOs) throws BusinessException {
		// Returns null, not an empty array, when noteVOs is null or empty; otherwise it returns
		// one history record per note at the same index.
		HistorymsgVO[] historyVOs = null;
		if (noteVOs != null && noteVOs.length > 0) {
			historyVOs = new HistorymsgVO[noteVOs.length];
			// Durations are computed here, before the loop below may rewrite the send and deal
			// dates on the notes, so they come from the dates as passed in; durations[i] is read
			// at the end of each iteration.
			String[] durations = getHisDurationsByWorkFlowNotes(noteVOs);
			Map<String, WorkflownoteVO> map = null;
			// One process definition is resolved for the whole batch and shared by the pre-scan
			// and the main loop; the main loop may replace it.
			BasicWorkflowProcess p = PfHistoryMsgUtil.getBWFProcess(noteVOs);
			List cuslist = new ArrayList();
			// Pre-scan: notes whose manual activity has an organize-transfer type starting with
			// CUSTOM_ are collected so that their real participants come from one remote call
			// rather than one call per note.
			for (WorkflownoteVO wvo : noteVOs) {
				Activity act = PfHistoryMsgUtil.getActivity(wvo, p);
				if (act instanceof GenericActivityEx) {
					String performType = ((GenericActivityEx) act)
							.getOrganizeTransferType();
					if (performType.startsWith("CUSTOM_")) {
						cuslist.add(wvo);
					}
				}
			}
			// The cross-service handle is looked up only when at least one custom note was found;
			// otherwise map stays null and no participant override happens below.
			if (cuslist != null && cuslist.size() > 0) {
				IPfCrossServiceHandle hand = (IPfCrossServiceHandle) NCLocator
						.getInstance().lookup(IPfCrossServiceHandle.class);
				map = hand.getCustomParticipantPK(billtype, cuslist);
			}
			for (int i = 0; i < noteVOs.length; i++) {
				// 注意：datecfg 为 false 的情况需要特殊处理
				boolean datecfg = UFDateCfg.isSensitiveTimeZone();
				// When the date configuration is not time-zone sensitive, the note's send and deal
				// dates are rewritten in place into the invocation's time zone by formatting them
				// as standard strings and parsing them back; this changes the caller's note
				// objects, not only the history record.
				if (!datecfg) {
					String timeZone = InvocationInfoProxy.getInstance()
							.getTimeZone();
					TimeZone timeZones = TimeZone.getTimeZone(timeZone);
					UFDateTime senddate = noteVOs[i].getSenddate();
					UFDateTime dealdate = noteVOs[i].getDealdate();
					if (senddate != null) {
						noteVOs[i].setSenddate(new UFDateTime(senddate
								.toStdString(timeZones)));
					}
					if (dealdate != null) {
						noteVOs[i].setDealdate(new UFDateTime(dealdate
								.toStdString(timeZones)));
					}
				}
				historyVOs[i] = new HistorymsgVO();
				historyVOs[i].setPk_historymsg(noteVOs[i].getPk_checkflow()); // 设置主键
				// 发送人在单据审批流的发送人字段
				historyVOs[i].setSendman(noteVOs[i].getSenderman()); // 设置发送人
				// 开通基于一号通的IM服务
				String result = NCLocator.getInstance().lookup(IIndividualReg.class).openIM(noteVOs[i].getCheckman());
				// Any non-empty string returned by openIM marks the record Y, and a null or empty
				// result gives N; this costs one service call per note.
				if (StringUtils.isNotEmpty(result)) {
					historyVOs[i].setIsYhtUser("Y");
				} else {
					historyVOs[i].setIsYhtUser("N");
				}
				historyVOs[i].setActivity_id(noteVOs[i].getActivityID()); // 设置活动ID

				// Approver pk and name both start as the checkman value; the custom-participant
				// map below may overwrite them together with the sender.
				historyVOs[i].setDealmanpk(noteVOs[i].getCheckman()); // 设置批准人PK
				historyVOs[i].setDealman(noteVOs[i].getCheckman()); // 设置批准人
				// The map is keyed by pk_checkflow, so only notes that were collected in the
				// pre-scan and returned by the handle are overridden.
				if (map != null && !map.isEmpty()) {
					WorkflownoteVO wvo = map.get(noteVOs[i]
							.getPk_checkflow());
					if (wvo != null) {
						historyVOs[i].setSendman(wvo.getSenderman());
						historyVOs[i].setDealmanpk(wvo.getCheckman());
						historyVOs[i].setDealman(wvo.getCheckman());
					}
				}
				historyVOs[i].setSenddate(noteVOs[i].getSenddate()); // 设置发送时间
				historyVOs[i].setDealdate(noteVOs[i].getDealdate()); // 设置批准时间
				historyVOs[i].setChecknote(noteVOs[i].getChecknote()); // 设置审批意见
				historyVOs[i].setApprovestatus_value(noteVOs[i]
						.getApprovestatus());
				historyVOs[i].setExplain(MessageVO
						.getMessageNoteAfterI18N(noteVOs[i].getMessagenote()));
				historyVOs[i].setBillno(noteVOs[i].getBillno()); // 单据号(为了增加单据编号显示）
				historyVOs[i].setPk_wf_task(noteVOs[i].getPk_wf_task()); // 审批任务的PK
				historyVOs[i].setBilltype(noteVOs[i].getPk_billtype());
				// Bill type names 1 to 6 come from the cached bill type of the note's own bill
				// type; the billtype argument is used only for the participant and performer
				// lookups.
				BilltypeVO billtypeVO = PfDataCache.getBillType(noteVOs[i]
						.getPk_billtype());
				historyVOs[i].setPk_task(noteVOs[i].getPk_wf_task());
				historyVOs[i].setBilltypename(billtypeVO.getBilltypename()); // 单据类型名称
				historyVOs[i].setBilltypename2(billtypeVO.getBilltypename2());
				historyVOs[i].setBilltypename3(billtypeVO.getBilltypename3());
				historyVOs[i].setBilltypename4(billtypeVO.getBilltypename4());
				historyVOs[i].setBilltypename5(billtypeVO.getBilltypename5());
				historyVOs[i].setBilltypename6(billtypeVO.getBilltypename6());
				historyVOs[i].setTs(noteVOs[i].getTs());
				// The approve result is resolved to text only when present; otherwise the field
				// stays unset.
				if (noteVOs[i].getApproveresult() != null) {
					String approveResult = WFTask
							.resolveApproveResult(noteVOs[i].getApproveresult());
					historyVOs[i].setApproveresult(approveResult);
				}
				if (noteVOs[i].getApprovestatus() != null) {
					// The integer status is mapped through WfTaskOrInstanceStatus and its text
					// stored; a null text becomes an empty string.
					String status = WfTaskOrInstanceStatus.fromIntValue(
							noteVOs[i].getApprovestatus()).toString();
					historyVOs[i].setApprovestatus(status == null ? "" : status
							.toString());
				}
				Activity act = null;
				// Exceptions from the activity and performer lookups are logged inside this try,
				// so a failing note still keeps the fields set above and its duration, only
				// without link and performer data.
				try {
					// The shared process is tried first; when it yields no activity, the process
					// is re-resolved from this single note, and that replacement stays in p for
					// all later notes.
					if (p != null) {
						act = PfHistoryMsgUtil.getActivity(noteVOs[i], p);
					}
					// 一些消息是以往遗留的，这样的消息可能所对应的Activity没有定义
					if (act == null) {
						p = PfHistoryMsgUtil
								.getBWFProcess(new WorkflownoteVO[] { noteVOs[i] });
						act = PfHistoryMsgUtil.getActivity(noteVOs[i], p);
					}
					// 如果是人工活动
					if (act instanceof GenericActivityEx) {
						String performType = ((GenericActivityEx) act)
								.getOrganizeTransferType();

						// 设置参与人的类型
						String performTypeName = PfHistoryMsgUtil
								.getPerformerTypeName(billtype, performType);
						historyVOs[i].setActortype(performTypeName);
						// 设置参与人
						historyVOs[i].setActor(PfHistoryMsgUtil
								.getPerformerName2(p, act, billtype));
						// 设置环节名称
						historyVOs[i]
								.setApprovelink("".equals(act
										.getMultiLangName().toString()) ? act
										.getMultiLangName().getText() : act
										.getMultiLangName().toString());
						// 将act对象保存到vo里面去
						historyVOs[i].setActivity_content(act);
					}
					// 如果环节或参与者为空，因为流程发生了变化，消息以前遗留的，故从worknoteVO中获取
					if (StringUtils.isBlank(historyVOs[i].getActor())
							|| StringUtils
									.isBlank(historyVOs[i].getApprovelink())) {
						// 设置参与人的类型
						String performTypeName = PfHistoryMsgUtil
								.getPerformerTypeName(billtype,
										noteVOs[i].getActortype());
						historyVOs[i].setActortype(performTypeName);
						// 设置参与人
						String performpk_ptype = noteVOs[i].getActor();
						// An actor ending in CUSTOMRULE is shown as a fixed localized label from
						// the pfworkflow resource. Otherwise the actor is read as a pk and a
						// performer type separated by a comma, so "A,B" gives performpk A and
						// ptype B, which are resolved to a display name.
						if (performpk_ptype.endsWith("CUSTOMRULE")) {
							historyVOs[i]
									.setActor(NCLangRes4VoTransl
											.getNCLangRes()
											.getStrByID("pfworkflow",
													"WFCustomzdygs-0001"));
						} else {
							String[] performpk_ptypes = performpk_ptype
									.split(",");
							String performpk = performpk_ptypes[0];
							String ptype = performpk_ptypes[1];
							String actorStr = PfHistoryMsgUtil
									.getPerformerName3(performpk, ptype,
											billtype);
							historyVOs[i].setActor(actorStr);
						}
						// 设置环节名称
						String approvelinkname = noteVOs[i]
								.getApprovelinkname();
						// The note's stored link name replaces any link name taken from the
						// activity, even when only the actor was blank.
						historyVOs[i].setApprovelink(approvelinkname);
					}
				} catch (Exception e) {
					Logger.error(e.getMessage(), e);
				}
				// The duration is taken by index, so it matches the note at the same position in
				// noteVOs.
				historyVOs[i].setDuration(durations[i]);
			}
		}
		return historyVOs;
	}

	/**
	 * 将审批历史批语等VO转化为审批历史的VO
	 * 
	 * @param billtype
	 * @param noteVOs
	 * @return
	 * @throws BusinessException
	 */
	public static HistorymsgVO[] convertHistorymsgVOsForApproveDetail(
			String billtype, WorkflownoteVO[] noteVOs) throws BusinessException {
		// Same conversion as the two-argument convertHistorymsgVOs, except that send and deal
		// dates are copied unchanged, with no in-place time-zone rewrite of the notes; it returns
		// null for null or empty input.
		HistorymsgVO[] historyVOs = null;
		if (noteVOs != null && noteVOs.length > 0) {
			historyVOs = new HistorymsgVO[noteVOs.length];
			// Durations come from the unmodified note dates and are read by index at the end of
			// each iteration.
			String[] durations = getHisDurationsByWorkFlowNotes(noteVOs);
			Map<String, WorkflownoteVO> map = null;
			BasicWorkflowProcess p = PfHistoryMsgUtil.getBWFProcess(noteVOs);
			List cuslist = new ArrayList();
			// Same pre-scan as in convertHistorymsgVOs: only notes on manual activities whose
			// transfer type starts with CUSTOM_ go to the cross-service handle.
			for (WorkflownoteVO wvo : noteVOs) {
				Activity act = PfHistoryMsgUtil.getActivity(wvo, p);
				if (act instanceof GenericActivityEx) {
					String performType = ((GenericActivityEx) act)
							.getOrganizeTransferType();
					if (performType.startsWith("CUSTOM_")) {
						cuslist.add(wvo);
					}
				}
			}
			if (cuslist != null && cuslist.size() > 0) {
				IPfCrossServiceHandle hand = (IPfCrossServiceHandle) NCLocator
						.getInstance().lookup(IPfCrossServiceHandle.class);
				map = hand.getCustomParticipantPK(billtype, cuslist);
			}
			for (int i = 0; i < noteVOs.length; i++) {
				historyVOs[i] = new HistorymsgVO();
				historyVOs[i].setPk_historymsg(noteVOs[i].getPk_checkflow()); // 设置主键
				// 发送人在单据审批流的发送人字段
				historyVOs[i].setSendman(noteVOs[i].getSenderman()); // 设置发送人
				// 开通基于一号通的IM服务
				String result = NCLocator.getInstance().lookup(IIndividualReg.class).openIM(noteVOs[i].getCheckman());
				if (StringUtils.isNotEmpty(result)) {
					historyVOs[i].setIsYhtUser("Y");
				} else {
					historyVOs[i].setIsYhtUser("N");
				}

				historyVOs[i].setActivity_id(noteVOs[i].getActivityID()); // 设置活动ID

				historyVOs[i].setDealmanpk(noteVOs[i].getCheckman()); // 设置批准人PK
				historyVOs[i].setDealman(noteVOs[i].getCheckman()); // 设置批准人
				// The override applies only to notes whose pk_checkflow is a key in the map
				// returned by the handle.
				if (map != null && !map.isEmpty()) {
					WorkflownoteVO wvo = map.get(noteVOs[i]
							.getPk_checkflow());
					if (wvo != null) {
						historyVOs[i].setSendman(wvo.getSenderman());
						historyVOs[i].setDealmanpk(wvo.getCheckman());
						historyVOs[i].setDealman(wvo.getCheckman());
					}
				}
				historyVOs[i].setSenddate(noteVOs[i].getSenddate()); // 设置发送时间
				historyVOs[i].setDealdate(noteVOs[i].getDealdate()); // 设置批准时间
				historyVOs[i].setChecknote(noteVOs[i].getChecknote()); // 设置审批意见
				historyVOs[i].setApprovestatus_value(noteVOs[i]
						.getApprovestatus());
				historyVOs[i].setExplain(MessageVO
						.getMessageNoteAfterI18N(noteVOs[i].getMessagenote()));
				historyVOs[i].setBillno(noteVOs[i].getBillno()); // 单据号(为了增加单据编号显示）
				historyVOs[i].setPk_wf_task(noteVOs[i].getPk_wf_task()); // 审批任务的PK
				historyVOs[i].setBilltype(noteVOs[i].getPk_billtype());
				// Bill type names are read from the cache by the note's own bill type, not by the
				// billtype argument.
				BilltypeVO billtypeVO = PfDataCache.getBillType(noteVOs[i]
						.getPk_billtype());
				historyVOs[i].setPk_task(noteVOs[i].getPk_wf_task());
				historyVOs[i].setBilltypename(billtypeVO.getBilltypename()); // 单据类型名称
				historyVOs[i].setBilltypename2(billtypeVO.getBilltypename2());
				historyVOs[i].setBilltypename3(billtypeVO.getBilltypename3());
				historyVOs[i].setBilltypename4(billtypeVO.getBilltypename4());
				historyVOs[i].setBilltypename5(billtypeVO.getBilltypename5());
				historyVOs[i].setBilltypename6(billtypeVO.getBilltypename6());
				historyVOs[i].setTs(noteVOs[i].getTs());
				if (noteVOs[i].getApproveresult() != null) {
					String approveResult = WFTask
							.resolveApproveResult(noteVOs[i].getApproveresult());
					historyVOs[i].setApproveresult(approveResult);
				}
				if (noteVOs[i].getApprovestatus() != null) {
					String status = WfTaskOrInstanceStatus.fromIntValue(
							noteVOs[i].getApprovestatus()).toString();
					historyVOs[i].setApprovestatus(status == null ? "" : status
							.toString());
				}
				Activity act = null;
				// Lookup failures are logged per note, and the loop goes on to the next note with
				// the fields already set.
				try {
					if (p != null) {
						act = PfHistoryMsgUtil.getActivity(noteVOs[i], p);
					}
					// 一些消息是以往遗留的，这样的消息可能所对应的Activity没有定义
					if (act == null) {
						// The process re-resolved from this note replaces p for the remaining
						// notes.
						p = PfHistoryMsgUtil
								.getBWFProcess(new WorkflownoteVO[] { noteVOs[i] });
						act = PfHistoryMsgUtil.getActivity(noteVOs[i], p);
					}
					// 如果是人工活动
					if (act instanceof GenericActivityEx) {
						String performType = ((GenericActivityEx) act)
								.getOrganizeTransferType();

						// 设置参与人的类型
						String performTypeName = PfHistoryMsgUtil
								.getPerformerTypeName(billtype, performType);
						historyVOs[i].setActortype(performTypeName);
						// 设置参与人
						historyVOs[i].setActor(PfHistoryMsgUtil
								.getPerformerName2(p, act, billtype));
						// 设置环节名称
						historyVOs[i]
								.setApprovelink("".equals(act
										.getMultiLangName().toString()) ? act
										.getMultiLangName().getText() : act
										.getMultiLangName().toString());
						// 将act对象保存到vo里面去
						historyVOs[i].setActivity_content(act);
					}
					// 如果环节或参与者为空，因为流程发生了变化，消息以前遗留的，故从worknoteVO中获取
					if (StringUtils.isBlank(historyVOs[i].getActor())
							|| StringUtils
									.isBlank(historyVOs[i].getApprovelink())) {
						// 设置参与人的类型
						String performTypeName = PfHistoryMsgUtil
								.getPerformerTypeName(billtype,
										noteVOs[i].getActortype());
						historyVOs[i].setActortype(performTypeName);
						// 设置参与人
						String performpk_ptype = noteVOs[i].getActor();
						// A CUSTOMRULE actor gets the fixed localized label; other actors are
						// split at the comma into pk and performer type.
						if (performpk_ptype.endsWith("CUSTOMRULE")) {
							historyVOs[i]
									.setActor(NCLangRes4VoTransl
											.getNCLangRes()
											.getStrByID("pfworkflow",
													"WFCustomzdygs-0001"));
						} else {
							String[] performpk_ptypes = performpk_ptype
									.split(",");
							String performpk = performpk_ptypes[0];
							String ptype = performpk_ptypes[1];
							String actorStr = PfHistoryMsgUtil
									.getPerformerName3(performpk, ptype,
											billtype);
							historyVOs[i].setActor(actorStr);
						}
						// 设置环节名称
						String approvelinkname = noteVOs[i]
								.getApprovelinkname();
						historyVOs[i].setApprovelink(approvelinkname);
					}

				} catch (Exception e) {
					Logger.error(e.getMessage(), e);
				}
				// The duration at the same index as the note is attached last, after any lookup
				// failure.
				historyVOs[i].setDuration(durations[i]);
			}

		}
		return historyVOs;
	}

	/**
	 * 将审批历史批语等VO转化为审批历史的VO 返回符合NCC格式的审批详情
	 * 
	 * @param billtype
	 * @param noteVOs
	 * @return
	 * @throws BusinessException
	 */
	public static HistorymsgVO[] convertHistorymsgVOs4NCC(String billtype,
			WorkflownoteVO[] noteVOs) throws BusinessException {
		// Lighter variant that fills the sender, approver name, dates, opinion, status,
		// explanation, bill number, bill type names, task pk, result, actor type, link name and
		// duration. It does no custom-participant lookup and sets no IM flag, performer name,
		// approver pk, activity id or timestamp; it returns null for null or empty input.
		HistorymsgVO[] historyVOs = null;
		if (noteVOs != null && noteVOs.length > 0) {
			historyVOs = new HistorymsgVO[noteVOs.length];
			String[] durations = getHisDurationsByWorkFlowNotes(noteVOs);
			BasicWorkflowProcess p = PfHistoryMsgUtil.getBWFProcess(noteVOs);

			for (int i = 0; i < noteVOs.length; i++) {
				historyVOs[i] = new HistorymsgVO();

				historyVOs[i].setPk_historymsg(noteVOs[i].getPk_checkflow()); // 设置主键
				// 发送人在单据审批流的发送人字段
				historyVOs[i].setSendman(noteVOs[i].getSenderman()); // 设置发送人

				historyVOs[i].setSenddate(noteVOs[i].getSenddate()); // 设置发送时间
				historyVOs[i].setDealman(noteVOs[i].getCheckman()); // 设置批准人
				historyVOs[i].setDealdate(noteVOs[i].getDealdate()); // 设置批准时间
				historyVOs[i].setChecknote(noteVOs[i].getChecknote()); // 设置审批意见
				historyVOs[i].setApprovestatus_value(noteVOs[i]
						.getApprovestatus());
				historyVOs[i].setExplain(MessageVO
						.getMessageNoteAfterI18N(noteVOs[i].getMessagenote()));
				historyVOs[i].setBillno(noteVOs[i].getBillno()); // 单据号(为了增加单据编号显示）

				historyVOs[i].setBilltype(noteVOs[i].getPk_billtype());
				BilltypeVO billtypeVO = PfDataCache.getBillType(noteVOs[i]
						.getPk_billtype());

				historyVOs[i].setPk_task(noteVOs[i].getPk_wf_task());
				historyVOs[i].setBilltypename(billtypeVO.getBilltypename()); // 单据类型名称
				historyVOs[i].setBilltypename2(billtypeVO.getBilltypename2());
				historyVOs[i].setBilltypename3(billtypeVO.getBilltypename3());
				historyVOs[i].setBilltypename4(billtypeVO.getBilltypename4());
				historyVOs[i].setBilltypename5(billtypeVO.getBilltypename5());
				historyVOs[i].setBilltypename6(billtypeVO.getBilltypename6());

				if (noteVOs[i].getApproveresult() != null) {
					String approveResult = WFTask
							.resolveApproveResult(noteVOs[i].getApproveresult());
					historyVOs[i].setApproveresult(approveResult);
				}
				if (noteVOs[i].getApprovestatus() != null) {
					String status = WfTaskOrInstanceStatus.fromIntValue(
							noteVOs[i].getApprovestatus()).toString();
					historyVOs[i].setApprovestatus(status == null ? "" : status
							.toString());
				}
				
				Activity act = null;
				try {
					// Only the shared batch process is consulted, with no per-note re-resolution,
					// so a note whose activity is not in it gets no actor type or link name.
					if (p != null) {
						act = PfHistoryMsgUtil.getActivity(noteVOs[i], p);
					}

					// 如果是人工活动
					if (act instanceof GenericActivityEx) {
						String performType = ((GenericActivityEx) act)
								.getOrganizeTransferType();

						// 设置参与人的类型
						String performTypeName = PfHistoryMsgUtil
								.getPerformerTypeName(billtype, performType);
						historyVOs[i].setActortype(performTypeName);
						// 设置环节名称
						historyVOs[i]
								.setApprovelink("".equals(act
										.getMultiLangName().toString()) ? act
										.getMultiLangName().getText() : act
										.getMultiLangName().toString());
					}

				} catch (Exception e) {
					Logger.error(e.getMessage(), e);
				}

				// The duration is matched to the note by index.
				historyVOs[i].setDuration(durations[i]);
			}

		}
		return historyVOs;
	}

	public static Map<String, String> getLinksName(WorkflownoteVO[] noteVOs) {
		// Maps pk_checkflow to a link name. noteVOs must not be null because its length sizes the
		// map, and a later note with the same pk_checkflow replaces the earlier entry.
		Map<String, String> linksName = new HashMap<String, String>(
				noteVOs.length);
		// 获取流程定义
		BasicWorkflowProcess p = PfHistoryMsgUtil.getBWFProcess(noteVOs);
		Activity act = null;
		for (WorkflownoteVO noteVO : noteVOs) {
			try {
				// The activity is looked up in the shared process first; a miss re-resolves the
				// process from this note and keeps it in p for the notes that follow.
				if (p != null) {
					act = PfHistoryMsgUtil.getActivity(noteVO, p);
				}
				// 一些消息是以往遗留的，这样的消息可能所对应的Activity没有定义
				if (act == null) {
					p = PfHistoryMsgUtil
							.getBWFProcess(new WorkflownoteVO[] { noteVO });
					act = PfHistoryMsgUtil.getActivity(noteVO, p);
				}
				// 如果环节为空，因为流程发生了变化，消息以前遗留的，故从worknoteVO中获取
				if (act == null) {
					linksName.put(noteVO.getPk_checkflow(),
							noteVO.getApprovelinkname());
				}
				// 如果是人工活动
				if (act instanceof GenericActivityEx) {
					// 设置环节名称
					linksName
							.put(noteVO.getPk_checkflow(),
									"".equals(act.getMultiLangName().toString()) ? act
											.getMultiLangName().getText() : act
											.getMultiLangName().toString());
				}
			} catch (Exception e) {
				// A failing note is logged and skipped, and the map is returned with the entries
				// gathered so far.
				Logger.error(e.getMessage(), e);
			}
		}
		return linksName;
	}

	public static Map<String, String> getLinkActId(WorkflownoteVO[] noteVOs) {
		// Maps pk_checkflow to the activity id, only for notes whose activity is manual, using the
		// same lookup and per-note re-resolution as getLinksName.
		Map<String, String> linksActID = new HashMap<String, String>(
				noteVOs.length);
		// 获取流程定义
		BasicWorkflowProcess p = PfHistoryMsgUtil.getBWFProcess(noteVOs);
		Activity act = null;
		for (WorkflownoteVO noteVO : noteVOs) {
			try {
				if (p != null) {
					act = PfHistoryMsgUtil.getActivity(noteVO, p);
				}
				// 一些消息是以往遗留的，这样的消息可能所对应的Activity没有定义
				if (act == null) {
					p = PfHistoryMsgUtil
							.getBWFProcess(new WorkflownoteVO[] { noteVO });
					act = PfHistoryMsgUtil.getActivity(noteVO, p);
				}
				// 如果是人工活动
				if (act instanceof GenericActivityEx) {
					// 记录环节ID
					linksActID.put(noteVO.getPk_checkflow(), act.getId());
				}
			} catch (Exception e) {
				// A failing note is logged and skipped without stopping the loop.
				Logger.error(e.getMessage(), e);
			}
		}
		return linksActID;
	}

	/**
	 * 根据workflownotes得到所在组织的工作日历设置求出所占时长
	 * 
	 * @param noteVOs
	 * @return
	 * @throws BusinessException
	 */
	public static String[] getHisDurationsByWorkFlowNotes(
			WorkflownoteVO[] noteVOs) throws BusinessException {
		// Builds three arrays aligned by index: the note's organisation pk, its send date as start
		// time and its deal date as end time, with null where a date is missing. All three go to
		// the workflow query service in a single batch call, which measures elapsed time on each
		// organisation's work calendar.
		String[] pk_orgs = new String[noteVOs.length]; // 单据组织的pk_org数组
		UFDateTime[] beginTimes = new UFDateTime[noteVOs.length]; // 单据SendDate发送时间的开始时间数组
		String timeZone = InvocationInfoProxy.getInstance().getTimeZone();
		TimeZone timeZones = null;
		UFDateTime[] endTimes = new UFDateTime[noteVOs.length]; // 单据的DealDate批准时间的结束时间数组
		// With no invocation time zone, the dates are passed as they are; otherwise each is
		// formatted into that zone as a standard string and parsed into a new UFDateTime, which
		// leaves the notes themselves unchanged.
		if (StringUtils.isBlank(timeZone)) {
			for (int i = 0; i < noteVOs.length; i++) {
				pk_orgs[i] = noteVOs[i].getPk_org();
				if (noteVOs[i].getSenddate() != null) {
					beginTimes[i] = noteVOs[i].getSenddate();
				} else {
					beginTimes[i] = null;
				}
				if (noteVOs[i].getDealdate() != null) {
					endTimes[i] = noteVOs[i].getDealdate();
				} else {
					endTimes[i] = null;
				}
			}
		} else {
			timeZones = TimeZone.getTimeZone(timeZone);
			for (int i = 0; i < noteVOs.length; i++) {
				pk_orgs[i] = noteVOs[i].getPk_org();
				if (noteVOs[i].getSenddate() != null) {
					beginTimes[i] = new UFDateTime(noteVOs[i].getSenddate()
							.toStdString(timeZones));
				} else {
					beginTimes[i] = null;
				}
				if (noteVOs[i].getDealdate() != null) {
					endTimes[i] = new UFDateTime(noteVOs[i].getDealdate()
							.toStdString(timeZones));
				} else {
					endTimes[i] = null;
				}
			}
		}
		// The converters read the returned array by the same index as noteVOs.
		return NCLocator.getInstance()
				.lookup(IPFWorkflowQry.class)
				.getElapsedTimeInWorkCalendarBatch(pk_orgs, beginTimes, endTimes);
	}

	/**
	 * 将审批历史批语等VO转化为审批历史的VO
	 * 
	 * @param billtype
	 * @param noteVOs
	 * @param instanceVO
	 * @return
	 * @throws BusinessException
	 */
	public static HistorymsgVO[] convertHistorymsgVOs(String billtype,
			WorkflownoteVO[] noteVOs, NCCFlowInstanceVO instanceVO) throws BusinessException {
		// Variant taking a flow instance: when instanceVO is given, the process definition comes
		// from its processdefid through the cache; otherwise it comes from the notes. It also
		// prefers performer data stored on each note over the process definition, and it returns
		// null for null or empty input.
		HistorymsgVO[] historyVOs = null;
		if (noteVOs != null && noteVOs.length > 0) {
			historyVOs = new HistorymsgVO[noteVOs.length];
			String[] durations = getHisDurationsByWorkFlowNotes(noteVOs);
			Map<String, WorkflownoteVO> map = null;
			BasicWorkflowProcess p = null;
			if (instanceVO != null) {
				try {
					// A failure loading the definition is logged and leaves p null; the main loop
					// then resolves a process from the note whenever it needs an activity.
					p = PfDataCache.getWorkflowProcess(instanceVO.getProcessdefid());
				} catch (Exception e) {
					Logger.error(e.getMessage(), e);
				} 
			} else {
				p =  PfHistoryMsgUtil.getBWFProcess(noteVOs);
			}
			List cuslist = new ArrayList();
			for (WorkflownoteVO wvo : noteVOs) {
				Activity act = null;
				// When both a process and an activity id are present, the activity is found
				// directly by id; otherwise the helper lookup is used.
				if (p != null && wvo.getActivityID() != null) {
					act = p.findActivityByID(wvo.getActivityID());
				} else {
					act = PfHistoryMsgUtil.getActivity(wvo, p);
				}
				if (act instanceof GenericActivityEx) {
					String performType = ((GenericActivityEx) act)
							.getOrganizeTransferType();
					if (performType.startsWith("CUSTOM_")) {
						cuslist.add(wvo);
					}
				}
			}
			if (cuslist != null && cuslist.size() > 0) {
				IPfCrossServiceHandle hand = (IPfCrossServiceHandle) NCLocator
						.getInstance().lookup(IPfCrossServiceHandle.class);
				map = hand.getCustomParticipantPK(billtype, cuslist);
			}
			for (int i = 0; i < noteVOs.length; i++) {
				historyVOs[i] = new HistorymsgVO();
				historyVOs[i].setPk_historymsg(noteVOs[i].getPk_checkflow()); // 设置主键
				// 发送人在单据审批流的发送人字段
				historyVOs[i].setSendman(noteVOs[i].getSenderman()); // 设置发送人
				// 开通基于一号通的IM服务
				String result = NCLocator.getInstance().lookup(IIndividualReg.class).openIM(noteVOs[i].getCheckman());
				if (StringUtils.isNotEmpty(result)) {
					historyVOs[i].setIsYhtUser("Y");
				} else {
					historyVOs[i].setIsYhtUser("N");
				}
				historyVOs[i].setActivity_id(noteVOs[i].getActivityID()); // 设置活动ID

				historyVOs[i].setDealmanpk(noteVOs[i].getCheckman()); // 设置批准人PK
				historyVOs[i].setDealman(noteVOs[i].getCheckman()); // 设置批准人
				if (map != null && !map.isEmpty()) {
					WorkflownoteVO wvo = map.get(noteVOs[i]
							.getPk_checkflow());
					if (wvo != null) {
						historyVOs[i].setSendman(wvo.getSenderman());
						historyVOs[i].setDealmanpk(wvo.getCheckman());
						historyVOs[i].setDealman(wvo.getCheckman());
					}
				}
				historyVOs[i].setSenddate(noteVOs[i].getSenddate()); // 设置发送时间
				historyVOs[i].setDealdate(noteVOs[i].getDealdate()); // 设置批准时间
				historyVOs[i].setChecknote(noteVOs[i].getChecknote()); // 设置审批意见
				historyVOs[i].setApprovestatus_value(noteVOs[i]
						.getApprovestatus());
				historyVOs[i].setExplain(MessageVO
						.getMessageNoteAfterI18N(noteVOs[i].getMessagenote()));
				historyVOs[i].setBillno(noteVOs[i].getBillno()); // 单据号(为了增加单据编号显示）
				historyVOs[i].setPk_wf_task(noteVOs[i].getPk_wf_task()); // 审批任务的PK
				historyVOs[i].setBilltype(noteVOs[i].getPk_billtype());
				// The bill type is looked up by the note's group together with its bill type,
				// unlike the other converters, which use the bill type alone.
				BilltypeVO billtypeVO = PfDataCache.getBillTypeInfo(noteVOs[i].getPk_group(), noteVOs[i]
						.getPk_billtype());
				historyVOs[i].setPk_task(noteVOs[i].getPk_wf_task());
				historyVOs[i].setBilltypename(billtypeVO.getBilltypename()); // 单据类型名称
				historyVOs[i].setBilltypename2(billtypeVO.getBilltypename2());
				historyVOs[i].setBilltypename3(billtypeVO.getBilltypename3());
				historyVOs[i].setBilltypename4(billtypeVO.getBilltypename4());
				historyVOs[i].setBilltypename5(billtypeVO.getBilltypename5());
				historyVOs[i].setBilltypename6(billtypeVO.getBilltypename6());
				historyVOs[i].setTs(noteVOs[i].getTs());
				if (noteVOs[i].getApproveresult() != null) {
					String approveResult = WFTask
							.resolveApproveResult(noteVOs[i].getApproveresult());
					historyVOs[i].setApproveresult(approveResult);
				}
				if (noteVOs[i].getApprovestatus() != null) {
					String status = WfTaskOrInstanceStatus.fromIntValue(
							noteVOs[i].getApprovestatus()).toString();
					historyVOs[i].setApprovestatus(status == null ? "" : status
							.toString());
				}
				Activity act = null;
				try {					
					// 如果worknoteVO中记录了参与者，则直接从worknoteVO中获取
					if (StringUtils.isNotBlank(noteVOs[i].getActor())) {
						// 设置参与人的类型
						String performTypeName = PfHistoryMsgUtil
								.getPerformerTypeName(billtype,
										noteVOs[i].getActortype());
						historyVOs[i].setActortype(performTypeName);
						// 设置参与人
						String performpk_ptype = noteVOs[i].getActor();
						// A CUSTOMRULE actor gets the fixed localized label; other actors are
						// split at the comma, so "A,B" gives performpk A and ptype B.
						if (performpk_ptype.endsWith("CUSTOMRULE")) {
							historyVOs[i]
									.setActor(NCLangRes4VoTransl
											.getNCLangRes()
											.getStrByID("pfworkflow",
													"WFCustomzdygs-0001"));
						} else {
							String[] performpk_ptypes = performpk_ptype
									.split(",");
							String performpk = performpk_ptypes[0];
							String ptype = performpk_ptypes[1];
							historyVOs[i].setActor(PfHistoryMsgUtil.getPerformerName3(performpk, ptype, billtype));
						}
						// 设置环节名称
						String approvelinkname = noteVOs[i]
								.getApprovelinkname();
						historyVOs[i].setApprovelink(approvelinkname);
					} else {
						// Otherwise the activity is found by id in the current process; if it is
						// missing, the process is re-resolved from this note and kept in p for
						// later notes.
						if (p != null) {
							act = p.findActivityByID(noteVOs[i]
									.getActivityID());
						}
						// 一些消息是以往遗留的，这样的消息可能所对应的Activity没有定义
						if (act == null) {
							p = PfHistoryMsgUtil
									.getBWFProcess(new WorkflownoteVO[] { noteVOs[i] });
							act = PfHistoryMsgUtil.getActivity(noteVOs[i], p);
						}
						// 如果是人工活动
						if (act instanceof GenericActivityEx) {
							String performType = ((GenericActivityEx) act)
									.getOrganizeTransferType();
							// 设置参与人的类型
							String performTypeName = PfHistoryMsgUtil
									.getPerformerTypeName(billtype, performType);
							historyVOs[i].setActortype(performTypeName);
							// 设置参与人
							historyVOs[i].setActor(PfHistoryMsgUtil
									.getPerformerName2(p, act, billtype));
							// 设置环节名称
							historyVOs[i].setApprovelink("".equals(act.getMultiLangName().toString()) ? act
									.getMultiLangName().getText() : act
									.getMultiLangName().toString());
							// 将act对象保存到vo里面去
							historyVOs[i].setActivity_content(act);
						}
					}
				} catch (Exception e) {
					// Failures are logged per note, so the record keeps its fields set above and
					// still gets its duration.
					Logger.error(e.getMessage(), e);
				}
				// The duration is matched to the note by index, as in the other converters.
				historyVOs[i].setDuration(durations[i]);
			}
		}
		return historyVOs;
	}
}
