/*
 * Reports a click on a list item's view, along with its position.
 */
package com.albevik.ui.widget.photo;

import android.view.View;

public interface PhotoViewClickListener {
    void recyclerViewListClicked(View v, int position);
}
