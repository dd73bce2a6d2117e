/*
 * Binds one CommentHeaderItem to the comment-count header. setItem or setVariable store the item,
 * set bit 0x1 in mDirtyFlags and request a rebind, and executeBindings later copies item.text into
 * countText. mDirtyFlags is shared state guarded by the object's monitor; 0x2 marks a full
 * invalidation, which the constructor sets so the first pass writes the text even before any item
 * arrives. No observables are watched, so only a new item or invalidateAll refreshes the view.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

/**
 * Shows the text of a CommentHeaderItem.
 */
public class ItemPlayshowdetailCommentHeaderBindingImpl extends ItemPlayshowdetailCommentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at field init; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlayshowdetailCommentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views from the root: index 0 is the root LinearLayout and
        // index 1 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPlayshowdetailCommentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the view tags, so they are cleared here.
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending item bit is folded into the full-rebind bit.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the item as it was. A
        // value of another type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setItem((com.albevik.playershow.CommentHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.playershow.CommentHeaderItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setItem arriving during the bind sets
            // a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.playershow.CommentHeaderItem item = this.item;
        if (dirtyFlags != 0) {
            // Any dirty bit rewrites the text; a null item writes null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, item == null ? null : item.text);
        }
    }
}
