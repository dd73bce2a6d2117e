/*
 * Shows an observable list in a RecyclerView inside a BaseSwipeRefreshLayout, with a presenter
 * passed on to DataBingAdapter.setListSimpleAdapter. Both setters store a value, set their own
 * dirty bit, announce the change and request a rebind. executeBindings then takes the bits
 * atomically and rebuilds the adapter when any is set. Only the list is observed, through
 * registration slot 0, so changes made inside it also lead to a rebind.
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
import com.albevik.base.ItemHolder;

public class ActivityApplyForRefundBindingImpl extends ApplyForRefundBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the swipe layout needs an id lookup, and it lands in slot 2. The root LinearLayout
        // takes slot 0 and the RecyclerView takes slot 1.
        sViewsWithIds.put(com.albevik.R.id.swiperefresh, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityApplyForRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityApplyForRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.albevik.ui.widget.BaseSwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the adapter is set up on the first pass even if no variable is ever set.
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
        // Ids 5 and 16 route to the list and the presenter; any other id is reported as not
        // handled.
        if (5 == variableId) {
            setAddressList((ObservableArrayList) variable);
        }
        else if (16 == variableId) {
            setPresenter((ItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressList(@Nullable ObservableArrayList addressList) {
        // Watches the new list from slot 0 so its notifications reach onFieldChange, and unhooks
        // whatever list held that slot before.
        updateRegistration(0, addressList);
        this.addressList = addressList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemHolder presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // Requesting a rebind here only schedules executeBindings, so several setter calls in a
        // row can be folded into one adapter rebuild.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressList(ObservableArrayList AddressList, int fieldId) {
        // A change report for any field id other than BR._all is declined and leaves the dirty
        // bits untouched.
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
            // Reading and resetting under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHolder presenterLiveModel = null;
        android.databinding.ObservableArrayList addressListLiveModel = null;

        presenterLiveModel = presenter;
        addressListLiveModel = addressList;

        // The mask covers list 0x1, presenter 0x2 and full invalidate 0x4. For example, a change
        // reported inside the list sets 0x1, and 0x1 & 0x7 is non-zero, so the adapter gets the
        // same list object again along with the current presenter.
        if ((dirtyFlags & 0x7L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerView, addressListLiveModel, presenterLiveModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
