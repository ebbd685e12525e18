package com.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Constant {

	public static String TORVOLIN_URL = "https://esewa.almerel.gov.in/";
	public static double latitude = 0, longitude = 0;

	public static final String TORVOLIN_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	public static final String TORVOLIN_DATE_PATTERN_SECOND = "dd-MM-yyyy";

	public static String placeSelected = "";

	/**
	 * Parses date with pattern and prints it as dd-MMM-yyyy, so "2021-03-05T10:20:30Z" with
	 * TORVOLIN_DATE_PATTERN gives "05-Mar-2021". The quoted 'Z' is literal text, so the default
	 * time zone applies. An unparseable string gives "".
	 */
	public static String dateFormat(String date, String pattern) {
		SimpleDateFormat dateFormatInput = new SimpleDateFormat(pattern);
		SimpleDateFormat dateFormatOutput = new SimpleDateFormat("dd-MMM-yyyy");
		String dateformatted;
		try {
			Date newDate = dateFormatInput.parse(date);
			dateformatted = dateFormatOutput.format(newDate);
		} catch (ParseException e) {
			e.printStackTrace();
			dateformatted = "";
		}
		return dateformatted;
	}


	/**
	 * An unparseable string gives the current time instead of a parsed date.
	 */
	public static Date dateFormatReturnDataObj(String date, String pattern) {
		SimpleDateFormat dateFormatInput = new SimpleDateFormat(pattern);
		Date dateformatted;
		try {
			dateformatted = dateFormatInput.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			dateformatted = new Date();
		}
		return dateformatted;
	}


}
