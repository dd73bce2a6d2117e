/*
 * Binds a spacer row, whose only bound view is the LinearLayout root, to a FixedHeightItem stored
 * in the inherited space field. setSpace records the item without setting dirty bits or requesting
 * a rebind. executeBindings only takes and clears the pending flags, so this binding changes no
 * view property.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.mine.myshop.FixedHeightItem;

public class ItemSpaceBindingImpl extends SpaceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout spaceLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    public ItemSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings fills a single slot holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.spaceLayout = (LinearLayout) bindings[0];
        this.spaceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit set, so hasPendingBindings reports true until
                // the first executeBindings pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean __found = true;
        switch (variableId) {
            // Only the model id is accepted; any other id returns false and stores nothing.
            case BR.model:
                setSpace((FixedHeightItem) variable);
                break;
            default:
            __found = false;
        }
        return __found;
    }

    @Override
    public void setSpace(@Nullable FixedHeightItem space) {
        this.space = space;
    }

   @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false after each pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
