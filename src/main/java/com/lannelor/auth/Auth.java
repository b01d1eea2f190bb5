package com.lannelor.auth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * 
 * Expiry check of the product: the mailer and the date checks run only while it passes.
 *
 */
public final class Auth {

	private static final String EXPIRY_DATE = "31-12-2017 11:59:59";

	/**
	 * Returns true while the product's expiry date has not passed, false after.
	 */
	public boolean auth() throws ParseException {
		// hh is the 1-12 hour with no am/pm field, so "11:59:59" is read as morning.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-M-yyyy hh:mm:ss");
		Date expiryDate = sdf.parse(EXPIRY_DATE);
		// The exact expiry instant still counts as valid.
		return !new Date().after(expiryDate);
	}

}
