/*
 * Binds a store-order row to one StoreOrderItem and hosts an included item_input_remark layout as
 * the child binding remarkInput. The row's own texts show freight, summary and creation-time
 * values, and a tap on contentLayout goes to order.onItemClick through a reused listener. Dirty
 * bit 0x1 is set when the child reports a change, 0x2 on setOrder and 0x4 on invalidateAll.
 * invalidateAll and hasPendingBindings also reach the child, and each executeBindings pass ends by
 * running the child's pending bindings.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

public class ItemOrderSendTypeBindingImpl extends OrderSendTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.TextView priceText;
    // click listener reused across rebinds
    private ItemOrderSendTypeBindingImpl.ClickListener primaryListener;

    static {
        // Seven binding slots; setIncludes says the view in slot 0, the root, holds an include
        // tagged item_input_remark whose binding goes to slot 6, built from
        // R.layout.item_input_remark.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] { "item_input_remark"}, new int[] { 6}, new int[] { R.layout.item_input_remark});
        sViewsWithIds = null;
    }

    public ItemOrderSendTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 are this layout's views and slot 6 the included binding, as cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderSendTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is reserved for the included remarkInput binding, handled by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ItemInputRemarkBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full redraw of this row also redraws the remark
        // input.
        remarkInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the child has work, even with no bits set here.
        if (remarkInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 18: id of the bound order variable
            if (BR.model == variableId) {
                setOrder((com.albevik.mine.StoreOrderItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.albevik.mine.StoreOrderItem Order) {
        this.order = Order;
        synchronized(this) {
            // 0x2 falls under the mask 0x6, so a new order redraws all own views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemarkInput((ItemInputRemarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemarkInput(ItemInputRemarkBinding RemarkInput, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets 0x1; since the mask 0x6 excludes it, a child change alone skips
            // this row's views and is handled by executeBindingsOn at the end.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.StoreOrderItem order = this.order;
        java.lang.String orderPrice = null;
        java.lang.CharSequence orderGetValue = null;
        java.lang.CharSequence orderGetLabel = null;
        java.lang.String orderGetTitle = null;
        com.albevik.databinding.ItemOrderSendTypeBindingImpl.ClickListener orderOnContentClick = null;

        // Example: after setOrder the flags are 0x2, 0x2 & 0x6 is nonzero, so every getter is read
        // and every view is written; with a null order all texts and the click listener become
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.getSummaryText()
                    orderPrice = order.getSummaryText();
                    // read order.getCreateTimeText()
                    orderGetValue = order.getCreateTimeText();
                    // read order.getFreightText()
                    orderGetLabel = order.getFreightText();
                    // read order::onItemClick
                    orderOnContentClick = (((primaryListener == null) ? (primaryListener = new ItemOrderSendTypeBindingImpl.ClickListener()) : primaryListener).setItem(order));
                    // read order.freightText
                    orderGetTitle = order.freightText;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // titleText shows the freightText field, while labelText shows getFreightText().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderGetTitle);
            this.contentLayout.setOnClickListener(orderOnContentClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, orderGetLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, orderGetValue);
        }
        // Runs on every pass, whatever the bits, so the child's pending changes are applied as
        // part of the parent's pass.
        executeBindingsOn(remarkInput);
    }
    // callback impls
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * The order that clicks go to; replaced on each bind through setItem.
         */
        private com.albevik.mine.StoreOrderItem value;
        public ItemOrderSendTypeBindingImpl.ClickListener setItem(com.albevik.mine.StoreOrderItem value) {
            // Returning null for a null order detaches the listener, so onItemClick is never
            // called on null.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while attached, when value is the order from the latest bind.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
