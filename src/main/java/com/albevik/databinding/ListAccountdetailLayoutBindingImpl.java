/*
 * Binds the account-detail list: two observable lists, moreItems and items, feed a RecyclerView
 * through DataBingAdapter.setListMultiItemAdapter. Each setter stores its list, watches it for
 * changes, sets a dirty bit and asks for a rebind. List notifications set the same bits through
 * onFieldChange. executeBindings then takes and clears the bits under the lock and, if any bit is
 * set, passes both current lists to the adapter.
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

public class ListAccountdetailLayoutBindingImpl extends ListAccountdetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without expressions get fixed slots: refreshView 2, re_flow 3, tv_month 4. Slot 0
        // is the root and slot 1 the RecyclerView, hence the 5 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.re_flow, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;

    // bit 0: moreItems, bit 1: items, bit 2: invalidate all
    private long mDirtyFlags;

    public ListAccountdetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListAccountdetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for moreItems and 1 for items, the indexes that updateRegistration
        // and onFieldChange must agree on.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[1]
                , (BaseSwipeRefreshLayout) bindings[2]
                , (TextView) bindings[4]
        );
        // -1 keeps every bit set during construction; invalidateAll below overwrites it with 0x4.
        this.mDirtyFlags = -1;

        rootLayout = (FrameLayout) bindings[0];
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
        // BR.item selects moreItems and the literal 5 selects items, which must match the id
        // setItems passes to notifyPropertyChanged; any other id returns false.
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
        // Moves the slot-0 listener from the old list to this one; with null nothing is watched
        // and the adapter receives null for moreItems.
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
        switch (localFieldId) {
            case 0 :
                return onMoreItemsChanged((ObservableArrayList) observable, fieldId);
            case 1 :
                return onItemsChanged((ObservableArrayList) observable, fieldId);
        }
        return false;
    }

    private boolean onMoreItemsChanged(ObservableArrayList MoreItems, int fieldId) {
        // Only BR._all marks the list dirty; returning true makes the base class schedule a
        // rebind, while any other id returns false and changes nothing.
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
            // Reading and zeroing the bits in one locked step lets a change that lands during
            // binding set fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList moreItems = this.moreItems;
        ObservableArrayList items = this.items;

        // 0x7 covers all three bits: setItems leaves 0x2, and 0x2 & 0x7 = 2, so the adapter is
        // rebuilt with both lists.
        if ((dirtyFlags & 0x7L) != 0) {


            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, moreItems);
        }
    }
}
