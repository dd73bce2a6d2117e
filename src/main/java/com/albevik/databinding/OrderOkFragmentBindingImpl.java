/*
 * Binds the two observable lists of order_ok_fragment to its RecyclerView. Each setter stores a
 * list, moves an observation slot onto it and sets one dirty bit; a change reported by an observed
 * list sets the same bit through onFieldChange. executeBindings then clears the flags and, if any
 * of the three bits was set, hands the current order and goods lists to
 * DataBingAdapter.setListMultiItemAdapter. Slot 0 and bit 0x1 belong to the goods list, slot 1 and
 * bit 0x2 to the order list, and bit 0x4 is the catch-all set by invalidateAll.
 */
package com.albevik.databinding;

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

public class OrderOkFragmentBindingImpl extends OrderOkFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the refresh layout is found by id. The RecyclerView in slot 1 is located by
        // mapBindings from its tag, which the constructor clears afterward.
        sViewsWithIds.put(R.id.refresh, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public OrderOkFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the RecyclerView and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderOkFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observation slots, one for each list, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.albevik.ui.widget.BaseSwipeRefreshLayout) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tag the RecyclerView carried for mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests against 0x7. A full invalidation
                // therefore still rebuilds the adapter with whatever lists are present, including
                // null ones.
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

    // variable ids: 2 is the goods list, 5 is the order list
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast expects an ObservableArrayList or null; another type for a matching id throws
        // ClassCastException. Any id that matches neither branch returns false, so the caller can
        // tell the value was not applied.
        if (BR.item == variableId) {
            setGoodsList((ObservableArrayList) variable);
        }
        else if (5 == variableId) {
            setOrderList((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation slot 0 to the new list, dropping any earlier one, then stores the list,
     * sets bit 0x1 and requests a rebind. notifyPropertyChanged tells listeners on this binding
     * that BR.item changed.
     */
    public void setGoodsList(@Nullable ObservableArrayList GoodsList) {
        updateRegistration(0, GoodsList);
        this.mGoodsList = GoodsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Follows the same sequence for the order list, using slot 1 and bit 0x2. For example, after
     * setOrderList(list) the flags hold 0x2, and 0x2 & 0x7 is nonzero, so the next pass rebuilds
     * the adapter from list and the current goods list.
     */
    public void setOrderList(@Nullable ObservableArrayList OrderList) {
        updateRegistration(1, OrderList);
        this.mOrderList = OrderList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot, matching the updateRegistration calls: slot 0 is the
        // goods list and slot 1 the order list. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsList((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeOrderList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsList(ObservableArrayList GoodsList, int fieldId) {
        // Only BR._all counts as a change: it marks bit 0x1, and returning true makes the base
        // class request a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderList(ObservableArrayList OrderList, int fieldId) {
        // Mirrors the goods-list handler for the order list, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The fields are read after the flags are taken. A pass therefore uses the lists as they
        // are now, including any set after the flag that triggered it.
        ObservableArrayList goodsList = mGoodsList;
        ObservableArrayList orderList = mOrderList;

        // 0x7 covers the goods bit, the order bit and the invalidate bit. A change to either list
        // therefore re-runs the adapter setup with both lists together.
        if ((dirtyFlags & 0x7L) != 0) {
                    DataBingAdapter.setListMultiItemAdapter(this.recyclerView, orderList, goodsList, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsList
        flag 1 (0x2L): orderList
        flag 2 (0x4L): null
    flag mapping end*/
}
