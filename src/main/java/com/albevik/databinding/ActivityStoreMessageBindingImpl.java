/*
 * Binds the store page. Sixteen views are found by id, and a RecyclerView located by its binding
 * tag is driven by two variables: an ObservableArrayList of items and an ItemHolder presenter.
 * setItems and setPresenter store the value, set a dirty bit and request a rebind. setItems also
 * moves the slot-0 observer to the new list, so later list changes return through onFieldChange
 * and set the same bit. executeBindings snapshots and clears the bits, then passes both values to
 * DataBingAdapter.setListSimpleAdapter whenever any bit is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public class ActivityStoreMessageBindingImpl extends StoreMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is absent from this map because the RecyclerView is found through its tag. With
        // the root at slot 0 and ids up to 17, that gives the 18 slots below.
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.tv_store_name, 4);
        sViewsWithIds.put(R.id.lin_containter_h, 5);
        sViewsWithIds.put(R.id.lin_containter_v, 6);
        sViewsWithIds.put(R.id.ll_attention, 7);
        sViewsWithIds.put(R.id.img_add, 8);
        sViewsWithIds.put(R.id.tv_focus, 9);
        sViewsWithIds.put(R.id.tv_chat, 10);
        sViewsWithIds.put(R.id.tv_goodsCount, 11);
        sViewsWithIds.put(R.id.tv_sellCount, 12);
        sViewsWithIds.put(R.id.tv_fansCount, 13);
        sViewsWithIds.put(R.id.ll_more, 14);
        sViewsWithIds.put(R.id.img_more, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.refresh, 17);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStoreMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStoreMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the items list.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView's tag served only to locate it and is cleared here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It alone still passes the 0x7 mask in
                // executeBindings.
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
        // Variable ids are compared as plain numbers: 16 selects the presenter and 5 the items.
        // Any other id returns false.
        if (16 == variableId) {
            setPresenter((ItemHolder) variable);
        }
        else if (5 == variableId) {
            // The cast throws ClassCastException for a non-null value that is not an
            // ObservableArrayList. A null passes through.
            setItems((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemHolder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 16, that setVariable maps to the presenter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableArrayList Items) {
        // Registering before the field is set detaches the observer from the previous list and
        // attaches it to the new one, or to none when Items is null.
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
        // Only BR._all marks the list dirty. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so bits set during the pass lead to another
            // rebind rather than being lost.
            mDirtyFlags = 0;
        }
        ItemHolder presenter = this.presenter;
        ObservableArrayList items = this.items;

        // 0x7 joins items (0x1), presenter (0x2) and full rebind (0x4). For example, setPresenter
        // alone leaves 0x2, and 0x2 & 0x7 = 0x2, so the adapter is set up again with the current
        // items as well.
        if ((dirtyFlags & 0x7L) != 0) {
                DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, presenter);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
