/*
 * Holds the public static default sender address, password, subject and message text that
 * ConfirmationMailer falls back to when no sender address is configured; main prints the address.
 */
package com.lannonia.mail.auth;

/***
 * 
 * Default sender details for user registration OTP messages.
 *
 */

public class EmailAuthentication {

	public static String EMAIL_ID = "sender@mail.example";

	public static String EMAIL_PASSWORD = "YOUR_EMAIL_PASSWORD";

	public static String EMAIL_SUBJECT = "One Time Password/Key";

	public static String EMAIL_MESSAGE = "One Time Password/Key is : ";

	public static void main(String[] args) {
		System.out.println(EMAIL_ID);
	}

}
