// Stand-in name for org.joda.time.LocalDate (Joda-Time 2.9.9, final): wraps the real one; equal when the dates are.
package org.a.a;

import org.joda.time.LocalDate;

public final class m {
    public final LocalDate real;

    public m(LocalDate real) { this.real = real; }

    @Override public boolean equals(Object o) { return o instanceof m && real.equals(((m) o).real); }

    @Override public int hashCode() { return real.hashCode(); }

    @Override public String toString() { return real.toString(); }
}
