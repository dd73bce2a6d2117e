/*
 * Exposes an observable selected flag that data-bound views can watch and toggle.
 */
package com.albevik.shoppingcart;

import android.databinding.ObservableBoolean;

public interface Selectable {
     ObservableBoolean getSelected();
}
