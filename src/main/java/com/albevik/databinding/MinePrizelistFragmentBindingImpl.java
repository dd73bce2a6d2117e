/*
 * Concrete binding for mine_prizelist_fragment. mapBindings fills a four-slot array: slot 0 with
 * the LinearLayout root and slots 1 to 3 through the id table. The private constructor hands three
 * of these views to the parent and keeps the root in a private field. With no variables, the dirty
 * flags hold one catch-all bit, which executeBindings clears without updating any view.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.R;

public class MinePrizelistFragmentBindingImpl extends MinePrizelistFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor reads bindings[1] as the status frame, bindings[3] as the content layout
        // and bindings[2] as the scroll view, so slot numbers and casts must change together.
        sViewsWithIds.put(R.id.fr_status, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.lin_contanter, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public MinePrizelistFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MinePrizelistFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.albevik.ui.widget.LoadStatusFramLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            );
        // The root is kept privately because the parent class declares no field for it.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used to recognise the root during mapping.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and schedules a first binding pass, which has nothing to
        // update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so any id is reported as set and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock makes hasPendingBindings return false once this has
        // run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
