/*
 * Parses a date-time string with Joda-Time and formats it as full weekday, full month name,
 * unpadded day and four-digit year, using default-locale names.
 */
package com.norlador.util;

import java.text.ParseException;

import org.joda.time.DateTime;

public class DateFormatUtils {
    public static String formatDateString(String dateTimeStr) throws ParseException {
        DateTime dateTime = DateTime.parse(dateTimeStr);
        return formatDate(dateTime);
    }

    public static String formatDate(DateTime dateTime) {
        return dateTime.toString("EEEE") + ", "
                + dateTime.toString("MMMM") + " "
                + dateTime.toString("d") + ", "
                + dateTime.toString("yyyy");
    }
}
