/*
 * Drives a group header from an ExpandableItem. setItem or invalidateAll marks the binding dirty,
 * and executeBindings reads the item's title and expanded flag, shows them and installs a click
 * listener on the root. The expanded observable is registered in slot 0, so toggling it reaches
 * onFieldChange, which sets a dirty bit that leads to another pass. Registering again on each pass
 * moves the watch over when the item is replaced.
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
 * Shows the title of an ExpandableItem, marks the arrow selected while it is expanded; a click
 * calls onToggleClick.
 */
public class ItemProductinoutHeaderBindingImpl extends ItemProductinoutHeaderBinding {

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
     * Bits: 0x1 expanded changed, 0x2 item replaced, 0x4 full rebind. All ones at start keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductinoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemProductinoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the item's expanded flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setItem((com.albevik.mine.myshop.ExpandableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.myshop.ExpandableItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // Only slot 0 passes the range check, so this sets 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.myshop.ExpandableItem item = this.item;
        // Any dirty bit redoes every view, because the flag, the title and the listener all come
        // from the same item.
        if (dirtyFlags != 0) {
            android.databinding.ObservableBoolean expanded = item == null ? null : item.expanded;
            // A null here, from a missing item or a missing flag, detaches slot 0 from whatever it
            // watched before.
            updateRegistration(0, expanded);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.title);
            // The arrow is selected only when the flag exists and is true. A null item or a null
            // flag leaves it unselected.
            this.arrowImage.setSelected(expanded != null && expanded.get());
            this.mboundView0.setOnClickListener(item == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Reads the field at click time rather than the local captured above, so the
                    // click goes to whichever item the binding holds at that moment.
                    ItemProductinoutHeaderBindingImpl.this.item.onToggleClick(v);
                }
            });
        }
    }
}
