/*
 * Shows a RankedItemViewModel's label in a two-view row. setRatingItem ORs bit 0x1 into
 * mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears
 * the bits, and if either one is set it copies the label into the text view. The model is read as
 * a plain field with no observables, so later changes to it show only after the item is set again
 * or the binding is invalidated.
 */
package com.albevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.playershow.ratingactive.viewmodel.RankedItemViewModel;

public class ItemPlayshowWeekBindingImpl extends ItemPlayshowWeekBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPlayshowWeekBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlayshowWeekBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, because nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, since the 0x3 mask in executeBindings already
                // covers it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false and leaves the model unchanged.
        if (BR.model == variableId) {
            setRatingItem((RankedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingItem(@Nullable RankedItemViewModel item) {
        this.mRatingItem = item;
        synchronized(this) {
            // Bit 0x1 marks a new model, which the 0x3 mask in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because no observable is registered, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock so that a change arriving during the
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        RankedItemViewModel item = mRatingItem;

        // For example, after setRatingItem the flags are 0x1 and 0x1 & 0x3 is non-zero, so the
        // label is read; with a null model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.label;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // A null label clears the text view's text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
