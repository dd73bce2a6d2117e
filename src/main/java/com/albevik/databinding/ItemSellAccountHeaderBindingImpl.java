/*
 * Fills a header row's three text views from a TitleItemViewModel. setAccountHeader stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. For either bit it writes the title,
 * subtitle and right-hand text, and a null model leaves all three null. No click listeners are
 * attached.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.mine.accountinfo.TitleItemViewModel;

public class ItemSellAccountHeaderBindingImpl extends ItemSellAccountHeaderBinding  {

    /**
     * No includes and no id-only views; all four slots are tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView detailText;

    public ItemSellAccountHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSellAccountHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        // Lets this binding be found again from root.
        setRootTag(root);
        // First rebind request; hasPendingBindings reports true until a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests mask 0x3.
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
        // Only BR.model is handled. The cast throws if the value is not a TitleItemViewModel, and
        // other ids return false.
        if (BR.model == variableId) {
            setAccountHeader((TitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountHeader(@Nullable TitleItemViewModel AccountHeader) {
        // The model is stored before the flag is raised under the lock, so the pass that sees bit
        // 0x1 also sees this model.
        this.accountHeader = AccountHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so concurrent updates set bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountHeaderTitleText = null;
        java.lang.CharSequence accountHeaderSubtitle = null;
        java.lang.CharSequence accountHeaderRightText = null;
        com.albevik.mine.accountinfo.TitleItemViewModel accountHeader = this.accountHeader;

        if ((dirtyFlags & 0x3L) != 0) {
                // The title comes through a getter, while subtitle and rightText are read straight
                // from fields.
                if (accountHeader != null) {
                    // read accountHeader.titleText
                    accountHeaderTitleText = accountHeader.getTitleText();
                    // read accountHeader.subtitle
                    accountHeaderSubtitle = accountHeader.subtitle;
                    // read accountHeader.rightText
                    accountHeaderRightText = accountHeader.rightText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText shows the title, subtitleText the subtitle and detailText the right-hand
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, accountHeaderTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, accountHeaderSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, accountHeaderRightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
