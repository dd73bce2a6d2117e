/*
 * Binds a drawer layout whose main content is an included binding and whose side panel is a frame
 * layout, with no variables of its own. The only observed field is the included content binding at
 * local field 0, whose changes set bit 0x1, while invalidateAll sets 2. executeBindings clears the
 * flags and just runs the included binding's pending bindings.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.albevik.BR;
import com.albevik.R;

public class ActivityProductlistBindingImpl extends ProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the drawer layout root at 0 holds the included productlist_mainlayout at 1,
        // and fr_right_contanter takes slot 2 from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"productlist_mainlayout"},
                new int[]{1},
                new int[]{R.layout.productlist_mainlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_right_contanter, 2);
    }

    private long mDirtyFlags = -1;

    public ActivityProductlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityProductlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 is the included content binding, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (DrawerLayout) bindings[0]
                , (ProductListMainLayoutBinding) bindings[1]);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit here, separate from the 0x1 that onProductChanged
            // sets.
            mDirtyFlags = 2;
        }
        drawerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included content also counts, even when this object's own flags are
        // zero.
        if (drawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProductChanged((ProductListMainLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProductChanged(ProductListMainLayoutBinding Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock means that after this pass hasPendingBindings depends only on the
        // included binding's state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not tested: whatever bits were set, the pass only runs the included
        // content's bindings.
        executeBindingsOn(drawerContent);
    }
}
