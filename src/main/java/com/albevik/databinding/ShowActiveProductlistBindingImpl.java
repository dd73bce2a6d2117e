/*
 * Implements the show_active_productlist binding by recording changes as bits in mDirtyFlags and
 * applying them in one later pass. Setters, list notifications and invalidateAll() only set bits
 * and request a rebind. executeBindings() then takes the flags, zeroes them under the lock, and,
 * if any bit was set, hands the current list and item model to
 * DataBingAdapter.setListSimpleAdapter for recyclerView. Only productList is registered for
 * observation, in local slot 0. Edits inside the list mark the binding dirty, while an itemModel
 * change counts only when its setter is called.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

/**
 * Binds one list and its item model onto recyclerView. Bit 0x1 stands for productList, 0x2 for
 * itemModel and 0x4 for the full pass from invalidateAll().
 */
public class ShowActiveProductlistBindingImpl extends ShowActiveProductlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: swiperefresh to 2 and img_to_top to 3. Slot 0
     * holds the root layout and slot 1 the recyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.img_to_top, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ShowActiveProductlistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a four-slot array, one slot per view this class keeps, then
        // continues in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShowActiveProductlistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class a single observed-field slot, the one setProductList
        // registers in.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the adapter is set up even if no setter is ever
        // called, with both variables still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductList((ObservableArrayList)object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductList(ObservableArrayList ProductList, int fieldId) {
        // Only a change reported as BR._all marks the list dirty. Any other field id is ignored,
        // and returning false requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProductList(@Nullable ObservableArrayList ProductList) {
        // Moves observation from the previous list to this one before storing it, so edits to a
        // replaced list stop marking this binding dirty.
        updateRegistration(0, ProductList);
        this.productList = ProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable ItemHolder ItemModel) {

        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside one lock means a change that lands during the
            // adapter call sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHolder itemModel = this.itemModel;
        ObservableArrayList productList = this.productList;

        // The 0x7 mask covers all three bits, so any change reruns the same single call. For
        // example, flags of 0x2 after setItemModel still rebind both values.
        if ((dirtyFlags & 0x7L) != 0) {

                DataBingAdapter.setListSimpleAdapter(this.recyclerView, productList, itemModel, true);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-pass bit alone already triggers
                // everything executeBindings does.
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
        // Returns false for ids other than 16 and 5, so the caller learns this layout has no such
        // variable. A value of the wrong type fails at the cast.
        if (16 == variableId) {
            setItemModel((ItemHolder) variable);
        }
        else if (5 == variableId) {
            setProductList((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
