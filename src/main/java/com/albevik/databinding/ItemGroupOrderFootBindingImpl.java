/*
 * Binds one OrderPriceItem to an order-summary footer: order id, create time, remarks, price
 * count, freight, coupon and payment rows. setVariable or setOrder stores the item, raises dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings then
 * copies and clears the bits under the lock. If either bit was set, it reads every value from the
 * item once and writes them all to the views. The remark text is hidden when the store order has
 * no remarks, and the fee text gets one reused click listener that forwards to the item's copy
 * method.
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
import com.albevik.mine.OrderPriceItem;
import com.albevik.network.bean.StoreOrderBean;
import com.albevik.utils.StringUtils;

public class ItemGroupOrderFootBindingImpl extends GroupOrderFootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds layout ids of views that have no bound expression but still need a field. It
        // places them at slots 13, 14 and 15 of the bindings array, which the constructor hands to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_price, 13);
        sViewsWithIds.put(R.id.re_mailPrice, 14);
        sViewsWithIds.put(R.id.coupon_price, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;
    // OnClickListeners for single frequency
    private CopyClickListener copyListener;
    /**
     * Bit 0x1 means the order changed and 0x2 means a full refresh was asked for. Every read and
     * write of this field happens inside synchronized(this), and the constructor's invalidateAll
     * replaces the starting value.
     */
    private long mDirtyFlags = -1L;
    public ItemGroupOrderFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, indices 0 to 15, from the tagged views under root and
        // from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGroupOrderFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots 15, 13, 14, 2 and 6 become the
        // superclass's view fields; every other slot is kept in the fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate the view, so the tag is
        // free again once the view is bound to its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.feeText.setTag(null);
        this.payText.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces one full bind even if setOrder is never called; with no order, the views get null
        // texts and the defaults set in executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so only the refresh bit is left; either bit alone
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // can share one binding pass.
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
        // Only BR.model is accepted, and its value is cast to OrderPriceItem, so another type
        // under that id throws ClassCastException. Other ids return false, telling the caller this
        // layout has no such variable.
        if (BR.model == variableId) {
            setOrder((OrderPriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderPriceItem Order) {
        // The field is written outside the lock; the flag set just after, inside the lock, is what
        // makes the next pass pick it up.
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the model property has a new value.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setOrder that runs during this pass raises a
        // fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so the whole pass works with one item even if setOrder replaces
        // the field meanwhile.
        OrderPriceItem order = this.order;
        // These defaults are what the views get when order is null: null texts, no click listener,
        // and visibility 0, which is View.VISIBLE, for the coupon row and divider.
        int orderStoreOrderRemarksVisibility = 0;
        StoreOrderBean orderStoreOrder = null;
        android.view.View.OnClickListener OrderOnCopyClickFeeTextAndroidViewViewOnClickListener = null;
        java.lang.String orderFreightLabel = null;
        java.lang.String orderOrderIdText = null;
        java.lang.CharSequence orderCouponText = null;
        java.lang.String orderRemarkText = null;
        java.lang.String orderPaymentLabel = null;
        java.lang.CharSequence orderPaymentAmountText = null;
        int orderCouponVisibility = 0;
        java.lang.CharSequence orderFreightText = null;
        java.lang.String orderCreateTimeText = null;
        java.lang.CharSequence orderPriceCountText = null;
        boolean orderStoreOrderRemarksEmpty = false;

        // Mask 0x3 covers both the order bit and the refresh bit, so any pass started by setOrder
        // or invalidateAll reads the values.
        if ((dirtyFlags & 0x3L) != 0) {
        if (order != null) {
            // read order.priceCountText
            orderPriceCountText = order.getPriceCountText();
            // read order.remarkText
            orderRemarkText = order.remarkText;
            // read order.freightLabel
            orderFreightLabel = order.freightLabel;
            // read order.storeOrder
            orderStoreOrder = order.storeOrder;
            // read order.couponVisibility
            orderCouponVisibility = order.couponVisibility;
            // read order.orderIdText
            orderOrderIdText = order.getOrderIdText();
            // read null == copyListener ? (copyListener = new CopyClickListener()) : copyListener
            CopyClickListener copyClickListen = this.copyListener;
            // The listener is created on first use and reused after that. bind points it at the
            // current order and returns it, or returns null for a null order.
            OrderOnCopyClickFeeTextAndroidViewViewOnClickListener = ((copyClickListen == null) ? (this.copyListener = new CopyClickListener()) : copyClickListen).bind(order);
            // read order.couponText
            orderCouponText = order.couponText;
            // read order.createTimeText
            orderCreateTimeText = order.getCreateTimeText();
            // read order.paymentLabel
            orderPaymentLabel = order.getPaymentLabel();
            // read order.paymentAmountText
            orderPaymentAmountText = order.getPaymentAmountText();
            // read order.freightText
            orderFreightText = order.getFreightText();
        }
        // read StringUtils.isEmpty(order.storeOrder.remarks)
        orderStoreOrderRemarksEmpty = StringUtils.isEmpty(((orderStoreOrder != null) ? (java.lang.CharSequence) orderStoreOrder.remarks : (java.lang.CharSequence) null));
        // Marks in the local copy which side of the remark test applied: 0x8 for empty remarks,
        // 0x4 otherwise. mDirtyFlags is not changed.
        if((dirtyFlags & 0x3L) != 0) {
            if(orderStoreOrderRemarksEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read StringUtils.isEmpty(order.storeOrder.remarks) ? View.GONE : View.VISIBLE
        orderStoreOrderRemarksVisibility = (orderStoreOrderRemarksEmpty) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, when the order is null, removes any earlier click handler, so a
            // reused row cannot copy a previous order.
            this.feeText.setOnClickListener(OrderOnCopyClickFeeTextAndroidViewViewOnClickListener);
            // Empty or missing store-order remarks give View.GONE for the remark text, otherwise
            // View.VISIBLE; for example, remarks "fragile" gives VISIBLE.
            this.mboundView4.setVisibility(orderStoreOrderRemarksVisibility);
            // The coupon row and the divider share one visibility value taken directly from
            // order.couponVisibility.
            this.mboundView9.setVisibility(orderCouponVisibility);
            this.mboundView8.setVisibility(orderCouponVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so unchanged rows do not re-layout.
            TextViewBindingAdapter.setText(this.mboundView1, orderOrderIdText);
            TextViewBindingAdapter.setText(this.mboundView10, orderCouponText);
            TextViewBindingAdapter.setText(this.mboundView11, orderPaymentLabel);
            TextViewBindingAdapter.setText(this.mboundView12, orderPaymentAmountText);
            TextViewBindingAdapter.setText(this.mboundView3, orderCreateTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, orderRemarkText);
            TextViewBindingAdapter.setText(this.mboundView5, orderPriceCountText);
            TextViewBindingAdapter.setText(this.mboundView7, orderFreightText);
            // payText receives the freight label; the payment label goes to mboundView11.
            TextViewBindingAdapter.setText(this.payText, orderFreightLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the order reach the views only through
        // setOrder or invalidateAll.
        return false;
    }
    // Listener Stub Implementations
    public static class CopyClickListener implements android.view.View.OnClickListener{
        private OrderPriceItem value;
        /**
         * Returns null for a null item, so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public CopyClickListener bind(OrderPriceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the copy method of whichever item the last bind set.
            value.copy(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.isEmpty(order.storeOrder.remarks) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): StringUtils.isEmpty(order.storeOrder.remarks) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
