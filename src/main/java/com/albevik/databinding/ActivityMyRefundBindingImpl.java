/*
 * Binds a layout holding a RecyclerView and a BaseSwipeRefreshLayout, filling the list through
 * DataBingAdapter.setListSimpleAdapter from an ItemHolder presenter and an ObservableArrayList of
 * items. Each setter stores its value, ORs its own bit into mDirtyFlags (0x1 items, 0x2 presenter)
 * and requests a rebind; invalidateAll uses 0x4. The items list is also registered in observable
 * slot 0, so later changes to the list return through onFieldChange and set 0x1 again.
 * executeBindings takes and clears the flags under the lock and re-runs the adapter call when any
 * of the three bits is set.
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

public class ActivityMyRefundBindingImpl extends MyRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, in slot 2. The root (slot 0) and the
        // RecyclerView (slot 1) are not in this map, and their tags are reset to null in the
        // constructor.
        sViewsWithIds.put(R.id.swiperefresh, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setItems uses it as local id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.albevik.ui.widget.BaseSwipeRefreshLayout) bindings[2]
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
        // Any id other than 16 or 5 changes nothing and returns false.
        if (16 == variableId) {
            setListPresenter((com.albevik.base.ItemHolder) variable);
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
    public void setListPresenter(@Nullable com.albevik.base.ItemHolder ListPresenter) {
        this.listPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableArrayList Items) {
        // Registering the list means later mutations of it, and not only a new list, reach
        // onFieldChange under local id 0.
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
        switch (fieldId) {
            // Only a BR._all notice marks the items dirty. Any other field id returns false, and
            // no rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.albevik.base.ItemHolder listPresenter = this.listPresenter;
        android.databinding.ObservableArrayList items = this.items;

        // Example: after the first bind, setItems alone leaves 0x1, and 0x1 & 0x7 is nonzero, so
        // the adapter is set again and also receives the current presenter.
        if ((dirtyFlags & 0x7L) != 0) {

            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, listPresenter);
        }
    }
}
