/*
 * A RecyclerView that swaps visibility with a separate empty view based on the adapter's item
 * count. setAdapter moves the single dataObserver from the old adapter to the new one, and the
 * observer reruns updateEmptyState on full changes, inserts and removals. setEmptyView and
 * setAdapter may be called in either order, since each reruns the check and the check does nothing
 * until both an empty view and an adapter exist.
 */
package com.albevik.mine.logisticsmodule.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class EmptyRecyclerView extends RecyclerView {
    /**
     * Only callbacks that can change the item count are handled; range changes and moves keep the
     * count, so they cannot alter which view is visible.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };
    private View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the old adapter's later changes from toggling this view's
        // visibility.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            // With 0 items the empty view becomes VISIBLE and this list GONE; with 3 items the
            // reverse.
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }
}
