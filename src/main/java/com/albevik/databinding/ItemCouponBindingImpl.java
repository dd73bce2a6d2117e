/*
 * Fills a coupon row from a CouponItem and routes taps anywhere on the row to the item's
 * onUseClicked. setCoupon and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads the item's fields and the nested coupon name, and writes all four
 * texts and the click listener together. No observable is registered, so later changes to the
 * item's fields show only after setCoupon or invalidateAll runs again.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.coupon.item.CouponItem;
import com.albevik.network.bean.CouponBean;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first bind that has a coupon and reused after that. Each bind only swaps the
     * item it forwards to.
     */
    private ItemCouponBindingImpl.ClickListener clickListener;

    private long mDirtyFlags = -1L;
    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. Slot 0 is the root, then title 1, amount 2, description
        // 3 and expiry 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Both masks below are 0x3, so a full refresh does the
                // same work as a new coupon.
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
        // The coupon is registered under BR.model, so setVariable with that id reaches setCoupon.
        // Other ids return false.
        if (BR.model == variableId) {
            setCoupon((CouponItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponItem coupon) {
        this.coupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        CouponItem coupon = this.coupon;
        String couponCouponValidityText = null;
        CharSequence couponValueText = null;
        String couponCouponThresholdText = null;
        CouponBean.CouponBean1 couponBeanCoupon = null;
        String couponBeanCouponCoupon = null;
        CouponBean couponBean = null;
        ItemCouponBindingImpl.ClickListener clickListener = null;

        // With a null coupon every value stays null. The texts are then cleared and the root gets
        // a null listener, so taps do nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (coupon != null) {
                    // read coupon.validityText
                    couponCouponValidityText = coupon.validityText;
                    // read coupon.bean
                    couponBean = coupon.bean;
                    // read coupon.thresholdText
                    couponCouponThresholdText = coupon.thresholdText;
                    // read coupon::onUseClicked
                    clickListener = (((this.clickListener == null) ? (this.clickListener = new ItemCouponBindingImpl.ClickListener()) : this.clickListener)).setValue(coupon);
                    // read coupon.valueText
                    couponValueText = coupon.valueText;
                }


                // Each level is checked before the next is read, so a missing bean or inner coupon
                // just leaves the title empty.
                if (couponBean != null) {
                    // read coupon.bean.coupon
                    couponBeanCoupon = couponBean.coupon;
                }


                if (couponBeanCoupon != null) {
                    // read coupon.bean.coupon.couponName
                    couponBeanCouponCoupon = couponBeanCoupon.couponName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set on every refresh, because the listener becomes null whenever the coupon is null.
            this.rootLayout.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.tvTitle, couponBeanCouponCoupon);
            TextViewBindingAdapter.setText(this.tvDesc, couponCouponThresholdText);
            TextViewBindingAdapter.setText(this.tvExpiry, couponCouponValidityText);
            TextViewBindingAdapter.setText(this.tvAmount, couponValueText);
        }
    }
    /**
     * Forwards a click to whichever CouponItem was last passed to setValue.
     */
    public static class ClickListener implements View.OnClickListener{
        private CouponItem value;

        /**
         * Returns null for a null item, so the caller installs no listener. onClick is therefore
         * not reached while value is null.
         */
        public ClickListener setValue(CouponItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onUseClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
