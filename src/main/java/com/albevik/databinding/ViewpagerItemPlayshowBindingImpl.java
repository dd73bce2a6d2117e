/*
 * Connects one ranking page to its data: the row template (item) and the list (items) are handed
 * together to DataBingAdapter.setListSimpleAdapter on the recycler view. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes the flags under the lock and applies the
 * current pair. The list is also registered as observed field 0, so a change reported for the
 * whole list runs the same path.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

/**
 * Hands items and the row layout in item to a simple adapter on the recycler view.
 */
public class ViewpagerItemPlayshowBindingImpl extends ViewpagerItemPlayshowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id map: slot 0 is the root and slot 1, the recycler view, is found through its tag,
        // which the constructor clears.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 list contents, 0x2 item, 0x4 items, 0x8 everything; invalidateAll narrows the
     * all-set start value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewpagerItemPlayshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewpagerItemPlayshowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, registration index 0 used by setItems.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the adapter is set only once both inputs exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings taking the flags.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a recorded change has not yet been consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // item is matched by BR.item and items by 5, the id setItems also passes to
        // notifyPropertyChanged; a wrongly typed value fails the cast, and any other id returns
        // false.
        if (BR.item == variableId) {
            setItem((com.albevik.base.ItemHolder) variable);
        }
        else if (5 == variableId) {
            setItems((android.databinding.ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.base.ItemHolder item) {
        // item is not registered for changes, so edits inside it are not seen until setItem is
        // called again.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable android.databinding.ObservableArrayList items) {
        // Moves the change listener from the old list to this one, or drops it for null, before
        // the field is replaced.
        updateRegistration(0, items);
        this.items = items;
        synchronized(this) {
            // 0x5 sets both the contents bit 0x1 and the items bit 0x4.
            mDirtyFlags |= 0x5L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            // localFieldId can only be 0, so the bit set is 0x1.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other property ids are ignored and no rebind is asked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen in one locked step, so a change made during the pass sets fresh
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so the adapter gets one consistent pair.
        com.albevik.base.ItemHolder item = this.item;
        android.databinding.ObservableArrayList items = this.items;
        // Every dirty bit leads to the same call; the bits are not told apart.
        if (dirtyFlags != 0) {
            // Skipped while either is null: after only setItems nothing reaches the adapter, and
            // the later setItem makes the call with both.
            if (item != null && items != null) {
                com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, item);
            }
        }
    }
}
