/*
 * Fills an active product row from an ActiveGoodsItem and handles taps on its buy button.
 * setPlayerShowItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the item and its goods bean and formats the discount and undiscounted
 * prices. It writes the cover image, the texts and the discount visibility. The buy button gets an
 * ItemClickListener built once in the constructor with this binding as its ItemClickCallback, and
 * that listener is installed only on a full refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.click.ItemClickListener;
import com.albevik.data.bean.CurrentActiveGoodsBean;
import com.albevik.playershow.ActiveGoodsItem;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.utils.MoneyFormatter;

public class ItemCurrentActiveProductBindingImpl extends ItemCurrentActiveProductBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvPrice2;
    @NonNull
    private final TextView btnBuy;
    /**
     * Does not depend on the item, so one instance serves for the binding's lifetime and never
     * needs replacing.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;
    public ItemCurrentActiveProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCurrentActiveProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. tvName is slot 5 and tvPrice slot 2, and the private
        // views take the remaining slots.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvDiscount = (TextView) bindings[3];
        this.tvDiscount.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvPrice2 = (TextView) bindings[6];
        this.tvPrice2.setTag(null);
        this.btnBuy = (TextView) bindings[7];
        this.btnBuy.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so it already exists when the first full pass installs it
        // on btnBuy.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Only this bit installs the buy listener; the 0x1
                // bit set by setPlayerShowItem does not.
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
        // The item is registered under BR.model, so setVariable with that id reaches
        // setPlayerShowItem. Other ids return false.
        if (BR.model == variableId) {
            setPlayerShowItem((ActiveGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerShowItem(@Nullable ActiveGoodsItem playerShowItem) {
        this.playerShowItem = playerShowItem;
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
        // Read once, so all values in this pass come from the same item.
        ActiveGoodsItem playerShowItem = this.playerShowItem;
        String playerShowItemBuyText = null;
        CharSequence playerShowItemGoodsDiscountPriceFormatPriceShow = null;
        CurrentActiveGoodsBean playerShowItemGoods = null;
        String playerShowItemTitle = null;
        String playerShowItemGoodsName = null;
        String playerShowItemGoodsSpreadPics = null;
        int playerShowItemGoodsDiscountPrice = 0;
        int playerShowItemDiscountVisibility = 0;
        int playerShowItemGoodsPrice = 0;
        CharSequence playerShowItemGoodsPriceFormatStrikePrice = null;

        // Mask 0x3 covers both a new item and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {


                if (playerShowItem != null) {
                    // read playerShowItem.discountVisibility
                    playerShowItemDiscountVisibility = playerShowItem.discountVisibility;
                    // read playerShowItem.title
                    playerShowItemTitle = playerShowItem.title;
                    // read playerShowItem.goods
                    playerShowItemGoods = playerShowItem.goods;
                    // read playerShowItem.buyText
                    playerShowItemBuyText = playerShowItem.buyText;
                }


                // Without goods both prices stay 0 and are still formatted below, while the name
                // and image URL stay null.
                if (playerShowItemGoods != null) {
                    // read playerShowItem.goods.discountPrice
                    playerShowItemGoodsDiscountPrice = playerShowItemGoods.discountPrice;
                    // read playerShowItem.goods.price
                    playerShowItemGoodsPrice = playerShowItemGoods.price;
                    // read playerShowItem.goods.name
                    playerShowItemGoodsName = playerShowItemGoods.name;
                    // read playerShowItem.goods.spreadPics
                    playerShowItemGoodsSpreadPics = playerShowItemGoods.spreadPics;
                }

                // The discount price goes to tvPrice. The undiscounted price goes through
                // formatStrikePrice into tvPrice2.
                playerShowItemGoodsDiscountPriceFormatPriceShow = MoneyFormatter.formatPriceShow(playerShowItemGoodsDiscountPrice);
                playerShowItemGoodsPriceFormatStrikePrice = MoneyFormatter.formatStrikePrice(playerShowItemGoodsPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUrl(this.ivCover, playerShowItemGoodsSpreadPics);
            // discountVisibility is an int passed straight to setVisibility. With no item it stays
            // 0, which is View.VISIBLE.
            this.tvDiscount.setVisibility(playerShowItemDiscountVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, playerShowItemTitle);
            TextViewBindingAdapter.setText(this.tvPrice2, playerShowItemGoodsPriceFormatStrikePrice);
            TextViewBindingAdapter.setText(this.btnBuy, playerShowItemBuyText);
            TextViewBindingAdapter.setText(this.tvName, playerShowItemGoodsName);
            TextViewBindingAdapter.setText(this.tvPrice, playerShowItemGoodsDiscountPriceFormatPriceShow);
        }
        // Example: setPlayerShowItem alone leaves the flags at 0x1. Since 0x1 & 0x2 is zero, the
        // listener already on btnBuy stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBuy.setOnClickListener(mCallback1);
        }
    }
    /**
     * Implements ItemClickCallback and reads the field at tap time, not the value from the last
     * bind. A tap after the item is swapped therefore acts on the new item, and with no item it
     * does nothing. Neither argument is used.
     */
    @Override
    public final void onItemClick(int count, View view) {
        ActiveGoodsItem playerShowItem = this.playerShowItem;
        boolean playerShowItemNotNull = playerShowItem != null;



        if (playerShowItemNotNull) {
            playerShowItem.offShelf();
        }
    }
    /* flag mapping
        flag 0 (0x1L): playerShowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
