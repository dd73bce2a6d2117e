/*
 * Binds a DeliveryDetailItem to a goods row with a clickable container, a thumbnail, a price text
 * and three TextViews held by the superclass. Values are read from the item and from
 * item.detail.goods through a chain of null checks. Any missing link leaves the dependent locals
 * at their defaults. The price comes from MoneyFormatter.formatPriceShow of goods.price. number
 * receives the goods name, title receives getCountText with getGroupVisibility, and status
 * receives getGoodsName with getGoodsVisibility. setItem and invalidateAll set dirty bits 0x1 and
 * 0x2, and executeBindings writes every view whenever either bit is present.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.myshop.DeliveryDetailItem;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.utils.MoneyFormatter;

public class ItemNeedsendDetailBindingImpl extends ShopDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView thumbnailImage;
    /**
     * Single listener instance for this binding, re-pointed at the current item by withItem on
     * each pass that has an item.
     */
    private ItemNeedsendDetailBindingImpl.ShopOrderClickListener clickListener;
    @NonNull
    private final TextView priceText;
    private long mDirtyFlags;

    public ItemNeedsendDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views: indices 0, 1 and 5 are kept as fields here, and 2, 3 and
        // 4 are handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNeedsendDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the TextViews at indices 2, 4 and 3, in that order, and they are
        // later reached through its number, title and status fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // All bits are set so the first executeBindings() pass writes every view.
        this.mDirtyFlags = -1L;
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        // Tags on the inherited TextViews are cleared here too, because mapBindings only needed
        // them to find the views.
        this.number.setTag(null);
        this.title.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, which executeBindings still catches through its 0x3
        // mask.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x2 is needed for a full pass, because the 0x3 mask covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItem((DeliveryDetailItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DeliveryDetailItem item) {
        // The field is written before bit 0x1 is set, so any executeBindings() pass that clears the bit reads
        // the new item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock setItem uses, so a bit set while the
        // views are being written survives to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryDetailItem item = this.item;

        String itemNumberText = null;
        // price stays 0 unless goods is reached, and that 0 is still passed to formatPriceShow
        // below.
        int price = 0;
        int specVisibility = 0;
        String itemTitleText = null;
        GetDeliveryListResponse.DeliveryGoodsBean itemDetailGoods = null;
        String picUrl = null;
        CharSequence itemPriceSpanned = null;
        CharSequence itemStatusText = null;
        GetDeliveryListResponse.DeliveryDetailBean itemDetail = null;
        ShopOrderClickListener androidComDatabindingUtilVmShopOrderClickListener = null;
        // Both visibility locals default to 0, which is View.VISIBLE, so with a null item the
        // title and status views remain visible.
        int hiddenVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every local read here stays null or 0, the listener is removed
                // and the texts are set to null.
                if (item != null) {
                    // read ItemNeedsendDetailBindingImpl.clickListener
                    androidComDatabindingUtilVmShopOrderClickListener = (((clickListener == null) ? (clickListener = new ItemNeedsendDetailBindingImpl.ShopOrderClickListener()) : clickListener)).withItem(item);
                    // read item.getGoodsName()
                    itemStatusText = item.getGoodsName();
                    // read item.detail
                    itemDetail = item.detail;
                    // read item.getGroupVisibility()
                    hiddenVisibility = item.getGroupVisibility();
                    // read item.getCountText()
                    itemNumberText = item.getCountText();
                    // read item.picUrl
                    picUrl = item.picUrl;
                    // read item.getGoodsVisibility()
                    specVisibility = item.getGoodsVisibility();
                }


                // detail and goods are each checked before use, so an item without detail, or a
                // detail without goods, leaves itemTitleText null and price 0.
                if (itemDetail != null) {
                    // read item.detail.goods
                    itemDetailGoods = itemDetail.goods;
                }


                // Example: with an item whose detail.goods is null, the price text shows whatever
                // formatPriceShow(0) returns rather than being cleared.
                if (itemDetailGoods != null) {
                    // read item.detail.goods.price
                    price = itemDetailGoods.price;
                    // read item.detail.goods.name
                    itemTitleText = itemDetailGoods.name;
                }
            // read MoneyFormatter.formatPriceShow(item.detail.goods.price)
            itemPriceSpanned = MoneyFormatter.formatPriceShow(price);
        }
        // All six views are updated together, because this binding has no finer-grained bits than
        // the whole item.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setOnClickListener(androidComDatabindingUtilVmShopOrderClickListener);
            DataBingAdapter.setImageUrl(this.thumbnailImage, picUrl);
            TextViewBindingAdapter.setText(this.priceText, itemPriceSpanned);
            TextViewBindingAdapter.setText(this.number, itemTitleText);
            TextViewBindingAdapter.setText(this.title, itemNumberText);
            // Visibility is applied to title and status views; number, price and thumbnail have no
            // visibility binding.
            this.title.setVisibility(hiddenVisibility);
            this.status.setVisibility(specVisibility);
            TextViewBindingAdapter.setText(this.status, itemStatusText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ShopOrderClickListener implements View.OnClickListener {
        private DeliveryDetailItem item;

        public ShopOrderClickListener withItem(DeliveryDetailItem item) {
            this.item = item;
            // Returning null for a null item makes setOnClickListener(null) clear the listener
            // rather than install one that would dereference null.
            return item == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.item.onGoodsClick(view);
        }
    }
}
