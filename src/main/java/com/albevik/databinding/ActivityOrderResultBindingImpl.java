/*
 * Binds a LinearLayout-rooted layout with three TextViews, two FrameLayouts and a RecyclerView,
 * driving the RecyclerView from a single ActListPresenter view model. setViewModel stores the
 * model, sets dirty bit 0x4 and requests a rebind. executeBindings then reads the model's actItems
 * and items lists, registers them in observable slots 0 and 1, and passes them to
 * DataBingAdapter.setListMultiItemAdapter. Because registration happens during binding rather than
 * in a setter, each pass re-reads the lists the model currently holds, and mutations of the
 * registered lists set bits 0x1 or 0x2. invalidateAll sets 0x8, and the mask 0xf covers all four
 * bits.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityOrderResultBindingImpl extends OrderResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Five views are found by id, in slots 2 to 6. The root is slot 0 and the RecyclerView is
        // slot 1, so 7 slots are mapped.
        viewIds.put(R.id.tv_money, 2);
        viewIds.put(R.id.tv_check_order, 3);
        viewIds.put(R.id.tv_go_home, 4);
        viewIds.put(R.id.fr_contanter, 5);
        viewIds.put(R.id.fr_contanter1, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityOrderResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ActivityOrderResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved. They are filled in executeBindings with the model's
        // two lists rather than by any setter.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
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
            mDirtyFlags = 0x8L;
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

    // variable id 18 = view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted. Every other id returns false and leaves the binding
        // untouched.
        if (BR.model == variableId) {
            setViewModel((com.albevik.helper.ActListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.albevik.helper.ActListPresenter viewModel) {
        // The model itself is not registered, so reassigning its list fields is only noticed when
        // some other change triggers a rebind.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts to typed lists are unchecked. Slot 0 holds actItems and slot 1 holds items, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeOrders((ObservableArrayList<ItemNode>) object, fieldId);
            case 1 :
                return onChangeProducts((ObservableArrayList<ItemHolder>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 changes set bit 0x1, which lies inside the 0xf mask, so the next pass re-reads and
     * re-registers both lists.
     */
    private boolean onChangeOrders(ObservableArrayList<ItemNode> list, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeProducts(ObservableArrayList<ItemHolder> list, int fieldId) {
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
        com.albevik.helper.ActListPresenter viewModel = this.viewModel;
        // Both lists stay null when no view model is set, and those nulls are then passed to
        // updateRegistration and to the adapter as they are.
        ObservableArrayList orders = null;
        ObservableArrayList<ItemHolder> products = null;
        // Example: setViewModel after the first bind leaves 0x4. Since 0x4 & 0xf is nonzero, all
        // three blocks run and read actItems and items from the new model.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.actItems
                    orders = viewModel.actItems;
                    // read viewModel.items
                    products = viewModel.items;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Registering on every pass keeps slots 0 and 1 pointed at the lists the model holds
            // now, so mutations of a newly swapped list are observed.
            this.updateRegistration(0, orders);
            this.updateRegistration(1, products);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, orders, products);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
