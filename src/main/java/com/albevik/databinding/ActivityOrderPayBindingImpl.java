/*
 * Binds a RelativeLayout-rooted layout containing a title-bar view, a LinearLayout, three
 * TextViews and a RecyclerView, whose contents come from DataBingAdapter.setListMultiItemAdapter
 * given items and footerItems. setItems and setFooterItems register their lists in observable
 * slots 0 and 1 and set dirty bits 0x1 and 0x2; invalidateAll sets 0x4. A mutation of either list
 * reaches onFieldChange by slot, and the matching handler sets the same bit. executeBindings
 * clears all flags under the lock and rebuilds the adapter when any of the three bits is set.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityOrderPayBindingImpl extends OrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Five views are looked up by id, in slots 2 to 6. Slot 0 is the root and slot 1 is the
        // RecyclerView, so 7 slots are mapped.
        viewIds.put(R.id.titlebar, 2);
        viewIds.put(R.id.ll_bottom, 3);
        viewIds.put(R.id.tv_submit_order, 4);
        viewIds.put(R.id.tv_money, 5);
        viewIds.put(R.id.tv_pay, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityOrderPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ActivityOrderPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots used by the list setters. The view casts follow
        // the base constructor's parameter order and throw ClassCastException if a view type in
        // the layout changes.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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

    // variable ids: 5 = items, 19 = footer items
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here id 19 selects the footer list. Any id other than 5 or 19 leaves everything
        // unchanged and returns false.
        if (5 == variableId) {
            setItems((ObservableArrayList) variable);
        }
        else if (19 == variableId) {
            setFooterItems((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // Slot 0 ties this list to case 0 of onFieldChange, so later mutations mark 0x1 without
        // another setter call.
        updateRegistration(0, items);
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFooterItems(@Nullable ObservableArrayList footerItems) {
        updateRegistration(1, footerItems);
        this.footerItems = footerItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots fall through and return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeFooterItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList list, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterItems(ObservableArrayList list, int fieldId) {
        // Accepts only BR._all; other field ids return false.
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
        // Snapshot and clear happen in one locked block, so a setter that runs during the adapter
        // call sets its bit afresh for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList items = this.items;
        ObservableArrayList footerItems = this.footerItems;
        // Example: setFooterItems after the first bind leaves 0x2, so the adapter is rebuilt with
        // both the current items and the new footer list.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, footerItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
