/*
 * Feeds two ObservableArrayLists into the RecyclerView through
 * DataBingAdapter.setListMultiItemAdapter. Each list is registered as observable field 0 or 1.
 * Replacing a list sets dirty bit 0x1 or 0x2, and so does a change that reaches onFieldChange with
 * BR._all; invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock and,
 * if any of the three bits is set, hands both current lists to the adapter method together.
 * Variable ids 5 and 11 select itemList and secondItemList.
 */
package com.albevik.databinding;

import android.view.View;

import com.albevik.BR;
import com.albevik.R;

public class ActivityGroupOrderDetailBindingImpl extends GroupOrderDetailBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is absent from this table. It holds the RecyclerView, whose tag the constructor
        // clears along with the root's.
        viewIds.put(R.id.title_bar, 2);
        viewIds.put(R.id.re_top_group, 3);
        viewIds.put(R.id.tv_status, 4);
        viewIds.put(R.id.cv_countdownViewTest3, 5);
        viewIds.put(R.id.tv_surplus, 6);
        viewIds.put(R.id.re_bottom_bar, 7);
        viewIds.put(R.id.tv_delete_order, 8);
        viewIds.put(R.id.tv_cancle_order, 9);
        viewIds.put(R.id.tv_share, 10);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    private  long mDirtyFlags = -1L;

    public ActivityGroupOrderDetailBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ActivityGroupOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields. It matches the local ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (cn.iwgang.countdownview.CountdownView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x7 mask in executeBindings makes even this bit re-send
                // both lists.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids 5 and 11 are the same ones the setters pass to notifyPropertyChanged.
        // Any other id returns false, and a value that is not an ObservableArrayList throws
        // ClassCastException.
        if (5 == variableId) {
            setItemList((android.databinding.ObservableArrayList) variable);
        }
        else if (11 == variableId) {
            setSecondItemList((android.databinding.ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemList(@android.support.annotation.Nullable android.databinding.ObservableArrayList ItemList) {
        // Registers the new list under local id 0, so its changes come back through onFieldChange
        // case 0. This happens before the field is stored and the dirty bit is raised.
        updateRegistration(0, ItemList);
        this.itemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSecondItemList(@android.support.annotation.Nullable android.databinding.ObservableArrayList SecondItemList) {
        // Same pattern as setItemList, but on local id 1 and dirty bit 0x2.
        updateRegistration(1, SecondItemList);
        this.secondItemList = SecondItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is itemList and 1 is
        // secondItemList. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemListChanged((android.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onSecondItemListChanged((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onItemListChanged(android.databinding.ObservableArrayList ItemList, int fieldId) {
        // Only a fieldId equal to BR._all marks the list dirty and returns true; any other fieldId
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondItemListChanged(android.databinding.ObservableArrayList SecondItemList, int fieldId) {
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
        // field/expression variables
        android.databinding.ObservableArrayList itemList = this.itemList;
        android.databinding.ObservableArrayList secondItemList = this.secondItemList;
        // write expressions
        if ((dirtyFlags & 0x7L) != 0) {
            // Both lists are passed even when only one changed. For example, dirtyFlags of 0x2
            // from a secondItemList change still re-sends itemList, and a list that was never set
            // is passed as null.
            com.albevik.ui.databing.DataBingAdapter.setListMultiItemAdapter(this.recyclerView, itemList, secondItemList);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemList
        flag 1 (0x2L): secondItemList
        flag 2 (0x4L): null
    flag mapping end*/
}
