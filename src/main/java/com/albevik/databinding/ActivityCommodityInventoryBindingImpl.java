/*
 * Binds a commodity-inventory screen whose only bound view is a RecyclerView, fed by an ItemHolder
 * presenter and an ObservableArrayList of items through DataBingAdapter.setListSimpleAdapter. The
 * setters and a listener on the list set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the flags, then hands the current values to the helper. No view is looked
 * up by id.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityCommodityInventoryBindingImpl extends CommodityInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, both slots come from layout tags: slot 0 is the root and slot 1 is the
        // RecyclerView, hence the count of 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags: 0x1 items, 0x2 presenter, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityCommodityInventoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCommodityInventoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is reserved for the items list.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x4, so the first rebind runs the adapter helper even with
        // null items and presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 sets the presenter and id 5 sets the items. Any other id leaves the binding
        // unchanged and returns false.
        if (16 == variableId) {
            setPresenter((com.albevik.base.ItemHolder) variable);
        }
        else if (5 == variableId) {
            setItems((android.databinding.ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.albevik.base.ItemHolder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable android.databinding.ObservableArrayList Items) {
        // Swaps the list listener to the new list before storing it, so later changes to it reach
        // onChangeItems; passing null just unregisters.
        updateRegistration(0, Items);
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(android.databinding.ObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            // Only BR._all notifications mark items dirty and return true; other field ids return
            // false.
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock lets a change during this pass set a new
        // bit and schedule another rebind instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.base.ItemHolder presenter = this.presenter;
        android.databinding.ObservableArrayList items = this.items;

        // Any of the bits 0x1, 0x2 or 0x4 reruns the helper with both current values; no narrower
        // update exists.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, presenter);
        }
    }
}
