/*
 * Looks up the views of a layout whose tab strip and pager are handed to RefundCenterBinding; the
 * layout declares no variables or expressions. Construction maps the views, clears the root's
 * binding tag and requests a first pass. That pass only resets mDirtyFlags under the lock, so
 * hasPendingBindings turns false once it has run.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.R;

public class AcitivityMaijiaRefundcenterBindingImpl extends RefundCenterBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public AcitivityMaijiaRefundcenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root LinearLayout at 0, then the two ids registered in the
        // static block at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcitivityMaijiaRefundcenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to register, which is why
        // onFieldChange can return false for every call.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This reports success for any id while keeping nothing, so a caller cannot use the result
        // to learn whether this layout has the variable.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No expression reads the copied flags. The only effect of the pass is that nothing is
            // left pending.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
