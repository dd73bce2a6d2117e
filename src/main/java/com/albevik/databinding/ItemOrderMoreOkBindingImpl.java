/*
 * Binds one order row to an OrderItemViewModel. setVariable or setItem stores the model and marks
 * it dirty. executeBindings later reads the model's texts, store image, comment visibility, goods
 * list and click handlers and applies them to the row's views. The goods list is an
 * ObservableArrayList watched as local field 0, so a change to it sets its own dirty bit and
 * refreshes only the horizontal goods adapter. Dirty bits are read and cleared under the binding's
 * lock, and five small listener classes forward clicks to whichever model was bound last.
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

public class ItemOrderMoreOkBindingImpl extends OrderMoreOkBinding {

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
    private final RecyclerView itemRecyclerView;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final TextView payText;
    @NonNull
    private final TextView actionText;
    // listeners
    private OpenOrderDetailListener openOrderDetailListener;
    private OpenStoreDetailListener openStoreDetailListener;
    private ViewLogisticsListener viewLogisticsListener;
    private CommitCommentListener commitCommentListener;
    private DeleteOrderListener deleteOrderListener;
    /**
     * Dirty bits are 0x1 for a goods-list change, 0x2 for a replaced model and 0x4 for a full
     * invalidate. The field starts with all bits set until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderMoreOkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemOrderMoreOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, id 0, which is the goods list. The three cast
        // views become fields of the base class.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
        );
        // Clears the tag each view carried for lookup, now that the view is held in a field.
        this.userHeadImage.setTag(null);
        this.orderStatusLayout.setTag(null);
        this.orderLayout = (LinearLayout)bindings[0];
        this.orderLayout.setTag(null);
        this.orderNoText = (TextView)bindings[2];
        this.orderNoText.setTag(null);
        this.orderStatusText = (TextView)bindings[3];
        this.orderStatusText.setTag(null);
        this.itemRecyclerView = (RecyclerView)bindings[5];
        this.itemRecyclerView.setTag(null);
        this.totalText = (TextView)bindings[6];
        this.totalText.setTag(null);
        this.payText = (TextView)bindings[8];
        this.payText.setTag(null);
        this.actionText = (TextView)bindings[9];
        this.actionText.setTag(null);
        this.moreButton.setTag(null);
        // Links the root view to this binding so the binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once.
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
            // Only the model id is accepted, and any other id returns false. Passing an object
            // that isn't an OrderItemViewModel under this id throws ClassCastException at the
            // cast.
            if (BR.model == variableId) {

                setItem((OrderItemViewModel) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

            @Override
            public void setItem(@Nullable OrderItemViewModel item) {
                this.item = item;
                synchronized(this) {
                    // Sets only the model bit. notifyPropertyChanged then tells observers of this
                    // binding that the model changed, before a rebind is requested.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(BR.model);
                super.requestRebind();
            }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the goods list that executeBindings registers through
                // updateRegistration.
                return onListChanged((ObservableArrayList<ItemNode>) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(ObservableArrayList<ItemNode> goodsItems, int fieldId) {
        switch (fieldId) {
            // any change of the list
            case BR._all :
                synchronized (this) {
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
            // Takes a snapshot and clears the flags under the lock. A change that arrives during
            // the rest of this method sets bits again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel item = this.item;
        int itemCommentVisibility = 0;
        java.lang.String itemStoreName = null;
        ObservableArrayList goodsItems = null;
        ItemOrderMoreOkBindingImpl.OpenOrderDetailListener itemOpenOrderDetailComAlbevikMineOrderItemViewModelOpenOrderDetailAndroidViewViewAndroidViewView = null;
        ItemHolder moreItemConfig = null;
        ItemOrderMoreOkBindingImpl.OpenStoreDetailListener itemOpenStoreDetailComAlbevikMineOrderItemViewModelOpenStoreDetailAndroidViewViewAndroidViewView = null;
        java.lang.String itemStoreImage = null;
        ItemOrderMoreOkBindingImpl.ViewLogisticsListener itemViewLogisticsComAlbevikMineOrderItemViewModelViewLogisticsAndroidViewViewAndroidViewView = null;
        java.lang.CharSequence itemStatus = null;
        ItemOrderMoreOkBindingImpl.CommitCommentListener itemCommitCommentComAlbevikMineOrderItemViewModelCommitCommentAndroidViewViewAndroidViewView = null;
        ItemOrderMoreOkBindingImpl.DeleteOrderListener itemDeleteOrderComAlbevikMineOrderItemViewModelDeleteOrderAndroidViewViewAndroidViewView = null;
        java.lang.String itemPriceText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Texts, image and listeners are reread only for a new model or a full invalidate (0x2
            // or 0x4). For example, a list-only change gives 0x1 & 0x6 = 0, so this block and the
            // view updates below are skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model every value keeps its default. The texts and listeners become
                // null, and visibility stays 0, which is View.VISIBLE.
                if (item != null) {
                    // read item.commentVisibility
                    itemCommentVisibility = item.getCommentVisibility();
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                    // read item::openOrderDetail
                    itemOpenOrderDetailComAlbevikMineOrderItemViewModelOpenOrderDetailAndroidViewViewAndroidViewView = (((openOrderDetailListener == null) ? (openOrderDetailListener = new ItemOrderMoreOkBindingImpl.OpenOrderDetailListener()) : openOrderDetailListener).setItem(item));
                    // read item::openStoreDetail
                    itemOpenStoreDetailComAlbevikMineOrderItemViewModelOpenStoreDetailAndroidViewViewAndroidViewView = (((openStoreDetailListener == null) ? (openStoreDetailListener = new ItemOrderMoreOkBindingImpl.OpenStoreDetailListener()) : openStoreDetailListener).setItem(item));
                    // read item.storeImage
                    itemStoreImage = item.getStoreImage();
                    // read item::viewLogistics
                    itemViewLogisticsComAlbevikMineOrderItemViewModelViewLogisticsAndroidViewViewAndroidViewView = (((viewLogisticsListener == null) ? (viewLogisticsListener = new ItemOrderMoreOkBindingImpl.ViewLogisticsListener()) : viewLogisticsListener).setItem(item));
                    // read item.title
                    itemStatus = item.getTitle();
                    // read item::commitComment
                    itemCommitCommentComAlbevikMineOrderItemViewModelCommitCommentAndroidViewViewAndroidViewView = (((commitCommentListener == null) ? (commitCommentListener = new ItemOrderMoreOkBindingImpl.CommitCommentListener()) : commitCommentListener).setItem(item));
                    // read item::deleteOrder
                    itemDeleteOrderComAlbevikMineOrderItemViewModelDeleteOrderAndroidViewViewAndroidViewView = (((deleteOrderListener == null) ? (deleteOrderListener = new ItemOrderMoreOkBindingImpl.DeleteOrderListener()) : deleteOrderListener).setItem(item));
                    // read item.priceText
                    itemPriceText = item.getPriceText();
                }
            }

                // The list and its item config are read for any dirty bit, so a list-only change
                // still picks up the model's current list object.
                if (item != null) {
                    // read item.goodsItems
                    goodsItems = item.goodsItems;
                    // read item.moreItemConfig
                    moreItemConfig = item.moreItemConfig;
                }


        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // Points the field-0 observer at the current list, which moves it off any list
                    // that was observed before.
                    updateRegistration(0, goodsItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The store image and the order-number text both open store detail, and the status
                // layout opens order detail.
                this.userHeadImage.setOnClickListener(itemOpenStoreDetailComAlbevikMineOrderItemViewModelOpenStoreDetailAndroidViewViewAndroidViewView);
                DataBingAdapter.setImageUserHead(this.userHeadImage, itemStoreImage);
                this.orderStatusLayout.setOnClickListener(itemOpenOrderDetailComAlbevikMineOrderItemViewModelOpenOrderDetailAndroidViewViewAndroidViewView);
                this.orderNoText.setOnClickListener(itemOpenStoreDetailComAlbevikMineOrderItemViewModelOpenStoreDetailAndroidViewViewAndroidViewView);
                // orderNoText shows the store name, orderStatusText shows the model's title, and
                // totalText shows the price text.
                TextViewBindingAdapter.setText(this.orderNoText, itemStoreName);
                TextViewBindingAdapter.setText(this.orderStatusText, itemStatus);
                TextViewBindingAdapter.setText(this.totalText, itemPriceText);
                // payText opens logistics, actionText commits a comment and takes its visibility
                // from the model, and moreButton deletes the order.
                this.payText.setOnClickListener(itemViewLogisticsComAlbevikMineOrderItemViewModelViewLogisticsAndroidViewViewAndroidViewView);
                this.actionText.setOnClickListener(itemCommitCommentComAlbevikMineOrderItemViewModelCommitCommentAndroidViewViewAndroidViewView);
                this.actionText.setVisibility(itemCommentVisibility);
                this.moreButton.setOnClickListener(itemDeleteOrderComAlbevikMineOrderItemViewModelDeleteOrderAndroidViewViewAndroidViewView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every dirty bit, including list-only changes, so the horizontal goods list
            // follows additions and removals. It is given the list, its item config and a true
            // flag.
            DataBingAdapter.setHorizontalAdapter(this.itemRecyclerView, goodsItems, moreItemConfig, true);
        }
    }
    // Listener Stub Implementations
    public static class OpenOrderDetailListener implements android.view.View.OnClickListener{
        private OrderItemViewModel value;
        /**
         * Returns the listener itself so the result can be passed straight to setOnClickListener.
         * For a null model it returns null, which leaves the view with no click listener.
         */
        public OpenOrderDetailListener setItem(OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openOrderDetail(view); 
        }
    }
    public static class OpenStoreDetailListener implements android.view.View.OnClickListener{
        private OrderItemViewModel value;
        public OpenStoreDetailListener setItem(OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openStoreDetail(view); 
        }
    }
    public static class ViewLogisticsListener implements android.view.View.OnClickListener{
        private OrderItemViewModel value;
        public ViewLogisticsListener setItem(OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.viewLogistics(view); 
        }
    }
    public static class CommitCommentListener implements android.view.View.OnClickListener{
        private OrderItemViewModel value;
        public CommitCommentListener setItem(OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.commitComment(view); 
        }
    }
    public static class DeleteOrderListener implements android.view.View.OnClickListener{
        private OrderItemViewModel value;
        public DeleteOrderListener setItem(OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.deleteOrder(view); 
        }
    }
}
