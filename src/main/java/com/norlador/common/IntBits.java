package com.norlador.common;

public class IntBits {

    /**
     * Mask selecting the highest (sign) bit of an <code>int</code>.
     */
    private static final int MASK = 0x8000_0000;

    /**
     * Checks whether the highest (sign) bit of <code>x</code> is set.
     * @param x int to test.
     * @return Whether the sign bit is set.
     */
    public static boolean isSignBitSet(int x) {
        // Equivalent to x < 0: the sign bit is set exactly for negative values, e.g. -1 and
        // Integer.MIN_VALUE.
        return (x & MASK) == MASK;
    }


}
