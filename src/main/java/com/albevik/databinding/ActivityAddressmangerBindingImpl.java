/*
 * Binds an address list and a presenter to the layout's RecyclerView through
 * DataBingAdapter.setListSimpleAdapter. The setters and list-change callbacks only record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and rebuilds the adapter if any bit is set. The list is
 * the only observed input, held in registration slot 0.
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

public class ActivityAddressmangerBindingImpl extends AddressManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and add button get fixed slots 2 and 3 in the four-entry bindings array that
        // mapBindings fills. The root LinearLayout takes slot 0 and the RecyclerView takes slot 1.
        sViewsWithIds.put(com.albevik.R.id.toolbar, 2);
        sViewsWithIds.put(com.albevik.R.id.tv_add, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddressmangerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddressmangerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the one registration slot that setAddressList uses for the
        // observable list.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings call sets up the adapter even
        // if neither variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, but 0x4 alone still passes
                // the 0x7 mask in executeBindings.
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
        // Any other id returns false, so the caller can tell that this binding has no such
        // variable.
        if (16 == variableId) {
            setPresenter((ItemHolder) variable);
        }
        else if (5 == variableId) {
            setAddressList((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemHolder presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAddressList(@Nullable ObservableArrayList addressList) {
        // Registers the list in slot 0 so its changes arrive in onFieldChange; passing another
        // list replaces the earlier registration.
        updateRegistration(0, addressList);
        this.addressList = addressList;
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
                return onChangeAddressList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressList(ObservableArrayList AddressList, int fieldId) {
        // Only whole-object notifications mark the list dirty; any other field id returns false
        // and triggers no rebind.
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
            // Copying and zeroing inside the lock means a setter that runs during the rebind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHolder presenterLiveModel = null;
        android.databinding.ObservableArrayList addressListLiveModel = null;

        presenterLiveModel = presenter;
        addressListLiveModel = addressList;

        // Any of the three bits rebinds using both current values. For example, calling
        // setPresenter alone leaves 0x2, and 0x2 & 0x7 is non-zero, so the adapter is rebuilt with
        // the stored list too.
        if ((dirtyFlags & 0x7L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerView, addressListLiveModel, presenterLiveModel, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
