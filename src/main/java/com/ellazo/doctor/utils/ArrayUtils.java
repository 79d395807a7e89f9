package com.ellazo.doctor.utils;

/**
 * "Last" here means the previous element. The int and long overloads box their input and share the
 * generic lookup.
 */
public class ArrayUtils {

    private ArrayUtils() {
        // Throwing also blocks instantiation through reflection, not just through normal calls.
        throw new AssertionError();
    }

    /**
     * Check if array is empty or not.
     */
    public static <V> boolean isEmpty(V[] array) {
        return (array == null || array.length == 0);
    }

    /**
     * Return the previous element of array.
     *
     * @param srcArray     source Array.
     * @param currentValue current value in array.
     * @param defValue     default value when there is no previous value.
     * @param isCycle      whether to return the last value when current value is at index 0
     */
    public static <V> V getLast(V[] srcArray, V currentValue, V defValue, boolean isCycle) {
        // A null or empty array returns defValue and never throws.
        if (isEmpty(srcArray)) return defValue;
        int currentIndex = -1;
        // Only the first equal element counts. With {a, b, a} and current a, the index is 0, never
        // 2.
        for (int i = 0; i < srcArray.length; i++) {
            if (ObjectUtils.isEquals(currentValue, srcArray[i])) {
                currentIndex = i;
                break;
            }
        }

        // A value not found returns defValue even when isCycle is true.
        if (currentIndex == -1) {
            return defValue;
        } else if (currentIndex == 0) {
            // Wrap example: {1, 2, 3}, current 1 gives 3 if isCycle, else defValue.
            return isCycle ? srcArray[srcArray.length - 1] : defValue;
        } else {
            return srcArray[currentIndex - 1];
        }
    }

    /**
     * Return the previous element of array.
     *
     * @param srcArray     source Array.
     * @param currentValue current value in array.
     * @param isCycle      whether to return the last value when current value is at index 0
     */
    public static <V> V getLast(V[] srcArray, V currentValue, boolean isCycle) {
        // A miss or an unwrapped edge returns null.
        return getLast(srcArray, currentValue, null, isCycle);
    }

    /**
     * Return the previous element of array.
     *
     * @param srcArray     source Array.
     * @param currentValue current value in array.
     * @param isCycle      whether to return the last value when current value is at index 0
     * @param defValue     default value when there is no previous value.
     */
    public static long getLast(long[] srcArray, long currentValue, long defValue, boolean isCycle) {
        // Unlike the generic overload, an empty primitive array throws instead of returning
        // defValue.
        if (srcArray.length == 0)
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        // Boxing lets the comparison go through ObjectUtils.isEquals; the boxed result is unboxed
        // on return.
        return getLast(ObjectUtils.transformLongArray(srcArray), currentValue,
                defValue, isCycle);
    }

    /**
     * Return the previous element of array.
     *
     * @param srcArray     source Array.
     * @param currentValue current value in array.
     * @param isCycle      whether to return the last value when current value is at index 0
     * @param defValue     default value when there is no previous value.
     */
    public static int getLast(int[] srcArray, int currentValue, int defValue, boolean isCycle) {
        if (srcArray.length == 0)
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        return getLast(ObjectUtils.transformIntArray(srcArray), currentValue,
                defValue, isCycle);
    }

    /**
     * Return the next element of array.
     *
     * @param srcArray     source Array.
     * @param currentValue current value in array.
     * @param defValue     default value when there is no next value.
     * @param isCycle      whether to return the first value when current value is the last value
     */
    public static <V> V getNext(V[] srcArray, V currentValue, V defValue, boolean isCycle) {
        if (isEmpty(srcArray)) return defValue;
        int currentIndex = -1;
        for (int i = 0; i < srcArray.length; i++) {
            if (ObjectUtils.isEquals(currentValue, srcArray[i])) {
                currentIndex = i;
                break;
            }
        }

        // A value not found returns defValue even when isCycle is true.
        if (currentIndex == -1) {
            return defValue;
        } else if (currentIndex == srcArray.length - 1) {
            // Wrap example: {1, 2, 3}, current 3 gives 1 if isCycle, else defValue.
            return isCycle ? srcArray[0] : defValue;
        } else {
            return srcArray[currentIndex + 1];
        }
    }

    /**
     * Return the next element of array.
     *
     * @param srcArray     source Array.
     * @param currentValue current value in array.
     * @param isCycle      whether to return the first value when current value is the last value
     */
    public static <V> V getNext(V[] srcArray, V currentValue, boolean isCycle) {
        // A miss or an unwrapped edge returns null.
        return getNext(srcArray, currentValue, null, isCycle);
    }

    /**
     * Return the next element of array.
     *
     * @param srcArray     source Array.
     * @param currentValue current value in array.
     * @param defValue     default value when there is no next value.
     * @param isCycle      whether to return the first value when current value is the last value
     */
    public static long getNext(long[] srcArray, long currentValue, long defValue, boolean isCycle) {
        if (srcArray.length == 0)
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        return getNext(ObjectUtils.transformLongArray(srcArray), currentValue,
                defValue, isCycle);
    }

    /**
     * Return the next element of array.
     *
     * @param srcArray     source Array.
     * @param currentValue current value in array.
     * @param defValue     default value when there is no next value.
     * @param isCycle      whether to return the first value when current value is the last value
     */
    public static int getNext(int[] srcArray, int currentValue, int defValue, boolean isCycle) {
        // Unlike the generic overload, an empty primitive array throws instead of returning
        // defValue.
        if (srcArray.length == 0)
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        return getNext(ObjectUtils.transformIntArray(srcArray), currentValue,
                defValue, isCycle);
    }

}
