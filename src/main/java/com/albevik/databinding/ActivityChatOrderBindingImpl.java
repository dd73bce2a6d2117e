/*
 * Binds a chat-order list screen, where an ItemHolder presenter and an ObservableArrayList of
 * items drive a RecyclerView through DataBingAdapter.setListSimpleAdapter. The two setters, and
 * the listener on the list, each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears the bits and hands the current items and presenter to the adapter helper.
 * The other layout views are only looked up here for ChatOrderBinding.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityChatOrderBindingImpl extends ChatOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView at slot 1 is found through its layout tag. These ids fill slots 2 to 4,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.image_switch, 3);
        sViewsWithIds.put(R.id.tv_hide, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags: 0x1 items, 0x2 presenter, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityChatOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, used for the items list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.albevik.ui.widget.BaseSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag used to find the RecyclerView, which is now held in recyclerView.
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
        // Variable id 16 goes to setPresenter and id 5 to setItems, and the same numbers are
        // passed to notifyPropertyChanged in those setters. Any other id returns false.
        if (16 == variableId) {
            setPresenter((com.albevik.base.ItemHolder) variable);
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
    public void setPresenter(@Nullable com.albevik.base.ItemHolder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable android.databinding.ObservableArrayList Items) {
        // Registers a listener on the new list and drops the one on the previous list, so later
        // changes to the list reach onChangeItems. Passing null only clears the registration.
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
                return onChangeItems((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(android.databinding.ObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            // Only BR._all notifications mark items dirty and return true; any other field id
            // returns false.
            case BR._all :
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
        android.databinding.ObservableArrayList items = this.items;

        // Any one of the three bits is enough. For example, 0x2 after only the presenter changed
        // still reruns the helper with both current values, and either value may still be null if
        // it was never set.
        if ((dirtyFlags & 0x7L) != 0) {
            // The trailing true is the only difference from the commit-center and inventory
            // bindings, which call the three-argument form.
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, presenter, true);
        }
    }
}
