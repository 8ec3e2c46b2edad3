// Stand-in name for org.joda.time.DateTime (Joda-Time 2.9.9, final): wraps the real one.
package org.a.a;

import java.util.Date;

import org.joda.time.DateTime;

public final class b_2 {
    public final DateTime real;

    public b_2(DateTime real) { this.real = real; }

    public b_2(long instant) { this(new DateTime(instant)); }

    public static b_2 a(String text) { return new b_2(DateTime.parse(text)); }

    public static b_2 a(f_2 zone) { return new b_2(DateTime.now(zone)); }

    public String b(String pattern) { return real.toString(pattern); }

    public b_2 b(f_2 zone) { return new b_2(real.withZone(zone)); }

    public m t_() { return new m(real.toLocalDate()); }

    public Date f() { return real.toDate(); }
}
