/*
 * Sends mail through MailSender to a GreenMail SMTP server on a loopback port, then reads back
 * what the server received. GreenMail runs in a class loader of its own and is driven only by
 * reflection. Its received messages are written out as bytes and parsed again as this loader's
 * MimeMessage. startServer must start the server before it stores the server's port in the JVM's
 * default mail session; stopServer stops it after each test, so every test begins with an empty
 * inbox.
 */
package nc.mailapprove.bs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import org.slf4j.LoggerFactory;

import com.icegreen.greenmail.util.GreenMail;

import nc.vo.pub.msg.DefaultSMTP;

public class MailSenderTest {

	/**
	 * GreenMail in a class loader of its own: its server reads each mail into the JVM's default
	 * mail session with no authenticator, and MailSender takes that session with one.
	 */
	private static final class Server {
		/**
		 * Held as Object because its class comes from the private loader and cannot be cast to
		 * this loader's GreenMail.
		 */
		private final Object greenMail;

		Server() throws Exception {
			// Its parent is the platform loader, so GreenMail, mail, activation and logging
			// classes are loaded again from their own jars and share no static state, such as a
			// default Session, with the test's copies.
			ClassLoader loader = new URLClassLoader(new URL[] { jar(GreenMail.class), jar(Session.class),
					jar(DataHandler.class), jar(LoggerFactory.class) }, ClassLoader.getPlatformClassLoader());
			Class<?> setup = loader.loadClass("com.icegreen.greenmail.util.ServerSetup");
			// ServerSetup(0, "localhost", "smtp") is turned into a dynamic-port setup; the real
			// port is read later through port().
			Object onLoopback = setup.getMethod("dynamicPort").invoke(
					setup.getConstructor(int.class, String.class, String.class).newInstance(0, "localhost", "smtp"));
			greenMail = loader.loadClass(GreenMail.class.getName()).getConstructor(setup).newInstance(onLoopback);
			call(greenMail, "start");
			// This account must match the user, password and sender that startServer puts into
			// DefaultSMTP.
			greenMail.getClass().getMethod("setUser", String.class, String.class, String.class).invoke(greenMail,
					"flow@localhost", "flow", "secret");
		}

		/**
		 * Gives the jar or class directory each class was loaded from, which becomes one entry of
		 * the private loader's path.
		 */
		private static URL jar(Class<?> c) {
			return c.getProtectionDomain().getCodeSource().getLocation();
		}

		/**
		 * Reaches only public methods that take no arguments, which is all the server calls here
		 * need.
		 */
		private static Object call(Object o, String method) throws Exception {
			return o.getClass().getMethod(method).invoke(o);
		}

		int port() throws Exception {
			return (Integer) call(call(greenMail, "getSmtp"), "getPort");
		}

		/** The mails received, read again in this class loader. */
		MimeMessage[] getReceivedMessages() throws Exception {
			// These are MimeMessages of the other loader, so they cannot be cast here.
			Object[] got = (Object[]) call(greenMail, "getReceivedMessages");
			MimeMessage[] msgs = new MimeMessage[got.length];
			for (int i = 0; i < got.length; i++) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				got[i].getClass().getMethod("writeTo", OutputStream.class).invoke(got[i], out);
				// An empty Properties session is enough, because it only parses the bytes written
				// out just before.
				msgs[i] = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(out.toByteArray()));
			}
			return msgs;
		}

		void stop() throws Exception {
			call(greenMail, "stop");
		}
	}

	private Server server;

	private DefaultSMTP smtp;

	@Before
	public void startServer() throws Exception {
		server = new Server();
		smtp = new DefaultSMTP();
		smtp.setSmtp("localhost");
		smtp.setUser("flow");
		smtp.setPassword("secret");
		smtp.setSender("flow@localhost");
		// MailSender takes the JVM's default mail session, which names the server's port.
		Session.getDefaultInstance(new Properties(), new Authenticator() {
		}).getProperties().put("mail.smtp.port", String.valueOf(server.port()));
	}

	@After
	public void stopServer() throws Exception {
		// Without this, each test would leave a server running and the next test's port and inbox
		// would differ.
		server.stop();
	}

	private MailSender sender() {
		// Built from the same host and credentials as the server account, so authentication
		// matches.
		return new MailSender(smtp.getSmtp(), smtp.getUser(), smtp.getPassword());
	}

	@Test
	public void htmlMailWithChineseSubjectArrivesWhole() throws Exception {
		String body = "<html><body><b>请审批单据 PO-001</b></body></html>";
		// Arguments are sender, To list, Cc (null here), subject, HTML body, attachment file name
		// and attachment content.
		sender().sendHTMLText(smtp.getSender(), new String[] { "boss@localhost" }, null, "采购订单审批",
				body, "单据.html", "<p>附件</p>");

		MimeMessage[] got = server.getReceivedMessages();
		assertEquals(1, got.length);
		assertEquals("采购订单审批", got[0].getSubject());
		assertEquals(new InternetAddress("flow@localhost"), got[0].getFrom()[0]);
		MimeMultipart parts = (MimeMultipart) got[0].getContent();
		// Part 0 holds the HTML body and part 1 the attachment.
		assertEquals(2, parts.getCount());
		assertTrue(parts.getBodyPart(0).isMimeType("text/html"));
		assertEquals(body, parts.getBodyPart(0).getContent());
		// A non-ASCII file name arrives MIME-encoded, so it must be decoded before comparing.
		assertEquals("单据.html", MimeUtility.decodeText(parts.getBodyPart(1).getFileName()));
		assertEquals("<p>附件</p>", parts.getBodyPart(1).getContent());
	}

	@Test
	public void htmlMailSubjectKeepsAmpersandAndBrackets() throws Exception {
		sender().sendHTMLText(smtp.getSender(), new String[] { "boss@localhost" }, null, "R&D <urgent> 审批",
				"<p>x</p>", "a.html", "<p>y</p>");

		// The subject must survive as plain text, not HTML-escaped.
		assertEquals("R&D <urgent> 审批", server.getReceivedMessages()[0].getSubject());
	}

	@Test
	public void plainTextGoesToEveryRecipientIncludingCc() throws Exception {
		// The sender is null here, and the test expects the mail to go out with no From header at
		// all.
		sender().sendNormalText(null, new String[] { "a@localhost", "b@localhost" }, new String[] { "c@localhost" },
				"通知", "审批已完成", false);

		MimeMessage[] got = server.getReceivedMessages();
		// The server keeps one copy per recipient: two To addresses plus one Cc make 3.
		assertEquals(3, got.length);
		assertNull(got[0].getFrom());
		assertArrayEquals(new Address[] { new InternetAddress("c@localhost") }, got[0].getRecipients(Message.RecipientType.CC));
		MimeMultipart parts = (MimeMultipart) got[0].getContent();
		assertTrue(parts.getBodyPart(0).isMimeType("text/plain"));
		assertEquals("审批已完成", parts.getBodyPart(0).getContent());
	}

	@Test
	public void malformedRecipientFailsBeforeAnythingIsSent() throws Exception {
		try {
			// The second To address cannot be parsed as an Internet address.
			sender().sendNormalText(smtp.getSender(), new String[] { "boss@localhost", "not an address" }, null, "x",
					"y", true);
			fail("a malformed address is sent");
		} catch (AddressException e) {
			// Even the valid first recipient got nothing, so the addresses are parsed before any
			// sending starts.
			assertEquals(0, server.getReceivedMessages().length);
		}
	}
}
