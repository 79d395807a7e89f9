package com.ellazo.doctor.utils;

/**
 * Helpers for ArrayUtils: null-safe equality and boxing of primitive arrays.
 */
public class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * True if both are null or a.equals(b).
     */
    public static boolean isEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The values boxed, in the same order.
     */
    public static Long[] transformLongArray(long[] source) {
        Long[] result = new Long[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = source[i];
        }
        return result;
    }

    /**
     * The values boxed, in the same order.
     */
    public static Integer[] transformIntArray(int[] source) {
        Integer[] result = new Integer[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = source[i];
        }
        return result;
    }
}
