/*
 * Prints the count that QueryHelper.invokeCount returns for a SELECT of twitter_details rows whose
 * tweet_text contains a fixed tag.
 */
package com.lannelor.queries;

import java.sql.SQLException;

public class Testing {

	public static void main(String[] args) throws SQLException {
		QueryHelper qh = new QueryHelper();
		String query = "DELETE FROM CART_DETAILS WHERE ADDED_ON < '24-04-2017 01:42' AND IS_PRODUCT_ORDERED = '0'";

		int count = qh.invokeCount("SELECT * FROM twitter_details WHERE tweet_text LIKE '%BBCWthrWatchers%'"); 
																	
		System.out.println("count " + count);
	}

}
