/*
 * Binds the product-detail title bar: five views are mapped to fields, and the LinearLayout root
 * is exposed as container. There are no variables or watched objects, so the binding's only state
 * is the dirty flag, which executeBindings merely clears.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.R;

public class ProductdetailTiltleBarBindingImpl extends ProductDetailTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold fr_callback, img_back, img_menu, img_shopcar and line; slot 0 is the
        // root, giving the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.fr_callback, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_menu, 3);
        sViewsWithIds.put(R.id.img_shopcar, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    /**
     * Starts at -1 so pending work shows before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ProductdetailTiltleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductdetailTiltleBarBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // 0 watched slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (View) bindings[5]
                , (LinearLayout) bindings[0]
                );
        // Clears the tag mapBindings used to find the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag, and it exists just to trigger one binding pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound, so the pass only consumes the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
