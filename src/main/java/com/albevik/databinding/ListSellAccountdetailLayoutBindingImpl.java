/*
 * Binds the selling-account detail list: moreItems and items feed the RecyclerView through
 * DataBingAdapter.setListMultiItemAdapter. The other mapped views are only exposed as fields and
 * never set here. Setters and list notifications record dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and, if any bit is set, rebinds with
 * both lists.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public class ListSellAccountdetailLayoutBindingImpl extends SellAccountDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fixed slots for views without expressions: refreshView 2, re_flow 3, tv_month 4,
        // tv_inputShow 5, outputshow 6. With the root at 0 and the RecyclerView at 1, that makes
        // the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.re_flow, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.tv_inputShow, 5);
        sViewsWithIds.put(R.id.outputshow, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;

    // bit 0: moreItems, bit 1: items, bit 2: invalidate all
    private long mDirtyFlags;

    public ListSellAccountdetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListSellAccountdetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: slot 6 first, then 3,
        // 1, 2, 5 and 4. The leading 2 is the number of watched lists.
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[1]
                , (BaseSwipeRefreshLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // -1 makes hasPendingBindings true until invalidateAll sets just 0x4.
        this.mDirtyFlags = -1;

        rootLayout = (FrameLayout) bindings[0];
        // Clears the tags mapBindings read to find the root and the RecyclerView.
        rootLayout.setTag(null);
        recyclerView.setTag(null);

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
        // BR.item maps to moreItems and 5 to items; a value that is not an ObservableArrayList
        // throws ClassCastException, while null passes and clears the list.
        if (BR.item == variableId) {
            setMoreItems((ObservableArrayList) variable);
        } else if (5 == variableId) {
            setItems((ObservableArrayList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreItems(@Nullable ObservableArrayList moreItems) {
        // Re-registers slot 0 on the new list before storing it, so only the current list's
        // changes set bit 0x1.
        updateRegistration(0, moreItems);
        this.moreItems = moreItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        updateRegistration(1, items);
        this.items = items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Returning true from here lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onMoreItemsChanged((ObservableArrayList) observable, fieldId);
            case 1 :
                return onItemsChanged((ObservableArrayList) observable, fieldId);
        }
        return false;
    }

    private boolean onMoreItemsChanged(ObservableArrayList MoreItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(ObservableArrayList Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a bit set concurrently is not wiped
            // after being read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList moreItems = this.moreItems;
        ObservableArrayList items = this.items;

        // The 0x7 mask includes the 0x4 invalidate bit, so the first pass binds even before any
        // list is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // Same call as ListAccountdetailLayoutBindingImpl, without the extra true argument
            // ListMutileitemLayoutBindingImpl passes.
            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, moreItems);
        }
    }
}
