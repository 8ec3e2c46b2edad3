package com.norlador.util;

import java.text.ParseException;

public class DateFormatUtils {
    public static String formatDateString(String dateTimeStr) throws ParseException {
        org.a.a.b_2 dateTime = org.a.a.b_2.a(dateTimeStr);
        return formatDate(dateTime);
    }

    public static String formatDate(org.a.a.b_2 dateTime) {
        // Weekday, month name, day and year in that order, with ", ", " " and ", " between them.
        return dateTime.b("EEEE") + ", "
                + dateTime.b("MMMM") + " "
                + dateTime.b("d") + ", "
                + dateTime.b("yyyy");
    }
}
