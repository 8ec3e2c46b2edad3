package com.norlador.util;

import java.text.ParseException;

public class DateFormatUtils {
    public static String formatDateString(String dateTimeStr) throws ParseException {
        org.joda.time.DateTime dateTime = org.joda.time.DateTime.parse(dateTimeStr);
        return formatDate(dateTime);
    }

    public static String formatDate(org.joda.time.DateTime dateTime) {
        // Weekday, month name, day and year in that order, with ", ", " " and ", " between them.
        return dateTime.toString("EEEE") + ", "
                + dateTime.toString("MMMM") + " "
                + dateTime.toString("d") + ", "
                + dateTime.toString("yyyy");
    }
}
