/*
 * Null-aware checks for CharSequence: isEmpty treats null as empty, and contentEquals compares
 * length and then each character, so a String and a StringBuilder with the same text are equal.
 */
package com.norlador.util;

/**
 * Helpers for working with {@link CharSequence} values.
 */
public class CharSequenceUtils {

    public static boolean isEmpty(CharSequence seq) {
        return seq == null || seq.length() == 0;
    }

    public static boolean contentEquals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null) return false;

        int alen = a.length();
        if (alen != b.length()) return false;

        if (a instanceof String && b instanceof String) return a.equals(b);

        for (int i = 0; i < alen; ++i) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }

}
