/*
 * Fills a group-buy order row from one OrderItem. Item getters feed seven text views, two image
 * adapters load the store picture and the goods picture reached through order.group.goods, a
 * progress bar takes the group progress, and two reused click listeners forward taps to the item.
 * setItem and invalidateAll each set a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under the object's lock and, when either bit is set, rewrites every view in
 * one pass. A null item binds nulls, a progress of 0 and no click listeners.
 */
package com.albevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.mine.myshop.OrderItem;

/**
 * Binds one OrderItem into the group-buy row. Of the 13 mapped views, headImage, titleText,
 * priceText and statusText go to the super constructor and the rest are kept here.
 */
public class ItemGroupBuyRepealBindingImpl extends ItemGroupBuyRepealBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view is found by its binding tag rather than by its id.
     */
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
    private final android.widget.LinearLayout mOrderLayout;
    @NonNull
    private final android.widget.ImageView mGoodsImage;
    @NonNull
    private final android.widget.ProgressBar mProgressBar;
    // listeners
    private ShopClickListener mShopClickListener;
    /**
     * Both listeners are created lazily the first time a non-null item is bound, then reused with
     * only their item swapped.
     */
    private GoodsClickListener mGoodsClickListener;
    // dirty flags, all bits set until the first binding
    private long mDirtyFlags = -1L;

    // callbacks
    public static class GoodsClickListener implements android.view.View.OnClickListener{
        private OrderItem item;

        /**
         * Returning null for a null item lets the caller pass the result straight to
         * setOnClickListener. That removes the handler instead of installing one that would call
         * through a null item.
         */
        public GoodsClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to mOrderLayout, so taps on that layout open the item's details.
            this.item.onDetailClick(view);
        }
    }
    public static class ShopClickListener implements android.view.View.OnClickListener{
        private OrderItem item;

        public ShopClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks on mShopText go to onDeleteClick, not to a shop handler.
            this.item.onDeleteClick(view);
        }
    }
    // callbacks end

    public ItemGroupBuyRepealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of views to collect; slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyRepealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.headImage.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[10];
        this.mTitleText.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[11];
        this.mPriceText.setTag(null);
        this.mShopText = (android.widget.TextView) bindings[12];
        this.mShopText.setTag(null);
        this.mCountText = (android.widget.TextView) bindings[2];
        this.mCountText.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[3];
        this.mStatusText.setTag(null);
        this.mOrderLayout = (android.widget.LinearLayout) bindings[4];
        this.mOrderLayout.setTag(null);
        this.mGoodsImage = (android.widget.ImageView) bindings[5];
        this.mGoodsImage.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[9];
        this.mProgressBar.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; it only forces executeBindings past its 0x3 mask
                // test. Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2,
                // so every view is written once with whatever mItem holds, possibly null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because the flags
            // start at -1L and are only zeroed there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only accepted id, and its value must be an OrderItem or null because any
        // other type fails the cast. Other ids return false so the caller knows the variable does
        // not belong to this layout.
        if (BR.model == variableId) {
            setItem((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bit already pending, and the lock stops this from racing
            // executeBindings while it clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int progressValue = 0;
        java.lang.String orderScaleText = null;
        java.lang.CharSequence groupGoodsPriceText = null;
        com.albevik.network.bean.OrderBean orderBean = null;
        java.lang.CharSequence orderStatusText = null;
        com.albevik.network.bean.GoodsBean goodsBean = null;
        java.lang.CharSequence groupPriceText = null;
        com.albevik.network.response.order.PublishWholeSellResposne.GroupBean groupBean = null;
        ShopClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener = null;
        java.lang.String shopPicText = null;
        GoodsClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener1 = null;
        java.lang.String orderGoodsNumText = null;
        java.lang.String goodsPicText = null;
        java.lang.CharSequence goodsNameText = null;
        java.lang.String shopNameText = null;

        // Reading and zeroing in one locked step means a setItem that lands after this point sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so every value below comes from the same item.
        com.albevik.mine.myshop.OrderItem Item = this.mItem;
        // Both bits share one mask, so a new item and a full invalidation cause the same complete
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            if(Item != null) {
                // read item.getGroupProgressText()
                orderScaleText = Item.getGroupProgressText();
                // read item.getStoreName()
                shopNameText = Item.getStoreName();


                if (mGoodsClickListener == null) {
                    mGoodsClickListener = new GoodsClickListener();

                }
                // The listener comes back only because Item is non-null here; for a null item this
                // local stays null.
                androidViewViewOnClickListenerAndroidBindingInverseClickListener1 = mGoodsClickListener.setItem(Item);


                // read item.getStoreImage()
                shopPicText = Item.getStoreImage();

                // read item.getGoodsTitle()
                goodsNameText = Item.getGoodsTitle();


                // read item.order
                orderBean = Item.order;
                if (mShopClickListener == null) {
                    mShopClickListener = new ShopClickListener();

                }
                androidViewViewOnClickListenerAndroidBindingInverseClickListener = mShopClickListener.setItem(Item);


                // The chain order, group, goods, spreadPics is walked one null check at a time. A
                // missing link leaves goodsPicText null, and that null then reaches
                // setImageProduct.
                if(orderBean != null) {
                    // read item.order.group
                    groupBean = orderBean.group;
                }
                // read item.getGoodsPrice()
                groupPriceText = Item.getGoodsPrice();

                // read item.getStatusText()
                orderStatusText = Item.getStatusText();

                // read item.getPayInfoText()
                orderGoodsNumText = Item.getPayInfoText();

                // read item.getGroupProgress()
                progressValue = Item.getGroupProgress();

                // read item.getGroupProgressPercent()
                groupGoodsPriceText = Item.getGroupProgressPercent();

                if((dirtyFlags & 0x3L) != 0) {
                    if(groupBean != null) {
                        // read item.order.group.goods
                        goodsBean = groupBean.goods;
                    }
                    if(goodsBean != null) {
                        // read item.order.group.goods.spreadPics
                        goodsPicText = goodsBean.spreadPics;
                    }
                }
            }
        }
        // This runs even when Item is null, so text, images and listeners left from a previous
        // item are replaced with nulls and the bar is reset to 0.
        if ((dirtyFlags & 0x3L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.headImage, shopPicText);
            // Views receive values whose getter names differ from the view names: mTitleText shows
            // getPayInfoText, mCountText the store name, titleText the progress text, priceText
            // the goods title and statusText the progress percent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, orderGoodsNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, groupPriceText);
            this.mShopText.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, shopNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, orderStatusText);
            this.mOrderLayout.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener1);
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.mGoodsImage, goodsPicText);
            // The raw getGroupProgress value is passed in unchanged; the bar's own maximum decides
            // how full it looks.
            this.mProgressBar.setProgress(progressValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderScaleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, groupGoodsPriceText);
        }
    }

}
