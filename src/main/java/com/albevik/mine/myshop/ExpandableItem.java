/*
 * A level-0 list row with a title and an observable expanded flag; a tap flips the flag and then
 * asks the adapter callback to remove or expand at the row's current adapter position, read from
 * the holder saved in bindView.
 */
package com.albevik.mine.myshop;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.AdapterNotifier;
import com.albevik.mine.accountinfo.ListDataItem;

public class ExpandableItem extends ListDataItem<TitleItem> {

    public AdapterNotifier adapterCallback;
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public String title;
    private BaseViewHolder holder;

    public ExpandableItem(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public void bindView(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * bindView must have run and adapterCallback must be set before any click, since both are read
     * here.
     */
    public void onToggleClick(View view) {
        // The flag is flipped first, so the branch below sees the new state.
        expanded.set(!expanded.get());
        if (isExpanded()) {
            adapterCallback.removeItem(holder.getAdapterPosition());
        } else {
            adapterCallback.expandItem(holder.getAdapterPosition());
        }
    }
}
