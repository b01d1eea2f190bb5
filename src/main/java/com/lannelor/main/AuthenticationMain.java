/*
 * Runs two database calls from the command line: asks AutoIdGenerator for a user id using a query
 * that selects the largest USERNAME, prints it, then passes a one-item list and a ten-placeholder
 * insert to QueryHelper.insertRecords and prints the returned status.
 */
package com.lannelor.main;

import com.lannelor.auth.AutoIdGenerator;
import com.lannelor.queries.QueryHelper;

import java.util.ArrayList;

public class AuthenticationMain {
	String query;
	public static void main(String[] arg){
		AutoIdGenerator aid=new AutoIdGenerator();
		String query="SELECT USERNAME FROM USERDETAILS WHERE USERNAME=(SELECT MAX(USERNAME) FROM USERDETAILS)";
		String userId = aid.getUserId(query);
		System.out.println("ID "+userId);
	    QueryHelper qh=new QueryHelper();
	    ArrayList al =new ArrayList();
		al.add("name");
	    String queryInsert="INSERT INTO TWITTER_DETAILS(ID, TWITTER_ID, TWITTER_NAME, TWEET_ID, TWEET_TEXT, TWEET_DATE, TWEET_PLACE, FAVORITE_COUNTS, RETWEET_COUNT, PROFILE_IMAGE) VALUES(?,?,?,?,?,?,?,?,?,?)";
		int x = qh.insertRecords(queryInsert,al);
		System.out.println("Insert Status "+x);

	}

}
