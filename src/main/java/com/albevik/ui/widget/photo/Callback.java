/*
 * Receives the adapter's add-button taps and per-photo remove taps.
 */
package com.albevik.ui.widget.photo;

import android.view.View;

public interface Callback{
    void onClickAdd();
    void onClickRemove(final View v, int position);
}
