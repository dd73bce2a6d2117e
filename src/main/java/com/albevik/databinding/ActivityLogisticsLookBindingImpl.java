/*
 * Maps six views and one included empty view layout into an eight-slot array. It links the
 * included binding as a child, so invalidation, pending checks and execution all pass down to it.
 * The layout has no variables, so its own pass only clears its one dirty bit.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.R;

/**
 * Binds activity_logistics_look.
 */
public class ActivityLogisticsLookBindingImpl extends ActivityLogisticsLookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root (index 0) and is tagged empty_view. It fills slot 7 with
        // the binding for R.layout.empty_view, which the constructor casts to EmptyViewBinding.
        sIncludes.setIncludes(0, new String[] {"empty_view"}, new int[] {7}, new int[] {R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logistics_name, 1);
        sViewsWithIds.put(R.id.tv_logistics_num, 2);
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.tv_open_website, 4);
        sViewsWithIds.put(R.id.hidden_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLogisticsLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLogisticsLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.albevik.mine.logisticsmodule.view.EmptyRecyclerView) bindings[6]
            , (com.albevik.databinding.EmptyViewBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained, so its rebind requests go through this binding
        // instead of running on their own.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // A full refresh also refreshes the included binding.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after the local flag is cleared.
        executeBindingsOn(emptyLayout);
    }
}
