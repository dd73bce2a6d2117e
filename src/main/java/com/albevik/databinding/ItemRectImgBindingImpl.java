/*
 * Binds a HeaderItem to the single LoadingImageView of item_rect_img, passing the item's text to
 * DataBingAdapter.setImageProductOrigin. setImageItem, reached directly or via setVariable with
 * BR.model, stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock, then, if either bit is set, reads the
 * text and applies it. mDirtyFlags is shared between setters and the binding pass, so every access
 * to it is synchronized.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.storeshow.detail.HeaderItem;

public class ItemRectImgBindingImpl extends ItemRectImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.albevik.ui.widget.LoadingImageView image;

    public ItemRectImgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 1 bound view; with no includes and no id map, slot 0 is the root
        // itself, which becomes image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRectImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.image = (com.albevik.ui.widget.LoadingImageView) bindings[0];
        // Clears the binding tag the layout placed on the view, freeing the tag once mapping is
        // done.
        this.image.setTag(null);
        // Stores this binding on the root so later lookups from the view find it.
        setRootTag(root);
        // Forces the first pass, so the image is set even if no item is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since executeBindings tests mask 0x3, bit 0x2 alone is
                // enough to refresh the image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is registered as BR.model; a value that is not a HeaderItem throws
        // ClassCastException, and any other id returns false with no change.
        if (BR.model == variableId) {
            setImageItem((HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageItem(@Nullable HeaderItem imageItem) {
        this.imageItem = imageItem;
        synchronized(this) {
            // Bit 0x1 records that the item changed; ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: localFieldCount is 0, so no observable field is tracked and none can dirty
        // the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a setter that runs during the pass sets a fresh bit
        // and earns another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderItem imageItem = this.imageItem;
        java.lang.String imageItemText = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the text is read,
        // or stays null when no item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imageItem != null) {
                    // read imageItem.text
                    imageItemText = imageItem.text;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null whenever the item is null or has no text.
            com.albevik.ui.databing.DataBingAdapter.setImageProductOrigin(this.image, imageItemText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
