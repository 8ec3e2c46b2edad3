// Stand-in name for org.joda.time.format.DateTimeFormatter (Joda-Time 2.9.9): the real formatter with its shrunk print and parse names.
package org.a.a.d;

import org.a.a.m;
import org.joda.time.format.DateTimeFormatter;

public class b_2 extends DateTimeFormatter {
    b_2(DateTimeFormatter formatter) { super(formatter.getPrinter(), formatter.getParser()); }

    public String a(m date) { return print(date.real); }

    public String a(org.a.a.b_2 dateTime) { return print(dateTime.real); }

    public m b(String text) { return new m(parseLocalDate(text)); }

    public org.a.a.b_2 d(String text) { return new org.a.a.b_2(parseDateTime(text)); }
}
