package com.lannelor.queries;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.ResourceBundle;

/***
 * 
 * Inserts and counts rows on the MariaDB server named in config.properties.
 *
 */
public class QueryHelper {

	String dburl = "", dbuser = "", dbpassword = "";

	public QueryHelper() {
		// A missing config bundle or key throws MissingResourceException here, at construction.
		ResourceBundle rb = ResourceBundle.getBundle("config");
		dburl = rb.getString("db.url");
		dbuser = rb.getString("db.user");
		dbpassword = rb.getString("db.password");
	}

	/**
	 * Opens a new connection; the caller closes it.
	 */
	public Connection getConnection() throws SQLException {
		return DriverManager.getConnection(dburl, dbuser, dbpassword);
	}

	/**
	 * Binds the list's items to the query's placeholders in order and returns the row count, or 0
	 * on an error.
	 */
	public int insertRecords(String query, ArrayList al) {
		try (Connection con = getConnection(); PreparedStatement ps = con.prepareStatement(query)) {
			for (int i = 0; i < al.size(); i++) {
				// JDBC parameters are 1-based; list item i fills placeholder i+1.
				ps.setObject(i + 1, al.get(i));
			}
			return ps.executeUpdate();
		} catch (SQLException e) {
			System.err.println("Insert Failed! " + e.getMessage());
			// Indistinguishable from a statement that touched no rows.
			return 0;
		}
	}

	/**
	 * Returns how many rows the query gives.
	 */
	public int invokeCount(String query) throws SQLException {
		int count = 0;
		try (Connection con = getConnection(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {
			// Counts result rows, not a value in them: a COUNT(*) query gives 1.
			while (rs.next()) {
				count++;
			}
		}
		return count;
	}

}
