/*
 * Binds a layout whose RecyclerView, inside a SwipeRefreshLayout, is filled through
 * DataBingAdapter.setListSimpleAdapter from an ObservableArrayList of items and an ItemHolder list
 * presenter. setItems registers the list in observable slot 0 and sets bit 0x1. setListPresenter
 * sets 0x2 and notifies under BR.item, and invalidateAll sets 0x4. executeBindings takes and
 * clears the flags under the lock and sets the adapter again when any of those bits is set.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;

/**
 * 下\拉刷新 RecyclerView组件
 */
public class ActivityNotifycationBindingImpl extends com.albevik.databinding.NotifycationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the refresh view is looked up by id, in slot 2. The root (slot 0) and the
        // RecyclerView (slot 1) are not in this map, and their tags are reset in the constructor.
        viewIds.put(R.id.refresh, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityNotifycationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ActivityNotifycationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and only setItems uses it.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    // variable ids: 2 = list presenter, 5 = items
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter is matched on BR.item and the items on id 5. Any other id returns false
        // and changes nothing.
        if (BR.item == variableId) {
            setListPresenter((ItemHolder) variable);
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
    public void setListPresenter(@Nullable ItemHolder listPresenter) {
        this.listPresenter = listPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // Registering the list lets later mutations come back through onFieldChange with local id
        // 0 and set 0x1 again without another setter call.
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
                return onChangeList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than BR._all returns false, so no rebind is requested for it.
     */
    private boolean onChangeList(ObservableArrayList list, int fieldId) {
        // 0 is the "all properties" field id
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
        // The flags are swapped to zero under the same lock the setters use, so a bit set during
        // the adapter call survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHolder listPresenter = this.listPresenter;
        ObservableArrayList items = this.items;
        // Example: a lone setListPresenter after the first bind leaves 0x2. Since 0x2 & 0x7 is 2,
        // the adapter is rebuilt and also receives the unchanged items list.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, listPresenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
