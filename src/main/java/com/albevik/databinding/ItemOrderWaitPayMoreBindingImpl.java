/*
 * Binds an OrderItemViewModel to a multi-item pending-payment row: store image, name, title and
 * price text, three click handlers, and a horizontal RecyclerView of the order's goods. It
 * observes one field, the item's goodsItems list, through slot 0. A change in that list marks only
 * bit 0x1, and the next pass rebuilds just the adapter. setItem and invalidateAll mark the wider
 * bits that refresh everything. The dirty flags are shared between those setters, the list
 * callback and executeBindings under the binding's lock.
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

import cn.iwgang.countdownview.CountdownView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.mine.OrderItemViewModel;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemOrderWaitPayMoreBindingImpl extends OrderWaitPayMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids land in slots 9 and 10 of the 11-slot bindings array built in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.cv_countdownViewTest3, 10);
    }

    // bit 0: goods list changed, bit 1: item changed, bit 2: everything invalidated
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView payButton;

    /**
     * Each of the three listeners is made on the first pass with a non-null item and is then
     * reused for the life of the binding.
     */
    private ProductClickListener productListener;
    private ShopClickListener shopListener;
    private UserClickListener userListener;
    public ItemOrderWaitPayMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderWaitPayMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field, slot 0, may be registered;
        // executeBindings fills that slot with the goods list.
        super(bindingComponent, root, 1
            , (CountdownView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.userHead.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.payButton = (TextView) bindings[8];
        this.payButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 lies inside both masks that executeBindings tests, 0x6 and 0x7, so it
                    // forces every view and the list adapter to be rewritten. A plain assignment
                    // is enough because the other bits add nothing beyond it.
                    dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Under BR.model the value must be an OrderItemViewModel or the cast throws; any other
            // id is reported as not set.
            setItem((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onListChanged((ObservableArrayList<ItemNode>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableArrayList<ItemNode> mItemGoodsItems, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) sets the list bit. Returning true makes
            // the base class schedule a rebind, while other field ids are ignored.
            case BR._all: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemStoreName = null;
        OrderItemViewModel item = mItem;
        String itemStoreImage = null;
        String itemPriceText = null;
        CharSequence itemTitle = null;
        ProductClickListener itemOpenOrderDetailListener = null;
        ObservableArrayList itemGoodsItems = null;
        UserClickListener itemCancelOrderListener = null;
        ItemHolder itemMoreItemConfig = null;
        ShopClickListener itemPayOrderListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Text and listeners are read only when the item itself changed or everything was
            // invalidated. On a list-only change (flags 0x1), this block and the 0x6 view block
            // below are both skipped, so the row text stays as it was.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                ProductClickListener productClickListener;
                if (productListener == null) {
                    productClickListener = new ProductClickListener();
                    productListener = productClickListener;
                } else {
                    productClickListener = productListener;
                }
                itemOpenOrderDetailListener = productClickListener.setItem(item);
                ShopClickListener shopClickListener;
                if (shopListener == null) {
                    shopClickListener = new ShopClickListener();
                    shopListener = shopClickListener;
                } else {
                    shopClickListener = shopListener;
                }
                itemPayOrderListener = shopClickListener.setItem(item);
                itemStoreName = item.getStoreName();
                itemStoreImage = item.getStoreImage();
                UserClickListener userClickListener;
                if (userListener == null) {
                    userClickListener = new UserClickListener();
                    userListener = userClickListener;
                } else {
                    userClickListener = userListener;
                }
                itemCancelOrderListener = userClickListener.setItem(item);
                itemTitle = item.getTitle();
                itemPriceText = item.getPriceText();
            }

            // The list and its item holder are read on every pass that reaches here, including
            // list-only passes, because the adapter call at the end needs them.
            if (item != null) {
                itemGoodsItems = item.goodsItems;
                itemMoreItemConfig = item.moreItemConfig;
            }
            // This points slot 0 at the current list. A new item's list replaces the old
            // registration, and a null item unregisters it, so a list no longer shown stops
            // triggering rebinds.
            updateRegistration(0, itemGoodsItems);


        }
        if ((dirtyFlags & 0x6L) != 0) {

            DataBingAdapter.setImageUserHead(this.userHead, itemStoreImage);
            TextViewBindingAdapter.setText(this.titleText, itemStoreName);
            TextViewBindingAdapter.setText(this.priceText, itemTitle);
            this.actionLayout.setOnClickListener(itemOpenOrderDetailListener);
            TextViewBindingAdapter.setText(this.subtitleText, itemPriceText);
            // Through the listeners built above, payButton is wired to cancelOrder and
            // actionButton to payOrder.
            this.payButton.setOnClickListener(itemCancelOrderListener);
            this.actionButton.setOnClickListener(itemPayOrderListener);
        }
        // For example, after goodsItems reports a change the flags are 0x1. Since 0x1 & 0x7 is
        // nonzero, the horizontal adapter is reset with the current list and holder, while the
        // text views keep their values.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setHorizontalAdapter(this.recyclerView, itemGoodsItems, itemMoreItemConfig, true);
        }
    }

    /**
     * Each nested listener keeps the latest item and forwards a click to one action on it. A
     * listener is attached only when setItem returned it, that is for a non-null item, so onClick
     * has an item to call.
     */
    public static class ProductClickListener implements android.view.View.OnClickListener{

        private OrderItemViewModel item;
        public ProductClickListener setItem(OrderItemViewModel item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.openOrderDetail(arg0);
        }
    }
    public static class ShopClickListener implements android.view.View.OnClickListener{

        private OrderItemViewModel item;
        public ShopClickListener setItem(OrderItemViewModel item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.payOrder(arg0);
        }
    }
    public static class UserClickListener implements android.view.View.OnClickListener{

        private OrderItemViewModel item;
        public UserClickListener setItem(OrderItemViewModel item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.cancelOrder(arg0);
        }
    }
}
