/*
 * Joins strings with a separator, writing null elements as empty text. JoinableList renders its
 * items comma-separated through the same join.
 */
package com.norlador.rest;

import java.util.List;

public class StringUtils {
    public static String join(String[] array, String separator) {
        if (array == null)
            return null;
        int arraySize = array.length;
        if (arraySize <= 0)
            return "";
        // The capacity guesses 16 characters per element, and the builder grows if needed. For
        // example, {"a", null, "c"} joined with "," gives "a,,c".
        StringBuilder buf = new StringBuilder(arraySize * 16);
        for (int i = 0; i < arraySize; i++) {
            if (i > 0)
                buf.append(separator);
            if (array[i] != null)
                buf.append(array[i]);
        }
        return buf.toString();
    }

    public static class JoinableList {
        protected List<String> items;

        @Override
        public String toString() {
            return StringUtils.join(items.toArray(new String[0]), ",");
        }
    }
}
