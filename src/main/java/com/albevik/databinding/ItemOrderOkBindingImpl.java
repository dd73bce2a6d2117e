/*
 * Binds one pending-order row to a PendingOrderItem. setItem stores the model and marks it dirty,
 * then executeBindings reads store, title, first-item and total texts, two image URLs and five
 * click handlers from it and applies them to the row's views. No observable fields are registered,
 * so the row refreshes only when the model is replaced or the whole binding is invalidated. Dirty
 * bits are taken and cleared under the binding's lock, and five reused listener classes forward
 * clicks to the current model.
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

public class ItemOrderOkBindingImpl extends OrderOkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout orderLayout;
    @NonNull
    private final TextView orderNoText;
    @NonNull
    private final TextView orderStatusText;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final TextView priceText2;
    @NonNull
    private final ImageView productImage;
    @NonNull
    private final TextView countText2;
    // listeners
    private OrderDetailClickListener orderDetailClickListener;
    private StoreClickListener storeClickListener;
    private LogisticsClickListener logisticsClickListener;
    private CommitClickListener commitClickListener;
    private DeleteClickListener deleteClickListener;
    /**
     * Dirty bits are 0x1 for a replaced model and 0x2 for a full invalidate. The initial -1 is
     * narrowed to 0x2 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderOkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemOrderOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange always returns
        // false. The five cast views become fields of the base class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // Clears the lookup tag of each view now that it is held in a field.
        this.userHeadImage.setTag(null);
        this.orderStatusLayout.setTag(null);
        this.orderLayout = (LinearLayout)bindings[0];
        this.orderLayout.setTag(null);
        this.orderNoText = (TextView)bindings[10];
        this.orderNoText.setTag(null);
        this.orderStatusText = (TextView)bindings[11];
        this.orderStatusText.setTag(null);
        this.titleText2 = (TextView)bindings[2];
        this.titleText2.setTag(null);
        this.priceText2 = (TextView)bindings[3];
        this.priceText2.setTag(null);
        this.productImage = (ImageView)bindings[5];
        this.productImage.setTag(null);
        this.countText2 = (TextView)bindings[8];
        this.countText2.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        // Ties the root view to this binding so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only BR.model is accepted, and any other id returns false. Passing an object that
            // isn't a PendingOrderItem under this id throws ClassCastException at the cast.
            if (BR.model == variableId) {

                setItem((PendingOrderItem) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

            @Override
            public void setItem(@Nullable PendingOrderItem item) {
                this.item = item;
                synchronized(this) {
                    // Marks only the model bit. It then notifies observers of the binding and
                    // requests a rebind, which runs executeBindings later.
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
            // Takes a snapshot and clears the flags under the lock. A setItem call during the rest
            // of this method sets a bit again and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingOrderItem item = this.item;
        java.lang.String itemTotalText = null;
        java.lang.CharSequence itemPriceText = null;
        ItemOrderOkBindingImpl.OrderDetailClickListener itemOnOrderDetailClickComAlbevikMinePendingOrderItemOnOrderDetailClickAndroidViewViewAndroidViewView = null;
        java.lang.String itemStoreName = null;
        ItemOrderOkBindingImpl.StoreClickListener itemOnStoreClickComAlbevikMinePendingOrderItemOnStoreClickAndroidViewViewAndroidViewView = null;
        java.lang.String itemFirstPicUrl = null;
        ItemOrderOkBindingImpl.LogisticsClickListener itemOnLogisticsClickComAlbevikMinePendingOrderItemOnLogisticsClickAndroidViewViewAndroidViewView = null;
        int itemCommentVisibility = 0;
        java.lang.String itemStoreImg = null;
        ItemOrderOkBindingImpl.CommitClickListener itemOnCommitClickComAlbevikMinePendingOrderItemOnCommitClickAndroidViewViewAndroidViewView = null;
        java.lang.CharSequence itemTitle = null;
        ItemOrderOkBindingImpl.DeleteClickListener itemOnDeleteClickComAlbevikMinePendingOrderItemOnDeleteClickAndroidViewViewAndroidViewView = null;
        java.lang.CharSequence itemFirstItemTitle = null;
        int itemFirstItemStatusColor = 0;

        // Both checks use mask 0x3, so any pending bit rereads and reapplies every value. For
        // example, a lone setItem leaves 0x1, and 0x1 & 0x3 = 1 means a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, texts and listeners are applied as null and the comment
                // visibility stays 0, which is View.VISIBLE.
                if (item != null) {
                    // read item.totalText
                    itemTotalText = item.getTotalText();
                    // read item.firstItemPriceText
                    itemPriceText = item.getFirstItemPriceText();
                    // read item::onOrderDetailClick
                    itemOnOrderDetailClickComAlbevikMinePendingOrderItemOnOrderDetailClickAndroidViewViewAndroidViewView = (((orderDetailClickListener == null) ? (orderDetailClickListener = new ItemOrderOkBindingImpl.OrderDetailClickListener()) : orderDetailClickListener).setItem(item));
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                    // read item::onStoreClick
                    itemOnStoreClickComAlbevikMinePendingOrderItemOnStoreClickAndroidViewViewAndroidViewView = (((storeClickListener == null) ? (storeClickListener = new ItemOrderOkBindingImpl.StoreClickListener()) : storeClickListener).setItem(item));
                    // read item.firstPicUrl
                    itemFirstPicUrl = item.getFirstPicUrl();
                    // read item::onLogisticsClick
                    itemOnLogisticsClickComAlbevikMinePendingOrderItemOnLogisticsClickAndroidViewViewAndroidViewView = (((logisticsClickListener == null) ? (logisticsClickListener = new ItemOrderOkBindingImpl.LogisticsClickListener()) : logisticsClickListener).setItem(item));
                    // read item.commentVisibility
                    itemCommentVisibility = item.getCommentVisibility();
                    // read item.storeImg
                    itemStoreImg = item.getStoreImg();
                    // read item::onCommitClick
                    itemOnCommitClickComAlbevikMinePendingOrderItemOnCommitClickAndroidViewViewAndroidViewView = (((commitClickListener == null) ? (commitClickListener = new ItemOrderOkBindingImpl.CommitClickListener()) : commitClickListener).setItem(item));
                    // read item::onDeleteClick
                    itemOnDeleteClickComAlbevikMinePendingOrderItemOnDeleteClickAndroidViewViewAndroidViewView = (((deleteClickListener == null) ? (deleteClickListener = new ItemOrderOkBindingImpl.DeleteClickListener()) : deleteClickListener).setItem(item));
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.firstItemTitle
                    itemFirstItemTitle = item.getFirstItemTitle();
                    // read item.firstItemStatusColor
                    itemFirstItemStatusColor = item.getFirstItemStatusColor();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The store image and titleText2 both open the store, and the status layout opens
                // order detail.
                this.userHeadImage.setOnClickListener(itemOnStoreClickComAlbevikMinePendingOrderItemOnStoreClickAndroidViewViewAndroidViewView);
                DataBingAdapter.setImageUserHead(this.userHeadImage, itemStoreImg);
                this.orderStatusLayout.setOnClickListener(itemOnOrderDetailClickComAlbevikMinePendingOrderItemOnOrderDetailClickAndroidViewViewAndroidViewView);
                // orderNoText opens logistics. orderStatusText commits a comment, and its
                // visibility follows the model's comment visibility.
                this.orderNoText.setOnClickListener(itemOnLogisticsClickComAlbevikMinePendingOrderItemOnLogisticsClickAndroidViewViewAndroidViewView);
                this.orderStatusText.setOnClickListener(itemOnCommitClickComAlbevikMinePendingOrderItemOnCommitClickAndroidViewViewAndroidViewView);
                this.orderStatusText.setVisibility(itemCommentVisibility);
                this.titleText2.setOnClickListener(itemOnStoreClickComAlbevikMinePendingOrderItemOnStoreClickAndroidViewViewAndroidViewView);
                // titleText2 shows the store name, priceText2 shows the model's title, and
                // countText2 shows the total text.
                TextViewBindingAdapter.setText(this.titleText2, itemStoreName);
                TextViewBindingAdapter.setText(this.priceText2, itemTitle);
                // The product image is loaded from the first item's picture URL through
                // DataBingAdapter.
                DataBingAdapter.setImageProduct(this.productImage, itemFirstPicUrl);
                TextViewBindingAdapter.setText(this.countText2, itemTotalText);
                // titleText deletes the order, and priceText shows the first item's title.
                this.titleText.setOnClickListener(itemOnDeleteClickComAlbevikMinePendingOrderItemOnDeleteClickAndroidViewViewAndroidViewView);
                TextViewBindingAdapter.setText(this.priceText, itemFirstItemTitle);
                this.countText.setVisibility(itemFirstItemStatusColor);
                // countText shows the first item's price text.
                TextViewBindingAdapter.setText(this.countText, itemPriceText);
        }
    }
    // Listener Stub Implementations
    public static class OrderDetailClickListener implements android.view.View.OnClickListener{
        private PendingOrderItem value;
        /**
         * Returns the listener itself so the result can go straight to setOnClickListener. For a
         * null model it returns null, which leaves the view with no click listener.
         */
        public OrderDetailClickListener setItem(PendingOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOrderDetailClick(view); 
        }
    }
    public static class StoreClickListener implements android.view.View.OnClickListener{
        private PendingOrderItem value;
        public StoreClickListener setItem(PendingOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onStoreClick(view); 
        }
    }
    public static class LogisticsClickListener implements android.view.View.OnClickListener{
        private PendingOrderItem value;
        public LogisticsClickListener setItem(PendingOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLogisticsClick(view); 
        }
    }
    public static class CommitClickListener implements android.view.View.OnClickListener{
        private PendingOrderItem value;
        public CommitClickListener setItem(PendingOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCommitClick(view); 
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private PendingOrderItem value;
        public DeleteClickListener setItem(PendingOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeleteClick(view); 
        }
    }
}
