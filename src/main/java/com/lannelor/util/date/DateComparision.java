/*
 * Compares date strings in day-month-year hour:minute:second form with each other or with the
 * current time, and shifts a Date by a number of days before checking it against now. Both
 * string-based checks first call Auth.auth() and keep their default result when it returns false.
 * compareTwoDates reports a code: 1 equal, 2 first later, 3 first earlier. main runs each check
 * once with sample values and prints the outcome.
 */
package com.lannelor.util.date;

import com.lannelor.auth.Auth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateComparision {
	/**
	 * Result code kept across calls; when the auth check fails, compareTwoDates returns whatever
	 * an earlier call stored, or 0 on a fresh instance.
	 */
	int dateResultInt = 0;
	Auth auth;

	/**
	 * Returns true when the parsed date is now or later and false when it is earlier or the auth
	 * check fails.
	 */
	public boolean dateCompareWithToday(String inputDate) throws ParseException {
		auth = new Auth();
		boolean flag = false;
		// A single M still parses two-digit months such as "04"; text that does not match the
		// pattern makes parse throw ParseException before any comparison.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-M-yyyy HH:mm:ss");
		Date inputDateToCompare = sdf.parse(inputDate);
		System.out.println("Input Date   : " + inputDateToCompare);
		 
		Date todaysDate = new Date();
		Calendar cal = Calendar.getInstance();// creating calendar instance
		cal.setTime(todaysDate);
		cal.add(Calendar.MONTH, 0);
		todaysDate = cal.getTime();

		System.out.println("Today's Date : " + todaysDate);
		if (auth.auth())
		{

			// An input exactly equal to now is not before it, so it yields true.
			if (inputDateToCompare.before(todaysDate)) {
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Both strings are parsed before the auth check, so a malformed date throws even when auth
	 * would fail.
	 */
	public int compareTwoDates(String inputDate1, String inputDate2) throws ParseException {
		auth = new Auth();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-M-yyyy HH:mm:ss");
		Date inputDateOne = sdf.parse(inputDate1); 
		Date inputDateTwo = sdf.parse(inputDate2);
		System.out.println("Input Date One  : " + inputDateOne);
		System.out.println("Input Date Two  : " + inputDateTwo);
		if (auth.auth())
		{
			// Example: "…14:50:57" against "…14:50:58" gives a negative compareTo, so the code is
			// 3.
			if (inputDateOne.compareTo(inputDateTwo) == 0) {
				dateResultInt = 1;
			} else if (inputDateOne.compareTo(inputDateTwo) > 0) {
				dateResultInt = 2;
			} else if (inputDateOne.compareTo(inputDateTwo) < 0) {
				dateResultInt = 3;
			} else {
				System.err.println("Invalid date ");
			}
		}
		return dateResultInt;
	}

	
	/**
	 * Adds days through Calendar (negative values subtract) and returns true when the shifted date
	 * is now or later; no Auth check is made here.
	 */
	public boolean datePlusMinusDays(Date datePlusMinus,int days) throws ParseException {
		boolean flag = false; 
		System.out.println("datePlusMinus " + datePlusMinus);  
		Date todaysDate = new Date();
		Calendar cal = Calendar.getInstance();// creating calendar instance
		cal.setTime(datePlusMinus);
		cal.add(Calendar.DATE, days);//number of days to add
		datePlusMinus = cal.getTime(); 
		System.err.println("Todays Date     :           " + todaysDate);
		System.err.println("Date Plus/Minus : "+days+" day(s) "+ datePlusMinus);

		// Example from main: now minus 5 days is before the fresh current time, so the result is
		// false.
		if (datePlusMinus.before(todaysDate)) {
			flag = false;
		} else {
			flag = true;
		}
		return flag;
	}

	public static void main(String[] args) throws ParseException {
		DateComparision dc = new DateComparision();

		boolean dateResult = dc.dateCompareWithToday("25-04-2017 14:50:56");
		if (dateResult) {
			System.out.println("Date Grater than Today's Date");
		} else {
			System.out.println("Date Lesser than Today's Date");
		}

		System.out.println("--------------------------------------------");

		int dateResultInt = dc.compareTwoDates("25-04-2017 14:50:57","25-04-2017 14:50:58");
		if (dateResultInt==1) {
			System.out.println("Dates Equal ");
		} else if (dateResultInt == 2) {
			System.out.println("Date one Grater");
		} else if (dateResultInt == 3) {
			System.out.println("Date one Lesser");
		} else {
			System.out.println("Invalid date ");
		}
		System.out.println("--------------------------------------------");
		
		int plusMinusDays=-5;
		boolean dateDayResult = dc.datePlusMinusDays(new Date(), plusMinusDays);
		if (dateDayResult) {
			System.out.println("Date Grater than "+plusMinusDays+" Today's Date");
		} else {
			System.out.println("Date Lesser than "+plusMinusDays+" Today's Date");
		}

	}

}
