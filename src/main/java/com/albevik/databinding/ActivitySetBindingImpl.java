/*
 * Binds the settings screen layout, which has no variables or observed data. mapBindings finds
 * seven views by id: text views, a line view, a relative layout and an arrow image. The
 * constructor hands them to the base binding in the base's own parameter order. Invalidation and
 * rebinds only set and clear a single flag bit, so this binding changes no view content.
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

public class ActivitySetBindingImpl extends SetBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indexes passed to super below. The root
        // takes slot 0, giving eight slots.
        viewIds.put(R.id.tv_url, 1);
        viewIds.put(R.id.line_url, 2);
        viewIds.put(R.id.tv_aboutme, 3);
        viewIds.put(R.id.re_upversion, 4);
        viewIds.put(R.id.img_right_arrows, 5);
        viewIds.put(R.id.tv_version, 6);
        viewIds.put(R.id.tv_exit, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameters, not the slot numbers. For example, slot 5
        // (img_right_arrows) is passed first and slot 1 (tv_url) sixth.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[5],
                (android.view.View) bindings[2],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[6]);
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always true, even though the value is never stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the flag is cleared, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
