/*
 * Connects an ObservableArrayList of items and an ItemHolder presenter to a RecyclerView inside a
 * LinearLayout root through DataBingAdapter.setListSimpleAdapter. Each setter stores its value,
 * marks a dirty bit (0x1 items, 0x2 presenter, 0x4 full invalidation), announces the property and
 * requests a rebind. Changes inside the list reach onFieldChange through observable slot 0 and
 * mark the items bit again. executeBindings snapshots and clears the flags under the lock, then
 * pushes both current values to the adapter when any of the three bits is set.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityUptracknumberBindingImpl extends UpTrackNumberBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityUptracknumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUptracknumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding listens on. Slot 0 holds the items
        // list registered in setItems.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.container.setTag(null);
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
        // Ids 16 and 5 match the values that the presenter and items setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (16 == variableId) {
            setPresenter((ItemHolder) variable);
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
    public void setPresenter(@Nullable ItemHolder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableArrayList Items) {
        // updateRegistration swaps the list observed in slot 0. After that, changes to the old
        // list stop reaching onFieldChange and changes to the new one start.
        updateRegistration(0, Items);
        this.items = Items;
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
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        // Only the whole-object notification id marks the items bit and asks for a rebind. Any
        // other field id returns false and leaves the flags unchanged.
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
        com.albevik.base.ItemHolder presenter = this.presenter;
        ObservableArrayList items = this.items;
        // 0x7 covers all three bits. A change to either variable, or a full invalidation,
        // therefore resends both values together. A null list or presenter is passed on as null.
        if ((dirtyFlags & 0x7L) != 0) {
                DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, presenter);
        }
    }
}
