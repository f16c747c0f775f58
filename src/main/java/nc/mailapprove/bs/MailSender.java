/*
 * Builds a MIME multipart message and sends it over SMTP, using the host and credentials given at
 * construction. Each send call creates a session and fills in From, To, an optional Cc, the
 * subject, the sent date and base64-encoded parts. It then saves the headers, opens a transport,
 * sends to all recipients and closes the transport. sendHTMLText adds an HTML attachment part
 * after the HTML body, while sendNormalText sends a single plain or HTML body part. The SMTP host
 * reaches JavaMail only at connect time, not through the session properties.
 */
package nc.mailapprove.bs;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.mail.util.ByteArrayDataSource;

/**
 * 通过SMTP发送普通文本或HTML邮件
 */
public class MailSender {

    /**
     * Passed only to Transport.connect; createSession never puts it into the Properties.
     */
    private String smtpHost = null;

    private String username = null;

    private String password = null;

    /**
     * When false, mail.smtp.auth is left unset, but the username and password are still passed to
     * connect.
     */
    private boolean isAuthen = true;

    public MailSender(String smtpHost, String user, String pwd) {
        this(smtpHost, user, pwd, true);
    }

    public MailSender(String smtpHost, String user, String pwd, boolean isAuthen) {
        this.smtpHost = smtpHost;
        this.username = user;
        this.password = pwd;
        this.isAuthen = isAuthen;
    }

    /**
     * 邮件会话信息
     *
     * 参见javax.mail.Session类的详细描述
     */
    private Session createSession() {

        Properties props = new Properties();
        if (this.isAuthen) {
            props.put("mail.smtp.auth", "true");
        }
        // 验证需要使用 javax.mail.Authenticator匿名内部类
        return Session.getDefaultInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(MailSender.this.username,
                        MailSender.this.password);
            }
        });

    }

    /**
     * 邮件传输协议信息(包括连接邮件服务器)
     *
     * 参见javax.mail.Transport类的详细描述
     *
     * @param session
     * @throws Exception
     */
    private Transport getTransport(Session session) throws Exception {

        // 获取指定smtp协议的传输实例
        Transport transport = session.getTransport("smtp");

        // 连接邮件服务器，必须有和用户名密码
        transport.connect(this.smtpHost, this.username, this.password);

        return transport;

    }

    private Address[] convertToAddress(String[] strs) throws AddressException {

        // A null array maps to an empty one, so a null to or cc yields no addresses. Each string
        // is parsed by InternetAddress, and a malformed one throws AddressException before
        // anything is sent.
        int count = (strs == null ? 0 : strs.length);
        Address[] address = new Address[count];
        for (int i = 0; i < count; i++) {
            address[i] = new InternetAddress(strs[i]);
        }
        return address;
    }

    public void sendHTMLText(String from, String[] to, String[] cc, String subject,
            String bodyContent, String attachFileName, String attachHtmlContent)
            throws Exception {
        Session session = this.createSession();
        Message msg = new MimeMessage(session);

        // A null, empty or blank from leaves the From header unset.
        if (from != null && from.trim().length() > 0) {
            msg.setFrom(new InternetAddress(from));
        }
        msg.setRecipients(Message.RecipientType.TO, this.convertToAddress(to));
        if (cc != null && cc.length > 0) {
            msg.setRecipients(Message.RecipientType.CC, this.convertToAddress(cc));
        }
        // The subject is RFC 2047 encoded.
        // sendNormalText sets its subject unchanged.
        msg.setSubject(MimeUtility.encodeText(subject));

        // The JVM default charset name goes into each part's content type; for example, a default
        // of UTF-8 gives text/html; charset=UTF-8.
        String charset = Charset.defaultCharset().name();
        msg.setSentDate(new Date());

        // Multipart中包含邮件内容
        Multipart multipart = new MimeMultipart();

        // 邮件正文部分
        BodyPart part = new MimeBodyPart();
        // javax.activation.DataHandler
        part.setDataHandler(new DataHandler(new ByteArrayDataSource(bodyContent,
                "text/html; charset=" + charset)));
        // Forces base64 transfer encoding for the body whatever its content.
        part.setHeader("Content-Transfer-Encoding", "base64");
        multipart.addBodyPart(part);

        // 附件部分
        part = new MimeBodyPart();
        // The attachment name is RFC 2047 encoded like the subject, so the filename header can
        // carry non-ASCII characters.
        String name = MimeUtility.encodeText(attachFileName);

        // javax.activation.DataHandler
        part.setDataHandler(new DataHandler(new ByteArrayDataSource(attachHtmlContent,
                "text/html; charset=" + charset)));
        part.setHeader("Content-Transfer-Encoding", "base64");
        part.setFileName(name);
        multipart.addBodyPart(part);

        // MimeMessage内容直接使用Multipart部分
        msg.setContent(multipart);

        // 保存并刷新MimeMessage的Header部分
        msg.saveChanges();

        // The connection opens only after the message is fully built and saved, so errors while
        // building throw before the server is contacted.
        Transport transport = this.getTransport(session);

        // getAllRecipients returns the To and Cc addresses set above, so Cc receivers get the
        // message in the same send.
        transport.sendMessage(msg, msg.getAllRecipients());

        transport.close();
    }

    /**
     * isHtml picks text/html or text/plain for the single body part; this method adds no
     * attachment.
     */
    public void sendNormalText(String from, String[] to, String[] cc, String subject,
            String text, boolean isHtml) throws Exception {

        Session session = this.createSession();
        Message msg = new MimeMessage(session);

        if (from != null && from.trim().length() > 0) {
            msg.setFrom(new InternetAddress(from));
        }
        msg.setRecipients(Message.RecipientType.TO, this.convertToAddress(to));
        if (cc != null && cc.length > 0) {
            msg.setRecipients(Message.RecipientType.CC, this.convertToAddress(cc));
        }
        msg.setSubject(subject);

        String charset = Charset.defaultCharset().name();
        msg.setSentDate(new Date());

        // Multipart中包含邮件内容
        Multipart multipart = new MimeMultipart();

        // 邮件正文部分
        BodyPart part = new MimeBodyPart();
        // javax.activation.DataHandler
        if (isHtml) {
            part.setDataHandler(new DataHandler(new ByteArrayDataSource(text,
                    "text/html; charset=" + charset)));
        } else {
            part.setDataHandler(new DataHandler(new ByteArrayDataSource(text,
                    "text/plain; charset=" + charset)));
        }
        part.setHeader("Content-Transfer-Encoding", "base64");
        multipart.addBodyPart(part);

        // MimeMessage内容直接使用Multipart部分
        msg.setContent(multipart);

        // 保存并刷新MimeMessage的Header部分
        msg.saveChanges();

        Transport transport = this.getTransport(session);

        transport.sendMessage(msg, msg.getAllRecipients());
        transport.close();

    }
}
