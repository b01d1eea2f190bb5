package com.lannelor.util.date;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class DateComparisionTest {

	@Test
	public void shiftedDateIsComparedWithToday() throws Exception {
		DateComparision dc = new DateComparision();
		assertFalse(dc.datePlusMinusDays(new Date(), -5));
		assertTrue(dc.datePlusMinusDays(new Date(), 5));
	}

}
