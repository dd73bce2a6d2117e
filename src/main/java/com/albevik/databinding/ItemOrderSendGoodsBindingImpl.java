/*
 * Binds a pending-order row to one PendingOrderItem: store name and logo, title, total text, and
 * the first line item's title, price text, picture and a visibility value, shown in the views held
 * here and four inherited ones. Two reusable listener objects forward clicks to the item's
 * onOrderDetailClick and onStoreClick. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, if either is set, reads every
 * getter once and writes all views in one go.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

public class ItemOrderSendGoodsBindingImpl extends OrderSendGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout clickableLayout;
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.ImageView productImage;
    @NonNull
    private final android.widget.TextView statusText;
    // click listeners reused across rebinds
    private ItemOrderSendGoodsBindingImpl.SecondaryClickListener secondaryListener;
    private ItemOrderSendGoodsBindingImpl.PrimaryClickListener primaryListener;

    public ItemOrderSendGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten binding slots: slots 2, 5, 7 and 8 are passed to the superclass constructor and the
        // other six are kept in the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderSendGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags on captured views, inherited ones included, drops the binding tags
        // that mapBindings used to find them.
        this.userHeadImage.setTag(null);
        this.orderStatusLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[3];
        this.titleText3.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[6];
        this.productImage.setTag(null);
        this.statusText = (android.widget.TextView) bindings[9];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits; since executeBindings tests the mask 0x3, this
                // still forces a full redraw.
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
            // 18: id of the bound item variable
            if (BR.model == variableId) {
                setItem((com.albevik.mine.PendingOrderItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.PendingOrderItem Item) {
        // The field is written before the bit so the pass started by requestRebind reads the new
        // item; notifyPropertyChanged(BR.model) tells observers of this binding that model
        // changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.PendingOrderItem item = this.item;
        java.lang.CharSequence itemGetTitle = null;
        java.lang.CharSequence itemGetActionText = null;
        java.lang.String itemGetName = null;
        java.lang.String itemGetProductImage = null;
        java.lang.String itemGetHeadUrl = null;
        java.lang.CharSequence itemGetSubtitle = null;
        java.lang.String itemGetStatus = null;
        int itemGetActionVisibility = 0;
        com.albevik.databinding.ItemOrderSendGoodsBindingImpl.PrimaryClickListener itemOnStatusClick = null;
        com.albevik.databinding.ItemOrderSendGoodsBindingImpl.SecondaryClickListener itemOnItemClick = null;

        // With the mask 0x3 there is no finer split: either bit re-reads all eight getters and
        // both listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: texts and image URLs are null,
                // both listeners are null so clicks are removed, and actionText visibility is 0,
                // which is View.VISIBLE.
                if (item != null) {
                    // read item::onOrderDetailClick
                    itemOnStatusClick = (((primaryListener == null) ? (primaryListener = new ItemOrderSendGoodsBindingImpl.PrimaryClickListener()) : primaryListener).setItem(item));
                    // read item.getFirstItemTitle()
                    itemGetTitle = item.getFirstItemTitle();
                    // read item.getFirstItemPriceText()
                    itemGetActionText = item.getFirstItemPriceText();
                    // read item.getStoreName()
                    itemGetName = item.getStoreName();
                    // read item::onStoreClick
                    itemOnItemClick = (((secondaryListener == null) ? (secondaryListener = new ItemOrderSendGoodsBindingImpl.SecondaryClickListener()) : secondaryListener) .setItem(item));
                    // read item.getFirstPicUrl()
                    itemGetProductImage = item.getFirstPicUrl();
                    // read item.getStoreImg()
                    itemGetHeadUrl = item.getStoreImg();
                    // read item.getTitle()
                    itemGetSubtitle = item.getTitle();
                    // read item.getTotalText()
                    itemGetStatus = item.getTotalText();
                    // read item.getFirstItemStatusColor()
                    itemGetActionVisibility = item.getFirstItemStatusColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The one onStoreClick listener goes on the head image, the clickable layout and the
            // name text.
            this.userHeadImage.setOnClickListener(itemOnItemClick);
            com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.userHeadImage, itemGetHeadUrl);
            // orderStatusLayout alone gets the onOrderDetailClick listener.
            this.orderStatusLayout.setOnClickListener(itemOnStatusClick);
            this.clickableLayout.setOnClickListener(itemOnItemClick);
            this.titleText3.setOnClickListener(itemOnItemClick);
            // titleText3 shows the store name and also opens the store on click.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, itemGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemGetSubtitle);
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.productImage, itemGetProductImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemGetStatus);
            // titleText and actionText are the inherited TextViews; they show the first item's
            // title and price text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
            // The int from getFirstItemStatusColor goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.actionText.setVisibility(itemGetActionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, itemGetActionText);
        }
    }
    // callback impls
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The item that clicks go to; set on each bind by setItem.
         */
        private com.albevik.mine.PendingOrderItem value;
        /**
         * Returns this, or null for a null item, so the result can go straight into
         * setOnClickListener and a null item leaves the view with no listener.
         */
        public ItemOrderSendGoodsBindingImpl.PrimaryClickListener setItem(com.albevik.mine.PendingOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check: value is non-null whenever this listener is attached, because setItem
            // returns null otherwise.
            this.value.onOrderDetailClick(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as PrimaryClickListener, but it routes clicks to onStoreClick.
         */
        private com.albevik.mine.PendingOrderItem value;
        public ItemOrderSendGoodsBindingImpl.SecondaryClickListener setItem(com.albevik.mine.PendingOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while attached, so value is the last item passed to setItem and is
            // non-null.
            this.value.onStoreClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
