/*
 * Renders the HTML body of an approval mail from a Velocity template. constructHTMLString starts
 * an engine with the settings from getVEProp and puts the caller's values into one context. It
 * adds the bill body, encoded by MailApproveCoder with the user password as key, then lets the
 * helpers add the radio-button block, the dispatch table and the localized labels before merging.
 * The helpers only write distinct keys into that shared context, so their order among themselves
 * does not matter, but all must run before merge.
 */
package nc.mailapprove.bs.defprovider;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.Map;
import java.util.Properties;

import nc.bs.logging.Logger;
import nc.mailapprove.pub.IMailApproveHtmlFactory;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.lang.UFBoolean;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.context.Context;

public class DefMailApproveHtmlFactory
  implements IMailApproveHtmlFactory
{
  /**
   * Same value as the id given to the table built in getDispatchBlock.
   */
  final String DISPATCH_TAG = "dispatchTable";

  public String constructHTMLString(String approveSID, String billId, String billBodyHtml, String dsName, String worknote, String userid, String userCode, String userName, String userPWD, String backEMail, Map<String, Map<String, String>> assignInfo, Map<String, Map<String, String>> approveBtnInfo)
    throws Exception
  {
    // A new engine is created and initialised on every call; if velocity.properties is absent it
    // starts from Velocity's defaults.
    VelocityEngine ve = new VelocityEngine();
    ve.init(getVEProp());
    // The template is read as GBK, and how this path is resolved depends on the resource loader
    // configured in the loaded properties.
    Template template = ve.getTemplate("nc/mailapprove/bs/defprovider/mailApprove.vm", "GBK");
    StringWriter writer = new StringWriter();
    Context context = new VelocityContext();
    context.put("approveSID", approveSID);

    context.put("dsName", dsName);
    context.put("worknote", worknote);
    context.put("userid", userid);
    context.put("userName", userName);
    context.put("realPwd", userPWD);
    // MailApproveCoder.decode with the same password turns this back into the original HTML;
    // encode yields null if it throws.
    context.put("billBodyHtml", MailApproveCoder.encode(userPWD, billBodyHtml));

    context.put("backMailAddr", backEMail);

    setApproveBtnInfoBlock(context, approveBtnInfo);

    setDispatchBlock(context, assignInfo);
    setLangRes(context);
    // merge writes the full page into the in-memory writer, whose buffer is then returned as one
    // string.
    template.merge(context, writer);
    String html = writer.getBuffer().toString();
    return html;
  }

  /**
   * The key is always set, to an empty string when there is nothing to assign, so the template
   * never finds it missing.
   */
  private void setDispatchBlock(Context context, Map<String, Map<String, String>> assignInfo)
  {
    String key = "_dispatch_block";
    if ((assignInfo == null) || (assignInfo.size() == 0)) {
      context.put(key, "");
    }
    else {
      context.put(key, getDispatchBlock(assignInfo));
    }
  }

  /**
   * Non-empty button info must hold both pass and nopass entries, and nopass a visible value, or a
   * NullPointerException follows; with no button info, all four keys are empty. The pass radio is
   * always shown and checked.
   */
  private void setApproveBtnInfoBlock(Context context, Map<String, Map<String, String>> approveBtnInfo)
  {
    if ((approveBtnInfo == null) || (approveBtnInfo.size() == 0)) {
      context.put("_passRadio", "");
      context.put("_pass", "");

      context.put("_nopassRadio", "");
      context.put("_nopass", "");
    }
    else {
      String passInfo = "";
      Map<String, String> passBtnInfo = approveBtnInfo.get("pass");
      String txtPass = passBtnInfo.get("text");
      // Null or empty text falls back to the localized default label; the no-pass branch does the
      // same.
      if ((txtPass != null) && (!txtPass.equals("")))
        context.put("_pass", txtPass);
      else {
        context.put("_pass", MailApproveLangRes.getPassMessage());
      }

      passInfo = "<input type=\"radio\" name=\"result\" value=\"Y\" checked = \"checked\">";
      context.put("_passRadio", passInfo);

      String nopassInfo = "";
      Map<String, String> nopassBtnInfo = approveBtnInfo.get("nopass");
      // When the parsed flag is false both no-pass keys are emptied, leaving pass as the only
      // choice.
      boolean nopassVisible = UFBoolean.valueOf(nopassBtnInfo.get("visible").toString()).booleanValue();
      String txtNopass = nopassBtnInfo.get("text");
      if (nopassVisible) {
        if ((txtNopass != null) && (!txtNopass.equals("")))
          context.put("_nopass", txtNopass);
        else {
          context.put("_nopass", MailApproveLangRes.getNoPassMessage());
        }

        nopassInfo = "<input type=\"radio\" name=\"result\" value=\"N\">";
        context.put("_nopassRadio", nopassInfo);
      } else {
        context.put("_nopassRadio", "");
        context.put("_nopass", "");
      }
    }
  }

  /**
   * A localized heading row comes first. Each activity with users adds a title row and a row of
   * dispatchid checkboxes valued by user id and labelled by name, e.g. {Review: {userA: u1}} gives
   * one Review row and one box of value u1. Activities with a null or empty map add nothing.
   */
  private String getDispatchBlock(Map<String, Map<String, String>> assignInfo)
  {
    StringBuffer sb = new StringBuffer();

    String dispatchMsg = NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "DefMailApproveHtmlFactory-0000");
    sb.append("<table id = \"dispatchTable\">");
    sb.append("<tr>");
    sb.append("<td height=\"10\" colspan=\"2\" class=\"style1\">").append(dispatchMsg).append("</td>");
    sb.append("</tr>");
    for (String activityName : assignInfo.keySet()) {
      Map<String, String> usernameIdMap = assignInfo.get(activityName);
      if ((usernameIdMap != null) && (usernameIdMap.size() != 0)) {
        sb.append("<tr>");
        sb.append("<td height=\"10\" colspan=\"2\" class=\"style1\">");
        sb.append(activityName);
        sb.append("</td>");
        sb.append("</tr>");
        sb.append("<tr>");
        sb.append("<td colspan=\"2\" valign=\"top\">");
        for (String userName : usernameIdMap.keySet()) {
          String id = usernameIdMap.get(userName);
          sb.append("<input name=\"dispatchid\" type=\"checkbox\" value=\"");
          sb.append(id);
          sb.append("\">");
          sb.append("<span class=\"style1\">");
          sb.append(userName);
          sb.append("</span>");
        }
        sb.append("</td>");
        sb.append("</tr>");
      }
    }
    sb.append("</table>");
    return sb.toString();
  }

  private void setLangRes(Context context)
  {
    context.put("_passworderror", MailApproveLangRes.getPasswordErrorMessage());
    context.put("_sendSucc", MailApproveLangRes.getSendSuccessMessage());
    context.put("_sendFailed", MailApproveLangRes.getSendFailedMessage());
    context.put("_user", MailApproveLangRes.getUserMessage());
    context.put("_password", MailApproveLangRes.getPasswordMessage());
    context.put("_ok", MailApproveLangRes.getOkMessage());
    context.put("_comment", MailApproveLangRes.getCommentMessage());
    context.put("_reject", MailApproveLangRes.getRejectMessage());
    context.put("_approver", MailApproveLangRes.getApproverMessage());
    context.put("_configClient", MailApproveLangRes.getConfigClientMessage());
    context.put("_clearclientConfig", MailApproveLangRes.getClearClientConfigMessage());
    context.put("_dispatchRequired", MailApproveLangRes.getDispatchRequiredMessage());
  }

  /**
   * Loads velocity.properties from this class's package on the class path. A missing file gives
   * empty properties; a load error is logged and the possibly partial properties are returned;
   * only an error on close propagates.
   */
  public Properties getVEProp()
    throws Exception
  {
    Properties props = new Properties();
    InputStream in = getClass().getResourceAsStream("velocity.properties");
    try {
      if (in != null)
        props.load(in);
    }
    catch (Exception e) {
      Logger.error(e.getMessage(), e);
    } finally {
      if (in != null) {
        in.close();
      }
    }
    return props;
  }
}
