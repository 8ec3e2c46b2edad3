// Stand-in name for org.apache.commons.lang3.ObjectUtils (commons-lang3): the shrunk equals and hashCode hand on to the real ones.
package org.apache.a.a;

import org.apache.commons.lang3.ObjectUtils;

public class a_2 extends ObjectUtils {
    @SuppressWarnings("deprecation")
    public static boolean a(Object first, Object second) { return ObjectUtils.equals(first, second); }

    @SuppressWarnings("deprecation")
    public static int a(Object[] values) { return ObjectUtils.hashCodeMulti(values); }
}
