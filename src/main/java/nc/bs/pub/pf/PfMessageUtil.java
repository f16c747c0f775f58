/*
 * Turns workflow notes, message-info records and common message objects into message-center
 * messages, sends them, and keeps a MessageMetaVO record beside each sent message through
 * IPFMessageMetaService. The fill overloads copy a workflow note onto its message. They translate
 * the subject and content into the receiver's language and pack bill id, bill type, bill number
 * and function code into an '@'-joined detail string, which transferNCMessageToMessageVO later
 * splits apart again. For bill types flagged as light bills, batch sending, deleting and marking
 * handled use the fendetor approve/notice message services instead, keyed by the note's
 * pk_checkflow stored as pk_detail. Message colors and workflow tasks are read through
 * request-scoped caches. Language switching swaps the invocation language and restores it in a
 * finally block.
 */
package nc.bs.pub.pf;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PFRequestDataCacheProxy;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.pf.pub.cache.CondStringKey;
import nc.bs.pf.pub.cache.ICacheDataQueryCallback;
import nc.bs.pf.pub.cache.IRequestDataCacheKey;
import nc.bs.pf.pub.cache.WFTaskCacheKey;
import nc.bs.pf.workflow.def.WFFuncodeUtil;
import nc.itf.uap.IUAPQueryBS;
import nc.itf.uap.pf.IPFMessageMetaService;
import nc.itf.uap.pf.IWorkflowMachine;
import nc.itf.uap.rbac.IUserManageQuery;
import nc.jdbc.framework.SQLParameter;
import nc.message.itf.IMessageQueryService;
import nc.message.itf.IMessageService;
import nc.message.util.MessageCenter;
import nc.message.vo.MessageVO;
import nc.message.vo.NCMessage;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pf.msg.MessageMetaVO;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.billtype2.ExtendedClassEnum;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.msg.CommonMessageVO;
import nc.vo.pub.msg.MessageinfoVO;
import nc.vo.pub.msg.UserNameObject;
import nc.vo.pub.pf.Pfi18nTools;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.sm.UserVO;
import nc.vo.trade.sqlutil.IInSqlBatchCallBack;
import nc.vo.trade.sqlutil.InSqlBatchCaller;
import nc.vo.wfengine.pub.WFTask;

import fendetor.commons.lang.StringUtils;
import fendetor.message.itf.IApproveMessageManageService;
import fendetor.message.vo.NCCApproveMessageVO;
import fendetor.message.vo.NCCMessage;
import fendetor.message.vo.NCCNoticeMessageVO;

public class PfMessageUtil {

  /**
   * Sender written by both fill overloads when the workflow note carries no sender.
   */
  public static final String DEFAULT_SENDER = "NC_USER0000000000000";

  /**
   * Looked up from the service locator on every call rather than held in a field, so each helper
   * that queries messages resolves it fresh.
   */
  private static IMessageQueryService lookupMessageQueryService() {
    return (IMessageQueryService) NCLocator.getInstance().lookup(
        IMessageQueryService.class);
  }

  private static IMessageService lookupMessageService() {
    return (IMessageService) NCLocator.getInstance().lookup(
        IMessageService.class);
  }

  /**
   * 工作流
   * 
   * @param ncmsg
   * @param workflownote
   * @throws BusinessException
   */
  public static void fill(NCMessage ncmsg, WorkflownoteVO workflownote,
      String funcode, String langcode) throws BusinessException {
    // Fills the message already held by ncmsg in place, using the funcode and langcode given by
    // the caller instead of looking them up. getNCMessagesByWorkflownoteVos uses this overload so
    // those lookups can be done once for a whole array.
    MessageVO messageVO = ncmsg.getMessage();
    String actionType = workflownote.getActiontype();
    String msgSourceType = null;
    // Any action type with prefix "BIZ" marks a business message; null and every other value give
    // "worklist". sendMessageOfWorknoteBatch later relies on the "worklist" value to tell approve
    // messages from notice messages for light bills.
    if (actionType != null && actionType.startsWith("BIZ")) {
      msgSourceType = "pfbizmsg";
    }
    else {
      msgSourceType = "worklist";
    }

    String subject = messageVO.getSubject();
    // A non-blank existing subject is translated as is. A blank or whitespace-only one is replaced
    // by the note's translated messagenote, so every filled message ends up with a subject.
    if (!StringUtil.isEmptyWithTrim(subject)) {
      subject = PfMessageUtil.getI18NMessageNoteForUser(subject,
          workflownote.getCheckman(), langcode);
    }
    else {
      subject = PfMessageUtil.getI18NMessageNoteForUser(
          workflownote.getMessagenote(), workflownote.getCheckman(), langcode);
    }

    String content = messageVO.getContent();
    // Content has no fallback: a blank content is kept unchanged and is not translated.
    if (!StringUtil.isEmptyWithTrim(content)) {
      content = PfMessageUtil.getI18NMessageNoteForUser(content,
          workflownote.getCheckman(), langcode);
    }
    String sender = workflownote.getSenderman() != null ? workflownote
        .getSenderman() : DEFAULT_SENDER; // 空表示系统发送

    // The raw action type is kept as content type, so callers can still see "BIZ..." values after
    // msgSourceType has collapsed them to two kinds.
    messageVO.setContenttype(actionType);
    messageVO.setMsgsourcetype(msgSourceType);
    messageVO.setSubject(subject);
    messageVO.setContent(content);
    messageVO.setReceiver(workflownote.getCheckman());
    messageVO.setSender(sender);
    // The receiver-side delete flag of the note becomes the message's delete flag; the handled
    // flag always starts false.
    messageVO.setIsdelete(workflownote.getReceivedeleteflag());
    messageVO.setIshandled(UFBoolean.FALSE);
    messageVO.setPk_group(workflownote.getPk_group());
    messageVO.setSendtime(workflownote.getSenddate());
    messageVO.setSendstate(UFBoolean.valueOf(true));
    messageVO.setPriority(workflownote.getPriority());
    messageVO.setTs(workflownote.getTs());
    messageVO.setDr(workflownote.getDr());
    messageVO.setPk_org(workflownote.getPk_org());
    // Detail has the form billid@billtype@billno@funcode, for example "B01@F3@NO1@2011".
    // transferNCMessageToMessageVO splits it on '@' and reads fields 0 to 3 by position, so an '@'
    // inside any part shifts the fields. A null part is written as the text "null" by string
    // concatenation.
    messageVO.setDetail(workflownote.getBillid() + "@"
        + workflownote.getPk_billtype() + "@" + workflownote.getBillno() + "@"
        + funcode);
    messageVO.setPk_detail(workflownote.getPk_checkflow()); // 设置消息业务ID，供查询时使用
    // Null when the bill type is unknown or its lookup fails, because getModuleOfBilltype swallows
    // errors.
    messageVO.setDomainflag(getModuleOfBilltype(workflownote.getPk_billtype()));
    // The color comes from a bill-type callback and is cached per request for each bill type and
    // bill id pair.
    messageVO.setSubcolor(getMessageColor(workflownote.getPk_billtype(),
        workflownote.getBillid()));
  }

  public static void fill(NCMessage ncmsg, WorkflownoteVO workflownote)
      throws BusinessException {
    // Same mapping as the overload above. Here the language is read from the checkman's user
    // settings for each call, and the funcode comes from WFFuncodeUtil for this single note.
    MessageVO messageVO = ncmsg.getMessage();
    String actionType = workflownote.getActiontype();
    String msgSourceType = null;
    if (actionType != null && actionType.startsWith("BIZ")) {
      msgSourceType = "pfbizmsg";
    }
    else {
      msgSourceType = "worklist";
    }

    String subject = messageVO.getSubject();
    if (!StringUtil.isEmptyWithTrim(subject)) {
      subject = PfMessageUtil.getI18NMessageNoteForUser(subject,
          workflownote.getCheckman());
    }
    else {
      subject = PfMessageUtil.getI18NMessageNoteForUser(
          workflownote.getMessagenote(), workflownote.getCheckman());
    }

    String content = messageVO.getContent();
    if (!StringUtil.isEmptyWithTrim(content)) {
      content = PfMessageUtil.getI18NMessageNoteForUser(content,
          workflownote.getCheckman());
    }
    String sender = workflownote.getSenderman() != null ? workflownote
        .getSenderman() : DEFAULT_SENDER; // 空表示系统发送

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
    messageVO.setDetail(workflownote.getBillid() + "@"
        + workflownote.getPk_billtype() + "@" + workflownote.getBillno() + "@"
        + WFFuncodeUtil.getActivityFuncode(workflownote));
    messageVO.setPk_detail(workflownote.getPk_checkflow()); // 设置消息业务ID，供查询时使用
    messageVO.setDomainflag(getModuleOfBilltype(workflownote.getPk_billtype()));
    messageVO.setSubcolor(getMessageColor(workflownote.getPk_billtype(),
        workflownote.getBillid()));
  }

  public static NCMessage transferToNCMessage(WorkflownoteVO workflownote)
      throws BusinessException {
    // Returns the same object obtained from getNcMsg after fill has set its fields; a null from
    // getNcMsg makes fill fail with a NullPointerException.
    NCMessage ncmsg = workflownote.getNcMsg();
    PfMessageUtil.fill(ncmsg, workflownote);
    return ncmsg;
  }

  public static NCMessage transferToNCMessage(WorkflownoteVO workflownote,
      String funcode, String langcode) throws BusinessException {
    // Batch path: funcode and langcode were fetched by the caller for the whole array.
    NCMessage ncmsg = workflownote.getNcMsg();
    PfMessageUtil.fill(ncmsg, workflownote, funcode, langcode);
    return ncmsg;
  }

  /** 根据单据类型获取其所属系统模块 */
  public static String getModuleOfBilltype(String pk_billtypecode) {
    // Any exception from the bill type cache is logged and swallowed, so callers get null and
    // message building goes on. Null is also returned when no bill type matches.
    try {
      BilltypeVO btvo = PfDataCache.getBillTypeInfo(pk_billtypecode);
      if (btvo == null) {
        return null;
      }
      else {
        return btvo.getSystemcode();
      }
    }
    catch (Exception e) {
      Logger.error(e.getMessage(), e);
    }

    return null;
  }

  /**
   * 对给定的消息进行i18n
   * 
   * @param note
   * @param cuserid
   * @param langcode
   * @return
   * @throws BusinessException
   */
  public static String getI18NMessageNoteForUser(String note, String cuserid,
      String langcode) throws BusinessException {

    // The caller's invocation language is saved, replaced by langcode while
    // MessageVO.getMessageNoteAfterI18N resolves the note, and restored in finally. This keeps the
    // thread's language unchanged even when resolution throws. Here only the langcode argument
    // decides the target language.
    String originLang = InvocationInfoProxy.getInstance().getLangCode();
    try {
      InvocationInfoProxy.getInstance().setLangCode(langcode);
      String i18nNote = nc.vo.pub.msg.MessageVO
          .getMessageNoteAfterI18N(note);
      return i18nNote;
    }
    finally {
      InvocationInfoProxy.getInstance().setLangCode(originLang);
    }
  }

  /**
   * 对给定的消息进行i18n
   * 
   * @param note
   * @param cuserid
   * @return
   * @throws BusinessException
   */
  public static String getI18NMessageNoteForUser(String note, String cuserid)
      throws BusinessException {
    // 获取用户的langCode。
    String langcode = Pfi18nTools.getLangcodeOfUser(cuserid);

    // The language was read above from the user's settings through Pfi18nTools, one lookup per
    // call. The swap and restore then work exactly as in the three-argument overload.
    String originLang = InvocationInfoProxy.getInstance().getLangCode();
    try {
      InvocationInfoProxy.getInstance().setLangCode(langcode);
      String i18nNote = nc.vo.pub.msg.MessageVO
          .getMessageNoteAfterI18N(note);
      return i18nNote;
    }
    finally {
      InvocationInfoProxy.getInstance().setLangCode(originLang);
    }
  }

  public static NCMessage transferToNCMessage(MessageinfoVO msginfovo)
      throws BusinessException {
    // Builds a new message from scratch rather than filling one held by the source object.
    NCMessage ncMessage = new NCMessage();
    MessageVO messageVO = new MessageVO();  
    
    // Type code 6 is the only value mapped to "notice"; any other code gives "worklist", and a
    // null type fails on intValue.
    if (msginfovo.getType().intValue() == 6) {
      messageVO.setMsgsourcetype("notice");
    }
    else {
      messageVO.setMsgsourcetype("worklist");
    }
    messageVO.setReceiver(msginfovo.getCheckman());
    
    // 标题的国际化
    String subject = PfMessageUtil.getI18NMessageNoteForUser(
        msginfovo.getTitle(), msginfovo.getCheckman());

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
    // pk_detail here has the form pk_wf_msg@pk_wf_task@type@type@, not a pk_checkflow as in the
    // workflow-note fill.
    messageVO.setPk_detail(msginfovo.getPk_wf_msg() + "@"
        + msginfovo.getPk_wf_task() + "@" + msginfovo.getType() + "@"
        + msginfovo.getType() + "@");
    // Only three detail fields are written, so transferNCMessageToMessageVO sets no funcode for
    // these messages.
    messageVO.setDetail(msginfovo.getBillid() + "@"
        + msginfovo.getPk_billtype() + "@" + msginfovo.getBillno());
    messageVO.setContenttype("BIZ");
    messageVO.setDomainflag(getModuleOfBilltype(msginfovo.getPk_billtype()));

    ncMessage.setMessage(messageVO);
    return ncMessage;
  }

  public static void insertBizMessages(MessageinfoVO[] array)
      throws BusinessException {
    // Null or empty input returns before any service is looked up.
    if (array == null || array.length == 0) {
      return;
    }

    // Two parallel arrays: message i and metadata i both come from array[i].
    NCMessage[] ncMsgs = new NCMessage[array.length];
    MessageMetaVO[] metas = new MessageMetaVO[array.length];
    for (int i = 0; i < array.length; i++) {
      ncMsgs[i] = PfMessageUtil.transferToNCMessage(array[i]);
      metas[i] = createMessageMeta(array[i]);
    }
    try {
      // Messages are sent before metadata is inserted. If either step throws, the error is logged
      // and rethrown as BusinessException, and this method does not remove messages already sent.
      MessageCenter.sendMessage(ncMsgs, true);
      IPFMessageMetaService srv = (IPFMessageMetaService) NCLocator
          .getInstance().lookup(IPFMessageMetaService.class);
      srv.insert(metas);
    }
    catch (Exception e) {
      Logger.error(e.getMessage(), e);
      throw new BusinessException(e);
    }
  }

  public static nc.vo.pub.msg.MessageVO transferNCMessageToMessageVO(
      NCMessage ncmsg) {
    // Null input gives null output rather than an exception.
    if (ncmsg == null) {
      return null;
    }

    nc.vo.pub.msg.MessageVO msgVO = new nc.vo.pub.msg.MessageVO();
    msgVO.setActionTypeCode(ncmsg.getMessage().getContenttype());
    msgVO.setCheckerCode(ncmsg.getMessage().getReceiver());
    msgVO.setPrimaryKey(ncmsg.getMessage().getPrimaryKey());
    msgVO.setCorpPK(ncmsg.getMessage().getPk_org());

    try {
      // The detail is split on '@' and read by position. For "B01@F3@NO1" the funcode stays unset
      // because only three parts exist. A null or shorter detail throws inside this try, is
      // logged, and leaves the later fields unset.
      String detail = ncmsg.getMessage().getDetail();
      String[] values = detail.split("@");
      msgVO.setBillPK(values[0]);
      msgVO.setPk_billtype(values[1]);
      msgVO.setBillNO(values[2]);
      if (values.length >= 4) {
        msgVO.setFuncode(values[3]);
      }
    }
    catch (Exception e) {
      Logger.error(e.getMessage(), e);
    }

    // 详细信息
    try {
      // pk_detail is used as the WorkflownoteVO primary key, matching what fill stores from
      // pk_checkflow. A lookup failure is only logged, so userobject and workflow type stay unset.
      WorkflownoteVO notevo = (WorkflownoteVO) ((IUAPQueryBS) NCLocator
          .getInstance().lookup(IUAPQueryBS.class)).retrieveByPK(
          WorkflownoteVO.class, ncmsg.getMessage().getPk_detail());
      if (notevo != null) {
        msgVO.setUserobject(notevo.getUserobject());
        if (notevo.getWorkflow_type() != null) {
          msgVO.setWorkflowtype(notevo.getWorkflow_type());
        }
      }
    }
    catch (BusinessException e) {
      Logger.error(e.getMessage(), e);
    }

    // The message content becomes the note text; the subject is not carried over.
    msgVO.setMessageNote(ncmsg.getMessage().getContent());
    return msgVO;
  }

  private static NCMessage[] transferToNCMessage(CommonMessageVO msg) {
    // Builds one message per distinct receiver user PK, in first-seen order. For receivers [u1,
    // u2, u1] two messages result, for u1 and u2. A null receiver array fails on its length.
    Set<String> setHasAdded = new HashSet<String>();
    List<NCMessage> list = new ArrayList<NCMessage>();
    for (int i = 0; i < msg.getReceiver().length; i++) {
      if (!setHasAdded.contains(msg.getReceiver()[i].getUserPK())) {
        NCMessage ncMessage = new NCMessage();
        MessageVO messageVO = new MessageVO();
        messageVO.setMsgsourcetype(msg.getActionType());
        messageVO.setReceiver(msg.getReceiver()[i].getUserPK());
        messageVO.setSubject(msg.getTitle());
        // A missing sender is replaced by a localized resource string rather than DEFAULT_SENDER.
        messageVO.setSender(msg.getSender() == null ? NCLangRes4VoTransl
            .getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000706")
            : msg.getSender());
        messageVO.setIsdelete(UFBoolean.FALSE);
        messageVO.setIsread(UFBoolean.FALSE);
        // Send time also serves as the message ts.
        messageVO.setSendtime(msg.getSendDataTime());
        messageVO.setSendstate(UFBoolean.valueOf(true));
        messageVO.setPriority(msg.getPriority());
        messageVO.setTs(msg.getSendDataTime());
        messageVO.setDr(0);
        messageVO.setContent(msg.getMessageContent());
        messageVO.setIshandled(UFBoolean.FALSE);
        messageVO.setDetail(msg.getBillid() + "@" + msg.getBilltype() + "@"
            + msg.getBillno());
        ncMessage.setMessage(messageVO);
        // The group comes from the current invocation context, not from the message object.
        messageVO.setPk_group(InvocationInfoProxy.getInstance().getGroupId());
        // pk_detail is pk_wf_msg@pk_wf_task@billtype here, so deleteMessagesOfWorknote and
        // setHandled, which match on pk_checkflow, do not reach these messages.
        messageVO.setPk_detail(msg.getPk_wf_msg() + "@"
            + msg.getPk_wf_task() + "@" + msg.getBilltype());
        // Content type shows whether the receiver must act on the flow.
        messageVO.setContenttype(msg.isNeedFlowCheck() ? "MSG_NEEDCHECK"
            : "MSG_NOCHECK");
        messageVO
            .setDomainflag(PfMessageUtil.getModuleOfBilltype(msg.getBilltype()));
        list.add(ncMessage);
        setHasAdded.add(msg.getReceiver()[i].getUserPK());
      }
    }
    return list.toArray(new NCMessage[0]);
  }

  /**
   * 废弃方法
   *
   * @deprecated
   * @param msg
   * @return
   */
  @Deprecated
  private static NCMessage[] transferToNCMessage2(CommonMessageVO msg) {
    // Same receiver deduplication and field mapping as transferToNCMessage(CommonMessageVO),
    // except that the read flag is left unset here.
    Set<String> setHasAdded = new HashSet<String>();
    List<NCMessage> list = new ArrayList<NCMessage>();
    for (int i = 0; i < msg.getReceiver().length; i++) {
      if (!setHasAdded.contains(msg.getReceiver()[i].getUserPK())) {
        NCMessage ncMessage = new NCMessage();
        MessageVO messageVO = new MessageVO();
        messageVO.setMsgsourcetype(msg.getActionType());
        messageVO.setReceiver(msg.getReceiver()[i].getUserPK());
        messageVO.setSubject(msg.getTitle());
        messageVO.setSender(msg.getSender() == null ? NCLangRes4VoTransl
            .getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000706")
            : msg.getSender());
        messageVO.setIsdelete(UFBoolean.FALSE);
        messageVO.setSendtime(msg.getSendDataTime());
        messageVO.setSendstate(UFBoolean.valueOf(true));
        messageVO.setPriority(msg.getPriority());
        messageVO.setContent(msg.getMessageContent());
        messageVO.setTs(msg.getSendDataTime());
        messageVO.setDr(0);
        messageVO.setIshandled(UFBoolean.FALSE);
        messageVO.setPk_group(InvocationInfoProxy.getInstance().getGroupId());

        messageVO.setPk_detail(msg.getPk_wf_msg() + "@"
            + msg.getPk_wf_task() + "@" + msg.getBilltype());
        messageVO.setContenttype(msg.isNeedFlowCheck() ? "MSG_NEEDCHECK"
            : "MSG_NOCHECK");
        messageVO.setDetail(msg.getBillid() + "@" + msg.getBilltype() + "@"
            + msg.getBillno());
        messageVO
            .setDomainflag(PfMessageUtil.getModuleOfBilltype(msg.getBilltype()));
        ncMessage.setMessage(messageVO);
        list.add(ncMessage);
        setHasAdded.add(msg.getReceiver()[i].getUserPK());
      }
    }
    return list.toArray(new NCMessage[0]);
  }

  /**
   * 转换为通知消息
   *
   * @param msg
   * @return
   */
  private static NCMessage[] transferToNoticeMessage(CommonMessageVO msg) {
    // Notice variant of the same deduplicating loop. Source type is fixed to "notice" and content
    // type to "BIZ", and the sender is copied as is, even when null.
    Set<String> setHasAdded = new HashSet<String>();
    List<NCMessage> list = new ArrayList<NCMessage>();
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
        messageVO.setDr(0);
        messageVO.setIshandled(UFBoolean.FALSE);
        messageVO.setPk_group(InvocationInfoProxy.getInstance().getGroupId());
        messageVO.setPk_detail(msg.getPk_wf_msg() + "@"
            + msg.getPk_wf_task() + "@" + msg.getBilltype());
        messageVO.setContenttype("BIZ");
        messageVO.setDetail(msg.getBillid() + "@" + msg.getBilltype() + "@"
            + msg.getBillno());
        messageVO
            .setDomainflag(PfMessageUtil.getModuleOfBilltype(msg.getBilltype()));
        ncMessage.setMessage(messageVO);
        list.add(ncMessage);
        setHasAdded.add(msg.getReceiver()[i].getUserPK());
      }
    }
    return list.toArray(new NCMessage[0]);
  }

  public static void sendNoticeMessage(CommonMessageVO messagevo)
      throws BusinessException {

    // No receivers means nothing is sent and no metadata is written; a null messagevo itself fails
    // here.
    if (messagevo.getReceiver() == null || messagevo.getReceiver().length == 0) {
      return;
    }

    try {
      // Messages go out before the metadata rows are built. Messages are deduplicated by receiver,
      // but the metadata loop below runs once per receiver entry. Receivers [u1, u1] give one
      // message and two metadata rows.
      MessageCenter.sendMessage(transferToNoticeMessage(messagevo), true);
      List<MessageMetaVO> metaList = new ArrayList<MessageMetaVO>();
      MessageMetaVO meta = new MessageMetaVO();
      meta.setPk_group(InvocationInfoProxy.getInstance().getGroupId());
      meta.setBilltype(messagevo.getBilltype());
      meta.setBillid(messagevo.getBillid());
      meta.setBillno(messagevo.getBillno());
      meta.setMessage_type("nc-notice");
      meta.setTitle(messagevo.getTitle());
      meta.setSenddate(messagevo.getSendDataTime());
      for (UserNameObject uno : messagevo.getReceiver()) {
        // Each receiver gets its own clone, so setting the receiver does not change the shared
        // template or earlier entries.
        MessageMetaVO cloned = (MessageMetaVO) meta.clone();
        cloned.setReceiver(uno.getUserPK());
        metaList.add(cloned);
      }
      IPFMessageMetaService srv = (IPFMessageMetaService) NCLocator
          .getInstance().lookup(IPFMessageMetaService.class);
      srv.insert(metaList);
    }
    catch (Exception e) {
      Logger.error(e.getMessage(), e);
      throw new BusinessException(e);
    }
  }

  public static void sendMessageOfWorknote(WorkflownoteVO workflownoteVO)
      throws BusinessException {
    // A null note or a virtual checkman sends nothing and writes no metadata.
    if (null == workflownoteVO) {
      return;
    }
    if (checkmanIsVirtual(workflownoteVO)) {
      return;
    }
    NCMessage ncMsg = PfMessageUtil.transferToNCMessage(workflownoteVO);
    try {
      // Exactly one message is sent, so the first returned PK is the one the metadata row refers
      // to.
      String[] msgpk = MessageCenter.sendMessage(new NCMessage[] { ncMsg },
          true);
      String pk_message = msgpk[0];
      // The task is null when the note has no pk_wf_task; createMessageMeta then leaves the
      // activity and process instance fields empty.
      WFTask task = PfMessageUtil.getWFTask(workflownoteVO.getPk_wf_task());
      MessageMetaVO metavo = createMessageMeta(workflownoteVO, task,
          pk_message);
      IPFMessageMetaService srv = (IPFMessageMetaService) NCLocator
          .getInstance().lookup(IPFMessageMetaService.class);
      srv.insert(metavo);
    }
    catch (Exception e) {
      Logger.error(e.getMessage(), e);
      throw new BusinessException(e);
    }
  }

  public static String getMessageColor(final String billtype,
      final String billid) {
    // The key joins a fixed tag with bill type and bill id, so within one request each bill's
    // color is computed at most once.
    IRequestDataCacheKey key = new CondStringKey(
        "pfmessageutil_get_message_color", billtype, billid);
    ICacheDataQueryCallback<String> callback = new ICacheDataQueryCallback<String>() {

      @Override
      public String queryData() throws BusinessException {
        // Extensions registered for the bill type under MESSAGECENTER_INFO_CALLBACK are read, and
        // only the first entry is used. Its class is instantiated for the entry's own bill type,
        // and its context for billid supplies the color.
        List<Billtype2VO> b2voList = PfDataCache.getBillType2Info(billtype,
            ExtendedClassEnum.MESSAGECENTER_INFO_CALLBACK.getIntValue());
        if (ArrayUtil.isNotNull(b2voList)) {
          Billtype2VO b2vo = b2voList.get(0);
          String className = b2vo.getClassname();
          String realBillType = b2vo.getPk_billtype();
          try {
            IMessageCenterInfoCallBack cb = (IMessageCenterInfoCallBack) PfUtilTools
                .instantizeObject(realBillType, className);
            MsgCenterContext msgCenterContext = cb.getMsgCenterContext(billid);
            return msgCenterContext == null ? null : msgCenterContext.getColor();
          }
          catch (Exception e) {
            // Callback failures are logged and give no color rather than stopping message
            // building.
            Logger.error(e.getMessage(), e);
            return null;
          }
        }
        return null;
      }

    };
    try {
      // Any failure of the cache or the callback gives null without logging.
      return (String) PFRequestDataCacheProxy.get(key, callback);
    }
    catch (Exception e) {
      return null;
    }

  }

  public static void sendMessageOfWorknoteBatch(WorkflownoteVO[] array)
      throws BusinessException {
    // Null or empty input sends nothing.
    if (array == null || array.length == 0) {
      return;
    }
    try {
      // Three output groups: light-bill approve messages, light-bill notice messages, and ordinary
      // messages, which also need metadata.
      List<NCMessage> nccMsgVOsApprove = new ArrayList<NCMessage>();
      List<NCMessage> nccMsgVOsNotice = new ArrayList<NCMessage>();
      List<NCMessage> ncMsgVOs = new ArrayList<NCMessage>();
      List<WorkflownoteVO> ncNotes = new ArrayList<WorkflownoteVO>();
      for (WorkflownoteVO worknote : array) {
        // Each note's checkman is checked for being virtual; such notes are skipped.
        if (checkmanIsVirtual(worknote)) {
          continue;
        }
        // The light-bill flag is read from the bill type found through the real bill type within
        // the current invocation group.
        BilltypeVO billtypeVo = PfDataCache.getBillTypeInfo(
            InvocationInfoProxy.getInstance().getGroupId(),
            PfUtilBaseTools.getRealBilltype(worknote.getPk_billtype()));
        // Each note is converted alone, so its funcode and language lookups are made one note at a
        // time.
        WorkflownoteVO[] noteArray = { worknote };
        List<NCMessage> _ncMsgVOs = getNCMessagesByWorkflownoteVos(noteArray);
        if (_ncMsgVOs != null && _ncMsgVOs.size() > 0) {
          // Light-bill messages are split by source type: "worklist" goes to approve, everything
          // else goes to notice. No metadata is recorded for them.
          if (billtypeVo.getIsLightBill() != null
              && billtypeVo.getIsLightBill().booleanValue()) {
            for (NCMessage ncmsg : _ncMsgVOs) {
              if ("worklist".equals(ncmsg.getMessage().getMsgsourcetype())) {
                nccMsgVOsApprove.add(ncmsg);
              }
              else {
                nccMsgVOsNotice.add(ncmsg);
              }
            }
          }
          else {
            for (NCMessage ncmsg : _ncMsgVOs) {
              ncMsgVOs.add(ncmsg);
              // The note is appended once per message, keeping ncNotes exactly as long as
              // ncMsgVOs.
              ncNotes.add(worknote);
            }
          }
        }
      }
      if (nccMsgVOsApprove != null && nccMsgVOsApprove.size() > 0) {
        // Converted to the fendetor message form with kind "approve" and an empty third argument,
        // then sent through the fendetor message center.
        NCCMessage[] nccMsgVOsApproves = fendetor.bs.pub.pf.PfMessageUtil
            .convertToNCCMsgVos("approve",
                nccMsgVOsApprove.toArray(new NCMessage[0]), "");
        fendetor.message.util.MessageCenter.sendMessage(nccMsgVOsApproves,
            true);
      }
      if (nccMsgVOsNotice != null && nccMsgVOsNotice.size() > 0) {
        NCCMessage[] nccMsgVOsNotices = fendetor.bs.pub.pf.PfMessageUtil
            .convertToNCCMsgVos("notice",
                nccMsgVOsNotice.toArray(new NCMessage[0]), "");
        fendetor.message.util.MessageCenter.sendMessage(nccMsgVOsNotices,
            true);
      }
      if (ncMsgVOs != null && ncMsgVOs.size() > 0) {
        // The ordinary messages are sent first; the metadata loop below then reads pk_message back
        // from each sent message object.
        MessageCenter.sendMessage(ncMsgVOs.toArray(new NCMessage[0]), true);
        List<MessageMetaVO> metaList = new ArrayList<MessageMetaVO>();

        // Metadata is paired with notes by index: entry i of ncMsgVOs is the message for entry i
        // of ncNotes, which records the note each NC message was built from.
        for (int i = 0; i < ncMsgVOs.size(); i++) {
          String pk_message = ncMsgVOs.get(i).getMessage()
              .getPk_message();
          WFTask task = PfMessageUtil.getWFTask(ncNotes.get(i).getPk_wf_task());
          MessageMetaVO metavo = createMessageMeta(ncNotes.get(i), task, pk_message);
          metaList.add(metavo);
        }

        IPFMessageMetaService srv = (IPFMessageMetaService) NCLocator
            .getInstance().lookup(IPFMessageMetaService.class);
        // All metadata rows are inserted in one call, after every message has been sent.
        srv.insert(metaList.toArray(new MessageMetaVO[0]));
      }

    }
    catch (Exception e) {
      Logger.error(e.getMessage(), e);
      // Business exceptions pass through unchanged; any other error is wrapped with its message
      // and cause.
      if (e instanceof BusinessException) {
        throw (BusinessException) e;
      }
      throw new BusinessException(e.getMessage(), e);
    }
  }

  public static List<NCMessage> getNCMessagesByWorkflownoteVos(
      WorkflownoteVO[] array) throws BusinessException {

    List<NCMessage> ncMsgVOs = new ArrayList<NCMessage>();

    // Function codes for the whole array are fetched once; entry i belongs to note i.
    String[] funcodes = getFuncodeByNoteVos(array);

    // 获取用户的语言编码。
    List<String> cuserids = new ArrayList<String>();
    for (int i = 0; i < array.length; i++) {
      String cuserid = array[i].getCheckman();
      // Null and empty checkmen are left out of the language lookup. Their langcode then comes
      // back null from the map, as it does for any user the lookup does not return.
      if (cuserid != null && !"".equalsIgnoreCase(cuserid)) {
        cuserids.add(cuserid);
      }

    }
    HashMap<String, String> langcodes = Pfi18nTools
        .getLangcodesOfUserFromDb(cuserids.toArray(new String[0]));

    for (int i = 0; i < array.length; i++) {
      String funcode = null;
      // A missing or short funcode array gives "" for the unmatched notes, so the detail string
      // always has a fourth part.
      if (funcodes != null && funcodes.length > i) {
        funcode = funcodes[i];
      }
      if (funcode == null) {
        funcode = "";
      }
      String langcode = langcodes.get(array[i].getCheckman());
      NCMessage ncMsg = PfMessageUtil.transferToNCMessage(array[i], funcode,
          langcode);
      MessageVO messagevo = ncMsg.getMessage();
      // The note's pk_message is stored as the message's funcid.
      messagevo.setFuncid(array[i].getPk_message());
      ncMsgVOs.add(ncMsg);
    }
    return ncMsgVOs;
  }

  /**
   * 根据WorkflownoteVO数组批量查询单据模板Funcode
   *
   * @param array
   * @return
   */
  public static String[] getFuncodeByNoteVos(WorkflownoteVO[] array)
      throws BusinessException {
    // Delegates the whole array to one WFFuncodeUtil call, which returns codes by position.
    return WFFuncodeUtil.getActivityFuncode(array);
  }

  /**
   * 查询工作流任务，结果在请求内缓存
   *
   * @param pk_wf_task
   * @return
   * @throws BusinessException
   */
  public static WFTask getWFTask(final String pk_wf_task)
      throws BusinessException {
    // A null task PK returns null without touching the cache or the workflow service.
    if (pk_wf_task == null) {
      return null;
    }
    // Cached per task PK for the current request. A batch of notes sharing one task therefore
    // queries the workflow machine once.
    IRequestDataCacheKey key = new WFTaskCacheKey(pk_wf_task);
    ICacheDataQueryCallback<WFTask> callback = new ICacheDataQueryCallback<WFTask>() {

      @Override
      public WFTask queryData() throws BusinessException {
        return ((IWorkflowMachine) NCLocator.getInstance().lookup(
            IWorkflowMachine.class)).getWFTask(pk_wf_task);
      }

    };
    return (WFTask) PFRequestDataCacheProxy.get(key, callback);
  }

  public static MessageMetaVO createMessageMeta(MessageinfoVO msg) {
    // Metadata for a MessageinfoVO is always typed "nc-notice", and its group is taken from
    // pk_corp.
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

  public static MessageMetaVO createMessageMeta(WorkflownoteVO note,
      WFTask task, String pk_message) {
    MessageMetaVO metavo = new MessageMetaVO();
    // Action types starting with "Z" or "MAKEBILL" become "nc-workitem"; everything else, such as
    // "BIZ", becomes "nc-notice". A null action type fails here.
    if (note.getActiontype().startsWith("Z")
        || note.getActiontype().startsWith("MAKEBILL")) {
      metavo.setMessage_type("nc-workitem");
    }
    else {
      metavo.setMessage_type("nc-notice");
    }
    metavo.setPk_group(note.getPk_group());
    metavo.setBilltype(note.getPk_billtype());
    // The bill id stored in metadata is the note's bill version PK.
    metavo.setBillid(note.getBillVersionPK());
    metavo.setBillno(note.getBillno());
    metavo.setPk_checkflow(note.getPk_checkflow());
    metavo.setPk_message(pk_message);
    metavo.setTitle(note.getMessagenote());
    metavo.setReceiver(note.getCheckman());
    metavo.setSenddate(note.getSenddate());
    // Activity id and process instance PK are filled only when a task was found.
    if (task != null) {
      metavo.setActivity_id(task.getActivityID());
      metavo.setPk_wf_instance(task.getWfProcessInstancePK());
    }
    return metavo;
  }

  /**
   * 将审批消息置为不可操作，并标记为已读、已驳回
   *
   * @param pk_checkflow
   * @throws BusinessException
   */
  public static void setRejectApproveMessage(String pk_checkflow)
      throws BusinessException {
    // A blank pk_checkflow does nothing.
    if (!StringUtils.isBlank(pk_checkflow)) {
      BaseDAO dao = new BaseDAO();
      try {
        // Clears the approve message's allowed actions and disables batch handling for the message
        // whose pk_detail is pk_checkflow.
        String updateMsgApproveSql = "update sm_msg_approve set detail='{\"enableActions\":[]}',canbatch='N' where pk_detail=?";
        // Marks the inbox copies of that approve message read and rejected. The '=' subquery needs
        // at most one sm_msg_approve row per pk_detail, or the database rejects the statement.
        String updateMsgUserSql = "update sm_msg_user set isread='Y',isreject='Y' where pk_message=(select pk_message from sm_msg_approve where pk_detail=?)  and destination = 'inbox'";
        SQLParameter param = new SQLParameter();
        // One parameter object with the single pk_checkflow serves both statements.
        param.addParam(pk_checkflow);
        dao.executeUpdate(updateMsgApproveSql, param);
        dao.executeUpdate(updateMsgUserSql, param);
      }
      catch (Exception e) {
        // Any failure is rethrown with its message only; the original exception is not attached as
        // cause.
        throw new BusinessException(e.getMessage());
      }
    }
  }

  public static void deleteMessagesOfWorknote(WorkflownoteVO[] notes)
      throws BusinessException {
    // Null or empty input deletes nothing.
    if (notes == null || notes.length == 0) {
      return;
    }
    Logger.info("deleteMessagesOfWorknote aryWorknote:" + notes);
    String[] pks = null;
    List<String> pkList = new ArrayList<String>();
    List<String> nccpks = new ArrayList<String>();
    for (int i = 0; i < notes.length; i++) {
      // Notes are split by the light-bill flag of their real bill type, keeping each note's
      // pk_checkflow as the key.
      BilltypeVO billtypeVo = PfDataCache.getBillTypeInfo(
          InvocationInfoProxy.getInstance().getGroupId(),
          PfUtilBaseTools.getRealBilltype(notes[i].getPk_billtype()));
      if (billtypeVo.getIsLightBill() != null
          && billtypeVo.getIsLightBill().booleanValue()) {
        nccpks.add(notes[i].getPk_checkflow());
      }
      else {
        pkList.add(notes[i].getPk_checkflow());
      }
    }
    if (nccpks != null && nccpks.size() > 0) {
      String ids = "";
      JSONArray jsonArray = new JSONArray();
      for (int i = 0; i < nccpks.size(); i++) {
        jsonArray.add(nccpks.get(i));
      }
      JSONObject params = new JSONObject();
      // Light-bill messages are removed through the approve-message service in one call, with the
      // PKs under "pk_details".
      params.put("pk_details", jsonArray);
      IApproveMessageManageService nccmessageManageService = (IApproveMessageManageService) NCLocator
          .getInstance().lookup(IApproveMessageManageService.class);
      nccmessageManageService.setDelete(params, true, null);
    }
    if (pkList != null && pkList.size() > 0) {
      pks = pkList.toArray(new String[0]);
      try {
        // InSqlBatchCaller passes the callback an IN-list fragment built from pks; each call finds
        // message PKs by pk_detail and deletes those messages.
        InSqlBatchCaller caller = new InSqlBatchCaller(pks);

        caller.execute(new IInSqlBatchCallBack() {

          @Override
          public Object doWithInSql(String inSql) throws BusinessException,
              SQLException {

            String cond = "pk_detail in " + inSql;
            String[] pks = PfMessageUtil.lookupMessageQueryService()
                .queryNCMsgPKs(cond);
            PfMessageUtil.lookupMessageService().deleteMessageByPk(pks);
            return null;
          }

        });
        IPFMessageMetaService srv = (IPFMessageMetaService) NCLocator
            .getInstance().lookup(IPFMessageMetaService.class);
        // After the message deletes, metadata is removed in one call using the full pk_checkflow
        // array.
        srv.deleteMessageOfWorkitem(pks);
      }
      catch (SQLException e) {
        throw new BusinessException(e);
      }
    }

  }

  public static void deletePullMessage(String billid) throws BusinessException {
    // The filter is built as text. billid has its quotes doubled, so "O'K" becomes 'O''K', and
    // only messages of content type BIZ_PULL for that pk_detail match.
    String cond = new StringBuilder().append(" pk_detail='")
        .append(escapeSqlLiteral(billid))
        .append("' and contenttype='").append("BIZ_PULL")
        .append("'").toString();
    String[] pks = lookupMessageQueryService().queryNCMsgPKs(cond);

    // Messages are deleted first, then their metadata by the same message PKs.
    lookupMessageService().deleteMessageByPk(pks);

    IPFMessageMetaService srv = (IPFMessageMetaService) NCLocator.getInstance()
        .lookup(IPFMessageMetaService.class);
    srv.deleteByPkMessage(pks);
  }

  public static void setHandled(WorkflownoteVO worknote)
      throws BusinessException {
    BilltypeVO billtypeVo = null;
    // Without a bill type code, no lookup is made and the method takes the ordinary-message branch
    // below.
    if (StringUtils.isNotEmpty(worknote.getPk_billtype())) {
      billtypeVo = PfDataCache.getBillTypeInfo(
          InvocationInfoProxy.getInstance().getGroupId(),
          PfUtilBaseTools.getRealBilltype(worknote.getPk_billtype()));
    }
    if (billtypeVo != null && billtypeVo.getIsLightBill() != null
        && billtypeVo.getIsLightBill().booleanValue()) {
      JSONArray pkMsg = new JSONArray();
      SQLParameter detailParam = new SQLParameter();
      detailParam.addParam(worknote.pk_checkflow);
      // Approve and notice messages are both found by pk_detail equal to the note's pk_checkflow.
      Collection<NCCApproveMessageVO> ncApproveMsgVOs = new BaseDAO()
          .retrieveByClause(NCCApproveMessageVO.class, "pk_detail=?",
              detailParam);
      Collection<NCCNoticeMessageVO> ncNoticeMsgVOs = new BaseDAO()
          .retrieveByClause(NCCNoticeMessageVO.class, "pk_detail=?",
              detailParam);
      if (ncApproveMsgVOs != null && ncApproveMsgVOs.size() > 0) {
        for (NCCApproveMessageVO nccmsgvo : ncApproveMsgVOs) {
          // Approve messages whose actions were already cleared by setRejectApproveMessage are
          // skipped: they are neither updated nor marked read.
          if ("{\"enableActions\":[]}".equals(nccmsgvo.getDetail())) {
            continue;
          }
          // The remaining approve messages keep only the "unapprove" action and are saved one by
          // one before being collected for marking read.
          nccmsgvo.setDetail(" {\"enableActions\":[\"unapprove\"]}");
          new BaseDAO().updateVO(nccmsgvo);
          pkMsg.add(nccmsgvo.getPk_message());
        }
      }
      if (ncNoticeMsgVOs != null && ncNoticeMsgVOs.size() > 0) {
        for (NCCNoticeMessageVO noticemsgvo : ncNoticeMsgVOs) {
          // Every notice message for the note is marked read, with no filtering.
          pkMsg.add(noticemsgvo.getPk_message());
        }
      }
      JSONObject params = new JSONObject();
      // The read call is made only when at least one message PK was collected.
      if (pkMsg.size() > 0) {
        params.put("pk_messages", pkMsg);
        IApproveMessageManageService iMessageManageService = IApproveMessageManageService.class
            .cast(NCLocator.getInstance()
                .lookup(IApproveMessageManageService.class));
        iMessageManageService.setRead(params, true, null);
      }
    }
    else {
      // Ordinary messages are found by pk_detail in a text filter with the value's quotes doubled.
      // If none match, the method returns without an update call.
      NCMessage[] ncMsgs = lookupMessageQueryService()
          .queryNCMessages("pk_detail='"
              + escapeSqlLiteral(worknote.pk_checkflow) + "'");
      if (ncMsgs == null || ncMsgs.length == 0) {
        return;
      }
      for (NCMessage message : ncMsgs) {
        MessageVO vo = message.getMessage();
        // Only the handled flag changes; the whole message array is then saved back in one update.
        vo.setIshandled(UFBoolean.TRUE);
      }
      lookupMessageService().udpateMessage(ncMsgs);
    }
  }

  /**
   * 校验审批人是否为虚拟用户
   *
   * @param workflownoteVO
   * @return
   * @throws BusinessException
   */
  private static String escapeSqlLiteral(String value) {
    // Doubles each single quote so the value can sit inside a quoted SQL literal; for example
    // "a'b" becomes "a''b". Null stays null.
    return value == null ? null : value.replace("'", "''");
  }

  private static boolean checkmanIsVirtual(WorkflownoteVO workflownoteVO)
      throws BusinessException {
    String pk_checkman = workflownoteVO.getCheckman();
    IUserManageQuery iUserService = (IUserManageQuery) NCLocator.getInstance()
        .lookup(IUserManageQuery.class.getName());
    // A checkman that the user service does not find counts as not virtual, so messages are still
    // sent.
    UserVO checkuser = iUserService.getUser(pk_checkman);
    // User type -1 is the only value treated as virtual.
    if (null != checkuser && checkuser.getUser_type().intValue() == -1) {
      // 虚拟人员 不发送消息
      return true;
    }
    return false;
  }

}
