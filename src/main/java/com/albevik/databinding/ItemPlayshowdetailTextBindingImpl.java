/*
 * Fills the title and content text views from a TextPairItem. setItem or invalidateAll sets a
 * dirty bit and asks for a rebind, and executeBindings later takes and clears the bits under the
 * lock and writes both texts. No observable is registered, so a change inside the item only shows
 * after setItem or invalidateAll is called again.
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
 * Shows the title and subtitle of a TextPairItem.
 */
public class ItemPlayshowdetailTextBindingImpl extends ItemPlayshowdetailTextBinding {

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
     * Bit 0x1 marks a new item and 0x2 a full rebind. The all-ones start value keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlayshowdetailTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at index 0, the title at 1 and the content
        // at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPlayshowdetailTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were only needed to find these views, so they are reset to null once the
        // references are held.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts are written even before any item is set, and
        // then they get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setItem((com.albevik.playershow.TextPairItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.playershow.TextPairItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that the model variable changed. The rebind is then
        // scheduled instead of being run at once.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.playershow.TextPairItem item = this.item;
        // Any bit, whether 0x1 from setItem or 0x2 from invalidateAll, rewrites both texts. With a
        // null item both get null.
        if (dirtyFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, item == null ? null : item.subtitle);
        }
    }
}
