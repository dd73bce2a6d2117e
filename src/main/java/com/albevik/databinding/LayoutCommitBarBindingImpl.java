/*
 * Binding for a fixed layout, a ScrollView holding a label and an edit field, with no data
 * variables. The views are located once and exposed through the base class, and executeBindings
 * has nothing to write. The dirty flags still let hasPendingBindings report the first pass as
 * pending until it has run.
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

public class LayoutCommitBarBindingImpl extends LayoutCommitBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two child views are found by id rather than by binding tag. This table maps each id
        // to its slot, 1 and 2, in the 3-slot array, while slot 0 holds the root ScrollView.
        sViewsWithIds.put(R.id.tv_fabiao, 1);
        sViewsWithIds.put(R.id.edit_fabiao, 2);
    }

    private long mDirtyFlags = -1L;

    public LayoutCommitBarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCommitBarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
         (EditText) bindings[2]
        , (ScrollView) bindings[0]
        , (TextView) bindings[1]
        );
        // Only the root was found by tag; the id-mapped views carry no binding tag to clear.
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
        // The value is ignored and the result is true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass; it lets hasPendingBindings turn false after the
        // first run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
