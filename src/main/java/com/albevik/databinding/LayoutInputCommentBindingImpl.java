/*
 * Binds a layout whose root is a ScrollView holding two views found by id. It declares no
 * variables or observed fields, so a rebind only resets the dirty flags. The constructor maps the
 * views, passes the two id-mapped ones to the superclass and schedules the first rebind through
 * invalidateAll.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albevik.R;

public class LayoutInputCommentBindingImpl extends InputCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edt_input, 1);
        sViewsWithIds.put(R.id.edt_confirm, 2);
    }

    // views
    @NonNull
    private final ScrollView scrollView;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to the
     * single invalidate-all bit; executeBindings later zeroes it.
     */
    private long mDirtyFlags = -1L;

    public LayoutInputCommentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutInputCommentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
        , (TextView) bindings[2]
        , (EditText) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
