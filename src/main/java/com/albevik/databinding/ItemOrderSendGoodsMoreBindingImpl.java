/*
 * Binds a multi-item order row to one OrderItemViewModel: store avatar and name, order title and
 * price text, plus a horizontal RecyclerView fed from the order's goodsItems list. Three dirty
 * bits drive it: 0x1 when the observed goodsItems list changes, 0x2 on setOrder and 0x4 on
 * invalidateAll. executeBindings takes and clears them under the lock and redraws the header views
 * and listeners only for 0x2 or 0x4. It re-registers and rebinds the goods list on any bit. Two
 * reusable listeners forward clicks to openOrderDetail and openStoreDetail.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

public class ItemOrderSendGoodsMoreBindingImpl extends OrderSendGoodsMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.support.v7.widget.RecyclerView itemList;
    @NonNull
    private final android.widget.TextView statusText;
    // click listeners reused across rebinds
    private ItemOrderSendGoodsMoreBindingImpl.SecondaryClickListener secondaryListener;
    private ItemOrderSendGoodsMoreBindingImpl.PrimaryClickListener primaryListener;

    public ItemOrderSendGoodsMoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots: slot 1 (an ImageView) and slot 4 (a LinearLayout) go to the
        // superclass; slots 0, 2, 3, 5 and 6 stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderSendGoodsMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: slot 0 is the goodsItems list registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.clickableLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.itemList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.itemList.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks 0x6 and 0x7, so a full invalidation redraws the
                // header and the goods list.
                mDirtyFlags = 0x4L;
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
            // 18: id of the bound order variable
            if (BR.model == variableId) {
                setOrder((com.albevik.mine.OrderItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.albevik.mine.OrderItemViewModel Order) {
        this.order = Order;
        synchronized(this) {
            // 0x2 marks a new order; it too falls under both masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onListChanged((android.databinding.ObservableArrayList<com.albevik.base.ItemNode>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(android.databinding.ObservableArrayList<com.albevik.base.ItemNode> OrderList, int fieldId) {
        // Only a BR._all notification marks the list dirty; other field ids return false and cause
        // no rebind.
        switch (fieldId) {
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
        android.databinding.ObservableArrayList orderList = null;
        com.albevik.mine.OrderItemViewModel order = this.order;
        java.lang.String orderGetHeadUrl = null;
        java.lang.CharSequence orderGetTitle = null;
        com.albevik.base.ItemHolder orderItemHolder = null;
        java.lang.String orderGetStatus = null;
        java.lang.CharSequence orderGetContent = null;
        com.albevik.databinding.ItemOrderSendGoodsMoreBindingImpl.PrimaryClickListener orderOnItemClick = null;
        com.albevik.databinding.ItemOrderSendGoodsMoreBindingImpl.SecondaryClickListener orderOnHeadClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: adding a goods item sets only 0x1; 0x1 & 0x6 is 0, so the header getters
            // and listeners are skipped, while 0x1 & 0x7 is nonzero and the list is reread.
            if ((dirtyFlags & 0x6L) != 0) {

                // A null order leaves header texts, image URL and both listeners null, which
                // clears them in the views.
                if (order != null) {
                    // read order::openOrderDetail
                    orderOnItemClick = (((primaryListener == null) ? (primaryListener = new ItemOrderSendGoodsMoreBindingImpl.PrimaryClickListener()) : primaryListener).setItem(order));
                    // read order.getStoreName()
                    orderGetTitle = order.getStoreName();
                    // read order::openStoreDetail
                    orderOnHeadClick = (((secondaryListener == null) ? (secondaryListener = new ItemOrderSendGoodsMoreBindingImpl.SecondaryClickListener()) : secondaryListener) .setItem(order));
                    // read order.getStoreImage()
                    orderGetHeadUrl = order.getStoreImage();
                    // read order.getTitle()
                    orderGetContent = order.getTitle();
                    // read order.getPriceText()
                    orderGetStatus = order.getPriceText();
                }
            }
                // goodsItems and moreItemConfig are reread on any bit because the adapter call needs
                // both.
                if (order != null) {
                    // read order.goodsItems
                    orderList = order.goodsItems;
                    // read order.moreItemConfig
                    orderItemHolder = order.moreItemConfig;
                }
                // Moves the slot 0 observer to the current goodsItems list; with a null order or
                // list it only drops the old observer, so a replaced list stops triggering rebinds
                // of this row.
                updateRegistration(0, orderList);
        }
        // Masking with 0x6 keeps list-only changes from rewriting texts and listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            // openStoreDetail goes on the avatar and title. openOrderDetail goes on the clickable layout.
            this.avatarImage.setOnClickListener(orderOnHeadClick);
            com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.avatarImage, orderGetHeadUrl);
            this.clickableLayout.setOnClickListener(orderOnItemClick);
            this.titleText.setOnClickListener(orderOnHeadClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderGetContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderGetStatus);
        }
        // orderList and orderItemHolder are null when order is null, and setHorizontalAdapter
        // receives those nulls.
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on all three bits, so an element added to goodsItems alone still refreshes
            // itemList.
            com.albevik.ui.databing.DataBingAdapter.setHorizontalAdapter(this.itemList, orderList, orderItemHolder, true);
        }
    }
    // callback impls
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The order that clicks go to; reassigned on each bind.
         */
        private com.albevik.mine.OrderItemViewModel value;
        /**
         * Returns null for a null order so setOnClickListener gets null and the view has no
         * listener.
         */
        public ItemOrderSendGoodsMoreBindingImpl.PrimaryClickListener setItem(com.albevik.mine.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this is attached, since setItem only returns this for a
            // non-null order.
            this.value.openOrderDetail(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.albevik.mine.OrderItemViewModel value;
        /**
         * Same contract as PrimaryClickListener.setItem; the result is attached to both
         * avatarImage and titleText.
         */
        public ItemOrderSendGoodsMoreBindingImpl.SecondaryClickListener setItem(com.albevik.mine.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Store clicks from the avatar and the name both land here.
            this.value.openStoreDetail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
