/*
 * Checks DateComparision's shifting of a date against today and its parsing of hour 12, reading
 * the dates it prints from captured standard output.
 */
package com.lannelor.util.date;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.Test;

public class DateComparisionTest {

	@Test
	public void shiftedDateIsComparedWithToday() throws Exception {
		DateComparision dc = new DateComparision();
		// Five days back is expected to give false and five days ahead true, a margin well clear
		// of the current moment.
		assertFalse(dc.datePlusMinusDays(new Date(), -5));
		assertTrue(dc.datePlusMinusDays(new Date(), 5));
	}

	@Test
	public void noonHourIsReadAsNoon() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			new DateComparision().compareTwoDates("25-04-2017 12:30:00", "25-04-2017 00:30:00");
		} finally {
			System.setOut(stdout);
		}
		// Expects "12:30" to print as midday and "00:30" as just after midnight, so hour 12 must
		// not be read as midnight.
		assertTrue(out.toString().contains("Input Date One  : Tue Apr 25 12:30:00"));
		assertTrue(out.toString().contains("Input Date Two  : Tue Apr 25 00:30:00"));
	}

}
