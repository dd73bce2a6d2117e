/*
 * Fills a refund-goods row from a RefundGoodsItem: an image URL, three texts, three visibilities
 * and one click listener shared by two views. setRefundGoods stores the item, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then reads all values
 * from the item in one batch and writes all of them, because both bits pass the same 0x3 mask. No
 * field is observed, so changes inside the item reach the views only after one of those two calls.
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
import com.albevik.mine.myshop.RefundGoodsItem;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.AutoSplitTextView;

/**
 * Binds one RefundGoodsItem, held in refundGoods, to a row of six views. iconImage and nameText come
 * from the superclass constructor; the other four are fields here.
 */
public class ItemRefundGoodsBindingImpl extends ItemRefundGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings receives null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AutoSplitTextView titleText;
    @NonNull
    private final TextView nameText2;
    @NonNull
    private final TextView priceText;
    // listeners
    private PresenterClickListener presenterClickListener;

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setRefundGoods that races with this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when refundGoods is null. For example, texts and
        // listener are null, and every setVisibility call gets 0, which is View.VISIBLE.
        int shopItemRefundVisibility = 0;
        java.lang.CharSequence shopItemNameText = null;
        int shopItemDeliveryVisibility = 0;
        java.lang.String shopItemPicUrl = null;
        java.lang.String shopItemStatusText = null;
        java.lang.CharSequence shopItemTitleText = null;
        int shopItemQuantity = 0;
        PresenterClickListener shopItemOnItemClick = null;
        com.albevik.mine.myshop.RefundGoodsItem shopItem = this.refundGoods;

        if ((dirtyFlags & 0x3L) != 0) {
            // The PresenterClickListener is created on the first pass that has an item and is then
            // reused, rebound to the current item each time. Inside this non-null branch bind
            // always returns the shared instance.
            if (shopItem != null) {
                // read shopItem.refundDesc
                shopItemNameText = shopItem.getRefundDesc();
                // read shopItem.statusText
                shopItemStatusText = shopItem.getStatusText();
                // read shopItem.refundVisibility
                shopItemRefundVisibility = shopItem.getRefundVisibility();
                // read shopItem.titleText
                shopItemTitleText = shopItem.getTitleText();
                // read shopItem.picUrl
                shopItemPicUrl = shopItem.picUrl;
                // read shopItem.deliveryVisibility
                shopItemDeliveryVisibility = shopItem.getDeliveryVisibility();
                // read shopItem.quantity
                shopItemQuantity = shopItem.getQuantity();
                // read shopItem::onItemClick
                shopItemOnItemClick = ((presenterClickListener == null) ? (presenterClickListener = new PresenterClickListener()) : presenterClickListener).bind(shopItem);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A new item and a full invalidation do identical work here. No view is updated
                // selectively.
                DataBingAdapter.setImageUrl(this.iconImage, shopItemPicUrl);
                // rootLayout and nameText2 share the same listener, so a tap on either reaches the
                // item's onItemClick. With no item, both lose their click handler.
                this.rootLayout.setOnClickListener(shopItemOnItemClick);
                TextViewBindingAdapter.setText(this.titleText, shopItemTitleText);
                this.nameText2.setOnClickListener(shopItemOnItemClick);
                this.nameText2.setVisibility(shopItemRefundVisibility);
                TextViewBindingAdapter.setText(this.priceText, shopItemStatusText);
                this.priceText.setVisibility(shopItemDeliveryVisibility);
                this.nameText.setVisibility(shopItemQuantity);
                TextViewBindingAdapter.setText(this.nameText, shopItemNameText);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private RefundGoodsItem value;
        public PresenterClickListener bind(RefundGoodsItem value) {
            this.value = value;
            // Returns itself so the call can be chained in executeBindings. A null item gives null
            // instead of a handler with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRefundGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, which the private constructor reads as bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRefundGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.albevik.ui.widget.AutoSplitTextView) bindings[2];
        this.titleText.setTag(null);
        this.nameText2 = (android.widget.TextView) bindings[4];
        this.nameText2.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set. This call replaces them with 0x2 and queues the
        // first pass, so the views are filled before setRefundGoods is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the next pass rebinds everything from the current
                // refundGoods.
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
        // Only BR.model is accepted. The value is cast to RefundGoodsItem, so an object of another
        // type throws ClassCastException.
        if (BR.model == variableId) {
            setRefundGoods((RefundGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundGoods(@Nullable RefundGoodsItem ShopItem) {
        this.refundGoods = ShopItem;
        synchronized(this) {
            // Bit 0x1 records the new item. Observers of BR.model are notified before the rebind
            // is requested.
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
    /* flag mapping
        flag 0 (0x1L): shopItem
        flag 1 (0x2L): null
    flag mapping end*/
}
