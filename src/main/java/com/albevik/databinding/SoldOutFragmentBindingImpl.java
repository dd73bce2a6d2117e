/*
 * Implements the sold_out_fragment binding, with both lists observed in their own local slots. The
 * setters and list-change callbacks set a bit in mDirtyFlags and request a rebind.
 * executeBindings() later takes and clears the bits under the lock. If any bit is set, it passes
 * soldOutList and itemList together to DataBingAdapter.setListMultiItemAdapter for recyclerView.
 * Because the single adapter call uses both lists, a change to either one rebinds both.
 */
package com.albevik.databinding;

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

/**
 * Both lists are observed. Bit 0x1 stands for itemList, 0x2 for soldOutList and 0x4 for the full
 * pass from invalidateAll().
 */
public class SoldOutFragmentBindingImpl extends SoldOutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the refresh view is found by id, at slot 2. Slot 0 is the root layout and slot 1 the
     * recyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SoldOutFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three slots, matching the three views indexed in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SoldOutFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for itemList and 1 for soldOutList, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a list notification by the slot it was registered in. An unknown slot returns
        // false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((ObservableArrayList)object, fieldId);
            case 1 :
                return onChangeSoldOutList((ObservableArrayList)object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(ObservableArrayList ItemList, int fieldId) {
        // Only BR._all counts as a change. Other field ids return false and leave the flags as
        // they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoldOutList(ObservableArrayList SoldOutList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemList(@Nullable ObservableArrayList ItemList) {
        // Re-registers slot 0 on the new list before storing it, so notifications from the
        // previous list no longer reach this binding.
        updateRegistration(0, ItemList);
        this.itemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the id setVariable routes to setItemList.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSoldOutList(@Nullable ObservableArrayList SoldOutList) {
        // Uses slot 1, so replacing this list leaves the observation of itemList in slot 0
        // untouched.
        updateRegistration(1, SoldOutList);
        this.soldOutList = SoldOutList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets changes arriving during the
            // adapter call set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList itemList = this.itemList;
        ObservableArrayList soldOutList = this.soldOutList;

        // Any of the three bits triggers the call. For example, an edit to soldOutList alone sets
        // 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                DataBingAdapter.setListMultiItemAdapter(this.recyclerView, soldOutList, itemList, true);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-pass bit, because that bit alone makes
                // executeBindings do all its work.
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
        // Ids 16 and 5 map to itemList and soldOutList. Any other id returns false without a cast.
        if (16 == variableId) {
            setItemList((ObservableArrayList) variable);
        }
        else if (5 == variableId) {
            setSoldOutList((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
