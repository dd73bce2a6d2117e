/*
 * Binds one refund-goods row to a RefundGoodsItem and routes clicks on titleText to the item's
 * onReturnClick. It copies the item's picture URL, title, status text, price text and three int
 * values passed to setVisibility into the row's views. No observable fields are tracked, so only
 * setting the item or a full invalidation marks mDirtyFlags. executeBindings then snapshots and
 * clears the flags under the lock and rewrites every bound view in one pass.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.RefundGoodsItem;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.AutoSplitTextView;

public class ItemApplyForRefundBindingImpl extends ItemApplyForRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AutoSplitTextView contentText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView priceText;
    // bit 0: refund set, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Created on the first rebind with a non-null item, then reused and re-pointed at each new
     * item.
     */
    private RefundGoodsClickListener refundListener;

    public ItemApplyForRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemApplyForRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are tracked; slots 1 and 3 go to the superclass, whose
        // imageView and textView fields are untagged below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (AutoSplitTextView) bindings[2];
        this.contentText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-invalidation bit; mask 0x3 in executeBindings covers both it and
            // the item bit 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setRefund((RefundGoodsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the variable refund and requests a rebind.
     */
    @Override
    public void setRefund(@Nullable RefundGoodsItem refund) {
        this.refund = refund;
        synchronized (this) {
            // Bit 0 makes the next pass re-read every value from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-update
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int refundSubmitVisibility = 0;
        android.view.View.OnClickListener refundOnReturnClick = null;
        java.lang.CharSequence refundRightsText = null;
        int refundVisibility = 0;
        int refundCommitColor = 0;
        java.lang.CharSequence refundPriceText = null;
        java.lang.String refundPicUrl = null;
        RefundGoodsItem refund = this.refund;
        java.lang.CharSequence refundTitle = null;

        // Mask 0x3 covers both bits, so any dirty state recomputes everything; a null item leaves
        // the texts, URL and listener null and the three int values at 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (refund != null) {
                refundRightsText = refund.getPriceText();
                refundVisibility = refund.getRefundVisibility();
                refundPicUrl = refund.picUrl;
                refundTitle = refund.getTitle();
                if (refundListener == null) {
                    refundListener = new RefundGoodsClickListener();
                }
                refundOnReturnClick = refundListener.setRefund(refund);
                refundPriceText = refund.getRefundStatusText();
                refundSubmitVisibility = refund.getSubmitVisibility();
                refundCommitColor = refund.getCommitColor();
            }
        }
        // All views are rewritten together, which also clears them when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBingAdapter.setImageUrl(this.imageView, refundPicUrl);
            TextViewBindingAdapter.setText(this.contentText, refundTitle);
            this.titleText.setOnClickListener(refundOnReturnClick);
            this.titleText.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.priceText, refundPriceText);
            this.priceText.setVisibility(refundSubmitVisibility);
            this.textView.setVisibility(refundCommitColor);
            TextViewBindingAdapter.setText(this.textView, refundRightsText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }
    // Listener Stub Implementations

    public static class RefundGoodsClickListener implements android.view.View.OnClickListener {
        private RefundGoodsItem refund;

        public RefundGoodsClickListener setRefund(RefundGoodsItem value) {
            this.refund = value;
            // Returns null for a null item, so titleText gets no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards the clicked view to the item's onReturnClick.
            refund.onReturnClick(callbackArg_0);
        }

    }
}
