/*
 * Binds a SendTypeItem to a row: label, summary, price and freight texts, plus a tap on the inner
 * layout that reaches the item's onItemClick. setSendType stores the item, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the lock. For either bit it reads every value from the item, or leaves them null when
 * the item is null, and writes them into the views. One SendTypeClickListener is created lazily
 * and rebound to the current item on each pass.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.mine.SendTypeItem;

public class ItemSendTypeBindingImpl extends SendTypeItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Receives the click listener; rootLayout gets none.
     */
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView statusText;
    // listeners
    private SendTypeClickListener mSendTypeOnClickListener;

    public ItemSendTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSendTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 3 go to the two text views held by the base binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Ties this binding to root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 test, so a full invalidate rebinds every value.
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
        // Other ids return false. A value that is not a SendTypeItem fails the cast.
        if (BR.model == variableId) {
            setSendType((SendTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendType(@Nullable SendTypeItem SendType) {
        // The item is stored before bit 0x1 is set under the lock, so the next pass reads it.
        this.mSendType = SendType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass set bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.SendTypeItem sendType = mSendType;
        java.lang.String sendTypeName = null;
        java.lang.CharSequence sendTypeValue = null;
        java.lang.CharSequence sendTypeTitle = null;
        com.albevik.databinding.ItemSendTypeBindingImpl.SendTypeClickListener sendTypeOnClickListener = null;
        java.lang.String sendTypeStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every local stays null, so the texts are cleared and itemLayout
                // loses its listener.
                if (sendType != null) {
                    // read sendType.sendLabel
                    sendTypeName = sendType.sendLabel;
                    // read sendType.freightText
                    sendTypeValue = sendType.getFreightText();
                    // read sendType.priceText
                    sendTypeTitle = sendType.getPriceText();


                    // Created on first need and reused; withSendType rebinds it to the current
                    // item.
                    if (mSendTypeOnClickListener == null) {
                        mSendTypeOnClickListener = new SendTypeClickListener();
                    }
                    // The item is non-null inside this branch, so the holder itself comes back.
                    sendTypeOnClickListener = mSendTypeOnClickListener.withSendType(sendType);
                    // read sendType.summaryText
                    sendTypeStatus = sendType.getSummaryText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemLayout.setOnClickListener(sendTypeOnClickListener);
            // sendLabel goes to nameText, the summary to statusText, the price text to titleText
            // and the freight text to valueText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, sendTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, sendTypeStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sendTypeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, sendTypeValue);
        }
    }
    // Listener Stub Implementations
    public static class SendTypeClickListener implements android.view.View.OnClickListener{
        /**
         * The item of the latest pass; taps go to whichever item was bound last.
         */
        private SendTypeItem value;
        /**
         * A null input yields a null listener, so no view ends up with a holder whose value is
         * null.
         */
        public SendTypeClickListener withSendType(SendTypeItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the item's onItemClick.
            this.value.onItemClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendType
        flag 1 (0x2L): null
    flag mapping end*/
}
