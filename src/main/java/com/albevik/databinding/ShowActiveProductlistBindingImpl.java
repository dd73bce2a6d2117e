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

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

/**
 * Binds one list and its item model onto recyclerView. Bit 0x1 stands for productList, 0x2 for
 * itemModel and 0x4 for the full pass from e().
 */
public class ShowActiveProductlistBindingImpl extends ShowActiveProductlistBinding  {

    @Nullable
    private static final ViewDataBinding.b sIncludes = null;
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

    public ShowActiveProductlistBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View root) {
        // The 4 must exceed the highest bindings index in use, which is 3 for img_to_top.
        this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShowActiveProductlistBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only productList (id 0) is observed.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        a(root);
        e();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductList((ObservableArrayList)object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductList(ObservableArrayList ProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProductList(@Nullable ObservableArrayList ProductList) {
        // Observes the new list before storing it, so a change to its contents sets bit 0x1 and
        // triggers a rebind.
        a(0, ProductList);
        this.productList = ProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.i();
    }
    @Override
    public void setItemModel(@Nullable ItemHolder ItemModel) {

        // itemModel is not observed. Changes inside it reach the view only when this setter is
        // called again or another flag is raised.
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.i();
    }


    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHolder itemModel = this.itemModel;
        ObservableArrayList productList = this.productList;

        // 0x7 = 0x4 | 0x2 | 0x1, so any change passes both current values, either of which may be
        // null, to the adapter together.
        if ((dirtyFlags & 0x7L) != 0) {

                DataBingAdapter.setListSimpleAdapter(this.recyclerView, productList, itemModel, true);
        }
    }
    @Override
    public void e() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 5 match the ones passed to notifyPropertyChanged in the two setters. Any
        // other id returns false.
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
