/*
 * Binds a layout with a RecyclerView, a status TextView and a LinearLayout, filling the
 * RecyclerView through DataBingAdapter.setListMultiItemAdapter from two ObservableArrayLists,
 * items and footerItems. Both lists are registered as observables (footerItems in slot 0, items in
 * slot 1). Replacing or mutating either one ORs its bit into mDirtyFlags (0x1 footer, 0x2 items)
 * and leads to a rebind. invalidateAll sets 0x4, and executeBindings swaps the flags to zero under
 * the lock and rebuilds the adapter when any of the three bits is set.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityNeedsenddetailBindingImpl extends NeedSendDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views take slots 2 and 3. Slot 0 (the root) and slot 1 (the RecyclerView) are
        // not in this map, so mapBindings is given a size of 4.
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.bottom_content, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityNeedsenddetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNeedsenddetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots, 0 and 1, used by the two list setters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // Id 16 selects footerItems and id 5 selects items. The casts throw ClassCastException if
        // a non-list object is passed, while null goes through.
        if (16 == variableId) {
            setFooterItems((ObservableArrayList) variable);
        }
        else if (5 == variableId) {
            setItems((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterItems(@Nullable ObservableArrayList footerItems) {
        // Slot 0 belongs to the footer list, and onFieldChange routes by these same slot numbers,
        // so the two must be changed together.
        updateRegistration(0, footerItems);
        this.footerItems = footerItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        updateRegistration(1, items);
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 goes to the footer handler, 1 goes to the items
        // handler, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterItems(ObservableArrayList footerItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the footer handler, but it sets 0x2. Field ids other than BR._all return false.
     */
    private boolean onChangeItems(ObservableArrayList items, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a bit set while the adapter runs stays
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList footerItems = this.footerItems;
        android.databinding.ObservableArrayList items = this.items;

        // Example: calling setItems and then setFooterItems before the next pass leaves 0x3, so a
        // single pass calls the adapter once with both lists, items first and footerItems second.
        if ((dirtyFlags & 0x7L) != 0) {

            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, footerItems);
        }
    }
}
