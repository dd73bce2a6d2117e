package com.albevik.utils;

import java.util.Collection;

public class ListUtils {

    private ListUtils() {
    }

    public static boolean isNotEmpty(Collection collection) {
        return CollectionUtils.isNotEmpty(collection);
    }
}
