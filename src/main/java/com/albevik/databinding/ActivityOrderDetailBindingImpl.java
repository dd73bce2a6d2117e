/*
 * Binds a RelativeLayout-rooted layout with a CountdownView, five TextViews, two RelativeLayout
 * groups, a title-bar view and a RecyclerView. Only the RecyclerView is driven by data, through
 * DataBingAdapter.setListMultiItemAdapter with the items list first and the footerItems list
 * second. Each list setter registers its list as an observable (items in slot 0, footerItems in
 * slot 1), ORs its bit into mDirtyFlags (0x1 or 0x2) and requests a rebind; invalidateAll sets
 * 0x4. executeBindings clears the flags under the lock and rebuilds the adapter when any of the
 * three bits is set.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityOrderDetailBindingImpl extends OrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Eight views are found by id, in slots 2 to 9. With the root in slot 0 and the
        // RecyclerView in slot 1, that makes the 10 slots passed to mapBindings.
        viewIds.put(R.id.title_bar, 2);
        viewIds.put(R.id.re_top_group, 3);
        viewIds.put(R.id.tv_status, 4);
        viewIds.put(R.id.cv_countdownViewTest3, 5);
        viewIds.put(R.id.tv_surplus, 6);
        viewIds.put(R.id.re_bottom_bar, 7);
        viewIds.put(R.id.tv_delete_order, 8);
        viewIds.put(R.id.tv_cancle_order, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the base constructor's parameter order, not slot order. Each
        // index must stay paired with its view type, or the cast throws ClassCastException at
        // runtime.
        super(bindingComponent, root, 2
            , (CountdownView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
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

    // variable ids: 5 = items, 11 = footer items
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItems((ObservableArrayList) variable);
        }
        else if (11 == variableId) {
            setFooterItems((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // Registering under slot 0 means that adding or removing items later reaches onChangeItems
        // and sets 0x1 without calling this setter again.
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
        // Slot 1 must match the case 1 branch in onFieldChange, which routes footer changes to
        // onChangeFooterItems.
        updateRegistration(1, footerItems);
        this.footerItems = footerItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids other than 0 and 1 fall through and return false, so no rebind is requested for
        // them.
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
        // Same rule as onChangeItems, but it sets 0x2. Field ids other than BR._all return false.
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
        // Reading and zeroing the flags in one locked block keeps any bit set during the adapter
        // call for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList items = this.items;
        ObservableArrayList footerItems = this.footerItems;
        // Example: the constructor's invalidateAll leaves 0x4, and 0x4 & 0x7 is nonzero, so the
        // first pass sets the adapter even if no list setter has run yet.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, footerItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
