/*
 * Binds one PendingOrderItem, held in mItem, to an order row of store, first-item and total texts
 * and images, and forwards taps back to that item. setItem or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits, reads every getter from the
 * current item, and writes all views and listeners in one block. Five listener objects are cached
 * in fields and re-pointed at the item on each pass. Values changed inside the item show only
 * after setItem or invalidateAll.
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
import com.albevik.mine.PendingOrderItem;
import com.albevik.ui.databing.DataBingAdapter;

/**
 * Binds one PendingOrderItem and forwards five kinds of click to it. All views and listeners are
 * refreshed together on each pass.
 */
public class ItemOrderWaitReceiveBindingImpl extends OrderWaitReceiveBinding {

    /**
     * No included layouts, so mapBindings collects only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every one of the 12 slots is found by its view tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0, the root layout. Only its tag is cleared and nothing is bound to it.
     */
    @NonNull
    private final LinearLayout container;
    /**
     * Slot 10. Gets the ShopClickListener, so a tap reaches onStoreClick.
     */
    @NonNull
    private final TextView shopButton;
    /**
     * Slot 11. Only the CancelClickListener is bound here, which calls onConfirmReceiptClick, and
     * it gets no text.
     */
    @NonNull
    private final TextView titleText5;
    /**
     * Slot 2. Shows the store name and also forwards taps to onLogisticsClick.
     */
    @NonNull
    private final TextView priceText;
    /**
     * Slot 3. Shows the item's title.
     */
    @NonNull
    private final TextView countText3;
    /**
     * Slot 4. A tap anywhere on it reaches onOrderDetailClick through ProductClickListener.
     */
    @NonNull
    private final LinearLayout actionLayout;
    /**
     * Slot 5. Filled from the first picture URL by DataBingAdapter.setImageProduct.
     */
    @NonNull
    private final ImageView productImage;
    /**
     * Slot 8. Shows the total text and has no listener.
     */
    @NonNull
    private final TextView statusText;
    /**
     * Slot 9. Forwards taps to onRefundClick through DeleteClickListener.
     */
    @NonNull
    private final TextView detailButton;

    /**
     * Each cached listener is created on the first pass that has a non-null item and then reused
     * for every later item.
     */
    private ProductClickListener productListener;
    private ShopClickListener shopListener;
    /**
     * Holds a PayClickListener, which calls onLogisticsClick.
     */
    private PayClickListener userListener;
    /**
     * Holds a CancelClickListener, which calls onConfirmReceiptClick.
     */
    private CancelClickListener payListener;
    private DeleteClickListener deleteListener;
    public ItemOrderWaitReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1, 6 and 7 are handed to the superclass constructor. The rest are kept in the
        // fields of this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderWaitReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so changes inside the item do not reach the views until setItem or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Tags are needed only while mapBindings finds the views. Clearing them leaves View tags
        // free for other code.
        this.userHead.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.shopButton = (TextView) bindings[10];
        this.shopButton.setTag(null);
        this.titleText5 = (TextView) bindings[11];
        this.titleText5.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.countText3 = (TextView) bindings[3];
        this.countText3.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.productImage = (ImageView) bindings[5];
        this.productImage.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.detailButton = (TextView) bindings[9];
        this.detailButton.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass so views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs. Bit 0x2 alone is enough because both blocks in
                    // executeBindings test the mask 0x3, which covers it.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since it has no included child bindings to
        // ask.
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
        // 18 is the only variable id handled. Other ids return false.
        if (BR.model == variableId) {
            setItem((PendingOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PendingOrderItem Item) {
        // The item is stored before the dirty bit is set, so the pass this schedules reads the new
        // item. A null item is accepted and clears the row.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property observers hear of the change at once. The views change only on the rebind
        // requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    /**
     * Example: on a fresh binding the constructor's invalidateAll leaves 0x2 and setItem ORs in
     * 0x1, giving 0x3. 0x3 & 0x3 is non-zero, so every getter is read and every view written once,
     * and the flags return to 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItem during this pass schedules
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence itemTitle = null;
        int itemStatusColor = 0;
        ShopClickListener itemOnStoreClickListener = null;
        String itemStoreName = null;
        // Read once into a local, so all getters in this pass use the same item even if mItem is
        // replaced meanwhile.
        PendingOrderItem item = mItem;
        PayClickListener itemOnLogisticsClickListener = null;
        CharSequence itemFirstItemPriceText = null;
        String itemFirstPicUrl = null;
        CancelClickListener itemOnConfirmReceiptClickListener = null;
        CharSequence itemFirstItemTitle = null;
        String itemStoreImg = null;
        String itemTotalText = null;
        DeleteClickListener itemOnRefundClickListener = null;
        ProductClickListener itemOnOrderDetailClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every local stays null or 0, so texts are cleared and all five
            // listeners removed.
            if (item != null) {
                ProductClickListener productClickListener;
                if (productListener == null) {
                    productClickListener = new ProductClickListener();
                    productListener = productClickListener;
                } else {
                    productClickListener = productListener;
                }
                // For a non-null item setItem returns the cached instance itself, so the view
                // keeps one listener object across rebinds.
                itemOnOrderDetailClickListener = productClickListener.setItem(item);
                itemFirstItemTitle = item.getFirstItemTitle();
                itemFirstItemPriceText = item.getFirstItemPriceText();
                itemStoreName = item.getStoreName();
                PayClickListener payClickListener;
                // Each field caches one listener type. The type, not the field's name, decides
                // which PendingOrderItem method a click reaches.
                if (userListener == null) {
                    payClickListener = new PayClickListener();
                    userListener = payClickListener;
                } else {
                    payClickListener = userListener;
                }
                itemOnLogisticsClickListener = payClickListener.setItem(item);
                itemFirstPicUrl = item.getFirstPicUrl();
                ShopClickListener shopClickListener;
                if (shopListener == null) {
                    shopClickListener = new ShopClickListener();
                    shopListener = shopClickListener;
                } else {
                    shopClickListener = shopListener;
                }
                itemOnStoreClickListener = shopClickListener.setItem(item);
                itemStoreImg = item.getStoreImg();
                itemTitle = item.getTitle();
                CancelClickListener cancelClickListener;
                if (payListener == null) {
                    cancelClickListener = new CancelClickListener();
                    payListener = cancelClickListener;
                } else {
                    cancelClickListener = payListener;
                }
                itemOnConfirmReceiptClickListener = cancelClickListener.setItem(item);
                itemTotalText = item.getTotalText();
                itemStatusColor = item.getFirstItemStatusColor();
                DeleteClickListener deleteClickListener;
                if (deleteListener == null) {
                    deleteClickListener = new DeleteClickListener();
                    deleteListener = deleteClickListener;
                } else {
                    deleteClickListener = deleteListener;
                }
                itemOnRefundClickListener = deleteClickListener.setItem(item);
            }

        }
        // Same mask as the read block, so views are written only on a pass that also read the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {

            // userHead and priceText get the same listener instance, so both forward to
            // onLogisticsClick.
            this.userHead.setOnClickListener(itemOnLogisticsClickListener);
            // The store image URL is passed to DataBingAdapter.setImageUserHead, which handles the
            // loading. A null URL is passed when the item is null.
            DataBingAdapter.setImageUserHead(this.userHead, itemStoreImg);
            this.shopButton.setOnClickListener(itemOnStoreClickListener);
            this.titleText5.setOnClickListener(itemOnConfirmReceiptClickListener);
            this.priceText.setOnClickListener(itemOnLogisticsClickListener);
            TextViewBindingAdapter.setText(this.priceText, itemStoreName);
            TextViewBindingAdapter.setText(this.countText3, itemTitle);
            this.actionLayout.setOnClickListener(itemOnOrderDetailClickListener);
            DataBingAdapter.setImageProduct(this.productImage, itemFirstPicUrl);
            TextViewBindingAdapter.setText(this.statusText, itemTotalText);
            this.detailButton.setOnClickListener(itemOnRefundClickListener);
            TextViewBindingAdapter.setText(this.titleText, itemFirstItemTitle);
            this.countText.setVisibility(itemStatusColor);
            TextViewBindingAdapter.setText(this.countText, itemFirstItemPriceText);
        }
    }

    /**
     * Sends clicks to onStoreClick of the item last passed to setItem.
     */
    public static class ShopClickListener implements android.view.View.OnClickListener{

        /**
         * Replaced only on passes with a non-null item, because executeBindings calls setItem only
         * then. With a null item the views just get null listeners.
         */
        private PendingOrderItem item;
        public ShopClickListener setItem(PendingOrderItem item) {
            this.item = item;
            // Returning null for a null item gives the view no listener, so onClick never sees a
            // null item.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setItem returned this for a non-null item and the listener was
            // attached to shopButton.
            this.item.onStoreClick(arg0);
        }
    }
    /**
     * Sends clicks to onRefundClick of the current item.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{

        private PendingOrderItem item;
        public DeleteClickListener setItem(PendingOrderItem item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to detailButton, so a tap there calls onRefundClick with the tapped view.
            this.item.onRefundClick(arg0);
        }
    }
    /**
     * Sends clicks to onOrderDetailClick of the current item.
     */
    public static class ProductClickListener implements android.view.View.OnClickListener{

        private PendingOrderItem item;
        public ProductClickListener setItem(PendingOrderItem item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to actionLayout only.
            this.item.onOrderDetailClick(arg0);
        }
    }
    /**
     * Sends clicks to onLogisticsClick of the current item.
     */
    public static class PayClickListener implements android.view.View.OnClickListener{

        private PendingOrderItem item;
        public PayClickListener setItem(PendingOrderItem item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // One instance is shared by userHead and priceText, so a tap on either calls
            // onLogisticsClick with whichever view was tapped.
            this.item.onLogisticsClick(arg0);
        }
    }
    /**
     * Sends clicks to onConfirmReceiptClick of the current item.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{

        private PendingOrderItem item;
        public CancelClickListener setItem(PendingOrderItem item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to titleText5, which shows no text from the item.
            this.item.onConfirmReceiptClick(arg0);
        }
    }
}
