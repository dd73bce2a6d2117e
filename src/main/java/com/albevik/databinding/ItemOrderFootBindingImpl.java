/*
 * Concrete binding for item_order_foot. The public constructor collects 17 views from the layout,
 * clears their binding tags, links the root to this object and schedules a first bind. setItem and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes a
 * snapshot of those bits and clears them, reads text, visibility and listener values from the
 * OrderInfoItem, then writes them to the views. A single reused OldClickListener sends taps on
 * tvFreight to the bound item's copy method.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.OrderInfoItem;

public class ItemOrderFootBindingImpl extends AbstractItemOrderFootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_price, 15);
        sViewsWithIds.put(R.id.coupon_price, 16);
    }
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvShopName;
    @NonNull
    private final RelativeLayout rlGoods;
    @NonNull
    private final TextView freightLabelText;
    @NonNull
    private final TextView freightText;
    @NonNull
    private final TextView paymentLabelText;
    @NonNull
    private final TextView paymentAmountText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView remarkView;
    @NonNull
    private final TextView priceCountText;
    @NonNull
    private final View couponDivider;
    @NonNull
    private final RelativeLayout couponLayout;
    @NonNull
    private final TextView couponText;
    @NonNull
    private final View freightDivider;
    /**
     * Created lazily during the first bind that has a non-null item, then reused and re-pointed at
     * the current item on every later bind.
     */
    private OldClickListener mOldClick;
    /**
     * Bit 0x1 means setItem was called and bit 0x2 means invalidateAll was called; the field is
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ItemOrderFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 17 gives slots 0 to 16, covering the highest slot index of 16 that
        // sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemOrderFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding observes no fields, so it registers 0 local field slots; slots 16, 15 and 2
        // fill couponPrice, goodsPrice and tvFreight.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Each tagged view has its tag cleared after mapping, so the tag used for view lookup does
        // not stay on the view.
        this.llRoot.setTag(null);
        this.tvShopName = (TextView) bindings[1];
        this.tvShopName.setTag(null);
        this.rlGoods = (RelativeLayout) bindings[10];
        this.rlGoods.setTag(null);
        this.freightLabelText = (TextView) bindings[11];
        this.freightLabelText.setTag(null);
        this.freightText = (TextView) bindings[12];
        this.freightText.setTag(null);
        this.paymentLabelText = (TextView) bindings[13];
        this.paymentLabelText.setTag(null);
        this.paymentAmountText = (TextView) bindings[14];
        this.paymentAmountText.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.remarkView = (TextView) bindings[4];
        this.remarkView.setTag(null);
        this.priceCountText = (TextView) bindings[5];
        this.priceCountText.setTag(null);
        this.couponDivider = (View) bindings[6];
        this.couponDivider.setTag(null);
        this.couponLayout = (RelativeLayout) bindings[7];
        this.couponLayout.setTag(null);
        this.couponText = (TextView) bindings[8];
        this.couponText.setTag(null);
        this.freightDivider = (View) bindings[9];
        this.freightDivider.setTag(null);
        this.tvFreight.setTag(null);
        // Links the root view to this binding, so that a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Schedules an initial executeBindings, so the views are written once even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it, which drops a pending 0x1; nothing is lost
            // because 0x2 also falls inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setItem or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.model id is accepted, even though it feeds setItem; any other id returns
        // false, and a value that is not an OrderInfoItem throws ClassCastException.
        if (BR.model == variableId) {
            setItem((OrderInfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderInfoItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.model first and then requests a rebind, so the views update on
        // the next frame rather than right away.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can report a change and the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step, so a setItem that
            // arrives during binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfoItem item = this.item;
        java.lang.String itemRemarkText = null;
        java.lang.String itemFreightLabel = null;
        java.lang.String tvShopNameOrderIdText = null;
        int itemRemarkVisibility = 0;
        int itemCouponVisibility = 0;
        int itemFreightVisibility = 0;
        java.lang.CharSequence itemCouponText = null;
        java.lang.CharSequence tvFreightText = null;
        java.lang.String itemPaymentLabel = null;
        java.lang.CharSequence itemPaymentAmountText = null;
        java.lang.String itemCreateTimeText = null;
        java.lang.CharSequence itemPriceCountText = null;
        ItemOrderFootBindingImpl.OldClickListener itemMOldClick = null;
        // Mask 0x3 matches either dirty bit, so any change re-reads every value from the item.
        if ((dirtyFlags & 0x3L) != 0) {
            // If item is null, every local keeps its default: null text, visibility 0, which is
            // View.VISIBLE, and a null click listener.
            if (item != null) {
                // read item.remarkText
                itemRemarkText = item.remarkText;
                // read item.freightLabel
                itemFreightLabel = item.freightLabel;
                // read item.couponVisibility
                itemCouponVisibility = item.couponVisibility;
                // read item.orderIdText
                tvShopNameOrderIdText = item.getOrderIdText();
                // read item.freightVisibility
                itemFreightVisibility = item.freightVisibility;
                // read item.remarkVisibility
                itemRemarkVisibility = item.remarkVisibility;
                // withItem returns the listener itself here because item is non-null; the same
                // instance is re-pointed rather than a new one being allocated per bind.
                itemMOldClick = ((mOldClick == null) ? (mOldClick = new OldClickListener()) : mOldClick).withItem(item);
                // read item.couponText
                itemCouponText = item.couponText;
                itemPaymentAmountText = item.getPaymentAmountText();
                itemCreateTimeText = item.getCreateTimeText();
                // read item.paymentLabel
                itemPaymentLabel = item.getPaymentLabel();
                itemPriceCountText = item.getPriceCountText();
                // read item.freightText
                tvFreightText = item.getFreightText();
            }
        }
        // This block runs even when item is null, so a null model blanks the texts, shows every
        // section and removes the tvFreight click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopName, tvShopNameOrderIdText);
            // One value, freightVisibility, drives both rlGoods and freightDivider, so the two
            // always show or hide together.
            this.rlGoods.setVisibility(itemFreightVisibility);
            TextViewBindingAdapter.setText(this.freightLabelText, itemFreightLabel);
            TextViewBindingAdapter.setText(this.freightText, tvFreightText);
            TextViewBindingAdapter.setText(this.paymentLabelText, itemPaymentLabel);
            TextViewBindingAdapter.setText(this.paymentAmountText, itemPaymentAmountText);
            TextViewBindingAdapter.setText(this.createTimeText, itemCreateTimeText);
            this.remarkView.setVisibility(itemRemarkVisibility);
            TextViewBindingAdapter.setText(this.remarkView, itemRemarkText);
            TextViewBindingAdapter.setText(this.priceCountText, itemPriceCountText);
            // couponDivider and couponLayout share couponVisibility, so the coupon section and its
            // divider toggle as a pair.
            this.couponDivider.setVisibility(itemCouponVisibility);
            this.couponLayout.setVisibility(itemCouponVisibility);
            TextViewBindingAdapter.setText(this.couponText, itemCouponText);
            this.freightDivider.setVisibility(itemFreightVisibility);
            this.tvFreight.setOnClickListener(itemMOldClick);
        }
    }
    // Listener Stub Implementations
    public static class OldClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the model of the most recent bind, so a tap always acts on the item bound last.
         */
        private OrderInfoItem item;
        public OldClickListener withItem(OrderInfoItem item) {
            this.item = item;
            // Returning null for a null item lets the binding clear the click listener instead of
            // attaching one that would act on null.
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to item.copy; the item is non-null here because the listener
            // is only attached after withItem returned this.
            this.item.copy(arg0);
        }
    }
}
