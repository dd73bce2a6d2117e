/*
 * Forwards ObservableList change events to a BRVAH adapter. The outer callback either refreshes
 * the whole adapter or passes ranged changes, in list positions, to a ListUpdateCallback.
 * ListUpdateCallbackImp turns those positions into adapter rows by adding the header count.
 * MyInterceptor wraps another callback, hands each change on, and after inserts and removes
 * rebinds every row from the affected point to the adapter's end.
 */
package com.albevik.base;

import android.databinding.ObservableList;
import android.support.v7.util.ListUpdateCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Mirrors ObservableList changes onto a BRVAH adapter through a ListUpdateCallback; a full change
 * refreshes the whole adapter.
 */
public class AdapterRefreshHelper extends ObservableList.OnListChangedCallback<ObservableList<ItemNode>> {

    private final BaseQuickAdapter adapter;
    /**
     * Gets ranged changes in list positions without header offset; converting them to adapter rows
     * is up to the callback.
     */
    private final ListUpdateCallback callback;

    public AdapterRefreshHelper(BaseQuickAdapter adapter, ListUpdateCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onChanged(ObservableList<ItemNode> sender) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<ItemNode> sender, int positionStart, int itemCount) {
        // With a null payload the adapter rebinds the whole row rather than a partial update.
        callback.onChanged(positionStart, itemCount, null);
    }

    @Override
    public void onItemRangeInserted(ObservableList<ItemNode> sender, int positionStart, int itemCount) {
        // the adapter's load-more row comes and goes with the first and last item
        if (sender.size() == itemCount) {
            // Equal sizes mean the list was empty before the insert, e.g. inserting 5 items into
            // an empty list leaves size 5.
            adapter.notifyDataSetChanged();
            return;
        }
        callback.onInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList<ItemNode> sender, int fromPosition, int toPosition, int itemCount) {
        // Moves are reported one item at a time, each position shifted by i: moving 3 items from 2
        // to 6 reports 2→6, 3→7, 4→8.
        for (int i = 0; i < itemCount; i++) {
            callback.onMoved(fromPosition + i, toPosition + i);
        }
    }

    @Override
    public void onItemRangeRemoved(ObservableList<ItemNode> sender, int positionStart, int itemCount) {
        // A remove that empties the list takes the full refresh, the counterpart of the first
        // insert above.
        if (sender.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }
        callback.onRemoved(positionStart, itemCount);
    }

    /**
     * Passes list positions to the adapter, shifted past its header rows.
     */
    public static class ListUpdateCallbackImp implements ListUpdateCallback {
        private final BaseQuickAdapter adapter;

        public ListUpdateCallbackImp(BaseQuickAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onInserted(int position, int count) {
            // With 2 header rows, list position 0 is adapter row 2, so inserting 3 items at 0
            // notifies rows 2 to 4.
            adapter.notifyItemRangeInserted(adapter.getHeaderLayoutCount() + position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            adapter.notifyItemRangeRemoved(adapter.getHeaderLayoutCount() + position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            adapter.notifyItemMoved(adapter.getHeaderLayoutCount() + fromPosition, adapter.getHeaderLayoutCount() + toPosition);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount() + position, count, payload);
        }
    }

    /**
     * Hands each change on, and after an insert or remove rebinds the rows behind it, whose
     * positions moved.
     */
    public static class MyInterceptor implements ListUpdateCallback {
        private final BaseQuickAdapter adapter;
        private final ListUpdateCallback next;

        public MyInterceptor(BaseQuickAdapter adapter, ListUpdateCallback next) {
            this.adapter = adapter;
            this.next = next;
        }

        @Override
        public void onInserted(int position, int count) {
            next.onInserted(position, count);
            // Rebinding starts just past the new items: with 1 header, inserting 2 at position 3
            // rebinds from adapter row 6 to the end.
            rebindFrom(adapter.getHeaderLayoutCount() + position + count);
        }

        @Override
        public void onRemoved(int position, int count) {
            next.onRemoved(position, count);
            // After a removal, the rows that followed now begin at the removed position, so
            // rebinding starts there.
            rebindFrom(adapter.getHeaderLayoutCount() + position);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            next.onMoved(fromPosition, toPosition);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            next.onChanged(position, count, payload);
        }

        private void rebindFrom(int start) {
            // Counts everything the adapter reports from start onward; zero or less means nothing
            // follows and no notification is sent.
            int count = adapter.getItemCount() - start;
            if (count > 0) {
                adapter.notifyItemRangeChanged(start, count);
            }
        }
    }
}
