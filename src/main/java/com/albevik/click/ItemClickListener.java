/*
 * Binds a fixed position at construction and, on each click, hands that position plus the clicked
 * View to the callback, so one callback can serve many rows.
 */
package com.albevik.click;

import android.view.View;

/**
 * 点击时把固定的编号连同被点击的View交给回调。
 */
public final class ItemClickListener implements View.OnClickListener {
    final int position;
    final ItemClickCallback callback;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
