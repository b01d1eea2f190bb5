/*
 * Runs against a live MariaDB USERDETAILS table, emptied through QueryHelper before each test,
 * then adds users and checks the next id that AutoIdGenerator derives, both directly and through
 * the output AuthenticationMain prints.
 */
package com.lannelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannelor.auth.AutoIdGenerator;
import com.lannelor.queries.QueryHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

/***
 * 
 * Needs the MariaDB server set up from schema.sql.
 *
 */
public class AuthenticationMainTest {

	/**
	 * MAX over a text column compares strings, so "U010" beats "U009"; the outer select returns
	 * that username for getUserId to increment.
	 */
	static final String QUERY = "SELECT USERNAME FROM USERDETAILS WHERE USERNAME=(SELECT MAX(USERNAME) FROM USERDETAILS)";

	QueryHelper qh = new QueryHelper();

	@Before
	public void emptyUsers() {
		// An empty list binds nothing, and a failure returns 0 instead of throwing, so the setup
		// never stops a test.
		qh.insertRecords("DELETE FROM USERDETAILS", new ArrayList());
	}

	void addUser(String name) {
		// insertRecords returns the affected row count, so 1 confirms the row was stored.
		assertEquals(1, qh.insertRecords("INSERT INTO USERDETAILS(USERNAME) VALUES(?)", new ArrayList(Collections.singletonList(name))));
	}

	@Test
	public void printsNextIdAndRefusedInsert() {
		addUser("U009");
		addUser("U010");

		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			AuthenticationMain.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// From "U010", getUserId splits off "U" and "010", adds one to get 11 and pads it to width
		// 3, giving "U011".
		assertTrue(out.toString(), out.toString().contains("ID U011"));
		assertTrue(out.toString(), out.toString().contains("Insert Status 0"));
	}

	@Test
	public void firstIdAndIdWithoutNumber() {
		// On an empty table no row comes back, so the generator returns "1".
		assertEquals("1", new AutoIdGenerator().getUserId(QUERY));
		addUser("abc");
		// "abc" has no trailing digits, so the number group is empty and getUserId appends "1".
		assertEquals("abc1", new AutoIdGenerator().getUserId(QUERY));
	}

}
