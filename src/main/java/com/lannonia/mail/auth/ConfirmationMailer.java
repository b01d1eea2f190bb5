/*
 * Sends a short e-mail over SMTP with SSL whose body is a configured message followed by one or
 * two caller values. The constructor loads sender, subject, message, host and port from the
 * "config" resource bundle. Each send method then checks Auth.auth(), picks sender details from
 * that bundle or from EmailAuthentication's static defaults, builds a JavaMail session and sends
 * one message. The chosen details are kept in instance fields that the session's authenticator
 * reads. When the auth check fails nothing is sent and a contact notice goes to standard error.
 */
package com.lannonia.mail.auth;

import com.lannelor.auth.Auth;

import java.text.ParseException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/***
 * 
 * Sends user registration confirmation messages by e-mail.
 *
 */
public class ConfirmationMailer {
 
	private static final Logger LOGGER = Logger.getLogger(Logger.GLOBAL_LOGGER_NAME);
	
	/**
	 * Values read from the bundle; each stays empty when the bundle or its key cannot be read.
	 */
	String mailsenderid = "", mailsendemail = "", mailsenderpassword = "", mailsubject = "", mailmessage = "",
			mailhost = "", mailport = "";

	Auth auth;
	
	/**
	 * Sender details for the current send, filled by each send method before the session is built
	 * and read later by the anonymous Authenticator.
	 */
	String SENDER_MAIL_ID = "";
	String SENDER_MAIL_PASSWORD = "";
	String SENDER_SUBJECT = "";
	String SENDER_MESSAGE = "";

	/**
	 * getString throws on a missing bundle or key, and the catch only logs, so keys read before
	 * the failure keep their values and the rest stay empty.
	 */
	public ConfirmationMailer() {
		try {
			ResourceBundle rb = ResourceBundle.getBundle("config");
			mailsenderid = rb.getString("mailsenderid");
			mailsendemail = rb.getString("mailsendemail");
			mailsenderpassword = rb.getString("mailsenderpassword");
			mailsubject = rb.getString("mailsubject");
			mailmessage = rb.getString("mailmessage");

			mailhost = rb.getString("email.smtp.host");
			mailport = rb.getString("email.smtp.port"); 

		} catch (Exception e) {
			LOGGER.info("No Resource File, Hence using default info!");
		}
	}

	public void sendMailTwoParams(String to, String param) throws ParseException {
		LOGGER.info("EmailAuthentication:sendMailThreeParam - To " + to);
		auth = new Auth();
		boolean expiredDate = auth.auth();

		if (expiredDate) {

			// An empty configured sender address selects all four EmailAuthentication defaults;
			// host and port still come only from the bundle and may be empty.
			if (mailsendemail.equals("")) { 
				LOGGER.info("No Mail ID Configured, Hence using default info!");
				SENDER_MAIL_ID = EmailAuthentication.EMAIL_ID;
				SENDER_MAIL_PASSWORD = EmailAuthentication.EMAIL_PASSWORD; 
				SENDER_SUBJECT = EmailAuthentication.EMAIL_SUBJECT;
				SENDER_MESSAGE = EmailAuthentication.EMAIL_MESSAGE;
			} else {
				SENDER_MAIL_ID = mailsendemail;
				SENDER_MAIL_PASSWORD = mailsenderpassword;
				SENDER_SUBJECT = mailsubject;
				SENDER_MESSAGE = mailmessage;
			}

			Properties props = new Properties();
			props.put("mail.smtp.host", mailhost);
			props.put("mail.smtp.socketFactory.port", mailport);
			// The same port is set for the SMTP port and the SSL socket factory, so the connection
			// uses SSL from the start.
			props.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
			props.put("mail.smtp.auth", "true");
			props.put("mail.smtp.port", mailport);

			// getDefaultInstance creates the process-wide default session on its first call and
			// returns that same session afterwards, so the properties of the first send are the
			// ones reused.
			Session session = Session.getDefaultInstance(props, new Authenticator() {
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(SENDER_MAIL_ID, SENDER_MAIL_PASSWORD);
				}
			});

			try {

				Message message = new MimeMessage(session);
				message.setFrom(new InternetAddress(SENDER_MAIL_ID));
				LOGGER.info("To Mail ID " + to);
				// parse accepts a comma-separated list, so to may name several recipients; a
				// malformed list throws AddressException, a MessagingException.
				message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
				message.setSubject(SENDER_SUBJECT);
				message.setText(SENDER_MESSAGE + " : " + param);
				Transport.send(message);

				LOGGER.info("Email Sent Success!");

			} catch (MessagingException me) { 
				// Mail failures reach callers as an unchecked RuntimeException wrapping the
				// original exception.
				throw new RuntimeException(me);
			}
		} else {
			System.err.println("Exection Failed! ");
			System.err.println("Contact Administrator!");
			System.err.println("Email: admin@support.example");
			System.err.println("Website : www.vendor.example");
		}
	}

	/**
	 * Same flow as sendMailTwoParams; only the body differs, joining both values, e.g. message, "
	 * : 1234 and 1111".
	 */
	public void sendMailThreeParams(String to, String param1,String param2) throws ParseException {
		LOGGER.info("EmailAuthentication:sendMailThreeParam - To " + to);
		auth = new Auth();
		boolean expiredDate = auth.auth();

		if (expiredDate) {

			if (mailsendemail.equals("")) {
				LOGGER.info("No Mail ID Configured, Hence using default info!");
				SENDER_MAIL_ID = EmailAuthentication.EMAIL_ID;
				SENDER_MAIL_PASSWORD = EmailAuthentication.EMAIL_PASSWORD;
				SENDER_SUBJECT = EmailAuthentication.EMAIL_SUBJECT;
				SENDER_MESSAGE = EmailAuthentication.EMAIL_MESSAGE;
			} else {
				SENDER_MAIL_ID = mailsendemail;
				SENDER_MAIL_PASSWORD = mailsenderpassword;
				SENDER_SUBJECT = mailsubject;
				SENDER_MESSAGE = mailmessage;
			}

			Properties props = new Properties();
			props.put("mail.smtp.host", mailhost);
			props.put("mail.smtp.socketFactory.port", mailport);
			props.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
			props.put("mail.smtp.auth", "true");
			props.put("mail.smtp.port", mailport);

			Session session = Session.getDefaultInstance(props,
					new Authenticator() {
						protected PasswordAuthentication getPasswordAuthentication() {
							return new PasswordAuthentication(SENDER_MAIL_ID,SENDER_MAIL_PASSWORD);
				}
			});

			try {

				Message message = new MimeMessage(session);
				message.setFrom(new InternetAddress(SENDER_MAIL_ID));
				LOGGER.info("To Mail ID " + to);
				message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
				message.setSubject(SENDER_SUBJECT); 
				message.setText(SENDER_MESSAGE + " : " + param1+" and "+param2);
				Transport.send(message);

				LOGGER.info("Email Sent Success!");

			} catch (MessagingException e) {
				throw new RuntimeException(e);
			}
		} else {
			System.err.println("Exection Failed! ");
			System.err.println("Contact Administrator!");
			System.err.println("Email: admin@support.example");
			System.err.println("Website : www.vendor.example");
		}
	}

	/**
	 * Auth is checked here and again inside each send; the three-value message is sent before the
	 * two-value one.
	 */
	public static void main(String[] arg) throws ParseException {
		Auth auth = new Auth();
		boolean expiredDate = auth.auth();
		if (expiredDate) {
			ConfirmationMailer cm = new ConfirmationMailer();
			cm.sendMailThreeParams("recipient@mail.example", "1234","1111");
			cm.sendMailTwoParams("recipient@mail.example","1244");

		}
	}
}
