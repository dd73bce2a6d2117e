/*
 * Fills one row of the underway list from an OrderItem. setItem and invalidateAll set bits in
 * mDirtyFlags and call requestRebind; executeBindings later takes and clears those bits under the
 * object lock, reads the display values from the item and its order.group.goods chain, and writes
 * all views in one pass. Three listener objects are created lazily, kept in fields and retargeted
 * to the current item on each pass, each forwarding to a different OrderItem handler. No
 * observable fields are watched, so changes inside the item show only after setItem or
 * invalidateAll runs again.
 */
package com.albevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.mine.myshop.OrderItem;

/**
 * Binds an OrderItem into the underway row. headImage and mNameText share one DetailClickListener,
 * so both clicks reach onStoreClick.
 */
public class ItemGroupBuyUnderwayBindingImpl extends ItemGroupBuyUnderwayBinding  {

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
    private final android.widget.TextView mActionText;
    @NonNull
    private final android.widget.TextView mNameText;
    @NonNull
    private final android.widget.TextView mPriceText;
    @NonNull
    private final android.widget.LinearLayout mGoodsLayout;
    @NonNull
    private final android.widget.ImageView mGoodsImage;
    @NonNull
    private final android.widget.ProgressBar mProgressBar;
    // listeners
    private GoodsClickListener mGoodsClickListener;
    /**
     * Listener fields start null; executeBindings creates each one on the first pass with a
     * non-null item and reuses the same instance afterwards.
     */
    private ShopClickListener mShopClickListener;
    private DetailClickListener mDetailClickListener;
    // dirty flags, all bits set until the first binding
    private long mDirtyFlags = -1L;

    // callbacks
    public static class GoodsClickListener implements android.view.View.OnClickListener{
        /**
         * Target of onClick, replaced by setItem on every binding pass.
         */
        private OrderItem item;

        /**
         * Returns null for a null value so the caller installs no listener; otherwise returns
         * this, ready for setOnClickListener.
         */
        public GoodsClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        /**
         * Installed on mActionText and forwards taps to onShareClick.
         */
        @Override
        public void onClick(android.view.View view) {
            // Reads item with no null check; executeBindings installs this instance only after
            // setItem was given a non-null item.
            this.item.onShareClick(view);
        }
    }
    public static class ShopClickListener implements android.view.View.OnClickListener{
        private OrderItem item;

        /**
         * Same contract as GoodsClickListener.setItem: null in gives null out, so mGoodsLayout
         * loses its listener.
         */
        public ShopClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on mGoodsLayout. Despite the class name, it calls onDetailClick.
            this.item.onDetailClick(view);
        }
    }
    /**
     * A single instance serves two views, so one setItem call per pass retargets both.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private OrderItem item;

        public DetailClickListener setItem(OrderItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.item.onStoreClick(view);
        }
    }
    // callbacks end

    public ItemGroupBuyUnderwayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 13-slot array, indexed the way the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyUnderwayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, and the base views come from slots 1, 11, 8, 6 and 7; together
        // with the assignments below, every slot from 0 to 12 is read once.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag each view carried for mapBindings, leaving the view's tag free.
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[10];
        this.mTitleText.setTag(null);
        this.mActionText = (android.widget.TextView) bindings[12];
        this.mActionText.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[3];
        this.mPriceText.setTag(null);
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
                // the 0x3 test in executeBindings, so every view is rebound anyway.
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
        // The layout variable is registered under BR.model, so setVariable(BR.model, x) reaches
        // setItem; a value that is not an OrderItem throws ClassCastException at the cast, while
        // null passes.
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
        java.lang.String orderGoodsNumText = null;
        java.lang.String orderScaleText = null;
        java.lang.String goodsPicText = null;
        java.lang.CharSequence groupPriceText = null;
        int progressValue = 0;
        java.lang.CharSequence orderStatusText = null;
        ShopClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener = null;
        GoodsClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener1 = null;
        com.albevik.network.bean.OrderBean orderBean = null;
        com.albevik.network.bean.GoodsBean goodsBean = null;
        DetailClickListener androidViewViewOnClickListenerAndroidBindingInverseClickListener2 = null;
        java.lang.String shopPicText = null;
        java.lang.CharSequence goodsNameText = null;
        java.lang.String shopNameText = null;
        com.albevik.network.response.order.PublishWholeSellResposne.GroupBean groupBean = null;
        java.lang.CharSequence groupGoodsPriceText = null;

        synchronized(this) {
            // Snapshot and clear happen under the same lock as setItem, so a setItem during the
            // pass sets 0x1 again and leads to another pass. Example: after the constructor the
            // flags are 0x2, setItem makes them 0x3, and this pass reads 0x3 and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads item once, so every value in this pass comes from the same object even if setItem
        // runs meanwhile.
        com.albevik.mine.myshop.OrderItem Item = this.item;
        // 0x3 covers both bits; a snapshot of 0 means nothing changed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // When Item is null every local keeps its default: texts become null, images get null,
            // the progress becomes 0, and the three setOnClickListener calls receive null, which
            // removes the handlers.
            if(Item != null) {
                // read item.getGroupProgressText()
                orderGoodsNumText = Item.getGroupProgressText();
                // read item.getStoreName()
                shopNameText = Item.getStoreName();


                // Created once, then reused on later passes with only its item replaced.
                if (mDetailClickListener == null) {
                    mDetailClickListener = new DetailClickListener();

                }
                androidViewViewOnClickListenerAndroidBindingInverseClickListener2 = mDetailClickListener.setItem(Item);


                if (mShopClickListener == null) {
                    mShopClickListener = new ShopClickListener();

                }
                androidViewViewOnClickListenerAndroidBindingInverseClickListener = mShopClickListener.setItem(Item);


                // read item.getStoreImage()
                shopPicText = Item.getStoreImage();

                // read item.getGoodsTitle()
                goodsNameText = Item.getGoodsTitle();


                // read item.order
                orderBean = Item.order;

                // read item.getGoodsPrice()
                groupPriceText = Item.getGoodsPrice();

                // read item.getStatusText()
                orderStatusText = Item.getStatusText();

                // read item.getPayInfoText()
                orderScaleText = Item.getPayInfoText();

                // read item.getGroupProgress()
                progressValue = Item.getGroupProgress();

                // read item.getGroupProgressPercent()
                groupGoodsPriceText = Item.getGroupProgressPercent();

                if (mGoodsClickListener == null) {
                    mGoodsClickListener = new GoodsClickListener();

                }
                androidViewViewOnClickListenerAndroidBindingInverseClickListener1 = mGoodsClickListener.setItem(Item);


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
                }
                if((dirtyFlags & 0x3L) != 0) {




                    if(goodsBean != null) {
                        // read item.order.group.goods.spreadPics
                        goodsPicText = goodsBean.spreadPics;
                    }
                }
            }
        }
        // Writes every bound view, changed or not, since all values depend on the one item.
        if ((dirtyFlags & 0x3L) != 0) {

            // The local names are swapped relative to their getters. orderScaleText holds
            // getPayInfoText() and fills mTitleText, while orderGoodsNumText holds
            // getGroupProgressText() and fills priceText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, orderScaleText);
            // mActionText forwards to onShareClick.
            this.mActionText.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener1);
            this.mNameText.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener2);
            // mNameText shows getStoreName while also taking store clicks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, shopNameText);
            // mPriceText shows getStatusText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, orderStatusText);
            this.mGoodsLayout.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener);
            // The product image comes from goods.spreadPics and is loaded by
            // DataBingAdapter.setImageProduct.
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.mGoodsImage, goodsPicText);
            // getGroupProgress feeds the bar directly; ProgressBar.setProgress clamps it to the
            // range 0 to the bar's max.
            this.mProgressBar.setProgress(progressValue);
            this.headImage.setOnClickListener(androidViewViewOnClickListenerAndroidBindingInverseClickListener2);
            // headImage shows getStoreImage through DataBingAdapter.setImageUserHead.
            com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.headImage, shopPicText);
            // nameText shows getGoodsPrice.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderGoodsNumText);
            // countText shows getGoodsTitle, and statusText below shows getGroupProgressPercent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, goodsNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, groupGoodsPriceText);
        }
    }

}
