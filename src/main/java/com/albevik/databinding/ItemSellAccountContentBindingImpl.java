/*
 * Fills an account-content row from an AccountDetailViewModel: icon, type name, time label, amount
 * text, badge visibility and a click listener on the container. Four dirty bits drive the refresh:
 * 0x1 when the observed amountText changes (slot 0), 0x2 when the observed detailVisibility
 * changes (slot 1), 0x4 when setAccountContent supplies a model, and 0x8 from invalidateAll.
 * executeBindings takes and clears these bits, reads only the parts they mark, and updates each
 * view group under its own mask. A change to one observable therefore touches only its own view.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.mine.accountinfo.AccountDetailViewModel;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemSellAccountContentBindingImpl extends ItemSellAccountContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView badgeText;
    // listeners
    private ItemClickListener mItemClickListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSellAccountContentBindingImpl(@Nullable  android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views: index 0 is the RelativeLayout container, then 1 icon, 2
        // subtitleText, 3 nameText, 4 titleText and 5 badgeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private  ItemSellAccountContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, both registered in executeBindings: slot 0 for amountText and slot
        // 1 for detailVisibility.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[5];
        this.badgeText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xc, 0xd, 0xe), so it refreshes
                // the whole row.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setAccountContent((AccountDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountContent(@Nullable  AccountDetailViewModel AccountContent) {
        this.accountContent = AccountContent;
        synchronized(this) {
            // 0x4 also lies in all three masks, so a new model refreshes every view and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the amountText ObservableField and
        // 1 the detailVisibility ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountContentName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountContentBadge((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets 0x1, which only mask 0xd contains, so the next pass redraws titleText
     * alone; returning true requests that pass.
     */
    private boolean onChangeAccountContentName(android.databinding.ObservableField<java.lang.String> AccountContentName, int fieldId) {
        switch (fieldId) {
        case BR._all :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A BR._all change sets 0x2, which only mask 0xe contains, so only the badge visibility is
     * reapplied.
     */
    private boolean onChangeAccountContentBadge(android.databinding.ObservableInt AccountContentBadge, int fieldId) {
        switch (fieldId) {
        case BR._all :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so changes that arrive during this pass leave bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> accountContentAmountText = null;
        java.lang.String accountContentAmountTextGet = null;
        com.albevik.mine.accountinfo.AccountDetailViewModel accountContent = this.accountContent;
        android.databinding.ObservableInt accountContentBadge = null;
        int accountContentIconRes = 0;
        java.lang.String accountContentTypeName = null;
        int accountContentBadgeGet = 0;
        java.lang.String accountContentTimeLabel = null;
        ItemClickListener accountContentOnItemClickAndroidViewViewOnClickListener = null;


        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 or 0x1: a full refresh, a new model or an amountText change.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (accountContent != null) {
                        // read accountContent.amountText
                        accountContentAmountText = accountContent.amountText;
                    }
                    // Re-registering slot 0 moves the watch onto the current model's amountText,
                    // or drops it when there is none.
                    updateRegistration(0, accountContentAmountText);


                    if (accountContentAmountText != null) {
                        // read accountContent.amountText.get()
                        accountContentAmountTextGet = accountContentAmountText.get();
                    }
                }


                // 0xe is 0x8, 0x4 or 0x2: a full refresh, a new model or a detailVisibility
                // change.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (accountContent != null) {
                            // read accountContent.badge
                            accountContentBadge = accountContent.detailVisibility;
                        }
                        updateRegistration(1, accountContentBadge);


                        if (accountContentBadge != null) {
                            // read accountContent.badge.get()
                            accountContentBadgeGet = accountContentBadge.get();
                        }
                }
            // These values come from getters, not observables, so they refresh only on bit 0x8 or
            // 0x4, never on a slot change.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (accountContent != null) {
                        // read accountContent.typeName
                        accountContentTypeName = accountContent.getTypeName();
                        if (mItemClickListener == null) {
                            mItemClickListener = new ItemClickListener();
                        }
                        // One listener is kept and pointed at each new model instead of being
                        // rebuilt.
                        accountContentOnItemClickAndroidViewViewOnClickListener = mItemClickListener.bindAccount(accountContent);
                        // read accountContent.iconRes
                        accountContentIconRes = accountContent.getIconRes();
                        // read accountContent.timeLabel
                        accountContentTimeLabel = accountContent.getTimeLabel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // With no model these calls receive 0, null, null and null, and
            // setOnClickListener(null) removes the container's click handler.
            DataBingAdapter.setImageResource(this.icon, accountContentIconRes);
            this.container.setOnClickListener(accountContentOnItemClickAndroidViewViewOnClickListener);
            DataBingAdapter.setText(this.nameText, accountContentTypeName);
            DataBingAdapter.setText(this.subtitleText, accountContentTimeLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DataBingAdapter.setText(this.titleText, accountContentAmountTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The ObservableInt value goes straight to setVisibility; with no model or no
            // detailVisibility it stays 0, which is View.VISIBLE, so the badge is shown.
            this.badgeText.setVisibility(accountContentBadgeGet);
        }
    }
    /**
     * Forwards container clicks to the bound model's onItemClick; bindAccount returns null for a
     * null model, so no listener is set.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private AccountDetailViewModel value;

        @Override
        public void onClick(View view) {
            value.onItemClick(view);
        }

        public ItemClickListener bindAccount(AccountDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
