/*
 * Binds a product detail screen in which a recycler view gets a multi-item adapter built from two
 * observable lists, items and groupItems, and an included title bar binding sits inside a linear
 * container. Each list setter registers its list for change callbacks, marks its own dirty bit and
 * asks for a rebind. List and title bar callbacks come back through onFieldChange by local field
 * id. executeBindings clears the flags, rebuilds the adapter only for list or invalidate-all bits,
 * and then runs the title bar's bindings. The activity reference is stored but takes no part in
 * binding.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityProductdetailsBindingImpl extends ProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Five slots: the coordinator root at 0, the recycler view at 1, and the container at 2,
        // which holds the included productdetail_tiltle_bar at 3. fr_contanter takes slot 4 from
        // the id map.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(2, new String[]{"productdetail_tiltle_bar"}, new int[]{3}, new int[]{R.layout.productdetail_tiltle_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fr_contanter, 4);
    }

    // 0x1 items, 0x2 titleBar, 0x4 groupItems, 0x10 invalidate all
    private long dirtyFlags = -1L;

    public ActivityProductdetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ActivityProductdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids are used: 0 for items, 1 for titleBar and 2 for groupItems,
        // matching the onFieldChange switch and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (ProductDetailTitleBarBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.coordinator.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The included title bar keeps its own dirty flags, so it is invalidated here as well, and
        // hasPendingBindings checks it too.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model selects the activity, while the lists are matched by the literal ids 5 and 11,
        // the same ids their setters pass to notifyPropertyChanged.
        if (BR.model == variableId) {
            setActivity((ProductDetailActivity) variable);
        }
        else if (5 == variableId) {
            setItems((ObservableArrayList) variable);
        }
        else if (11 == variableId) {
            setGroupItems((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ProductDetailActivity productDetailActivity) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so changing it
        // alone does not lead to executeBindings.
        this.productDetailActivity = productDetailActivity;
    }

    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        updateRegistration(0, items);
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setGroupItems(@Nullable ObservableArrayList groupItems) {
        // Registers on local field 2, because onFieldChange routes id 1 to the title bar.
        updateRegistration(2, groupItems);
        this.groupItems = groupItems;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeTitleBar((ProductDetailTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeGroupItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(ProductDetailTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeGroupItems(ObservableArrayList GroupItems, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableArrayList items = this.items;
        ObservableArrayList groupItems = this.groupItems;
        // 0x15 is items 0x1, groupItems 0x4 and invalidate-all 0x10. Example: a groupItems change
        // sets 0x4, and 0x4 & 0x15 = 0x4, so the adapter is rebuilt from both lists. A title bar
        // change sets 0x2, and 0x2 & 0x15 = 0, so only the title bar's bindings run.
        if ((dirtyFlags & 0x15L) != 0) {
            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, groupItems);
        }
        // Runs the included title bar's pending bindings on every pass, after any adapter update.
        executeBindingsOn(titleBar);
    }
}
