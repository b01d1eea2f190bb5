/*
 * Drives the Testing main program against a live TWITTER_DETAILS table: it clears the table,
 * inserts one tweet with the tag and one without, then captures standard output and expects a
 * count of 1. QueryHelper.insertRecords runs both the delete and the inserts.
 */
package com.lannelor.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/***
 * 
 * Needs the MariaDB server set up from schema.sql.
 *
 */
public class QueryHelperTest {

	/**
	 * insertRecords fills the ten placeholders in list order, so tweet must return its values in
	 * this column order.
	 */
	static final String INSERT = "INSERT INTO TWITTER_DETAILS(ID, TWITTER_ID, TWITTER_NAME, TWEET_ID, TWEET_TEXT, TWEET_DATE, TWEET_PLACE, FAVORITE_COUNTS, RETWEET_COUNT, PROFILE_IMAGE) VALUES(?,?,?,?,?,?,?,?,?,?)";

	QueryHelper qh = new QueryHelper();

	ArrayList tweet(int id, String text) {
		// Offsets keep TWITTER_ID and TWEET_ID distinct per row; id 2 gives 102 and 202.
		return new ArrayList(Arrays.asList(id, 100 + id, "watcher", 200 + id, text, "2017-04-25 14:50:56", "London", 3, 4, "image.png"));
	}

	@Test
	public void testingCountsOnlyTweetsWithTheTag() throws Exception {
		// Clearing first keeps the expected count independent of rows left by earlier runs.
		qh.insertRecords("DELETE FROM TWITTER_DETAILS", new ArrayList());
		assertEquals(1, qh.insertRecords(INSERT, tweet(1, "Snow today #BBCWthrWatchers")));
		assertEquals(1, qh.insertRecords(INSERT, tweet(2, "Sunny all day")));

		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Testing.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// Only the first tweet's text contains the tag, so one counted row is expected.
		assertTrue(out.toString(), out.toString().contains("count 1"));
	}

}
