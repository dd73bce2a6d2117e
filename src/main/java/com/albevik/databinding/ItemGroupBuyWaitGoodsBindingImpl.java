/*
 * Fills one row of the wait-goods list from an OrderItem. setItem and invalidateAll set bits in
 * mDirtyFlags and call requestRebind; executeBindings later takes and clears those bits under the
 * object lock, reads the display values from the item and its order.group.goods chain, and writes
 * all views in one pass. Four listener objects are created lazily, kept in fields and retargeted
 * to the current item on each pass; each forwards taps on one view to its own OrderItem action. No
 * observable fields are watched, so changes inside the item show only after setItem or
 * invalidateAll runs again.
 */
package com.albevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.mine.myshop.OrderItem;

public class ItemGroupBuyWaitGoodsBindingImpl extends ItemGroupBuyWaitGoodsBinding  {

    /**
     * Both null: the layout has no included layouts and no views that mapBindings must find by
     * plain id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTitleText;
    @NonNull
    private final android.widget.TextView mPriceText;
    @NonNull
    private final android.widget.TextView mShopText;
    @NonNull
    private final android.widget.TextView mCountText;
    @NonNull
    private final android.widget.TextView mStatusText;
    @NonNull
    private final android.widget.LinearLayout mGoodsLayout;
    @NonNull
    private final android.widget.ImageView mGoodsImage;
    @NonNull
    private final android.widget.ProgressBar mProgressBar;
    // listeners
    private OrderClickListener mOrderClickListener;
    /**
     * These fields start null; executeBindings creates each one on the first pass with a non-null
     * item and reuses the same instance afterwards.
     */
    private GoodsClickListener mGoodsClickListener;
    private ShopClickListener mShopClickListener;
    private ItemClickListener mItemClickListener;
    // dirty flags, all bits set until the first binding
    private long mDirtyFlags = -1L;

    // callbacks
    public static class OrderClickListener implements android.view.View.OnClickListener{
        /**
         * Target of onClick, replaced by setItem on every binding pass.
         */
        private OrderItem item;

        /**
         * Returns null for a null value so the caller installs no listener; otherwise returns
         * this, ready for setOnClickListener.
         */
        public OrderClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        /**
         * Reads item with no null check; executeBindings installs this instance only after setItem
         * was given a non-null item.
         */
        @Override
        public void onClick(android.view.View view) {
            this.item.onConfirmReceiptClick(view);
        }
    }
    /**
     * Forwards to onApplyRefundClick; the same setItem and onClick contract as OrderClickListener
     * applies.
     */
    public static class GoodsClickListener implements android.view.View.OnClickListener{
        private OrderItem item;

        public GoodsClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.item.onApplyRefundClick(view);
        }
    }
    /**
     * Forwards to onLogisticsClick; the same setItem and onClick contract applies.
     */
    public static class ShopClickListener implements android.view.View.OnClickListener{
        private OrderItem item;

        public ShopClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.item.onLogisticsClick(view);
        }
    }
    /**
     * Forwards to onDetailClick; the same setItem and onClick contract applies.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private OrderItem item;

        public ItemClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.item.onDetailClick(view);
        }
    }
    // callbacks end

    public ItemGroupBuyWaitGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 15-slot array, indexed the way the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyWaitGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, and the base views come from slots 1, 8, 13, 6, 12 and 7; together
        // with the assignments below, every slot from 0 to 14 is read once.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag each view carried for mapBindings, leaving the view's tag free.
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[10];
        this.mTitleText.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[11];
        this.mPriceText.setTag(null);
        this.mShopText = (android.widget.TextView) bindings[14];
        this.mShopText.setTag(null);
        this.mCountText = (android.widget.TextView) bindings[2];
        this.mCountText.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[3];
        this.mStatusText.setTag(null);
        this.mGoodsLayout = (android.widget.LinearLayout) bindings[4];
        this.mGoodsLayout.setTag(null);
        this.mGoodsImage = (android.widget.ImageView) bindings[5];
        this.mGoodsImage.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[9];
        this.mProgressBar.setTag(null);
        this.headImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Replaces the initial -1L with 0x2 and schedules the first pass, so the views are filled
        // even if setItem is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 test, so every view is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views change on the later pass, not during this
        // call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is registered under BR.model; a value that is not an OrderItem
        // throws ClassCastException at the cast, while null passes.
        if (BR.model == variableId) {
            setItem((OrderItem) variable);
        }
        else {
            // Any other id leaves all state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is ORed so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever marks the binding dirty
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String orderScaleText = null;
        com.albevik.network.bean.GoodsBean goodsBean = null;
        java.lang.CharSequence orderStatusText = null;
        java.lang.String orderGoodsNumText = null;
        java.lang.CharSequence groupGoodsNumText = null;
        ItemClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener = null;
        GoodsClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener1 = null;
        java.lang.String shopPicText = null;
        java.lang.CharSequence groupPriceText = null;
        java.lang.String goodsPicText = null;
        OrderClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener2 = null;
        int progressValue = 0;
        java.lang.CharSequence goodsNameText = null;
        ShopClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener3 = null;
        com.albevik.network.bean.OrderBean orderBean = null;
        com.albevik.network.response.order.PublishWholeSellResposne.GroupBean groupBean = null;
        java.lang.String shopNameText = null;

        synchronized(this) {
            // Snapshot and clear happen under the same lock as setItem, so a setItem during the
            // pass sets 0x1 again and leads to another pass. Example: flags 0x2 after the
            // constructor, 0x3 after setItem; this pass reads 0x3 and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads item once, so every value in this pass comes from the same object even if setItem
        // runs meanwhile.
        com.albevik.mine.myshop.OrderItem Item = this.item;
        // 0x3 covers both bits; a snapshot of 0 means nothing changed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // When Item is null every local keeps its default: texts and images get null, the
            // progress becomes 0, and the four setOnClickListener calls receive null, removing
            // those handlers.
            if(Item != null) {
                // read item.getGroupProgressText()
                orderScaleText = Item.getGroupProgressText();
                // read item.getStoreName()
                shopNameText = Item.getStoreName();


                // Created once, then reused on later passes with only its item replaced.
                if (mItemClickListener == null) {
                    mItemClickListener = new ItemClickListener();

                }
                androidViewViewOnClickListenerAndroidBindingInverseClickListener = mItemClickListener.setItem(Item);


                // read item.getStoreImage()
                shopPicText = Item.getStoreImage();

                // read item.getGoodsTitle()
                goodsNameText = Item.getGoodsTitle();


                // read item.order
                orderBean = Item.order;
                if (mShopClickListener == null) {
                    mShopClickListener = new ShopClickListener();

                }
                androidViewViewOnClickListenerAndroidBindingInverseClickListener3 = mShopClickListener.setItem(Item);


                if (mGoodsClickListener == null) {
                    mGoodsClickListener = new GoodsClickListener();

                }
                androidViewViewOnClickListenerAndroidBindingInverseClickListener1 = mGoodsClickListener.setItem(Item);


                // read item.getGoodsPrice()
                groupPriceText = Item.getGoodsPrice();

                // read item.getStatusText()
                orderStatusText = Item.getStatusText();

                // read item.getPayInfoText()
                orderGoodsNumText = Item.getPayInfoText();

                // read item.getGroupProgress()
                progressValue = Item.getGroupProgress();

                // read item.getGroupProgressPercent()
                groupGoodsNumText = Item.getGroupProgressPercent();

                if (mOrderClickListener == null) {
                    mOrderClickListener = new OrderClickListener();

                }
                androidViewViewOnClickListenerAndroidBindingInverseClickListener2 = mOrderClickListener.setItem(Item);


                // Each link of order.group.goods is null-checked; a missing link leaves
                // goodsPicText null, so the goods image is set from null.
                if(orderBean != null) {
                    // read item.order.group
                    groupBean = orderBean.group;
                }
                if((dirtyFlags & 0x3L) != 0) {




                    if(groupBean != null) {
                        // read item.order.group.goods
                        goodsBean = groupBean.goods;
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(goodsBean != null) {
                            // read item.order.group.goods.spreadPics
                            goodsPicText = goodsBean.spreadPics;
                        }
                    }
                }
            }
        }
        // Writes every bound view, changed or not, since all values depend on the one item.
        if ((dirtyFlags & 0x3L) != 0) {

            // The local names differ from their getters here: orderGoodsNumText holds
            // getPayInfoText() and fills mTitleText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, orderGoodsNumText);
            // mPriceText shows getGoodsPrice.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, groupPriceText);
            // mShopText confirms receipt (onConfirmReceiptClick).
            this.mShopText.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener2);
            // mCountText shows getStoreName, and mStatusText below shows getStatusText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, shopNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, orderStatusText);
            // The whole goods area goes to onDetailClick.
            this.mGoodsLayout.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener);
            // The product image comes from goods.spreadPics and is loaded by
            // DataBingAdapter.setImageProduct.
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.mGoodsImage, goodsPicText);
            // getGroupProgress feeds the bar directly; ProgressBar.setProgress clamps it to the
            // range 0 to the bar's max.
            this.mProgressBar.setProgress(progressValue);
            // headImage only gets the store image here; this pass never sets a click listener on
            // it.
            com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.headImage, shopPicText);
            // orderScaleText holds getGroupProgressText() and fills nameText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderScaleText);
            // priceText takes clicks for onLogisticsClick, and statusText below takes them for
            // onApplyRefundClick.
            this.priceText.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener3);
            // countText shows getGoodsTitle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, goodsNameText);
            this.statusText.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener1);
            // groupGoodsNumText holds getGroupProgressPercent() and is shown in remarkText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, groupGoodsNumText);
        }
    }

}
