package com.ellazo.doctor.utils;

import java.util.Collection;

public class ListUtils {

    private ListUtils() {
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
