/*
 * Binds a store list layout, a LinearLayout root holding a swipe-refresh layout and a
 * RecyclerView, and feeds the RecyclerView from an observable items list and an ItemHolder
 * presenter. Each setter records its own bit in mDirtyFlags, notifies the matching property id and
 * requests a rebind. Changes inside the registered list set the items bit through onFieldChange.
 * executeBindings reacts to any bit by calling the three-argument
 * DataBingAdapter.setListSimpleAdapter, where the product list binding passes an extra true.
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

public class FrStorelistBindingImpl extends FrStorelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the swipe-refresh layout is found by id; slot 0 is the root and slot 1 the
        // RecyclerView, reached through its binding tag.
        sViewsWithIds.put(R.id.swiperefresh, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FrStorelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root, the RecyclerView and the swipe-refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrStorelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the items list registered at index 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the root and the RecyclerView now that both are held in
        // fields.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit 0x4; the 0x7 mask in executeBindings still treats
            // it as dirty.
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
        // Id 16 routes to the presenter and id 5 to the items list; any other id reports false.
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
    public void setPresenter(@Nullable ItemHolder presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id that setVariable dispatches on.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // updateRegistration drops the listener on any previous list and listens to the new one,
        // so edits to it call onFieldChange with local id 0; a null list just removes the
        // listener.
        updateRegistration(0, items);
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(ObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the items bit; other field ids leave the flags
            // unchanged.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both fields into locals after the flags are taken, so the adapter call sees one
        // consistent pair.
        ItemHolder presenter = this.presenter;
        ObservableArrayList items = this.items;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x7 is nonzero, so the adapter
        // is applied even if both items and presenter are still null.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
