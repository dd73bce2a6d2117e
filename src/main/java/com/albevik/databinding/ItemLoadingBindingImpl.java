/*
 * Binds the loading-footer layout: a static id map assigns three views to slots 1 to 3, which the
 * base class receives, and the root takes slot 0. No view here takes a value from the footer, so a
 * binding pass only resets the dirty flags. setLoading stores the footer without scheduling a
 * rebind, while invalidateAll marks the binding dirty and requests a pass.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;

public class ItemLoadingBindingImpl extends LoadingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids are found by id and placed in the given slots; each number must
        // stay below the count passed to mapBindings, and slot 0 stays free for the root.
        sViewsWithIds.put(R.id.lin_click, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    @NonNull
    private final RelativeLayout root;
    /**
     * The constructor's invalidateAll replaces this with 0x2, so hasPendingBindings reports true
     * until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public ItemLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is slot 0 for the root plus slots 1 to 3 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in the static map: container, progress, then tip.
        super(bindingComponent, root, 0 ,(LinearLayout) bindings[1],(ProgressBar) bindings[2],(TextView) bindings[3] );
        this.root = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the three id-mapped views are handed to the base
        // class untouched.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so any earlier bits are replaced by the single invalidate bit.
            mDirtyFlags = 0x2L;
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
        // Id 18 is routed to setLoading. Every other id returns false.
        if (BR.model == variableId) {
            setLoading((com.albevik.common.share.LoadMoreFooter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the footer. It sets no dirty bit, fires no property change and requests no
     * rebind.
     */
    @Override
    public void setLoading(@Nullable com.albevik.common.share.LoadMoreFooter Loading) {
        this.loading = Loading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings report false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor gets a local field count of 0, so no observable is watched and
        // nothing reaches here to handle.
        return false;
    }


}
