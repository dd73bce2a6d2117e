/*
 * Binds a product group detail screen in which a recycler view shows a multi-item adapter built
 * from the items and groupItems observable lists. Alongside it sit an included title bar and
 * several id-mapped views that are only handed to the parent class. List setters and list change
 * callbacks set bits in dirtyFlags and request a rebind, and title bar changes arrive through
 * local field id 1. executeBindings snapshots and clears the flags, rebuilds the adapter when
 * either list bit or invalidate-all is set, and always runs the title bar's own bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;

/**
 * Invalidate-all here is 0x8, not 0x10 as in ActivityProductdetailsBindingImpl, so masks cannot be copied
 * between them.
 */
public class ActivityProductgroupdetailsBindingImpl extends ProductGroupDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ten slots: the coordinator root at 0, the recycler view at 1, and the group layout at 2,
        // which holds the included title bar at 3. Six id-mapped views take slots 4 through 9, and
        // each index must match a cast in the private constructor.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(2, new String[]{"productdetail_tiltle_bar"}, new int[]{3}, new int[]{R.layout.productdetail_tiltle_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lin_connectKefu, 4);
        viewsWithIds.put(R.id.lin_chat, 5);
        viewsWithIds.put(R.id.img_attention, 6);
        viewsWithIds.put(R.id.lin_entry_store, 7);
        viewsWithIds.put(R.id.tv_groupinfo, 8);
        viewsWithIds.put(R.id.tv_entry_group, 9);
    }

    // 0x1 items, 0x2 titleBar, 0x4 groupItems, 0x8 invalidate all
    private long dirtyFlags = -1L;

    public ActivityProductgroupdetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ActivityProductgroupdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers items (0), titleBar (1) and groupItems (2).
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[1]
            , (ProductDetailTitleBarBinding) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the tags that mapBindings read to find these three views.
        this.coordinator.setTag(null);
        this.groupLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The title bar binding holds separate flags, so it is invalidated here too, and
        // hasPendingBindings consults it as well.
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
        // No activity variable is accepted here. Only ids 5 and 11 are set, and any other id
        // returns false.
        if (5 == variableId) {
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
    public void setItems(@Nullable ObservableArrayList items) {
        // Moves the local field 0 listener to the new list, so its later changes reach
        // onChangeItems.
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
        // Uses local field 2, so the list's change callbacks reach onChangeGroupItems rather than
        // the title bar handler at id 1.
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
    /**
     * Any whole-object change of the title bar sets 0x2, which executeBindings leaves out of its
     * adapter mask.
     */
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
        // 0xd is items 0x1, groupItems 0x4 and invalidate-all 0x8. Example: the first pass after
        // construction has flags 0x8, and 0x8 & 0xd is nonzero, so the adapter call runs even
        // before either list is set. A lone title bar change gives 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {
            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, groupItems);
        }
        // Runs the title bar's pending bindings in this same pass, whatever the mask test decided.
        executeBindingsOn(titleBar);
    }
}
