/*
 * Binds the select-address screen, which has no variables of its own. It holds the root
 * LinearLayout, a FrameLayout container found by id, and an included normal_toolbar binding.
 * Pending work is this flag word plus whatever the toolbar binding has pending. executeBindings
 * only clears the flags and runs the toolbar's bindings. A toolbar change reported through
 * onFieldChange slot 0 sets bit 0x1, so a rebind follows.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;

public class ActivitySelectaddressBindingImpl extends SelectAddressBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The normal_toolbar include sits under the root (slot 0), and its binding goes to slot 1.
        includes.setIncludes(0, new String[]{"normal_toolbar"}, new int[]{1}, new int[]{R.layout.normal_toolbar});
        viewIds = new SparseIntArray();
        // The container has no expressions and is located by id into slot 2, making three slots in
        // all.
        viewIds.put(R.id.fr_contanter, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // dirty bits: 0x1 toolbar, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ActivitySelectaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (android.widget.FrameLayout) bindings[2],
                (NormalToolbarBinding) bindings[1]);
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding in its full-rebind state (0x2) right after construction.
        invalidateAll();
    }

    public ActivitySelectaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps the included layout in step with this one.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet every id reports true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        // Only BR._all notifications count. Other field ids are ignored and return false.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirtyFlags is read only to clear it. The one real effect is running the toolbar's
        // pending bindings.
        executeBindingsOn(this.toolbar);
    }
}
