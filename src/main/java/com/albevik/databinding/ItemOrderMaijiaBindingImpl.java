/*
 * Shows one seller order in item_order_maijia: three texts, a shared click handler and a
 * horizontal RecyclerView of pictures, all read from the shop variable. setShop sets dirty bit
 * 0x2, invalidateAll sets 0x4, and a change inside shop.picItems sets 0x1 through observer slot 0.
 * executeBindings uses the 0x6 mask for texts and click handlers and 0x7 for the picture list. A
 * change inside the list alone therefore refreshes only the RecyclerView.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.mine.myshop.SellerOrderItem;

public class ItemOrderMaijiaBindingImpl extends ItemOrderMaijiaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final View divider;
    // listeners
    private ItemOrderMaijiaClickListener mShopSendClick;

    public ItemOrderMaijiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are registered by id, so mapBindings fills all seven slots from binding tags in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderMaijiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings array positions: 0 root, 1 titleView, 2 countView, 3 layoutContainer, 4
        // recyclerView, 5 divider, 6 priceView; the one observable slot is for shop.picItems.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.layoutContainer.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled or cleared even before setShop is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is accepted; it carries the SellerOrderItem for this row.
        if (BR.model == variableId) {
            setShop((SellerOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable SellerOrderItem Shop) {
        this.shop = Shop;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 and the 0x7 masks, so a new shop refreshes texts, clicks
            // and pictures.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified under BR.model, the same id that setVariable
        // accepts.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever shop.picItems was at the last bind; the cast expects an
                // ObservableArrayList of ItemNode.
                return onChangeItems((ObservableArrayList<ItemNode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList<ItemNode> Items, int fieldId) {
        // Only BR._all changes set 0x1, which falls outside the 0x6 mask and so reaches only the
        // RecyclerView block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setShop arriving mid-bind leaves
            // its own bits for the next pass.
            mDirtyFlags = 0;
        }
        com.albevik.mine.myshop.SellerOrderItem shop = this.shop;
        java.lang.String shopSummaryText = null;
        android.databinding.ObservableArrayList shopItems = null;
        ItemHolder shopPicBinder = null;
        ItemOrderMaijiaClickListener shopSendOnClickAndroidViewViewOnClickListener = null;
        java.lang.String shopStatusText = null;
        java.lang.String shopCreateTimeText = null;

        // With a null shop the texts and the listener stay null, so the three text views are
        // cleared and the clickable views lose their handler.
        if ((dirtyFlags & 0x6L) != 0) {
                if (shop != null) {
                    // read shop.summaryText
                    shopSummaryText = shop.getSummaryText();
                    // read shop.statusText
                    shopStatusText = shop.getStatusText();
                    // read shop.createTimeText
                    shopCreateTimeText = shop.getCreateTimeText();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // the click listener is reused across bindings
                    shopSendOnClickAndroidViewViewOnClickListener = (((shop == null) ? null : ((mShopSendClick == null) ? (mShopSendClick = new ItemOrderMaijiaClickListener()) : mShopSendClick).setValue(shop)));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (shop != null) {
                    // read shop.picItems
                    shopItems = shop.picItems;
                    // read shop.picBinder
                    shopPicBinder = shop.picBinder;
                }

                // Re-points slot 0 at the current shop's picItems, or at nothing when shop is
                // null, so list-change callbacks follow the row being shown.
                updateRegistration(0, shopItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener goes on all three areas, so a tap on the container, the root or
            // the divider each calls shop.onSendClick.
            this.layoutContainer.setOnClickListener(shopSendOnClickAndroidViewViewOnClickListener);
            this.layoutRoot.setOnClickListener(shopSendOnClickAndroidViewViewOnClickListener);
            this.divider.setOnClickListener(shopSendOnClickAndroidViewViewOnClickListener);
            // titleView shows createTimeText, priceView shows summaryText and countView shows
            // statusText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, shopCreateTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, shopSummaryText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, shopStatusText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Also runs on 0x1 alone, so picture list changes reach the adapter; shopItems and
            // shopPicBinder are null when shop is null.
            com.albevik.ui.databing.DataBingAdapter.setHorizontalAdapter(this.recyclerView, shopItems, shopPicBinder, true);
        }
    }
    // Listener Stub Implementations
    public static class ItemOrderMaijiaClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the shop whose onSendClick runs on a tap; it is replaced on each bind by setValue.
         */
        private SellerOrderItem value;
        /**
         * Stores the shop and returns this listener, or returns null for a null shop so the views
         * end up with no click handler.
         */
        public ItemOrderMaijiaClickListener setValue(SellerOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the tapped view to the shop last passed to setValue.
            value.onSendClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
