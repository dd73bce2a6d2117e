/*
 * Binds the month header row, where a MonthHeaderItem set under BR.model supplies the month label
 * for the single TextView. setAccountHeader stores the item, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings writes the label when either bit is set. The
 * label is read once per pass and is not observed, so a change inside the same item shows only
 * after the item is set again or everything is invalidated.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.accountinfo.MonthHeaderItem;

public class ItemAccountHeaderBindingImpl extends AccountHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemAccountHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAccountHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setAccountHeader((com.albevik.mine.accountinfo.MonthHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountHeader(@Nullable com.albevik.mine.accountinfo.MonthHeaderItem AccountHeader) {
        this.mAccountHeader = AccountHeader;
        synchronized(this) {
            // ORed in so that a full refresh (0x2) already pending is kept.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountHeaderMonthLabel = null;
        com.albevik.mine.accountinfo.MonthHeaderItem accountHeader = mAccountHeader;

        // 0x3 covers both the item bit and the full-refresh bit, so either path re-reads the
        // label; a null header leaves it null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (accountHeader != null) {
                    // read accountHeader.monthLabel
                    accountHeaderMonthLabel = accountHeader.getMonthLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, accountHeaderMonthLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
