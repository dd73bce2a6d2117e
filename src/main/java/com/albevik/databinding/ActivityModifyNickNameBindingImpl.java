/*
 * Binds the nickname screen's input field and tv_ok text to the root LinearLayout, with no
 * variables and no watched fields. Construction maps three slots, then invalidateAll sets the
 * single dirty bit and requests a rebind. executeBindings answers that request by clearing the
 * bit.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

public class ActivityModifyNickNameBindingImpl extends ModifyNickNameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1. Either
     * way, hasPendingBindings reports true until the first pass.
     */
    private long pendingFlags = -1L;

    static {
        sViewsWithIds.put(R.id.et_nick_name, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }

    public ActivityModifyNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, plus the two ids registered in the static block at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityModifyNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText)bindings[1], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // The tag is cleared once mapping has read it. setRootTag then records this binding on the
        // root view, so it can be found from that view later.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to react to.
        return false;
    }
}
