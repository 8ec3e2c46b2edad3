package com.norlador.util;

public class ObjectUtils {
    /**
     * Tests whether <code>a</code> and <code>b</code> are equal. If they are both <code>null</code>, they are
     * also considered equal.
     *
     * @param a Object to compare.
     * @param b Object to compare.
     * @return Whether <code>a</code> and <code>b</code> are "equal."
     */
    public static boolean equal(Object a, Object b) {
        // a == b covers two nulls and the same instance; otherwise a's equals decides, so the
        // argument order matters for asymmetric equals.
        return (a == b) || (a != null && a.equals(b));
    }
}
