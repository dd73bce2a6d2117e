/*
 * Static helpers for lists, maps and arrays: emptiness checks that treat null as empty, index
 * lookups that return null or -1 instead of throwing, element mapping and counting with RxJava
 * Func1 callbacks, and conversions to ArrayList and int[]. Most lookups go through isNotEmpty, and
 * getPreviousElement builds on indexOf, so a null list gives null, -1, 0 or false instead of an
 * exception.
 */
package com.albevik.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public class CollectionUtils {

    /**
     * Copies up to the first ten elements, then reverses the copy: for twelve elements a0..a11 the
     * result is a9..a0. The source list is left unchanged, and a null source throws.
     */
    public static <T> List<T> getFirstTenReversed(List<T> sourceList) {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < Math.min(10, sourceList.size()); i++) {
            result.add(sourceList.get(i));
        }
        Collections.reverse(result);
        return result;
    }


    /**
     * 将列表中的每个元素转换后组成新的列表，列表为空时返回null
     */
    public static <T, R> List<R> mapList(List<T> list, Func1<T, R> transformer){
        // Null and empty lists both give null, not an empty list, so callers must null-check the
        // result.
        if (!isNotEmpty(list)){
            return null;
        }

        ArrayList<R> resultList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            T t = list.get(i);
            R r = transformer.call(t);
            resultList.add(r);
        }
        return resultList;
    }

    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNotEmpty(Map map) {
        return map != null && map.size() > 0;
    }

    public static <T> boolean isNotEmpty(T[] arr) {
        return arr != null && arr.length > 0;
    }

    /**
     * Returns the element just before the first match. It returns null when the list is null or
     * empty, when element is null or absent, or when the match is at index 0. With duplicates such
     * as [a, b, a] and a, the first a at index 0 is used, so the result is null.
     */
    public static <T> T getPreviousElement(List<T> list, T element) {
        if (!isNotEmpty(list) || element == null) {
            return null;
        }
        int indexOf = indexOf(list, element);
        if (indexOf <= 0) {
            return null;
        }

        int previousIndex = indexOf - 1;
        return list.get(previousIndex);
    }

    public static <T> T getElementAt(List<T> list, int index) {
        if (!isValidIndex(list, index)) {
            return null;
        }

        return list.get(index);
    }

    public static <T> int indexOf(List<T> list, T element) {
        if (element == null || !isNotEmpty(list)) {
            return -1;
        }

        if (!list.contains(element)) {
            return -1;
        }

        // Absent elements are already screened out by contains. This loop returns the first index
        // whose element equals the argument, so [x, y, y] with y gives 1.
        for (int i = 0; i < list.size(); i++) {
            if (element.equals(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public static <T> boolean isValidIndex(List<T> list, int index) {
        if (!isNotEmpty(list)) {
            return false;
        }

        return index >= 0 && index < list.size();
    }

    /**
     * The list must be non-null. For an empty list size()-1 is -1, so only index -1 matches.
     */
    public static <T> boolean isLastIndex(List<T> list, int index) {
        return index == list.size() - 1;
    }

    /**
     * 计算集合中经转换后结果为null的元素个数
     */
    public static <T> int countNulls(List<T> list, Func1<T, Object> inc) {
        // Null or empty lists count as zero. Otherwise inc is called once per element, in list
        // order.
        if (!isNotEmpty(list)) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            T element = list.get(i);
            Object value = inc.call(element);
            if (value == null) {
                count++;
            }
        }
        return count;
    }

    public static <K, V> V getMapValue(K key, Map<K, V> map) {
        if (map == null) {
            return null;
        }

        return map.get(key);
    }

    /**
     * value must be non-null, because equals is called on it. The first key in keySet iteration
     * order whose value matches is returned, so with duplicate values the result depends on the
     * map's ordering. The result is null when nothing matches.
     */
    public static <K, V> K getKeyByValue(V value, Map<K, V> map) {
        if (map == null) {
            return null;
        }

        for (K key : map.keySet()) {
            V v = map.get(key);
            if (value.equals(v)) {
                return key;
            }
        }

        return null;
    }

    public static <T> ArrayList<T> toArrayList(List<T> list) {
        // An ArrayList argument comes back as the same instance, so changes to the result also
        // change the input. Other lists are copied element by element.
        if (list instanceof ArrayList) {
            return (ArrayList<T>) list;
        }
        ArrayList<T> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(list.get(i));
        }
        return arrayList;
    }

    public static int[] toIntArray(List<Integer> list) {
        // Each Integer is unboxed, so a null element throws NullPointerException.
        int[] arr = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }

}
