// Stand-in name for org.joda.time.format.ISODateTimeFormat (Joda-Time 2.9.9): the two ISO formatters the code uses.
package org.a.a.d;

import org.joda.time.format.ISODateTimeFormat;

public final class j {
    private j() { }

    public static b_2 b() { return new b_2(ISODateTimeFormat.date()); }

    public static b_2 c() { return new b_2(ISODateTimeFormat.dateTime()); }
}
