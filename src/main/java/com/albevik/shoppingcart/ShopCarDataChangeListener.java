/*
 * Callback that says whether the cart grew (true) or shrank (false).
 */
package com.albevik.shoppingcart;

public interface ShopCarDataChangeListener {
    void onDataChanged(boolean add);
}
