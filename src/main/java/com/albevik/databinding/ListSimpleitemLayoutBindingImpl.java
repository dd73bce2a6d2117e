/*
 * Binds a swipe-refresh list that shows the observable list items, together with an ItemHolder
 * item, through DataBingAdapter.setListSimpleAdapter. Only items is watched for changes. item is a
 * plain value, so changes to its contents mark nothing dirty; only setItem does. executeBindings
 * takes and clears the dirty bits under the lock and, if any bit is set, passes both values to the
 * adapter.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public class ListSimpleitemLayoutBindingImpl extends SimpleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: items, bit 1: item, bit 2: invalidate all
    private long mDirtyFlags;

    public ListSimpleitemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the refresh layout as root at 0 and the RecyclerView at 1; no other views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListSimpleitemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for items; item has no slot because it is not watched.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (BaseSwipeRefreshLayout) bindings[0]
        );
        // -1 stands until invalidateAll at the end of the constructor sets only 0x4.
        this.mDirtyFlags = -1;
        recyclerView.setTag(null);
        refreshView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here id 2 is item, the id the other bindings use for moreItems. It must match
        // notifyPropertyChanged(BR.item) in setItem.
        if (BR.item == variableId) {
            setItem((ItemHolder) variable);
        } else if (5 == variableId) {
            setItems((ObservableArrayList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemHolder item) {
        // item is not registered for changes, so bit 0x2 is set only by this setter.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // Slot 0 follows the newest list; a null list leaves nothing watched.
        updateRegistration(0, items);
        this.items = items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableArrayList) observable, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(ObservableArrayList Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under one lock, so no bit set by a setter is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHolder item = this.item;
        ObservableArrayList items = this.items;

        // Any bit, including 0x2 from setItem, re-runs setListSimpleAdapter with both current
        // values.
        if ((dirtyFlags & 0x7L) != 0) {


            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, item);
        }
    }
}
