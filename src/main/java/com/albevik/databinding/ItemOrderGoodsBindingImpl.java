/*
 * Keeps the RecyclerView's adapter for item_order_goods in step with goodsList and listener. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * takes those bits and hands both values to DataBingAdapter.setListSimpleAdapter. goodsList is
 * also registered in observer slot 0, so changes inside the list set the same bit through
 * onFieldChange. Bits: 0x1 for goodsList, 0x2 for listener, 0x4 for a full invalidation.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;

public class ItemOrderGoodsBindingImpl extends ItemOrderGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_count is found by its view id and stored at index 2 of the bindings array, which is
        // where the constructor reads countView from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemOrderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: root layout at 0, RecyclerView at 1, count
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; setGoodsList uses it for the list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on the bound views are cleared once the views are collected; countView is not
        // cleared here.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both variables, even while they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone already passes the 0x7 mask in
                // executeBindings.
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
        // Variable id 16 is routed to setListener and 5 to setGoodsList; any other id returns
        // false so the caller knows this layout has no such variable.
        if (16 == variableId) {
            setListener((ItemHolder) variable);
        }
        else if (5 == variableId) {
            setGoodsList((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemHolder Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener dirty, separate from the list's 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setGoodsList(@Nullable ObservableArrayList GoodsList) {
        // Moves the observer in slot 0 to the new list before storing it, so later changes to the
        // previous list no longer reach this binding; passing null drops the observer.
        updateRegistration(0, GoodsList);
        this.goodsList = GoodsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsList(ObservableArrayList GoodsList, int fieldId) {
        // Only a change reported under BR._all marks the list dirty; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.base.ItemHolder listener = this.listener;
        android.databinding.ObservableArrayList goodsList = this.goodsList;

        // Any of the three bits resets the adapter; for example, a list change sets 0x1, and 0x1 &
        // 0x7 is nonzero, so the adapter gets the current list and listener.
        if ((dirtyFlags & 0x7L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerView, goodsList, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
