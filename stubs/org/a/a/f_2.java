// Stand-in name for org.joda.time.DateTimeZone (Joda-Time 2.9.9): a zone that hands every rule on to the real one.
package org.a.a;

import org.joda.time.DateTimeZone;

public class f_2 extends DateTimeZone {
    private final DateTimeZone zone;

    private f_2(DateTimeZone zone) {
        super(zone.getID());
        this.zone = zone;
    }

    public static f_2 a(String id) { return new f_2(DateTimeZone.forID(id)); }

    @Override public String getNameKey(long instant) { return zone.getNameKey(instant); }

    @Override public int getOffset(long instant) { return zone.getOffset(instant); }

    @Override public int getStandardOffset(long instant) { return zone.getStandardOffset(instant); }

    @Override public boolean isFixed() { return zone.isFixed(); }

    @Override public long nextTransition(long instant) { return zone.nextTransition(instant); }

    @Override public long previousTransition(long instant) { return zone.previousTransition(instant); }

    @Override public boolean equals(Object o) { return zone.equals(o instanceof f_2 ? ((f_2) o).zone : o); }

    @Override public int hashCode() { return zone.hashCode(); }
}
