/*
 * Sorting operations a group-buy list offers; GroupBuyFragment implements both.
 */
package com.albevik.groupbuying;

public interface SortableGroupBuy {
    void sortByPrice();

    void sortByTime();
}
