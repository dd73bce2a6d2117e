/*
 * Connects a store's activity list to its data: the product list and a row template (ItemHolder),
 * set as variables, are handed together to DataBingAdapter.setListSimpleAdapter on the recycler
 * view. Setters record the change in mDirtyFlags and ask for a rebind; executeBindings later takes
 * the flags under the lock and passes the current pair to the adapter. The product list is also
 * registered as observed field 0, so a change reported for the whole list marks it dirty and runs
 * the same path.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

/**
 * Hands productList and the row layout in itemModel to a simple adapter on the recycler view.
 */
public class StoreActiveListBindingImpl extends StoreActiveListBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot map for mapBindings: slot 0 is the root, 1 the swipe refresh, 3 the
        // back-to-top image; slot 2, the recycler view, has no entry and is found through its tag,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 1);
        sViewsWithIds.put(R.id.img_to_top, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bits: 0x1 list contents, 0x2 productList, 0x4 itemModel, 0x8 everything; invalidateAll in
     * the constructor narrows the all-set start value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreActiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, swipe refresh, recycler view, back-to-top image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoreActiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, the single registration index 0 that setProductList
        // uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.albevik.ui.widget.BaseSwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the adapter is not set until both variables are present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings taking and clearing the
        // flags.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 and 16 are the ids that the setters also pass to notifyPropertyChanged; a value of the
        // wrong type fails the cast, and any other id is ignored and returns false.
        if (5 == variableId) {
            setProductList((android.databinding.ObservableArrayList) variable);
        }
        else if (16 == variableId) {
            setItemModel((com.albevik.base.ItemHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductList(@Nullable android.databinding.ObservableArrayList productList) {
        // Moves the change listener from the previous list to this one, or drops it when null, so
        // later changes of this list reach onFieldChange.
        updateRegistration(0, productList);
        this.productList = productList;
        synchronized(this) {
            // 0x3 sets both the contents bit and the variable bit.
            mDirtyFlags |= 0x3L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable com.albevik.base.ItemHolder itemModel) {
        // Not registered for changes: edits inside the ItemHolder are not seen until setItemModel
        // is called again.
        this.itemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            // localFieldId can only be 0 here, so the bit set is 0x1.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other property id is ignored and no rebind is asked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a change recorded during the pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once so the adapter gets a consistent pair.
        android.databinding.ObservableArrayList productList = this.productList;
        com.albevik.base.ItemHolder itemModel = this.itemModel;
        // Every dirty bit leads to the same call; the bits are not told apart.
        if (dirtyFlags != 0) {
            // Skipped while either is null: after only setProductList the adapter is left as it
            // was, and the later setItemModel makes the call with both.
            if (itemModel != null && productList != null) {
                com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerView, productList, itemModel);
            }
        }
    }
}
