/*
 * Binds one ImageGridItem to the picture layout. setItem or setVariable store the item, set bit
 * 0x1 and request a rebind, and executeBindings loads the image from item.description and sets the
 * click listener. mDirtyFlags is guarded by the object's monitor and uses 0x2 for a full
 * invalidation, which the constructor sets so the first pass runs. No observables are watched, so
 * only a new item or invalidateAll refreshes the views.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

/**
 * Shows the picture of an ImageGridItem (its description holds the address); a click calls
 * onClick.
 */
public class ItemPlayshowdetailImgBindingImpl extends ItemPlayshowdetailImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at field init; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlayshowdetailImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views: the root LinearLayout at index 0 and the picture at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPlayshowdetailImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending item bit is folded into the full-rebind bit.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the item unchanged.
        if (BR.model == variableId) {
            setItem((com.albevik.playershow.ImageGridItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.playershow.ImageGridItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a setItem during the bind start a fresh pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.albevik.playershow.ImageGridItem item = this.item;
        if (dirtyFlags != 0) {
            // A null item passes a null address to the image adapter.
            com.albevik.ui.databing.DataBingAdapter.setImageUrl(this.picture, item == null ? null : item.description);
            // A null item clears the listener; otherwise a new listener is created on each pass.
            this.picture.setOnClickListener(item == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Calls onClick on the item the binding holds at click time, not necessarily
                    // the one bound in this pass.
                    ItemPlayshowdetailImgBindingImpl.this.item.onClick(v);
                }
            });
        }
    }
}
