package fendetor.bs.pub.pf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import itf.approvecenter.util.CloudPFBizRetObj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PFRequestDataCacheProxy;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.pf.pub.cache.CondStringKey;
import nc.bs.pf.pub.cache.ICacheDataQueryCallback;
import nc.bs.pf.pub.cache.IRequestDataCacheKey;
import nc.bs.pf.pub.cache.WFTaskCacheKey;
import nc.bs.pf.pub.wapper.MessageHandleWapper;
import nc.bs.pf.workflow.def.WFFuncodeUtil;
import nc.bs.pub.pf.IMessageCenterInfoCallBack;
import nc.bs.pub.pf.MsgCenterContext;
import nc.bs.pub.pf.PfUtilTools;
import nc.itf.uap.IUAPQueryBS;
import nc.itf.uap.pf.IPFMessageMetaService;
import nc.itf.uap.pf.IWorkflowMachine;
import nc.itf.uap.rbac.IUserManageQuery;
import nc.message.itf.IMessageQueryService;
import nc.message.itf.IMessageService;
import nc.message.vo.MessageVO;
import nc.message.vo.NCMessage;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.MultiLangUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.msg.MessageActionVO;
import nc.vo.pf.msg.MessageMetaVO;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.BusinessRuntimeException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.billtype2.ExtendedClassEnum;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.msg.CommonMessageVO;
import nc.vo.pub.msg.MessageinfoVO;
import nc.vo.pub.pf.Pfi18nTools;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.pub.workflowqry.FlowHistoryUtil;
import nc.vo.sm.UserVO;
import nc.vo.uap.historymsg.HistorymsgVO;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ActivityTypeEnum;
import nc.vo.wfengine.definition.WorkflowTypeEnum;
import nc.vo.wfengine.pub.WFTask;

import fendetor.commons.lang.StringUtils;
import fendetor.impl.platform.common.util.CollectionUtils;
import fendetor.itf.uap.pf.NCCWorkFlowService;
import fendetor.message.itf.IApproveMessageManageService;
import fendetor.message.util.MessageCenter;
import fendetor.message.vo.NCCApproveMessageVO;
import fendetor.message.vo.NCCMessage;
import fendetor.message.vo.NCCMessageVO;
import fendetor.message.vo.NCCNoticeMessageVO;
import fendetor.message.vo.NCCPrealertMessageVO;
import fendetor.message.vo.NCCTodoMessageVO;
import fendetor.pubitf.riart.pf.INccPFCrossServiceQuery;
import fendetor.putitf.riart.billtype.IBillRelatedAppService;
import fendetor.putitf.riawf.mobileapp.INccMobileBillDataListener;

public class PfMessageUtil {
	/**
	 * Same value as the sender literal that both fill methods use when a note has no senderman.
	 */
	public static final String DEFAULT_SENDER = "NC_USER0000000000000";

	/**
	 * Looks the service up through NCLocator on each call; no instance is kept in a field.
	 */
	private static IMessageQueryService lookupMessageQueryService() {
		return NCLocator.getInstance().lookup(IMessageQueryService.class);
	}

	private static IMessageService lookupMessageService() {
		return NCLocator.getInstance().lookup(IMessageService.class);
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal built by
	 * concatenation, e.g. O'Hara becomes O''Hara. String.valueOf turns a null value into the text
	 * null, so a null key is matched as the literal 'null'.
	 */
	private static String sqlLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Copies a workflow note onto the MessageVO already held by ncmsg, localizing text into the
	 * given langcode rather than looking up the checkman's language. The funcode argument becomes
	 * the fourth part of detail, and pk_detail takes pk_checkflow, which
	 * transferNCMessageToMessageVO and the three-argument convertToNCCMsgVo later use to load the
	 * note again.
	 */
	public static void fill(NCMessage ncmsg, WorkflownoteVO workflownote, String funcode, String langcode)
			throws BusinessException {
		MessageVO messageVO = (MessageVO) ncmsg.getMessage();
		String actionType = workflownote.getActiontype();
		String msgSourceType = null;
		// An action type starting with BIZ gives source type pfbizmsg; a null or any other action
		// type gives worklist.
		if (actionType == null || !actionType.startsWith("BIZ")) {
			msgSourceType = "worklist";
		} else {
			msgSourceType = "pfbizmsg";
		}

		// A message note ending in the {wfMachineImpl-0014} token overrides the source type with
		// addApproveFinished, which the six-argument convertToNCCMsgVo checks to resolve the
		// approve app from the bill type alone.
		if (workflownote != null && workflownote.getMessagenote() != null
				&& workflownote.getMessagenote().endsWith("{wfMachineImpl-0014}")) {
			msgSourceType = "addApproveFinished";
		}
		// A non-blank subject on the message is localized; otherwise the note's messagenote is
		// localized and used as the subject. Content is localized only when non-blank, so blank
		// content is written back unchanged.
		String subject = messageVO.getSubject();
		if (!StringUtil.isEmptyWithTrim(subject)) {
			subject = getI18NMessageNoteForUser(subject, workflownote.getCheckman(), langcode);
		} else {
			subject = getI18NMessageNoteForUser(workflownote.getMessagenote(), workflownote.getCheckman(), langcode);
		}
		String content = messageVO.getContent();
		if (!StringUtil.isEmptyWithTrim(content)) {
			content = getI18NMessageNoteForUser(content, workflownote.getCheckman(), langcode);
		}
		// Falls back to the DEFAULT_SENDER value when the note carries no sender.
		String sender = workflownote.getSenderman() != null ? workflownote.getSenderman() : "NC_USER0000000000000";
		messageVO.setContenttype(actionType);
		messageVO.setMsgsourcetype(msgSourceType);
		messageVO.setSubject(subject);
		messageVO.setContent(content);
		messageVO.setReceiver(workflownote.getCheckman());
		messageVO.setSender(sender);
		// Delete flag, send date, priority, ts, dr and org come straight from the note; ishandled
		// always starts false and sendstate true.
		messageVO.setIsdelete(workflownote.getReceivedeleteflag());
		messageVO.setIshandled(UFBoolean.FALSE);
		messageVO.setPk_group(workflownote.getPk_group());
		messageVO.setSendtime(workflownote.getSenddate());
		messageVO.setSendstate(UFBoolean.valueOf(true));
		messageVO.setPriority(workflownote.getPriority());
		messageVO.setTs(workflownote.getTs());
		messageVO.setDr(workflownote.getDr());
		messageVO.setPk_org(workflownote.getPk_org());
		// Detail joins four parts with @, e.g. billid B1, bill type T1, bill number N1 and funcode
		// F1 give B1@T1@N1@F1; a null part appears as the text null.
		messageVO.setDetail(workflownote.getBillid() + "@" + workflownote.getPk_billtype() + "@"
				+ workflownote.getBillno() + "@" + funcode);
		messageVO.setPk_detail(workflownote.getPk_checkflow());

		// The module is the bill type's systemcode, or null when the bill type is unknown.
		messageVO.setDomainflag(getModuleOfBilltype(workflownote.getPk_billtype()));

		// Color comes from the bill type's message-center callback through the request cache; a
		// failure gives null instead of stopping the fill.
		messageVO.setSubcolor(
				getMessageColor(workflownote.getPk_billtype(), workflownote.getBillid()));

		// Only this overload copies pk_message into funcid; the two-argument fill leaves funcid as
		// it was.
		messageVO.setFuncid(workflownote.getPk_message());
	}

	/**
	 * Same filling as the four-argument fill, except that the language is each checkman's own
	 * setting, the funcode is resolved per note by WFFuncodeUtil, there is no addApproveFinished
	 * override and funcid is not set.
	 */
	public static void fill(NCMessage ncmsg, WorkflownoteVO workflownote) throws BusinessException {
		MessageVO messageVO = (MessageVO) ncmsg.getMessage();
		String actionType = workflownote.getActiontype();
		String msgSourceType = null;
		if (actionType == null || !actionType.startsWith("BIZ")) {
			msgSourceType = "worklist";
		} else {
			msgSourceType = "pfbizmsg";
		}
		String subject = messageVO.getSubject();
		if (!StringUtil.isEmptyWithTrim(subject)) {
			subject = getI18NMessageNoteForUser(subject, workflownote.getCheckman());
		} else {
			subject = getI18NMessageNoteForUser(workflownote.getMessagenote(), workflownote.getCheckman());
		}
		String content = messageVO.getContent();
		if (!StringUtil.isEmptyWithTrim(content)) {
			content = getI18NMessageNoteForUser(content, workflownote.getCheckman());
		}
		String sender = workflownote.getSenderman() != null ? workflownote.getSenderman() : "NC_USER0000000000000";
		messageVO.setContenttype(actionType);
		messageVO.setMsgsourcetype(msgSourceType);
		messageVO.setSubject(subject);
		messageVO.setContent(content);
		messageVO.setReceiver(workflownote.getCheckman());
		messageVO.setSender(sender);
		messageVO.setIsdelete(workflownote.getReceivedeleteflag());
		messageVO.setIshandled(UFBoolean.FALSE);
		messageVO.setPk_group(workflownote.getPk_group());
		messageVO.setSendtime(workflownote.getSenddate());
		messageVO.setSendstate(UFBoolean.valueOf(true));
		messageVO.setPriority(workflownote.getPriority());
		messageVO.setTs(workflownote.getTs());
		messageVO.setDr(workflownote.getDr());
		messageVO.setPk_org(workflownote.getPk_org());
		messageVO.setDetail(workflownote.getBillid() + "@" + workflownote.getPk_billtype() + "@"
				+ workflownote.getBillno() + "@" + WFFuncodeUtil.getActivityFuncode(workflownote));

		messageVO.setPk_detail(workflownote.getPk_checkflow());

		messageVO.setDomainflag(getModuleOfBilltype(workflownote.getPk_billtype()));

		messageVO.setSubcolor(
				getMessageColor(workflownote.getPk_billtype(), workflownote.getBillid()));
	}

	/**
	 * Fills the NCMessage carried by the note itself and returns that same instance, so the note's
	 * message is changed in place.
	 */
	public static NCMessage transferToNCMessage(WorkflownoteVO workflownote) throws BusinessException {
		NCMessage ncmsg = workflownote.getNcMsg();
		fill(ncmsg, workflownote);
		return ncmsg;
	}

	/**
	 * Same in-place filling with a caller-supplied funcode and language, as used by the batch
	 * builders after one language query.
	 */
	public static NCMessage transferToNCMessage(WorkflownoteVO workflownote, String funcode, String langcode)
			throws BusinessException {
		NCMessage ncmsg = workflownote.getNcMsg();
		fill(ncmsg, workflownote, funcode, langcode);
		return ncmsg;
	}

	/**
	 * Any exception from the bill type cache is logged and rethrown unchecked, so callers building
	 * messages do not need a checked handler.
	 */
	public static String getModuleOfBilltype(String pk_billtypecode) {
		try {
			BilltypeVO btvo = PfDataCache.getBillTypeInfo(pk_billtypecode);
			if (btvo == null) {
				return null;
			}
			return btvo.getSystemcode();
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Switches the thread's invocation language to langcode so getMessageNoteAfterI18N resolves
	 * text in that language; finally restores the previous language even when resolution throws,
	 * so later work on the thread keeps its own language.
	 */
	public static String getI18NMessageNoteForUser(String note, String cuserid, String langcode)
			throws BusinessException {
		String originLang = InvocationInfoProxy.getInstance().getLangCode();
		try {
			InvocationInfoProxy.getInstance().setLangCode(langcode);
			String i18nNote = nc.vo.pub.msg.MessageVO.getMessageNoteAfterI18N(note);
			return i18nNote;
		} finally {
			InvocationInfoProxy.getInstance().setLangCode(originLang);
		}
	}

	/**
	 * Same switch-and-restore, but the language is read per user via Pfi18nTools on every call;
	 * the batch paths instead fetch all checkmen's languages in one query and call the
	 * three-argument form.
	 */
	public static String getI18NMessageNoteForUser(String note, String cuserid) throws BusinessException {
		String langcode = Pfi18nTools.getLangcodeOfUser(cuserid);
		String originLang = InvocationInfoProxy.getInstance().getLangCode();
		try {
			InvocationInfoProxy.getInstance().setLangCode(langcode);
			String i18nNote = nc.vo.pub.msg.MessageVO.getMessageNoteAfterI18N(note);
			return i18nNote;
		} finally {
			InvocationInfoProxy.getInstance().setLangCode(originLang);
		}
	}

	/**
	 * Builds a fresh NCMessage from a message-info record: type 6 gives source type notice, any
	 * other type worklist, and contenttype is BIZ in both cases. getType() must be non-null
	 * because intValue is called on it.
	 */
	public static NCMessage transferToNCMessage(MessageinfoVO msginfovo) throws BusinessException {
		NCMessage ncMessage = new NCMessage();
		MessageVO messageVO = new MessageVO();
		if (msginfovo.getType().intValue() == 6) {
			messageVO.setMsgsourcetype("notice");
		} else {
			messageVO.setMsgsourcetype("worklist");
		}
		messageVO.setReceiver(msginfovo.getCheckman());
		String subject = getI18NMessageNoteForUser(msginfovo.getTitle(), msginfovo.getCheckman());
		messageVO.setSubject(subject);
		messageVO.setSender(msginfovo.getSenderman());
		messageVO.setIsdelete(msginfovo.getReceivedeleteflag());
		messageVO.setIshandled(UFBoolean.FALSE);
		messageVO.setSendtime(msginfovo.getSenddate());
		messageVO.setSendstate(UFBoolean.valueOf(true));
		messageVO.setPriority(msginfovo.getPriority());
		messageVO.setTs(msginfovo.getTs());
		messageVO.setDr(msginfovo.getDr());
		messageVO.setContent(msginfovo.getContent());
		messageVO.setPk_group(msginfovo.getPk_corp());
		// pk_detail joins pk_wf_msg, pk_wf_task and the type written twice, each followed by @,
		// e.g. M1, K1 and 6 give M1@K1@6@6@; detail has only billid@billtype@billno with no
		// funcode part.
		messageVO.setPk_detail(msginfovo.getPk_wf_msg() + "@" + msginfovo.getPk_wf_task() + "@" + msginfovo.getType()
				+ "@" + msginfovo.getType() + "@");
		messageVO.setDetail(msginfovo.getBillid() + "@" + msginfovo.getPk_billtype() + "@" + msginfovo.getBillno());
		messageVO.setContenttype("BIZ");
		messageVO.setDomainflag(getModuleOfBilltype(msginfovo.getPk_billtype()));

		// The def value is copied onto both the message VO and the NCMessage wrapper.
		messageVO.setDef(msginfovo.getDef());
		ncMessage.setMessage(messageVO);
		ncMessage.setDef(msginfovo.getDef());
		return ncMessage;
	}

	/**
	 * Converts each record, in order, into an NCMessage, an NCC message and a meta, then sends the
	 * NCC messages and inserts the metas. Any error is logged and rethrown unchecked; because
	 * sending comes first, a failed send means no metas are inserted.
	 */
	public static void insertBizMessages(MessageinfoVO[] array) throws BusinessException {
		if (array == null || array.length == 0) {
			return;
		}
		NCMessage[] ncMsgs = new NCMessage[array.length];
		MessageMetaVO[] metas = new MessageMetaVO[array.length];
		List<NCCMessage> nccMessages = new ArrayList<NCCMessage>();
		// Read once before the loop; only whether the property is present matters, not its value.
		Object cpySendMsg = InvocationInfoProxy.getInstance().getProperty("cpySendMsg");
		for (int i = 0; i < array.length; i++) {
			ncMsgs[i] = transferToNCMessage(array[i]);
			// The source type set by the conversion (notice or worklist) is passed on as the NCC
			// message type.
			nccMessages.add(convertToNCCMsgVo(((MessageVO) ncMsgs[i].getMessage()).getMsgsourcetype(), ncMsgs[i]));
			metas[i] = createMessageMeta(array[i]);
		}

		// With cpySendMsg present, each message gets funccode cpy_noticMessage and a detail of
		// billid@billtype@billno@ with an empty last part, replacing what convertToNCCMsgVo set.
		if (cpySendMsg != null) {
			for (NCCMessage nccMessage : nccMessages) {
				nccMessage.getMessage().setFunccode("cpy_noticMessage");
				nccMessage.getMessage().setDetail(nccMessage.getMessage().getBillid() + "@"
						+ nccMessage.getMessage().getBilltype() + "@" + nccMessage.getMessage().getBillno() + "@");
			}
		}

		try {
			if (nccMessages != null && nccMessages.size() > 0) {
				MessageCenter.sendMessage(nccMessages.toArray(new NCCMessage[0]), true);
			}
			((IPFMessageMetaService) NCLocator.getInstance().lookup(IPFMessageMetaService.class)).insert(metas);
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Maps an NCMessage back to the older nc.vo.pub.msg.MessageVO: contenttype becomes the action
	 * type code, receiver the checker and pk_org the corp. Returns null for a null message.
	 */
	public static nc.vo.pub.msg.MessageVO transferNCMessageToMessageVO(NCMessage ncmsg) {
		if (ncmsg == null) {
			return null;
		}
		nc.vo.pub.msg.MessageVO msgVO = new nc.vo.pub.msg.MessageVO();
		msgVO.setActionTypeCode(((MessageVO) ncmsg.getMessage()).getContenttype());
		msgVO.setCheckerCode(((MessageVO) ncmsg.getMessage()).getReceiver());
		msgVO.setPrimaryKey(ncmsg.getMessage().getPrimaryKey());
		msgVO.setCorpPK(((MessageVO) ncmsg.getMessage()).getPk_org());
		try {
			String detail = ((MessageVO) ncmsg.getMessage()).getDetail();
			// The detail needs at least three @-separated parts or the indexing throws and is
			// rethrown unchecked; a fourth part becomes the funcode, so B1@T1@N1 sets none and
			// B1@T1@N1@F1 sets F1.
			String[] values = detail.split("@");
			msgVO.setBillPK(values[0]);
			msgVO.setPk_billtype(values[1]);
			msgVO.setBillNO(values[2]);
			if (values.length >= 4) {
				msgVO.setFuncode(values[3]);
			}
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(e.getMessage());
		}

		// pk_detail is used as the note's primary key; a found note supplies userobject and, when
		// non-null, the workflow type, while a missing note leaves both unset.
		try {
			WorkflownoteVO notevo = null;
			if (ncmsg.getMessage() != null) {
				notevo = (WorkflownoteVO) ((IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class))
						.retrieveByPK(WorkflownoteVO.class, ((MessageVO) ncmsg.getMessage()).getPk_detail());
			}

			if (notevo != null) {
				msgVO.setUserobject(notevo.getUserobject());
				if (notevo.getWorkflow_type() != null) {
					msgVO.setWorkflowtype(notevo.getWorkflow_type());
				}
			}
		} catch (BusinessException e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(e.getMessage());
		}
		// The note text is the message content as it stands, without further localization.
		msgVO.setMessageNote(ncmsg.getMessage().getContent());

		return msgVO;
	}

	/**
	 * Builds one NCMessage per distinct receiver user PK; a receiver whose PK was already seen is
	 * skipped, so the result can be shorter than getReceiver(). A null sender becomes a localized
	 * default text, and contenttype is MSG_NEEDCHECK or MSG_NOCHECK by isNeedFlowCheck.
	 */
	private static NCMessage[] transferToNCMessage(CommonMessageVO msg) {
		Set<String> setHasAdded = new HashSet<String>();
		ArrayList<NCMessage> list = new ArrayList<NCMessage>();
		for (int i = 0; i < msg.getReceiver().length; i++) {
			if (!setHasAdded.contains(msg.getReceiver()[i].getUserPK())) {
				NCMessage ncMessage = new NCMessage();
				MessageVO messageVO = new MessageVO();
				messageVO.setMsgsourcetype(msg.getActionType());
				messageVO.setReceiver(msg.getReceiver()[i].getUserPK());
				messageVO.setSubject(msg.getTitle());
				messageVO.setSender((msg.getSender() == null)
						? NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000706")
						: msg.getSender());
				messageVO.setIsdelete(UFBoolean.FALSE);
				messageVO.setIsread(UFBoolean.FALSE);
				messageVO.setSendtime(msg.getSendDataTime());
				messageVO.setSendstate(UFBoolean.valueOf(true));
				messageVO.setPriority(msg.getPriority());
				messageVO.setTs(msg.getSendDataTime());
				messageVO.setDr(Integer.valueOf(0));
				messageVO.setContent(msg.getMessageContent());
				messageVO.setIshandled(UFBoolean.FALSE);
				messageVO.setDetail(msg.getBillid() + "@" + msg.getBilltype() + "@" + msg.getBillno());
				ncMessage.setMessage(messageVO);

				// The group comes from the current invocation, not from the common message.
				messageVO.setPk_group(InvocationInfoProxy.getInstance().getGroupId());
				messageVO.setPk_detail(
						msg.getPk_wf_msg() + "@" + msg.getPk_wf_task() + "@" + msg.getBilltype());

				messageVO.setContenttype((msg.isNeedFlowCheck()) ? "MSG_NEEDCHECK" : "MSG_NOCHECK");

				messageVO.setDomainflag(getModuleOfBilltype(msg.getBilltype()));
				list.add(ncMessage);
				setHasAdded.add(msg.getReceiver()[i].getUserPK());
			}
		}
		return list.<NCMessage>toArray(new NCMessage[0]);
	}

	/**
	 * Same mapping as transferToNCMessage(CommonMessageVO) except that isread is not set.
	 */
	@Deprecated
	private static NCMessage[] transferToNCMessage2(CommonMessageVO msg) {
		Set<String> setHasAdded = new HashSet<String>();
		ArrayList<NCMessage> list = new ArrayList<NCMessage>();
		for (int i = 0; i < msg.getReceiver().length; i++) {
			if (!setHasAdded.contains(msg.getReceiver()[i].getUserPK())) {
				NCMessage ncMessage = new NCMessage();
				MessageVO messageVO = new MessageVO();
				messageVO.setMsgsourcetype(msg.getActionType());
				messageVO.setReceiver(msg.getReceiver()[i].getUserPK());
				messageVO.setSubject(msg.getTitle());
				messageVO.setSender((msg.getSender() == null)
						? NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000706")
						: msg.getSender());

				messageVO.setIsdelete(UFBoolean.FALSE);
				messageVO.setSendtime(msg.getSendDataTime());
				messageVO.setSendstate(UFBoolean.valueOf(true));
				messageVO.setPriority(msg.getPriority());
				messageVO.setContent(msg.getMessageContent());
				messageVO.setTs(msg.getSendDataTime());
				messageVO.setDr(Integer.valueOf(0));
				messageVO.setIshandled(UFBoolean.FALSE);
				messageVO.setPk_group(InvocationInfoProxy.getInstance().getGroupId());

				messageVO.setPk_detail(
						msg.getPk_wf_msg() + "@" + msg.getPk_wf_task() + "@" + msg.getBilltype());

				messageVO.setContenttype((msg.isNeedFlowCheck()) ? "MSG_NEEDCHECK" : "MSG_NOCHECK");

				messageVO.setDetail(msg.getBillid() + "@" + msg.getBilltype() + "@" + msg.getBillno());

				messageVO.setDomainflag(getModuleOfBilltype(msg.getBilltype()));
				ncMessage.setMessage(messageVO);
				list.add(ncMessage);
				setHasAdded.add(msg.getReceiver()[i].getUserPK());
			}
		}
		return list.<NCMessage>toArray(new NCMessage[0]);
	}

	/**
	 * Like the common-message conversion, with one message per distinct receiver, but the source
	 * type is notice, contenttype is BIZ and the sender is copied as given, null included.
	 */
	private static NCMessage[] transferToNoticeMessage(CommonMessageVO msg) {
		Set<String> setHasAdded = new HashSet<String>();
		ArrayList<NCMessage> list = new ArrayList<NCMessage>();
		for (int i = 0; i < msg.getReceiver().length; i++) {
			if (!setHasAdded.contains(msg.getReceiver()[i].getUserPK())) {
				NCMessage ncMessage = new NCMessage();
				MessageVO messageVO = new MessageVO();
				messageVO.setMsgsourcetype("notice");
				messageVO.setReceiver(msg.getReceiver()[i].getUserPK());
				messageVO.setSubject(msg.getTitle());
				messageVO.setSender(msg.getSender());
				messageVO.setIsdelete(UFBoolean.FALSE);
				messageVO.setSendtime(msg.getSendDataTime());
				messageVO.setSendstate(UFBoolean.valueOf(true));
				messageVO.setPriority(msg.getPriority());
				messageVO.setContent(msg.getMessageContent());
				messageVO.setTs(msg.getSendDataTime());
				messageVO.setDr(Integer.valueOf(0));
				messageVO.setIshandled(UFBoolean.FALSE);
				messageVO.setPk_group(InvocationInfoProxy.getInstance().getGroupId());

				messageVO.setPk_detail(
						msg.getPk_wf_msg() + "@" + msg.getPk_wf_task() + "@" + msg.getBilltype());

				messageVO.setContenttype("BIZ");
				messageVO.setDetail(msg.getBillid() + "@" + msg.getBilltype() + "@" + msg.getBillno());

				messageVO.setDomainflag(getModuleOfBilltype(msg.getBilltype()));
				ncMessage.setMessage(messageVO);
				list.add(ncMessage);
				setHasAdded.add(msg.getReceiver()[i].getUserPK());
			}
		}
		return list.<NCMessage>toArray(new NCMessage[0]);
	}

	/**
	 * Returns without sending when there are no receivers. Each deduplicated receiver gets a
	 * notice converted by the two-argument convertToNCCMsgVo, and all notices go out in one
	 * MessageCenter call; any failure is logged and rethrown unchecked.
	 */
	public static void sendNoticeMessage(CommonMessageVO messagevo) throws BusinessException {
		NCMessage[] msgvos;
		List<NCCMessage> nccmsgs = new ArrayList<NCCMessage>();
		if (messagevo.getReceiver() == null || messagevo.getReceiver().length == 0) {
			return;
		}
		try {
			msgvos = transferToNoticeMessage(messagevo);
			if (msgvos != null && msgvos.length > 0) {
				// noticeShowDetailFlag is a thread-level invocation property; when set, its text
				// becomes funccode and billid, billtype and detail (billid@billtype@billno@) are
				// taken from the common message. This method leaves the property in place, whereas
				// getNCCMessagesByWorkflownoteVos clears it after first use.
				Object obj = InvocationInfoProxy.getInstance().getProperty("noticeShowDetailFlag");
				boolean isNoticeFlag = false;

				String noticeShowDetailFlag = String.valueOf(obj);
				if (obj != null) {
					isNoticeFlag = true;
				}

				for (NCMessage msg : msgvos) {
					NCCMessage nccmsg = convertToNCCMsgVo("notice", msg);
					if (isNoticeFlag) {
						nccmsg.getMessage().setFunccode(noticeShowDetailFlag);
						nccmsg.getMessage().setBillid(messagevo.getBillid());
						nccmsg.getMessage().setBilltype(messagevo.getBilltype());
						nccmsg.getMessage().setDetail(messagevo.getBillid() + "@" + messagevo.getBilltype() + "@"
								+ messagevo.getBillno() + "@");
					}
					nccmsgs.add(nccmsg);
				}
			}
			if (nccmsgs != null && nccmsgs.size() > 0) {
				MessageCenter.sendMessage(nccmsgs.toArray(new NCCMessage[0]), true);
			}
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Skips a null note and a note whose checkman is a virtual user. The single message is sent
	 * through nc.message.util.MessageCenter, whose first returned key links the meta row to the
	 * sent message.
	 */
	public static void sendMessageOfWorknote(WorkflownoteVO workflownoteVO) throws BusinessException {
		if (workflownoteVO == null) {
			return;
		}

		if (checkmanIsVirtual(workflownoteVO)) {
			return;
		}
		NCMessage ncMsg = transferToNCMessage(workflownoteVO);
		try {
			String[] msgpk = nc.message.util.MessageCenter.sendMessage(new NCMessage[] { ncMsg }, true);
			String pk_message = msgpk[0];
			// The task is read through the request cache and is null when the note has no
			// pk_wf_task, in which case the meta carries no activity or process instance.
			WFTask task = getWFTask(workflownoteVO.getPk_wf_task());
			MessageMetaVO metavo = createMessageMeta(workflownoteVO, task, pk_message);
			((IPFMessageMetaService) NCLocator.getInstance().lookup(IPFMessageMetaService.class)).insert(metavo);
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Takes the first MESSAGECENTER_INFO_CALLBACK extension registered for the bill type,
	 * instantiates its class and asks it for the bill's context color. The answer is held in the
	 * request data cache under a key built from a fixed tag, billtype and billid. A failing
	 * callback is logged and gives null, and any cache error also gives null, so a color never
	 * stops a message from being built.
	 */
	public static String getMessageColor(final String billtype, final String billid) {
		IRequestDataCacheKey key = (IRequestDataCacheKey) new CondStringKey("pfmessageutil_get_message_color",
				billtype, billid);

		ICacheDataQueryCallback<String> callback = new ICacheDataQueryCallback<String>() {
			public String queryData() throws BusinessException {
				List<Billtype2VO> b2voList = PfDataCache.getBillType2Info(billtype,
						ExtendedClassEnum.MESSAGECENTER_INFO_CALLBACK.getIntValue());
				if (ArrayUtil.isNotNull(b2voList)) {
					Billtype2VO b2vo = b2voList.get(0);
					String className = b2vo.getClassname();
					String realBillType = b2vo.getPk_billtype();
					try {
						IMessageCenterInfoCallBack cb = (IMessageCenterInfoCallBack) PfUtilTools.instantizeObject(
								realBillType, className);
						MsgCenterContext msgCenterContext = cb.getMsgCenterContext(billid);
						return (msgCenterContext == null) ? null : msgCenterContext.getColor();
					} catch (Exception e) {
						Logger.error(e.getMessage(), e);
					}
				}
				return null;
			}
		};
		try {
			return PFRequestDataCacheProxy.<String>get(key, callback);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Messages are sent before metas are built. The metas take pk_message from a second,
	 * separately built NCMessage list indexed like the array, not from the sent messages. Notes
	 * whose checkman is virtual are left out.
	 */
	public static void sendMessageOfWorknoteBatch(String type, WorkflownoteVO[] array, WFTask currenttask)
			throws BusinessException {
		if (array == null || array.length == 0) {
			return;
		}

		// Virtual checkmen are removed before anything is built, and a batch made only of them
		// sends nothing.
		array = withoutVirtualCheckmen(array);
		if (array.length == 0) {
			return;
		}
		try {
			List<NCCMessage> nccMsgVOs = getNCCMessagesByWorkflownoteVos(type, array, currenttask);

			// Only for type approve can each JSON detail gain a mobileurl from the bill type's
			// mobile listener before sending.
			if ("approve".equals(type)) {
				for (NCCMessage msgVO : nccMsgVOs) {

					updateApproveMobileMsg(msgVO);
				}
			}

			MessageCenter.sendMessage(nccMsgVOs.toArray(new NCCMessage[0]), true);

			// Built from the same filtered array, so ncMsgVOs.get(i) lines up with array[i]; these
			// messages are filled again with each checkman's language.
			List<NCMessage> ncMsgVOs = getNCMessagesByWorkflownoteVos(array);

			List<MessageMetaVO> metaList = new ArrayList<MessageMetaVO>();
			// Each meta takes the note's own task through the request cache rather than
			// currenttask.
			for (int i = 0; i < array.length; i++) {
				String pk_message = ncMsgVOs.get(i).getMessage().getPk_message();
				WFTask task = getWFTask(array[i].getPk_wf_task());
				MessageMetaVO metavo = createMessageMeta(array[i], task, pk_message);
				metaList.add(metavo);
			}

			IPFMessageMetaService srv = (IPFMessageMetaService) NCLocator.getInstance()
					.lookup(IPFMessageMetaService.class);
			srv.insert(metaList.toArray(new MessageMetaVO[0]));
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the first NCC_MOBILE_BILLDATA_LISTENER extension of the message's bill type. When its
	 * listener returns a non-blank mobileurl, that url is added to the detail, but only if the
	 * detail is JSON object text; e.g. {"enableActions":["a"]} becomes
	 * {"enableActions":["a"],"mobileurl":"u"}.
	 */
	private static void updateApproveMobileMsg(NCCMessage msgVO) throws BusinessException {
		String billId = msgVO.getMessage().getBillid();
		String billtypeCode = msgVO.getMessage().getBilltype();
		List<Billtype2VO> list = PfDataCache.getBillType2Info(billtypeCode,
				ExtendedClassEnum.NCC_MOBILE_BILLDATA_LISTENER.getIntValue());
		if (CollectionUtils.isNotEmpty(list)) {
			Billtype2VO b2vo = list.get(0);
			String className = b2vo.getClassname();
			String realBillType = b2vo.getPk_billtype();
			if (StringUtils.isNotBlank(className)) {
				INccMobileBillDataListener listener = (INccMobileBillDataListener) PfUtilTools
						.instantizeObject(realBillType, className.trim());
				Map<String, String> map = listener.getBusiMobileInfo(billId, billtypeCode);
				if (map != null && !map.isEmpty() && map.containsKey("mobileurl")) {
					String mobileUrl = map.get("mobileurl");
					if (StringUtils.isNotBlank(mobileUrl)) {
						String msgDetail = (msgVO.getMessage() != null) ? msgVO.getMessage().getDetail() : "";
						// The detail counts as JSON only when it starts with { at index 0 and ends
						// with }; any other detail, including one with leading spaces, is left
						// unchanged.
						if (msgDetail.indexOf("{") == 0 && msgDetail.lastIndexOf("}") == msgDetail.length() - 1) {
							JSONObject detailobj = JSONObject.parseObject(msgDetail);
							detailobj.put("mobileurl", mobileUrl);
							String newMSgDetail = detailobj.toJSONString();
							msgVO.getMessage().setDetail(newMSgDetail);
						}
					}
				}
			}
		}
	}

	/**
	 * Orders the wrappers in place by ascending priority; equal priorities compare as 0.
	 */
	private static void sort(List<MessageHandleWapper> list) {
		list.sort(new Comparator<MessageHandleWapper>() {
			public int compare(MessageHandleWapper o1, MessageHandleWapper o2) {
				if (o1.getPriority() > o2.getPriority())
					return 1;
				if (o1.getPriority() < o2.getPriority())
					return -1;
				return 0;
			}
		});
	}

	/**
	 * Filters virtual checkmen, then builds the messages, adding reject history to approve details
	 * only when rejectStat is 1. No meta rows are written on this path, unlike
	 * sendMessageOfWorknoteBatch.
	 */
	public static void sendMessageOfWorknoteBatchAndHistoryRejectReason(String type, WorkflownoteVO[] array,
			int rejectStat, String rejectreason, WFTask currentTask) throws BusinessException {
		if (array == null || array.length == 0) {
			return;
		}

		array = withoutVirtualCheckmen(array);
		if (array.length == 0) {
			return;
		}
		try {
			List<NCCMessage> nccMsgVOs;
			if (rejectStat == 1) {
				nccMsgVOs = getNCCMessagesByWorkflownoteVosAndHistoryRejectReason(type, array, rejectStat,
						rejectreason, currentTask);
			} else {
				nccMsgVOs = getNCCMessagesByWorkflownoteVos(type, array, currentTask);
			}

			if (CollectionUtils.isNotEmpty(nccMsgVOs)) {
				// The first message's type decides for the whole batch: approve messages get
				// mobile urls and are always sent, while any other type is sent only when the
				// sendMessageBillMaker invocation property is absent. A batch whose first note
				// became a reject-to-first notice therefore takes the second branch.
				String msgType = nccMsgVOs.get(0).getMessageType();
				if ("approve".equals(msgType)) {
					for (NCCMessage msgVO : nccMsgVOs) {
						updateApproveMobileMsg(msgVO);
					}
					MessageCenter.sendMessage(nccMsgVOs.toArray(new NCCMessage[0]), true);
				} else {
					Object sendMessageBillMaker = InvocationInfoProxy.getInstance()
							.getProperty("sendMessageBillMaker");
					if (sendMessageBillMaker == null) {
						MessageCenter.sendMessage(nccMsgVOs.toArray(new NCCMessage[0]), true);
					}
				}
			}
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds one NCC message per note whose pk_checkflow row still exists; notes without a stored
	 * row are skipped, so the list may be shorter than the array and not index-aligned with it.
	 * Only the types approve and notice produce messages; any other type returns an empty list.
	 */
	private static List<NCCMessage> getNCCMessagesByWorkflownoteVos(String type, WorkflownoteVO[] array,
			WFTask currentTask) throws BusinessException {
		String[] funcodes = getFuncodeByNoteVos(array);
		List<String> cuserids = new ArrayList<String>();
		List<NCCMessage> nccMsgList = new ArrayList<NCCMessage>();
		WorkflowProcess wf = null;
		// The process definition is loaded only when a current task is given; with wf null no note
		// is treated as reject-to-first, and workflow-type notes without assignable info get no
		// canBatch value.
		try {
			if (currentTask != null) {
				wf = PfDataCache.getWorkflowProcess(currentTask.getWfProcessDefPK());
			}
		} catch (Exception e1) {
			Logger.error(e1.getMessage(), e1);
			throw new BusinessRuntimeException(e1.getMessage(), e1);
		}

		// Holds the detail of the first normal approve message; later normal approve messages in
		// the batch reuse it, so they share that message's enableActions and each then gets its
		// own SubmitRejectBillMode.
		String hasDeatilValue = "";

		// Null or empty checkmen are left out of the single language query; their notes are still
		// processed, with a null langcode.
		for (int i = 0; i < array.length; i++) {
			String cuserid = array[i].getCheckman();
			if (cuserid == null || "".equalsIgnoreCase(cuserid)) {
				continue;
			}
			cuserids.add(cuserid);
		}

		HashMap<String, String> langcodes = Pfi18nTools
				.getLangcodesOfUserFromDb(cuserids.toArray(new String[0]));

		// The int flag becomes 1 at the first normal approve message and ends the activity check
		// for the rest of the batch; the boolean further down is per note. The activity comes from
		// currentTask, the same for every note, so when it is a Makebill GenericActivityEx every
		// note becomes a reject-to-first notice and the int flag never changes.
		int isRejectToFirst = 0;
		for (int i = 0; i < array.length; i++) {
			String pk_checkflow = array[i].getPk_checkflow();
			// The note row is read again by pk_checkflow; only whether the result is empty is
			// checked.
			Collection<WorkflownoteVO> noteVos = (Collection<WorkflownoteVO>) (new BaseDAO()).retrieveByClause(
					WorkflownoteVO.class, "pk_checkflow = '" + sqlLiteral(pk_checkflow) + "'");
			if (CollectionUtils.isEmpty(noteVos)) {
				continue;
			}

			// A missing funcode, from a null or shorter funcode array, becomes an empty string,
			// giving a detail such as B1@T1@N1@.
			String funcode = null;
			if (funcodes != null && funcodes.length > i) {
				funcode = funcodes[i];
			}
			if (funcode == null) {
				funcode = "";
			}
			String langcode = langcodes.get(array[i].getCheckman());
			NCMessage ncMsg = transferToNCMessage(array[i], funcode, langcode);
			NCCMessage nccMsg = null;
			// Bill type and bill id are set on the message so that later conversions can read them
			// from the message itself.
			ncMsg.getMessage().setBilltype(array[i].getPk_billtype());
			ncMsg.getMessage().setBillid(array[i].getBillid());

			boolean isRejecttoFirst = false;

			if ("approve".equals(type)) {
				try {
					if (isRejectToFirst != 1 && wf != null && currentTask != null) {
						Activity activity = wf.findActivityByID(currentTask.getActivityID());
						if (activity instanceof GenericActivityEx) {

							int actType = activity.getActivityType();

							if (actType == ActivityTypeEnum.Makebill.getIntValue()) {
								isRejecttoFirst = true;
								nccMsg = convertToNCCMsgVo4RejecttoFirst(type, ncMsg, "",
										array[i].getWorkflow_type());
							}
						}
					}
				} catch (Exception e) {
					Logger.error(e.getMessage(), e);
					throw new BusinessRuntimeException(e.getMessage());
				}

				// Normal approve path, for notes not sent back to the bill maker; it also switches
				// off the activity check for the notes that follow.
				if (!isRejecttoFirst) {
					isRejectToFirst = 1;
					nccMsg = convertToNCCMsgVo(type, ncMsg, "", array[i].getWorkflow_type(), array[i], currentTask);
					// Only the first normal message builds the reusable detail: for Workflow,
					// SubWorkApproveflow and SubWorkflow notes with enableActions, the list is
					// written back as an array, and only once a task is known (the note's own,
					// else currentTask). Without a task hasDeatilValue stays empty and the next
					// note repeats this step.
					if (StringUtils.isEmpty(hasDeatilValue)) {

						JSONObject jsonObject = (nccMsg.getMessage().getDetail() == null) ? new JSONObject()
								: JSON.parseObject(nccMsg.getMessage().getDetail());
						if ((array[i].getWorkflow_type().intValue() == WorkflowTypeEnum.Workflow.getIntValue()
								|| array[i].getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkApproveflow.getIntValue()
								|| array[i].getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkflow.getIntValue())
								&& jsonObject.get("enableActions") != null) {

							List<String> strs = (List<String>) jsonObject.get("enableActions");
							WFTask task = null;
							if (array[i].getTaskInfo().getTask() != null) {
								task = array[i].getTaskInfo().getTask();
							} else {
								task = currentTask;
							}

							if (task != null) {
								jsonObject.put("enableActions", strs.toArray(new String[0]));
								hasDeatilValue = jsonObject.toJSONString();
								nccMsg.getMessage().setDetail(jsonObject.toJSONString());
							}
						} else {
							hasDeatilValue = nccMsg.getMessage().getDetail();
						}
					} else {
						nccMsg.getMessage().setDetail(hasDeatilValue);
					}
				}

				// An empty detail gets no SubmitRejectBillMode; a reject-to-first notice keeps its
				// own @-separated detail, which is not JSON; any other detail is parsed, gains the
				// note's submit model type and is written back.
				if (StringUtils.isEmpty(nccMsg.getMessage().getDetail())) {
					JSONObject josndetail = new JSONObject();
					josndetail.put("SubmitRejectBillMode",
							Integer.valueOf(array[i].getBillSubmitModelType()));
				} else if (isRejecttoFirst) {
					Logger.debug("nothing");
				} else {
					String detail = nccMsg.getMessage().getDetail();
					JSONObject josndetail = JSON.parseObject(detail);
					josndetail.put("SubmitRejectBillMode",
							Integer.valueOf(array[i].getBillSubmitModelType()));
					nccMsg.getMessage().setDetail(JSON.toJSONString(josndetail));
				}

				// canBatch is false when assignable info exists on pass. For Workflow, SubWorkflow
				// and SubWorkApproveflow notes it is false when transitions can be selected and
				// true otherwise, and is left unset when wf is null. Any other workflow type gets
				// true.
				boolean iscanbactch = CloudPfUtil.isExistAssignableInfoWhenPass(array[i]);
				if (iscanbactch) {
					nccMsg.getMessage().setCanBatch(UFBoolean.FALSE);
				} else if (array[i].getWorkflow_type().intValue() == WorkflowTypeEnum.Workflow.getIntValue()
						|| array[i].getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkflow.getIntValue()
						|| array[i].getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkApproveflow.getIntValue()) {
					if (wf != null) {
						boolean isworkflowTransitionSelectableInfos = CloudPfUtil
								.isExistTransitionSelectableInfos(array[i], wf);
						if (isworkflowTransitionSelectableInfos) {
							nccMsg.getMessage().setCanBatch(UFBoolean.FALSE);
						} else {
							nccMsg.getMessage().setCanBatch(UFBoolean.TRUE);
						}
					}
				} else {
					nccMsg.getMessage().setCanBatch(UFBoolean.TRUE);
				}
				nccMsgList.add(nccMsg);
			}

			// For notices, the first note that finds noticeShowDetailFlag set uses it as funccode
			// and then clears the property, so later notes in the batch, and later calls on the
			// thread, get a null detail unless it is set again.
			if ("notice".equals(type)) {
				nccMsg = convertToNCCMsgVo(type, ncMsg, "", array[i].getWorkflow_type(), null, null);
				Object obj = InvocationInfoProxy.getInstance().getProperty("noticeShowDetailFlag");
				if (obj != null) {
					String noticeShowDetailFlag = (String) obj;
					nccMsg.getMessage().setFunccode(noticeShowDetailFlag);
					nccMsg.getMessage().setBilltype(array[i].pk_billtype);
					nccMsg.getMessage().setBillid(array[i].getBillid());
					InvocationInfoProxy.getInstance().setProperty("noticeShowDetailFlag", null);
				} else {
					nccMsg.getMessage().setDetail(null);
				}
				nccMsgList.add(nccMsg);
			}
		}

		return nccMsgList;
	}

	/**
	 * Runs the normal build and, when rejectstat is 1, adds rejectHistory {isReject: true,
	 * rejectReason} to each approve message's detail, which must be JSON text at that point;
	 * notices are left as built.
	 */
	private static List<NCCMessage> getNCCMessagesByWorkflownoteVosAndHistoryRejectReason(String type,
			WorkflownoteVO[] array, int rejectstat, String rejectreason, WFTask currentTask) throws BusinessException {
		List<NCCMessage> nccMsgList = getNCCMessagesByWorkflownoteVos(type, array, currentTask);

		if (rejectstat == 1 && nccMsgList != null && nccMsgList.size() > 0) {
			for (NCCMessage ncmsg : nccMsgList) {
				if (ncmsg.getMessageType() != null && ncmsg.getMessageType().equals("approve")) {
					String detail = ncmsg.getMessage().getDetail();
					JSONObject josndetail = JSON.parseObject(detail);
					JSONObject j = new JSONObject();
					j.put("isReject", Boolean.valueOf(true));
					j.put("rejectReason", rejectreason);
					josndetail.put("rejectHistory", j);
					ncmsg.getMessage().setDetail(JSON.toJSONString(josndetail));
				}
			}
		}
		return nccMsgList;
	}

	/**
	 * Builds a notice for a bill sent back to its maker whatever messageType is given. The detail
	 * is copied unchanged, and funccode is reject_billmaker_message.
	 */
	private static NCCMessage convertToNCCMsgVo4RejecttoFirst(String messageType, NCMessage ncmsg, String params,
			Integer workflow_type) {
		NCCMessage nccMsg = new NCCMessage();
		nccMsg.setMessageType("notice");
		nccMsg.setPk_messagetemplate(ncmsg.getPk_messagetemplate());
		nccMsg.setPropertySetting(ncmsg.getPropertySetting());
		nccMsg.setAttachmentSetting(ncmsg.getAttachmentSetting());
		nccMsg.setAddrbooks(ncmsg.getAddrbooks());
		nccMsg.setMsgContexts(ncmsg.getMsgContexts());
		nccMsg.setAttachmentPreSetting(ncmsg.getAttachmentPreSetting());

		NCCMessageVO nccVo = new NCCNoticeMessageVO();

		MessageVO vo = (MessageVO) ncmsg.getMessage();
		nccVo.setPk_message(vo.getPk_message());
		nccVo.setSubject(vo.getSubject());
		nccVo.setContent(vo.getContent());
		nccVo.setContenttype(vo.getContenttype());
		nccVo.setMsgtype(vo.getMsgtype());
		nccVo.setMsgsourcetype(vo.getMsgsourcetype());
		nccVo.setPriority(vo.getPriority());
		nccVo.setWorkflowtype(workflow_type + "");

		String detail = vo.getDetail();

		nccVo.setDetail(detail);
		nccVo.setSendtime(vo.getSendtime());
		nccVo.setSender(vo.getSender());
		nccVo.setSendstate(vo.getSendstate());
		nccVo.setReceiver(vo.getReceiver());
		nccVo.setPk_group(vo.getPk_group());
		nccVo.setPk_org(vo.getPk_org());
		nccVo.setBilltype(vo.getBilltype());
		nccVo.setBillid(vo.getBillid());
		nccVo.setTs(vo.getTs());
		nccVo.setDr(vo.getDr());

		nccVo.setPk_detail(vo.getPk_detail());
		nccVo.setReceipt(UFBoolean.valueOf(vo.getReceipt()));

		nccVo.setWorkflowtype(workflow_type + "");
		IUserManageQuery userMq = (IUserManageQuery) NCLocator.getInstance().lookup(IUserManageQuery.class);

		try {
			// When the sender is a known user, the subject is replaced by the sender's name in the
			// current language followed by a localized text; an unknown sender keeps the original
			// subject, and a lookup error is rethrown unchecked.
			UserVO usersender = userMq.getUser(nccVo.getSender());
			if (usersender != null) {
				String userNameLang = MultiLangUtil.getSuperVONameOfCurrentLang(usersender, "user_name",
						null);
				nccVo.setSubject(userNameLang + NCLangRes4VoTransl.getNCLangRes().getStrByID("0020nccloud_pub_0",
						"00020001-0479"));
			}
		} catch (BusinessException e) {
			Logger.error(e.getMessage());
			throw new BusinessRuntimeException(e.getMessage());
		}

		nccVo.setFunccode("reject_billmaker_message");

		nccMsg.setMessage(nccVo);

		return nccMsg;
	}

	/**
	 * Converts a note-backed message on the batch path. For approve the allowed actions are
	 * queried with the note and current task and written as JSON detail; the @-separated source
	 * detail then supplies billid, billtype and billno. Other types copy the detail unchanged.
	 */
	private static NCCMessage convertToNCCMsgVo(String messageType, NCMessage ncmsg, String params,
			Integer workflow_type, WorkflownoteVO noteVO, WFTask currentTask) {
		JSONObject hitmsgjson = new JSONObject();
		NCCMessage nccMsg = new NCCMessage();

		nccMsg.setMessageType(messageType);
		nccMsg.setPk_messagetemplate(ncmsg.getPk_messagetemplate());
		nccMsg.setPropertySetting(ncmsg.getPropertySetting());
		nccMsg.setAttachmentSetting(ncmsg.getAttachmentSetting());
		nccMsg.setAddrbooks(ncmsg.getAddrbooks());
		nccMsg.setMsgContexts(ncmsg.getMsgContexts());
		nccMsg.setAttachmentPreSetting(ncmsg.getAttachmentPreSetting());

		NCCMessageVO o = (messageType == "todo") ? new NCCTodoMessageVO()
				: ((messageType == "prealert") ? new NCCPrealertMessageVO()
						: ((messageType == "notice") ? new NCCNoticeMessageVO() : new NCCApproveMessageVO()));

		Collection<WorkflownoteVO> _note = null;

		WorkflownoteVO _bvo = noteVO;
		MessageActionVO actionVO = null;
		if (messageType == "approve") {
			String enableActions = "";
			try {
				actionVO = ((NCCWorkFlowService) NCLocator.getInstance().lookup(NCCWorkFlowService.class))
						.queryActions(ncmsg, noteVO, currentTask);
			} catch (BusinessException e) {
				Logger.error(e.getMessage(), e);
				throw new BusinessRuntimeException(e.getMessage());
			}

			// The Workflow and SubWorkflow types put the approve link as the first enableActions
			// entry. The detail is only set when actionVO is non-null, so a null actionVO leaves
			// the detail empty and skips the JSON enrichment below.
			if (workflow_type.intValue() == WorkflowTypeEnum.Workflow.getIntValue() || workflow_type.intValue() == WorkflowTypeEnum.SubWorkflow.getIntValue()) {
				try {
					HistorymsgVO historynsfVO = FlowHistoryUtil
							.convertHistorymsgVOs4NCC(_bvo.getPk_billtype(), new WorkflownoteVO[] { noteVO })[0];
					if (actionVO != null) {
						// Actions are joined as quoted items each followed by a comma and the last
						// comma is trimmed: actions a and b give "a","b", so the detail becomes
						// {"enableActions":["<approve link>","a","b"]} with a leading space.
						for (String action : actionVO.getActions()) {
							if ("".equals(enableActions)) {
								enableActions = "\"" + action + "\",";
							} else {
								enableActions = enableActions + "\"" + action + "\",";
							}
						}
						if (!"".equals(enableActions)) {
							enableActions = enableActions.substring(0, enableActions.length() - 1);

							o.setDetail(" {\"enableActions\":[\"" + historynsfVO.getApprovelink() + "\","
									+ enableActions + "]}");
						} else {
							o.setDetail(" {\"enableActions\":[\"" + historynsfVO.getApprovelink() + "\"]}");
						}
					}
				} catch (DAOException e1) {
					Logger.error(e1.getMessage(), e1);
					throw new BusinessRuntimeException(e1.getMessage());
				} catch (BusinessException e) {
					Logger.error(e.getMessage(), e);
					throw new BusinessRuntimeException(e.getMessage());
				} catch (Exception e2) {
					Logger.error(e2.getMessage(), e2);
					throw new BusinessRuntimeException(e2.getMessage());
				}
			} else {
				// Other workflow types always get a detail; with a null actionVO or no actions the
				// list is empty, giving {"enableActions":[]} with a leading space.
				if (actionVO != null) {
					for (String action : actionVO.getActions()) {
						if ("".equals(enableActions)) {
							enableActions = "\"" + action + "\",";
						} else {
							enableActions = enableActions + "\"" + action + "\",";
						}
					}
					if (enableActions.length() > 0) {
						enableActions = enableActions.substring(0, enableActions.length() - 1);
					}
				}
				o.setDetail(" {\"enableActions\":[" + enableActions + "]}");
			}
		}

		MessageVO vo = (MessageVO) ncmsg.getMessage();
		o.setPk_message(vo.getPk_message());
		o.setSubject(vo.getSubject());
		o.setContent(vo.getContent());
		o.setContenttype(vo.getContenttype());
		o.setMsgtype(vo.getMsgtype());
		o.setMsgsourcetype(vo.getMsgsourcetype());
		o.setPriority(vo.getPriority());
		o.setWorkflowtype(workflow_type + "");

		String detail = vo.getDetail();
		// The source detail here is still the @-separated form written by fill, not the JSON built
		// above.
		if (messageType == "approve") {
			String[] values = detail.split("@");
			if (values.length >= 1) {
				o.setBillid(values[0]);
			}
			if (values.length >= 2) {
				o.setBilltype(values[1]);
			}
			if (values.length >= 3) {
				o.setBillno(values[2]);
			}

			// A fourth part (the funcode) together with a non-empty bill type lets
			// queryApproveAppInfo resolve the app: appcode A1 and pagecode P1 give params
			// appcode=A1&pagecode=P1 and funccode A1. A missing entry appears as the text null,
			// and a lookup error is rethrown unchecked.
			if (values.length >= 4 && StringUtils.isNotEmpty(values[1])) {
				try {
					Map<String, String> mapvalue = ((IBillRelatedAppService) NCLocator.getInstance()
							.lookup(IBillRelatedAppService.class)).queryApproveAppInfo(values[3], values[1]);
					o.setParams("appcode=" + mapvalue.get("appcode") + "&pagecode="
							+ String.valueOf(mapvalue.get("pagecode")));
					o.setFunccode(String.valueOf(mapvalue.get("appcode")));
				} catch (BusinessException e) {
					Logger.error(e.getMessage(), e);
					throw new BusinessRuntimeException(e.getMessage());
				}
			}

			// Other workflow types set the detail even when actionVO is null, so actionVO is
			// checked before use. clientinfo is always
			// present, as an empty object when there is no hint.
			if (StringUtils.isNotEmpty(o.getDetail())) {
				JSONObject josndetail = JSON.parseObject(o.getDetail());
				if (actionVO != null && actionVO.getHint() != null) {
					CloudPFBizRetObj reobj = new CloudPFBizRetObj();
					reobj.setHintMessage(actionVO.getHint());
					// The hint is wrapped in CloudPFBizRetObj and round-tripped through JSON text
					// to obtain a JSONObject holding the hint message.
					hitmsgjson = JSON.parseObject(JSON.toJSONString(reobj));
				}
				josndetail.put("clientinfo", hitmsgjson);
				// usedefpass is Y only when the action VO reports a user-defined button; a null
				// actionVO or no such button gives N.
				if (actionVO != null && actionVO.isUserdefButton()) {
					josndetail.put("usedefpass", "Y");
				} else {
					josndetail.put("usedefpass", "N");
				}
				o.setDetail(JSON.toJSONString(josndetail));
			}
		} else {
			o.setDetail(detail);
		}

		// Messages that fill marked addApproveFinished resolve the app from the bill type alone,
		// with a null funcode. A lookup error here is only logged, so the message still goes out
		// without params, unlike the approve branch.
		if (ncmsg.getMessage() != null && ncmsg.getMessage().getMsgsourcetype() != null
				&& "addApproveFinished".equals(ncmsg.getMessage().getMsgsourcetype())) {
			String[] values = detail.split("@");
			if (values.length >= 1) {
				o.setBillid(values[0]);
			}
			if (values.length >= 2) {
				o.setBilltype(values[1]);
				if (StringUtils.isNotEmpty(values[1])) {
					try {
						Map<String, String> mapvalue = ((IBillRelatedAppService) NCLocator.getInstance()
								.lookup(IBillRelatedAppService.class)).queryApproveAppInfo(null, values[1]);
						o.setParams("appcode=" + mapvalue.get("appcode") + "&pagecode="
								+ String.valueOf(mapvalue.get("pagecode")));
						o.setFunccode(String.valueOf(mapvalue.get("appcode")));
					} catch (BusinessException e) {
						Logger.error(e.getMessage(), e);
					}
				}
			}
			if (values.length >= 3) {
				o.setBillno(values[2]);
			}
		}
		// Sender, receiver, group, org, funcid and version fields are copied for every message
		// type.
		o.setSendtime(vo.getSendtime());
		o.setSender(vo.getSender());
		o.setSendstate(vo.getSendstate());
		o.setReceiver(vo.getReceiver());
		o.setPk_group(vo.getPk_group());
		o.setPk_org(vo.getPk_org());
		o.setFuncid(vo.getFuncid());
		o.setTs(vo.getTs());
		o.setDr(vo.getDr());
		o.setPk_detail(vo.getPk_detail());
		o.setReceipt(UFBoolean.valueOf(vo.getReceipt()));

		o.setWorkflowtype(workflow_type + "");
		nccMsg.setMessage(o);

		return nccMsg;
	}

	/**
	 * Asks the cross-service query service about the class and bill type and returns its string
	 * answer; any failure, checked or not, is rethrown unchecked.
	 */
	private static String isCrossService(String className, String billTypeCode) throws BusinessException {
		try {
			INccPFCrossServiceQuery nccPFCrossServiceQueryImpl = (INccPFCrossServiceQuery) NCLocator.getInstance()
					.lookup(INccPFCrossServiceQuery.class);
			return nccPFCrossServiceQueryImpl.isCrossServiceByClassName(className, billTypeCode);
		} catch (Exception e) {
			throw new BusinessRuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds one NCMessage per note, index-aligned with the array and without the database
	 * existence check of the NCC path, each localized in its checkman's language from one batch
	 * query. Each note's own NCMessage is filled in place and added to the list.
	 */
	public static List<NCMessage> getNCMessagesByWorkflownoteVos(WorkflownoteVO[] array) throws BusinessException {
		List<NCMessage> ncMsgVOs = new ArrayList<NCMessage>();
		String[] funcodes = getFuncodeByNoteVos(array);
		List<String> cuserids = new ArrayList<String>();
		for (int i = 0; i < array.length; i++) {
			String cuserid = array[i].getCheckman();
			if (cuserid == null || "".equalsIgnoreCase(cuserid)) {
				continue;
			}
			cuserids.add(cuserid);
		}
		HashMap<String, String> langcodes = Pfi18nTools
				.getLangcodesOfUserFromDb(cuserids.toArray(new String[0]));
		for (int i = 0; i < array.length; i++) {
			String funcode = null;
			if (funcodes != null && funcodes.length > i) {
				funcode = funcodes[i];
			}
			if (funcode == null) {
				funcode = "";
			}
			String langcode = langcodes.get(array[i].getCheckman());
			NCMessage ncMsg = transferToNCMessage(array[i], funcode, langcode);

			ncMsgVOs.add(ncMsg);
		}
		return ncMsgVOs;
	}

	/**
	 * Resolves one activity funcode per note; callers accept a null or shorter array and use an
	 * empty funcode for the missing entries.
	 */
	public static String[] getFuncodeByNoteVos(WorkflownoteVO[] array) throws BusinessException {
		return WFFuncodeUtil.getActivityFuncode(array);
	}

	/**
	 * A null task key returns null without touching the cache; otherwise the task is loaded
	 * through IWorkflowMachine behind the request data cache, keyed by the task PK.
	 */
	public static WFTask getWFTask(String pk_wf_task) throws BusinessException {
		if (pk_wf_task == null) {
			return null;
		}
		IRequestDataCacheKey key = new WFTaskCacheKey(pk_wf_task);

		ICacheDataQueryCallback<WFTask> callback = new ICacheDataQueryCallback<WFTask>() {
			public WFTask queryData() throws BusinessException {
				return ((IWorkflowMachine) NCLocator.getInstance().lookup(IWorkflowMachine.class))
						.getWFTask(pk_wf_task);
			}
		};
		return PFRequestDataCacheProxy.<WFTask>get(key, callback);
	}

	/**
	 * Metas for message-info records are typed nc-notice and carry no pk_message, checkflow or
	 * activity.
	 */
	public static MessageMetaVO createMessageMeta(MessageinfoVO msg) {
		MessageMetaVO meta = new MessageMetaVO();
		meta.setPk_group(msg.getPk_corp());
		meta.setMessage_type("nc-notice");
		meta.setBilltype(msg.getPk_billtype());
		meta.setBillid(msg.getBillid());
		meta.setBillno(msg.getBillno());
		meta.setTitle(msg.getTitle());
		meta.setReceiver(msg.getCheckman());
		meta.setSenddate(msg.getSenddate());
		return meta;
	}

	/**
	 * Action types starting with Z or MAKEBILL give nc-workitem and any other action type gives
	 * nc-notice; a null action type throws. The title is the raw message note, before
	 * localization.
	 */
	public static MessageMetaVO createMessageMeta(WorkflownoteVO note, WFTask task, String pk_message) {
		MessageMetaVO metavo = new MessageMetaVO();
		if (note.getActiontype().startsWith("Z") || note.getActiontype().startsWith("MAKEBILL")) {
			metavo.setMessage_type("nc-workitem");
		} else {
			metavo.setMessage_type("nc-notice");
		}
		metavo.setPk_group(note.getPk_group());
		metavo.setBilltype(note.getPk_billtype());
		// The bill id stored is the bill version PK taken from the note.
		metavo.setBillid(note.getBillVersionPK());
		metavo.setBillno(note.getBillno());
		metavo.setPk_checkflow(note.getPk_checkflow());
		metavo.setPk_message(pk_message);
		metavo.setTitle(note.getMessagenote());
		metavo.setReceiver(note.getCheckman());
		metavo.setSenddate(note.getSenddate());
		if (task != null) {
			metavo.setActivity_id(task.getActivityID());
			metavo.setPk_wf_instance(task.getWfProcessInstancePK());
		}

		return metavo;
	}

	/**
	 * Collects the pk_checkflow values of the notes, in order, into a pk_details JSON array and
	 * hands them to the approve message service in one setDelete call; an empty or null array
	 * returns without calling it.
	 */
	public static void deleteMessagesOfWorknote(WorkflownoteVO[] notes) throws BusinessException {
		if (notes == null || notes.length == 0) {
			return;
		}
		Logger.info("deleteMessagesOfWorknote aryWorknote:" + notes);

		JSONArray jsonArray = new JSONArray();
		for (int i = 0; i < notes.length; i++) {
			jsonArray.add(notes[i].getPk_checkflow());
		}
		JSONObject params = new JSONObject();
		params.put("pk_details", jsonArray);

		((IApproveMessageManageService) NCLocator.getInstance().lookup(IApproveMessageManageService.class))
				.setDelete(params, true, null);
	}

	/**
	 * Finds messages whose pk_detail equals the bill id and whose contenttype is BIZ_PULL, deletes
	 * them by key and then deletes their meta rows by the same keys.
	 */
	public static void deletePullMessage(String billid) throws BusinessException {
		String cond = new StringBuilder().append(" pk_detail='").append(sqlLiteral(billid)).append("' and contenttype='")
				.append("BIZ_PULL").append("'").toString();
		String[] pks = lookupMessageQueryService().queryNCMsgPKs(cond);

		lookupMessageService().deleteMessageByPk(pks);

		((IPFMessageMetaService) NCLocator.getInstance().lookup(IPFMessageMetaService.class)).deleteByPkMessage(pks);
	}

	/**
	 * Loads every message whose pk_detail is the note's pk_checkflow, marks each handled and
	 * writes them back in one update; when none match no update is made.
	 */
	public static void setHandled(WorkflownoteVO worknote) throws BusinessException {
		NCMessage[] ncMsgs = lookupMessageQueryService()
				.queryNCMessages("pk_detail='" + sqlLiteral(worknote.pk_checkflow) + "'");
		if (ncMsgs == null || ncMsgs.length == 0) {
			return;
		}
		for (NCMessage message : ncMsgs) {
			((MessageVO) message.getMessage()).setIshandled(UFBoolean.TRUE);
		}
		lookupMessageService().udpateMessage(ncMsgs);
	}

	/**
	 * Shorthand for the array conversion with empty params, so no caller params replace those set
	 * by a conversion.
	 */
	public static NCCMessage[] convertToNCCMsgVos(String messageType, NCMessage[] ncMsgVOs) {
		return convertToNCCMsgVos(messageType, ncMsgVOs, "");
	}

	/** The notes whose checkman is not a virtual user, each note checked on its own. */
	private static WorkflownoteVO[] withoutVirtualCheckmen(WorkflownoteVO[] array) throws BusinessException {
		List<WorkflownoteVO> notes = new ArrayList<WorkflownoteVO>();
		for (WorkflownoteVO note : array) {
			if (!checkmanIsVirtual(note)) {
				notes.add(note);
			}
		}
		return notes.toArray(new WorkflownoteVO[0]);
	}

	/**
	 * A checkman with no user record counts as not virtual, so that note is still sent;
	 * getUser_type must be non-null for a found user.
	 */
	private static boolean checkmanIsVirtual(WorkflownoteVO workflownoteVO) throws BusinessException {
		String pk_checkman = workflownoteVO.getCheckman();

		IUserManageQuery iUserService = (IUserManageQuery) NCLocator.getInstance()
				.lookup(IUserManageQuery.class.getName());
		UserVO checkuser = iUserService.getUser(pk_checkman);
		if (null == checkuser) {
			return false;
		}
		// a user type of -1 marks a virtual user
		int virtualFlag = checkuser.getUser_type().intValue();
		if (-1 == virtualFlag) {
			return true;
		}
		return false;
	}

	/**
	 * Converts each message with the three-argument convertToNCCMsgVo, keeping input order; each
	 * input gives exactly one NCC message.
	 */
	public static NCCMessage[] convertToNCCMsgVos(String messageType, NCMessage[] ncMsgVOs, String params) {
		List<NCCMessage> nccMsgList = new ArrayList<NCCMessage>();
		if (ncMsgVOs != null && ncMsgVOs.length > 0) {
			for (NCMessage ncmsg : ncMsgVOs) {
				NCCMessage nccMsg = convertToNCCMsgVo(messageType, ncmsg, params);
				nccMsgList.add(nccMsg);
			}
		}
		return nccMsgList.<NCCMessage>toArray(new NCCMessage[ncMsgVOs.length]);
	}

	/**
	 * Same conversion, then funccode is forced to appcode on every message, replacing any value
	 * taken from the detail or app lookup.
	 */
	public static NCCMessage[] convertToNCCMsgVos(String messageType, String appcode, NCMessage[] ncMsgVOs,
			String params) {
		List<NCCMessage> nccMsgList = new ArrayList<NCCMessage>();
		if (ncMsgVOs != null && ncMsgVOs.length > 0) {
			for (NCMessage ncmsg : ncMsgVOs) {
				NCCMessage nccMsg = convertToNCCMsgVo(messageType, ncmsg, params);

				NCCMessageVO nccVo = nccMsg.getMessage();
				nccVo.setFunccode(appcode);
				nccMsg.setMessage(nccVo);
				nccMsgList.add(nccMsg);
			}
		}
		return nccMsgList.<NCCMessage>toArray(new NCCMessage[ncMsgVOs.length]);
	}

	/**
	 * List form of the conversion with empty params; a null or empty list gives an empty list.
	 */
	public static List<NCCMessage> convertToNCCMsgVos(String messageType, List<NCMessage> ncMsgVOs) {
		List<NCCMessage> nccMsgList = new ArrayList<NCCMessage>();
		if (ncMsgVOs != null && ncMsgVOs.size() > 0) {
			for (NCMessage ncmsg : ncMsgVOs) {
				NCCMessage nccMsg = convertToNCCMsgVo(messageType, ncmsg);
				nccMsgList.add(nccMsg);
			}
		}
		return nccMsgList;
	}

	public static NCCMessage convertToNCCMsgVo(String messageType, NCMessage ncmsg) {
		return convertToNCCMsgVo(messageType, ncmsg, "");
	}

	/**
	 * Converts one message and forces funccode to appcode afterwards.
	 */
	public static NCCMessage convertToNCCMsgVo(String messageType, String appcode, NCMessage ncmsg, String params) {
		NCCMessage nccMsg = convertToNCCMsgVo(messageType, ncmsg, params);

		NCCMessageVO nccVo = nccMsg.getMessage();
		nccVo.setFunccode(appcode);
		nccMsg.setMessage(nccVo);

		return nccMsg;
	}

	public static NCCMessage convertToNCCMsgVo(String messageType, NCMessage ncmsg, String params) {
		if (ncmsg.getMessage().getMsgtype().equals("sms")) {
			String content = "";
			String str = ncmsg.getMessage().getContent();
			// For sms, each labeltext span is paired with the next normaltext span and each pair
			// is followed by two spaces: with each span on its own line, Amount: and 100 give
			// "Amount:100  ". The loop stops when either pattern runs out, and the content is
			// replaced only when at least one pair matched.
			String regex = "<span class=\"labeltext\">(.*)</span >";
			String regex1 = "<span  class=\"normaltext\">(.*)</span >";
			Pattern pattern1 = Pattern.compile(regex1);
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(str);
			Matcher matcher1 = pattern1.matcher(str);
			while (matcher.find() && matcher1.find()) {
				content = content + matcher.group(1) + matcher1.group(1) + "  ";
			}
			if (!StringUtil.isEmpty(content)) {
				ncmsg.getMessage().setContent(content);
			}
		}

		NCCMessage nccMsg = new NCCMessage();
		nccMsg.setMessageType(messageType);
		nccMsg.setPk_messagetemplate(ncmsg.getPk_messagetemplate());
		nccMsg.setPropertySetting(ncmsg.getPropertySetting());
		nccMsg.setAttachmentSetting(ncmsg.getAttachmentSetting());
		nccMsg.setAddrbooks(ncmsg.getAddrbooks());
		nccMsg.setMsgContexts(ncmsg.getMsgContexts());
		nccMsg.setAttachmentPreSetting(ncmsg.getAttachmentPreSetting());
		nccMsg.setDef(ncmsg.getDef());
		NCCMessageVO o;
		if (messageType == "todo") {
			o = new NCCTodoMessageVO();
		} else if (messageType == "prealert") {
			o = new NCCPrealertMessageVO();
		} else if (messageType == "notice") {
			o = new NCCNoticeMessageVO();
			// The notice type is prefixed with ncc, e.g. X gives nccX and a null type gives
			// nccnull.
			o.setMsgNoticeType("ncc" + ncmsg.getMessage().getMsgNoticeType());
		} else {
			o = new NCCApproveMessageVO();
		}

		if (messageType == "approve") {
			MessageActionVO actionVO = null;
			String enableActions = "";
			try {
				Collection<WorkflownoteVO> con = null;
				WorkflownoteVO noteVO = null;
				// pk_detail is used as pk_checkflow and only the first matching note is used; when
				// none is found, actions are still queried with a null note and the workflow type
				// is left unset.
				if (ncmsg != null && ncmsg.getMessage() != null && ncmsg.getMessage().getPk_detail() != null) {
					con = (new BaseDAO()).retrieveByClause(WorkflownoteVO.class,
							"pk_checkflow='" + sqlLiteral(ncmsg.getMessage().getPk_detail()) + "'");
				}
				noteVO = (con != null && !con.isEmpty()) ? con.toArray(new WorkflownoteVO[0])[0]
						: null;
				actionVO = ((NCCWorkFlowService) NCLocator.getInstance().lookup(NCCWorkFlowService.class))
						.queryActions(ncmsg, noteVO, null);

				if (actionVO != null) {
					for (String action : actionVO.getActions()) {
						if ("".equals(enableActions)) {
							enableActions = "\"" + action + "\",";
							continue;
						}
						enableActions = enableActions + "\"" + action + "\",";
					}
				}
				// Trims the trailing comma of the joined actions; no actions give an empty list,
				// {"enableActions":[]}.
				if (enableActions.length() > 0) {
					enableActions = enableActions.substring(0, enableActions.length() - 1);
				}

				o.setDetail(" {\"enableActions\":[" + enableActions + "]}");
				if (noteVO != null) {
					o.setWorkflowtype(String.valueOf(noteVO.getWorkflow_type()));
					if (noteVO.getWorkflow_type().intValue() == WorkflowTypeEnum.Workflow.getIntValue() || noteVO.getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkflow.getIntValue() || noteVO
							.getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkApproveflow.getIntValue()) {
						String ss = o.getDetail();
						// A quoted "pass" action is replaced in place by the approve link, or by a
						// localized label when contenttype is Z_A: ["pass","reject"] becomes
						// ["<approve link>","reject"].
						if (ss.contains("\"pass\"")) {
							HistorymsgVO historynsfVO = FlowHistoryUtil
									.convertHistorymsgVOs4NCC(noteVO.getPk_billtype(), new WorkflownoteVO[] { noteVO })[0];
							if ("Z_A".equals(ncmsg.getMessage().getContenttype())) {
								o.setDetail(ss.replace("\"pass\"", "\"" + NCLangRes4VoTransl.getNCLangRes().getStrByID(
										"0020nccloud_pub_0", "0nccloud1016Design-0000") + "\""));
							} else {
								o.setDetail(ss.replace("\"pass\"", "\"" + historynsfVO.getApprovelink() + "\""));
							}
						} else {
							// For the Workflow, SubWorkflow and SubWorkApproveflow types without a
							// "pass" action, the approve link is put first in enableActions. For
							// contenttype "Z_A", a localized label is used instead of that link.
							JSONObject jsonObject = JSON.parseObject(o.getDetail());
							List<String> strs = (List<String>) jsonObject.get("enableActions");
							List<String> _nstrs = new ArrayList<String>();
							HistorymsgVO historynsfVO = FlowHistoryUtil
									.convertHistorymsgVOs4NCC(noteVO.getPk_billtype(), new WorkflownoteVO[] { noteVO })[0];
							if ("Z_A".equals(ncmsg.getMessage().getContenttype())) {
								_nstrs.add(NCLangRes4VoTransl.getNCLangRes().getStrByID("0020nccloud_pub_0",
										"0nccloud1016Design-0000"));
							} else {
								_nstrs.add(historynsfVO.getApprovelink());
							}
							for (String str : strs) {
								_nstrs.add(str);
							}

							jsonObject.put("enableActions", _nstrs.toArray(new String[0]));
							o.setDetail(jsonObject.toJSONString());
						}
					}
				}
			} catch (BusinessException e) {
				Logger.error(e);
				throw new BusinessRuntimeException(e.getMessage());
			}
		} else if (messageType == "notice") {
			// The note is looked up by pk_detail, as on the approve path, to supply the workflow
			// type.
			Collection<WorkflownoteVO> con = null;
			WorkflownoteVO noteVO = null;
			try {
				if (ncmsg != null && ncmsg.getMessage() != null && ncmsg.getMessage().getPk_detail() != null) {
					con = (new BaseDAO()).retrieveByClause(WorkflownoteVO.class,
							"pk_checkflow='" + sqlLiteral(ncmsg.getMessage().getPk_detail()) + "'");
				}
				noteVO = (con != null && !con.isEmpty()) ? con.toArray(new WorkflownoteVO[0])[0]
						: null;
			} catch (DAOException e) {
				Logger.error(e.getMessage(), (Throwable) e);
				throw new BusinessRuntimeException(e.getMessage());
			}

			// With a note found, the enableActions rewrite runs only when the notice VO already
			// carries a detail at this point and the note is of one of the three workflow types.
			if (noteVO != null) {
				o.setWorkflowtype(String.valueOf(noteVO.getWorkflow_type()));
				try {
					if (o.getDetail() != null && (noteVO.getWorkflow_type().intValue() == WorkflowTypeEnum.Workflow.getIntValue()
							|| noteVO.getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkflow.getIntValue() || noteVO.getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkApproveflow.getIntValue())) {
						String ss = o.getDetail();
						if (ss.contains("pass")) {
							HistorymsgVO historynsfVO = FlowHistoryUtil
									.convertHistorymsgVOs4NCC(ncmsg.getMessage().getBilltype(), new WorkflownoteVO[] { noteVO })[
											0];
							if ("Z_A".equals(ncmsg.getMessage().getContenttype())) {
								ss.replace("pass", NCLangRes4VoTransl.getNCLangRes().getStrByID("0020nccloud_pub_0",
										"0nccloud1016Design-0000"));
							} else {
								ss.replace("pass", historynsfVO.getApprovelink());
							}
						} else {
							JSONObject jsonObject = JSON.parseObject(o.getDetail());
							List<String> strs = (List<String>) jsonObject.get("enableActions");
							List<String> _nstrs = new ArrayList<String>();
							HistorymsgVO historynsfVO = FlowHistoryUtil
									.convertHistorymsgVOs4NCC(ncmsg.getMessage().getBilltype(), new WorkflownoteVO[] { noteVO })[
											0];
							if ("Z_A".equals(ncmsg.getMessage().getContenttype())) {
								_nstrs.add(NCLangRes4VoTransl.getNCLangRes().getStrByID("0020nccloud_pub_0",
										"0nccloud1016Design-0000"));
							} else {
								_nstrs.add(historynsfVO.getApprovelink());
							}
							for (String str : strs) {
								_nstrs.add(str);
							}

							jsonObject.put("enableActions", _nstrs.toArray(new String[0]));
							o.setDetail(jsonObject.toJSONString());
						}
					}
				} catch (BusinessException e) {
					Logger.error(e.getMessage());
					throw new BusinessRuntimeException(e.getMessage());
				}
			}
		}

		// Bill type and bill id are first copied from the message; the branches below may override
		// them from the detail.
		MessageVO vo = (MessageVO) ncmsg.getMessage();
		o.setPk_message(vo.getPk_message());
		o.setSubject(vo.getSubject());
		o.setContent(vo.getContent());
		o.setContenttype(vo.getContenttype());
		o.setMsgtype(vo.getMsgtype());
		o.setMsgsourcetype(vo.getMsgsourcetype());
		o.setPriority(vo.getPriority());
		o.setBilltype(vo.getBilltype());
		o.setBillid(vo.getBillid());
		String detail = vo.getDetail();
		if (StringUtils.isNotEmpty(detail)) {
			Logger.debug("nothing");
		}

		// The @-separated detail gives billid, billtype, billno and funccode, overriding the
		// values copied just above, while the JSON detail set earlier is kept. A null detail fails
		// the split.
		if (messageType == "approve") {
			String[] values = detail.split("@");
			if (values.length >= 1) {
				o.setBillid(values[0]);
			}
			if (values.length >= 2) {
				o.setBilltype(values[1]);
			}
			if (values.length >= 3) {
				o.setBillno(values[2]);
			}
			if (values.length >= 4) {
				o.setFunccode(values[3]);
			}
		} else if (messageType == "notice") {
			if (detail == null) {
				detail = "";
			}
			String[] values = detail.split("@");
			if ((o.getBillid() == null || o.getBillid().trim().length() == 0) && values.length >= 1) {
				o.setBillid(values[0]);
			}
			if (values.length >= 2) {
				o.setBilltype(values[1]);
			}
			if (values.length >= 3) {
				o.setBillno(values[2]);
			}

			// The note is read again to resolve appcode and pagecode from its bill type, as params
			// and funccode; a lookup error is rethrown unchecked and a missing note leaves both
			// unset.
			Collection<WorkflownoteVO> notes = null;
			try {
				notes = (new BaseDAO()).retrieveByClause(WorkflownoteVO.class,
						"pk_checkflow = '" + sqlLiteral(vo.getPk_detail()) + "'");
			} catch (DAOException e) {
				Logger.error(e.getMessage(), (Throwable) e);
				throw new BusinessRuntimeException(e.getMessage());
			}
			WorkflownoteVO bvo = (notes != null && !notes.isEmpty()) ? notes.toArray(new WorkflownoteVO[0])[0]
					: null;
			if (bvo != null && StringUtils.isNotEmpty(bvo.getPk_billtype())) {
				try {
					Map<String, String> mapvalue = ((IBillRelatedAppService) NCLocator.getInstance()
							.lookup(IBillRelatedAppService.class)).queryApproveAppInfo(null, bvo.getPk_billtype());
					o.setParams(
							"appcode=" + mapvalue.get("appcode") + "&pagecode=" + String.valueOf(mapvalue.get("pagecode")));
					o.setFunccode(String.valueOf(mapvalue.get("appcode")));
				} catch (BusinessException e) {
					Logger.error(e.getMessage(), e);
					throw new BusinessRuntimeException(e.getMessage());
				}
			}
		} else if (messageType == "todo") {
			o.setBillno(detail);
			o.setDetail(detail);
		} else {
			o.setDetail(detail);
		}

		// Sender, receiver, group and org are copied for every message type.
		o.setSendtime(vo.getSendtime());
		o.setSender(vo.getSender());
		o.setSendstate(vo.getSendstate());
		o.setReceiver(vo.getReceiver());
		o.setPk_group(vo.getPk_group());
		o.setPk_org(vo.getPk_org());
		// A caller's own params win over the appcode and pagecode string set in the notice branch
		// above; an empty one keeps it.
		if (StringUtils.isNotEmpty(params) || o.getParams() == null) {
			o.setParams(params);
		}
		o.setTs(vo.getTs());
		o.setDr(vo.getDr());
		o.setPk_detail(vo.getPk_detail());
		o.setReceipt(UFBoolean.valueOf(vo.getReceipt()));
		o.setFuncid(vo.getFuncid());
		o.getDetail();
		nccMsg.setMessage(o);
		return nccMsg;
	}
}
