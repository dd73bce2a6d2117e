/*
 * Binds a swipe-refresh list whose RecyclerView shows moreItems and items through
 * DataBingAdapter.setListMultiItemAdapter, called with an extra true. Setters and list
 * notifications set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock and rebinds when any bit is set. The refresh layout is itself the root, so no
 * extra views are mapped.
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

import com.albevik.BR;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public class ListMutileitemLayoutBindingImpl extends MultiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: moreItems, bit 1: items, bit 2: invalidate all
    private long mDirtyFlags;

    public ListMutileitemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, only views carrying binding tags are mapped: the refresh layout
        // at slot 0 and the RecyclerView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListMutileitemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
                , (BaseSwipeRefreshLayout) bindings[0]
        );
        // -1 shows pending work until invalidateAll replaces it with the 0x4 bit at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        recyclerView.setTag(null);
        refreshView.setTag(null);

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
        // The literal 5 must equal the id setItems passes to notifyPropertyChanged; an unknown id
        // leaves both lists untouched and returns false.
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
        // Slot 1 belongs to items: the listener leaves the previous list, so that list's later
        // changes no longer mark this binding dirty.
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
        // The case numbers are the slots given to updateRegistration: 0 for moreItems, 1 for
        // items.
        switch (localFieldId) {
            case 0 :
                return onMoreItemsChanged((ObservableArrayList) observable, fieldId);
            case 1 :
                return onItemsChanged((ObservableArrayList) observable, fieldId);
        }
        return false;
    }

    private boolean onMoreItemsChanged(ObservableArrayList MoreItems, int fieldId) {
        // Any id other than BR._all is ignored, and no rebind follows.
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
            // Zeroing inside the same lock keeps a concurrent setter's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList moreItems = this.moreItems;
        ObservableArrayList items = this.items;

        // Any of the three bits triggers the call; after invalidateAll only 0x4 is set, and 0x4 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, moreItems, true);
        }
    }
}
