/*
 * Checks that once the expiry built into Auth has passed, the expiry check returns false and the
 * date helpers and confirmation mailer behave as refused. Each test calls the code directly, with
 * no database; the mailer test reads its refusal from captured standard error.
 */
package com.lannelor.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannelor.util.date.DateComparision;
import com.lannonia.mail.auth.ConfirmationMailer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/***
 * 
 * The expiry date has passed, so every check behind it refuses.
 *
 */
public class AuthTest {

	@Test
	public void expiredProductIsRefused() throws Exception {
		assertFalse(new Auth().auth());
	}

	@Test
	public void dateChecksRefuseEvenForFutureDates() throws Exception {
		DateComparision dc = new DateComparision();
		assertFalse(dc.dateCompareWithToday("25-04-2999 14:50:56"));
		// The test expects 0 even though the first date is later than the second.
		assertEquals(0, dc.compareTwoDates("25-04-2999 14:50:57", "25-04-2017 14:50:58"));
	}

	@Test
	public void mailerPrintsRefusalAndSendsNothing() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The autoflush stream collects everything written to standard error, and the finally
		// block restores the real stream even if the mailer throws.
		System.setErr(new PrintStream(out, true));
		try {
			new ConfirmationMailer().sendMailTwoParams("recipient@mail.example", "1244");
		} finally {
			System.setErr(err);
		}
		assertTrue(out.toString().contains("Exection Failed!"));
		assertTrue(out.toString().contains("Contact Administrator!"));
	}

}
