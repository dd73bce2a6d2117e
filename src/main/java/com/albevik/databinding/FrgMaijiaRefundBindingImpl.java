/*
 * Binds a refund list: an ItemHolder adapter config and an ObservableArrayList of items go to
 * DataBingAdapter.setListSimpleAdapter for recycler whenever either changes or a full rebind is
 * requested. Setters and the list listener only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the instance lock before acting, so several
 * changes between passes give one adapter call.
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
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public class FrgMaijiaRefundBindingImpl extends RefundListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    // bit 0: items, bit 1: adapter config, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Only swiperefresh is found by id, at slot 2. Slot 1 is the bound recycler and slot 0 the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 2);
    }

    public FrgMaijiaRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrgMaijiaRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: items, registered as id 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (BaseSwipeRefreshLayout) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit. It replaces any pending bits and passes the 0x7 test below.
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
        // The config is keyed by BR.item and the list by id 5. Any other id returns false.
        if (BR.item == variableId) {
            setAdapterConfig((ItemHolder) variable);
        } else if (5 == variableId) {
            setItems((ObservableArrayList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterConfig(@Nullable ItemHolder adapterConfig) {
        // No listener is registered for the config, so only replacing it causes a rebind.
        this.adapterConfig = adapterConfig;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // Moves the listener for local id 0 to the new list, so its edits reach onChangeItems.
        updateRegistration(0, items);
        this.items = items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableArrayList items, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. Other ids return false.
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
            // Copying and clearing together under the lock keeps a bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHolder adapterConfig = this.adapterConfig;
        ObservableArrayList items = this.items;
        // 0x7 spans items, config and full rebind. For example, after setItems the copy is 0x1,
        // and the adapter is reset with the current config as well.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListSimpleAdapter(recycler, items, adapterConfig);
        }
    }

}
