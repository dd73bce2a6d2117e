/*
 * Binds a product list layout whose root is a LoadStatusFramLayout holding a swipe-refresh layout,
 * a back-to-top image and a RecyclerView, and keeps the list adapter in step with two variables:
 * an observable items list and an ItemHolder presenter. Setters and list-change callbacks OR bits
 * into mDirtyFlags and then request a rebind. executeBindings takes the flags and, if any of the
 * three bits is set, hands the RecyclerView, items and presenter to
 * DataBingAdapter.setListSimpleAdapter. The items list is watched through local field 0, so a
 * change inside the list alone also causes a rebind.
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
import android.widget.ImageView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;

public class FrProductlistBindingImpl extends FrProductlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here; the RecyclerView fills it through its binding tag, because it
        // carries a binding.
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.img_to_top, 3);
    }

    public FrProductlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrProductlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot used by updateRegistration(0, items).
        super(bindingComponent, root, 1
            , (LoadStatusFramLayout) bindings[0]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[2]
        );
        // Clears the tags that mapBindings used to locate the root and the RecyclerView.
        this.loadStatusLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit; it falls inside the 0x7 mask, so a full rebind
            // reapplies the adapter even when no variable changed.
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
        // Variable id 16 is the presenter and 5 is the items list; any other id returns false, so
        // the caller learns that this binding has no such variable.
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
        // Registers before assigning, so changes in the new list, and no longer in the old one,
        // reach onFieldChange as local field 0.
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
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the items dirty; any other field id returns false and triggers no rebind.
     */
    private boolean onItemsChanged(ObservableArrayList Items, int fieldId) {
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




    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields after the flags are cleared, so a setter running meanwhile sets fresh
        // bits and causes another pass instead of being lost.
        ItemHolder presenter = this.presenter;
        ObservableArrayList items = this.items;

        // Example: setItems alone leaves the flags at 0x1, and 0x1 & 0x7 is nonzero, so the
        // adapter is set with the new items and the current presenter, which may still be null.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, presenter, true);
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
