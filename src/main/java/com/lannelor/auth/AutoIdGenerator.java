package com.lannelor.auth;

import com.lannelor.queries.QueryHelper;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 
 * Generates the next user id from the largest one so far.
 *
 */
public class AutoIdGenerator {

	/**
	 * Runs the query for the largest id and returns the next: its trailing number plus one, the
	 * text before it and the number's width kept; "1" when there is none, null on an error.
	 */
	public String getUserId(String query) {
		try (Connection con = new QueryHelper().getConnection(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {
			String lastId = rs.next() ? rs.getString(1) : null;
			if (lastId == null) {
				return "1";
			}
			// The lazy prefix leaves the whole trailing digit run to group 2; both groups may be
			// empty, so this always matches.
			Matcher m = Pattern.compile("(.*?)(\\d*)").matcher(lastId);
			m.matches();
			String number = m.group(2);
			if (number.isEmpty()) {
				return lastId + "1";
			}
			// Zero-padded to at least the old width: "U010" gives "U011", "U99" gives "U100".
			return m.group(1) + String.format("%0" + number.length() + "d", new BigInteger(number).add(BigInteger.ONE));
		} catch (SQLException e) {
			System.err.println("User Id Failed! " + e.getMessage());
			return null;
		}
	}

}
