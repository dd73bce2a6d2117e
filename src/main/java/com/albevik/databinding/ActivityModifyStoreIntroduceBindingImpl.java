/*
 * Ties the store-introduction screen's input field and confirm text to their base-class fields,
 * and keeps a reference to the root LinearLayout. The constructor maps three slots, stores the
 * binding on the root and calls invalidateAll. The rebind that follows runs executeBindings, which
 * clears the flag without writing to any view.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

/**
 * Concrete binding with no variables or observed fields. After the first pass clears the dirty
 * bit, nothing can mark it dirty again except invalidateAll().
 */
public class ActivityModifyStoreIntroduceBindingImpl extends ModifyStoreIntroduceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.et_store_introduce, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }

    public ActivityModifyStoreIntroduceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is one root slot plus the two ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityModifyStoreIntroduceBindingImpl(android.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (EditText) _bindings[1], (TextView) _bindings[2]);
        this.rootLayout = (LinearLayout) _bindings[0];
        // The tag is removed after mapBindings has used it. setRootTag then attaches this binding
        // to the root view, so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled pass sees the bit.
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to accept.
        return false;
    }
}
