/*
 * Connects the reject_fragment views to a header list and an item list. Each setter stores its
 * list, registers a change listener in its own local slot, sets a dirty bit and requests a rebind.
 * executeBindings then hands both lists to DataBingAdapter.setListMultiItemAdapter for the
 * RecyclerView, using the three-argument form. mDirtyFlags, guarded by this, uses 0x1 for
 * headerList, 0x2 for itemList and 0x4 for a full refresh. The constructor ends with
 * invalidateAll, so the first pass always runs.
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

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public class RejectFragmentBindingImpl extends RejectFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the refresh view is found by id, at index 2; the root LinearLayout at index 0 and
        // the RecyclerView at index 1 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;

    public RejectFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, 1 the RecyclerView and 2 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RejectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for headerList and 1 for itemList, matching the setters and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[2]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // Clears the binding tag that mapBindings used to find the RecyclerView.
        this.recyclerView.setTag(null);
        // Records this binding on the root, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping older bits; 0x4 alone still passes the 0x7
                // test in executeBindings.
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
        // Variable id 16 routes to the header setter and id 5 to the item setter; other ids return
        // false.
        if (16 == variableId) {
            setHeaderList((ObservableArrayList) variable);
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
    public void setHeaderList(@Nullable ObservableArrayList HeaderList) {
        // Moves the slot 0 listener to the new list, or drops it on null, so the old list stops
        // triggering rebinds.
        updateRegistration(0, HeaderList);
        this.headerList = HeaderList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, using the id that setVariable maps to this
        // setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItemList(@Nullable ObservableArrayList ItemList) {
        updateRegistration(1, ItemList);
        this.itemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which list handler runs; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onHeaderListChanged((ObservableArrayList) object, fieldId);
            case 1 :
                return onItemListChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderListChanged(ObservableArrayList HeaderList, int fieldId) {
        // Only BR._all marks the header bit; the true result lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemListChanged(ObservableArrayList ItemList, int fieldId) {
        // Same rule for the item list, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set during the adapter call
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList headerList = this.headerList;
        ObservableArrayList itemList = this.itemList;
        // Example: if only setHeaderList ran, dirtyFlags is 0x1, 0x1 & 0x7 is nonzero, and the
        // adapter is rebuilt with both current lists.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, itemList, headerList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
