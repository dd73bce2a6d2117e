/*
 * Binds the group_buy layout. Setters and list-change callbacks only set bits in a dirty mask
 * guarded by the object's lock and then schedule a rebind. executeBindings later clears the mask
 * and passes the recycler view, the items list and the item holder to
 * DataBingAdapter.setListSimpleAdapter. Bit 0x1 marks the list, 0x2 the holder and 0x4 a full
 * invalidate.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public class GroupBuyBindingImpl extends GroupBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills slots 2 and 3 from these ids and slots 0 and 1 from binding tags, four
        // slots in all.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.img_to_top, 3);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public GroupBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[2]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask, so the first pass sees only bit 0x4, which
                // still falls inside the 0x7 test in executeBindings.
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
        if (BR.item == variableId) {
            setItem((com.albevik.base.ItemHolder) variable);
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
    public void setItem(@Nullable com.albevik.base.ItemHolder item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable android.databinding.ObservableArrayList items) {
        // Moves the list listener to the new list under local field 0 before the field changes, so
        // edits to the old list stop triggering rebinds.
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
                return onChangeItems((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(android.databinding.ObservableArrayList Items, int fieldId) {
        // Only a whole-object notification marks the list dirty. Returning true makes the base
        // class schedule a rebind, while false ignores the change.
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
            // The mask is read and cleared in one locked step, so a setter that runs later sets a
            // fresh bit and gets its own pass. For example, setItems alone leaves 0x1, and 0x1 &
            // 0x7 is nonzero, so the adapter call runs with both current values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.base.ItemHolder item = this.item;
        android.databinding.ObservableArrayList items = this.items;
        if ((dirtyFlags & 0x7L) != 0) {

            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, item, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
