/*
 * Connects rank_list_fragment to its item list and detail holder. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings then passes both values to
 * DataBingAdapter.setListSimpleAdapter for the RecyclerView. Only the item list is registered for
 * change callbacks, in local slot 0; detail is read at bind time but is not watched. mDirtyFlags,
 * guarded by this, uses 0x1 for itemList, 0x2 for detail and 0x4 for a full refresh.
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
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;

public class RankListFragmentBindingImpl extends RankListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the swipe refresh view is found by id; the root LoadStatusFramLayout at index 0 and
        // the RecyclerView at index 1 come from their binding tags.
        sViewsWithIds.put(R.id.swiperefresh, 2);
    }

    public RankListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by itemList; detail has no slot.
        super(bindingComponent, root, 1
            , (LoadStatusFramLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[2]
            );
        this.loadStatus.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass runs even if neither setter is ever called.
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
        // In this class id 16 routes to setDetail and id 5 to setItemList; any other id returns
        // false.
        if (16 == variableId) {
            setDetail((ItemHolder) variable);
        }
        else if (5 == variableId) {
            setItemList((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable ItemHolder Detail) {
        // There is no updateRegistration call here, so mutations inside the holder never dirty
        // this binding; calling setDetail again is what refreshes the list.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItemList(@Nullable ObservableArrayList ItemList) {
        // The slot 0 listener moves to the new list, or is dropped when the list is null.
        updateRegistration(0, ItemList);
        this.itemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onItemListChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onItemListChanged(ObservableArrayList ItemList, int fieldId) {
        // A list change callback arriving with BR._all sets bit 0x1; returning true lets the base
        // class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHolder detail = this.detail;
        ObservableArrayList itemList = this.itemList;
        // Example: a call to setDetail alone leaves 0x2, which passes the 0x7 mask, so the adapter
        // receives both the current list and the detail.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, itemList, detail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
