/*
 * Connects a LinearLayout that holds a RecyclerView to two variables, a presenter and an
 * observable item list, and passes both to the list through DataBingAdapter.setListSimpleAdapter.
 * Setters and the list's change callback each set a bit in mDirtyFlags under the object's lock and
 * then request a rebind. executeBindings later takes and clears those bits, and it reapplies the
 * adapter call when any of them is set. The list is watched through local observer slot 0, so
 * replacing the list moves the observer to the new one.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

public class FrgAddressSelectBindingImpl extends AddressSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    // variables
    private long mDirtyFlags = -1L;

    public FrgAddressSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 makes mapBindings return two views: index 0 is the root LinearLayout and
        // index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrgAddressSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, the one setItems fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to find these views.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs the adapter call even when no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR; 0x4 lies inside the 0x7 mask, so the next pass
            // always rebinds.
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
        // Any id other than 16 or 5 leaves the binding unchanged and reports false, so the caller
        // can tell that the variable does not belong here.
        if (16 == variableId) {
            setPresenter((com.albevik.base.ItemHolder) variable);
        } else if (5 == variableId) {
            setItems((android.databinding.ObservableArrayList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.albevik.base.ItemHolder Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable android.databinding.ObservableArrayList Items) {
        // Registering before storing moves the observer from the previous list to the new one; a
        // null list only drops the old observer.
        updateRegistration(0, Items);
        this.items = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItems((android.databinding.ObservableArrayList) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItems(android.databinding.ObservableArrayList Items, int fieldId) {
        // Only a change reported as BR._all marks the items dirty; any other field id returns
        // false and triggers no rebind.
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
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.base.ItemHolder presenter = this.presenter;
        android.databinding.ObservableArrayList items = this.items;


        // Any bit triggers the call with both current values; for example, setPresenter sets 0x2,
        // 0x2 & 0x7 is non-zero, and the adapter is reapplied with the stored items too.
        if ((dirtyFlags & 0x7L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, presenter);
        }
    }

    static {
        // With no included layouts and no id map, mapBindings finds both views by their tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
