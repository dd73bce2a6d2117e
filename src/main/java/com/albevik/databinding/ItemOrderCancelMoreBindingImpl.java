/*
 * Binds an OrderItemViewModel to an order card. The card shows the store image, name, title and
 * price, holds a horizontal RecyclerView of goods and has two click targets. Unlike the other
 * rows, it observes one field, the goodsItems ObservableArrayList, and so uses three dirty bits:
 * 0x1 for list content changed, 0x2 for item replaced and 0x4 for full rebind. executeBindings
 * rereads item values and listeners only under mask 0x6, but refreshes the list registration and
 * the goods adapter for any bit in 0x7. A change inside the list therefore reaches the
 * RecyclerView without rereading the texts.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.mine.OrderItemViewModel;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemOrderCancelMoreBindingImpl extends AbstractItemOrderCancelMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPhone;
    @NonNull
    private final LinearLayout llAddress;
    @NonNull
    private final RecyclerView rvGoods;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final TextView tvCount;
    /**
     * Both listeners are created on first use and reused, and each pass re-points them at the
     * current item.
     */
    private GoodsClickListener mGoodsClick;
    private ShopClickListener mShopClick;
    /**
     * This -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemOrderCancelMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots. Slot 0 is the container, slot 1 the store image passed up as
        // userHead, and slots 2 to 7 are the views kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemOrderCancelMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which executeBindings fills with goodsItems.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
        );
        this.userHead.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.llAddress = (LinearLayout) bindings[4];
        this.llAddress.setTag(null);
        this.rvGoods = (RecyclerView) bindings[5];
        this.rvGoods.setTag(null);
        this.tvPrice = (TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvCount = (TextView) bindings[7];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x6 and 0x7, so a full rebind rereads the item and
            // reattaches the list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItem((OrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // 0x2 lies in both 0x6 and 0x7, so a new item updates the texts, the listeners and the
            // goods list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onListChanged((ObservableArrayList<ItemNode>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableArrayList<ItemNode> ObservableList,
                                  int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole list changed
            case BR._all: {
                synchronized (this) {
                    // Only 0x1 is set, so the next pass skips the text and listener reads under
                    // mask 0x6 and refreshes just the goods adapter.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the binding is now dirty and needs a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel item = this.item;
        ObservableArrayList list = null;
        java.lang.String tvPriceGetPriceText = null;
        java.lang.String tvNameGetStoreName = null;
        ItemHolder ItemHolderId = null;
        java.lang.String itemStoreImage = null;
        ItemOrderCancelMoreBindingImpl.GoodsClickListener itemMGoodsClickAndroidViewViewOnClickListenerNullableTwo = null;
        java.lang.CharSequence tvPhoneGetTitle = null;
        ItemOrderCancelMoreBindingImpl.ShopClickListener itemMShopClickAndroidViewViewOnClickListenerNullableOne = null;
        // Example: after setItem the flags are 0x2 and both tests pass. After a list change the
        // flags are 0x1, and since 0x1 & 0x6 is 0, only the list part runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read new View.OnClickListener() { public void onClick(android.view.View arg0)  { ((com.albevik.mine.OrderItemViewModel) item).openOrderDetail(arg0); } }.withItem(item)
                    itemMGoodsClickAndroidViewViewOnClickListenerNullableTwo = ((mGoodsClick == null) ? (mGoodsClick = new ItemOrderCancelMoreBindingImpl.GoodsClickListener()) : mGoodsClick).withItem(item);
                    // read item.storeName
                    tvNameGetStoreName = item.getStoreName();
                    // read item.storeImage
                    itemStoreImage = item.getStoreImage();
                    // read new View.OnClickListener() { public void onClick(android.view.View arg0)  { ((com.albevik.mine.OrderItemViewModel) item).deleteOrder(arg0); } }.withItem(item)
                    itemMShopClickAndroidViewViewOnClickListenerNullableOne = ((mShopClick == null) ? (mShopClick = new ItemOrderCancelMoreBindingImpl.ShopClickListener()) : mShopClick).withItem(item);
                    // read item.title
                    tvPhoneGetTitle = item.getTitle();
                    // read item.PriceText
                    tvPriceGetPriceText = item.getPriceText();
                }
            }
            // goodsItems and moreItemConfig are read on every pass, including list-only passes,
            // because the adapter call below needs both.
            if (item != null) {
                // read item.goodsItems
                list = item.goodsItems;
                // read item.moreItemConfig
                ItemHolderId = item.moreItemConfig;
            }
            // Points slot 0 at the current list, which is null when item is null, so that later
            // changes to it arrive in onFieldChange with localFieldId 0.
            updateRegistration(0, list);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBingAdapter.setImageUserHead(this.userHead, itemStoreImage);
            TextViewBindingAdapter.setText(this.tvName, tvNameGetStoreName);
            TextViewBindingAdapter.setText(this.tvPhone, tvPhoneGetTitle);
            // llAddress opens the order detail and tvCount deletes the order. With a null item
            // both receive null and lose their handlers.
            this.llAddress.setOnClickListener(itemMGoodsClickAndroidViewViewOnClickListenerNullableTwo);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceGetPriceText);
            this.tvCount.setOnClickListener(itemMShopClickAndroidViewViewOnClickListenerNullableOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits and passes the list, its row config and true to
            // DataBingAdapter.setHorizontalAdapter.
            DataBingAdapter.setHorizontalAdapter(this.rvGoods, list, ItemHolderId, true);
        }
    }
    // Listener Stub Implementations
    public static class GoodsClickListener implements android.view.View.OnClickListener {
        private OrderItemViewModel item;
        public GoodsClickListener withItem(OrderItemViewModel item) {
            this.item = item;
            // Returning null for a null item lets setOnClickListener clear the handler.
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on the non-null item that executeBindings supplies before attaching this
            // listener.
            this.item.openOrderDetail(arg0);
        }
    }
    public static class ShopClickListener implements android.view.View.OnClickListener {
        private OrderItemViewModel item;
        public ShopClickListener withItem(OrderItemViewModel item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to deleteOrder on the current item.
            this.item.deleteOrder(arg0);
        }
    }
}
