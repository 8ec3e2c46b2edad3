/*
 * Has no fields; equals accepts any instance of exactly this class, and hashCode returns a
 * constant 1 to stay consistent with that.
 */
package com.norlador.rest.model;

/**
 * A lesson progress update kept by ProgressRepository. No caller reads or sends a field of it, so
 * every instance equals every other.
 */
public class SessionUpdate
{
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass check keeps a subclass from equalling a SessionUpdate.
        return (o != null) && (getClass() == o.getClass());
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "class SessionUpdate {\n}";
    }
}
