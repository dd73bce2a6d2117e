/*
 * Binds one OrderItem to a group-purchase row: store avatar and name, goods title and price, a
 * goods picture, a group progress bar with its texts, and a clickable action area. setItem stores
 * the item and raises dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears
 * the bits under the lock and, if either bit was set, reads all values and writes them to the
 * views in one pass. The goods picture comes from the null-checked chain order, group, goods,
 * spreadPics. Clicks on the action area go through one reused listener to the item's
 * onDetailClick.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.myshop.OrderItem;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemGroupWaitGoodsBindingImpl extends GroupWaitGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on first use in executeBindings and then reused; each pass points it at the current
     * item.
     */
    private ShopOrderClickListener shopOrderClickListener;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemGroupWaitGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11. With no id map, every bound view is found by its layout
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemGroupWaitGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 11, 8, 6 and 7 become the superclass's view fields; the remaining slots are
        // kept in the fields of this class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.productImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        // Ties the root to this binding, then invalidateAll forces a first full pass even before
        // setItem is called.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is kept; together with 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
        // Only BR.model is handled, and it is cast to OrderItem; any other id returns false.
        switch (variableId) {
            case BR.model: {
                setItem((OrderItem) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        // The field is written before the flag is raised; executeBindings reads it only after
        // taking the flags under the same lock.
        this.item = Item;
        synchronized(this) {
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

        // Copying and clearing together means a setItem that runs during this pass starts a new
        // pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null item: progress 0, null texts and image URLs, and no click listener
        // on the action area.
        int groupProgress = 0;
        ShopOrderClickListener ItemOnDetailClickListener = null;
        String ItemgroupProgressText = null;
        String ItemstoreImage = null;
        CharSequence ItemgoodsTitle = null;
        OrderBean Itemorder = null;
        String ItemstoreName = null;
        String ItempayInfoText = null;
        OrderItem Item = this.item;
        CharSequence ItemstatusText = null;
        CharSequence ItemgoodsPrice = null;
        PublishWholeSellResposne.GroupBean orderGroup = null;
        CharSequence ItemgroupProgressPercent = null;
        GoodsBean orderGroupGoods = null;
        String orderGroupGoodsSpreadPics = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    ItemstatusText = Item.getStatusText();
                    ItemstoreName = Item.getStoreName();
                    if (shopOrderClickListener == null) {
                        shopOrderClickListener = new ShopOrderClickListener();
                    }
                    // Item is non-null here, so withItem returns the listener itself rather than
                    // null.
                    ItemOnDetailClickListener = shopOrderClickListener.withItem(Item);
                    ItemstoreImage = Item.getStoreImage();
                    ItemgroupProgressPercent = Item.getGroupProgressPercent();
                    Itemorder = Item.order;
                    ItempayInfoText = Item.getPayInfoText();
                    ItemgoodsTitle = Item.getGoodsTitle();
                    ItemgroupProgressText = Item.getGroupProgressText();
                    groupProgress = Item.getGroupProgress();
                    ItemgoodsPrice = Item.getGoodsPrice();
                }


                // Each link of the chain is checked, so a missing order, group or goods leaves
                // spreadPics null instead of throwing.
                if (Itemorder != null) {
                    orderGroup = Itemorder.group;
                }


                if (orderGroup != null) {
                    orderGroupGoods = orderGroup.goods;
                }
                if (orderGroupGoods != null) {
                    orderGroupGoodsSpreadPics = orderGroupGoods.spreadPics;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // productImage gets the store image through the user-head loader; imageView gets the
            // goods picture through the product loader.
            DataBingAdapter.setImageUserHead(this.productImage, ItemstoreImage);
            // View names differ from what they show: titleView gets the progress text, priceView
            // the goods title, priceText the status text, and statusText the goods price. Go by
            // these lines when changing the layout.
            TextViewBindingAdapter.setText(this.titleView, ItemgroupProgressText);
            TextViewBindingAdapter.setText(this.nameView, ItemstoreName);
            TextViewBindingAdapter.setText(this.priceView, ItemgoodsTitle);
            this.actionLayout.setOnClickListener(ItemOnDetailClickListener);
            DataBingAdapter.setImageProduct(this.imageView, orderGroupGoodsSpreadPics);
            // ProgressBar clamps the value into its own 0-to-max range, so an out-of-range group
            // progress does not throw.
            this.progressBar.setProgress(groupProgress);
            TextViewBindingAdapter.setText(this.titleText, ItempayInfoText);
            TextViewBindingAdapter.setText(this.priceText, ItemstatusText);
            TextViewBindingAdapter.setText(this.countText, ItemgroupProgressPercent);
            TextViewBindingAdapter.setText(this.statusText, ItemgoodsPrice);
        }

    }
    // Listener Stub Implementations
    public static class ShopOrderClickListener implements View.OnClickListener{
        private OrderItem item;

        /**
         * Returns null for a null item, so the action area is left without a handler rather than
         * one that would fail on click.
         */
        public ShopOrderClickListener withItem(OrderItem item){
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the bound item's onDetailClick.
            this.item.onDetailClick(arg0);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
