/*
 * Orders TimeLineItem objects by key in descending string order, so key "b" sorts before "a".
 * compare casts its arguments, so any other type throws ClassCastException.
 */
package com.albevik.mine.adapter;

import java.util.Comparator;

public class TimeLineComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        TimeLineItem p1 = (TimeLineItem) o1;
        TimeLineItem p2 = (TimeLineItem) o2;
        return compareItems(p1, p2);
    }

    public int compareItems(TimeLineItem p1, TimeLineItem p2) {
        return p2.getKey().compareTo(p1.getKey());
    }
}
