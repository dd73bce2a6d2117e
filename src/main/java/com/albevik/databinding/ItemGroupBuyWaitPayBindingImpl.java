/*
 * Fills a group-buy row waiting for payment from one OrderItem; a countdown view is held by the
 * superclass but never written here. setItem marks bit 0x1 and invalidateAll marks bit 0x2, and
 * each requests a rebind. executeBindings takes and clears the flags under the object's lock and,
 * if either bit is set, reads every value from the item and writes them to ten display views in
 * one pass. Four lazily created listener objects, each bound to the current item, turn taps on
 * five views into the item's pay, store, detail and cancel handlers. A null item leaves every
 * value null or 0 and removes all five click listeners.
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
import com.albevik.R;
import com.albevik.mine.myshop.OrderItem;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemGroupBuyWaitPayBindingImpl extends GroupBuyWaitPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_countdownViewTest3, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ProgressBar mboundView9;
    /**
     * The four listener fields start null, are created in executeBindings for the first non-null
     * item, and are then reused with only their bound item replaced.
     */
    private ItemClickListener itemClickListener;    private UserClickListener userClickListener;    private ShopClickListener shopClickListener;    private OrderClickListener orderClickListener;    // OnClickListeners for single frequency
    private long mDirtyFlags = -1L;
    public ItemGroupBuyWaitPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyWaitPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which matches onFieldChange returning false. The
        // countdown view in slot 14 is passed on, but unlike the other views its tag is not
        // cleared.
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; it only makes executeBindings pass its 0x3 test.
                // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all views
                // are written once even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings runs, since the flags start
            // at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. A value that is not an OrderItem fails the cast, and any
        // other id returns false without touching the binding.
        if (BR.model == variableId) {
            setItem((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, and the lock stops this from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setItem arriving afterwards sets
        // a new bit and another pass follows; no change is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so the whole pass uses one consistent object.
        OrderItem item = this.item;
        java.lang.String itemGroupProgressText = null;
        ItemClickListener itemOnPayClickItemViewAndroidViewViewOnClickListener = null;
        java.lang.String itemStoreName = null;
        java.lang.String itemStoreImage = null;
        UserClickListener itemOnStoreClickViewAndroidViewViewOnClickListener = null;
        ShopClickListener itemOnDetailClickViewAndroidViewViewOnClickListener = null;
        java.lang.CharSequence itemGoodsTitle = null;
        java.lang.CharSequence itemGoodsPrice = null;
        OrderClickListener itemOnCancelClickViewAndroidViewViewOnClickListener = null;
        int itemGroupProgress = 0;
        OrderBean itemOrder = null;
        java.lang.String itemPayInfoText = null;
        java.lang.CharSequence itemStatusText = null;
        java.lang.CharSequence itemHeaderText = null;
        PublishWholeSellResposne.GroupBean ItemOrderGroup = null;
        GoodsBean ItemOrderGroupGoods = null;
        java.lang.String ItemOrderGroupGoodsSpreadPics = null;

        if ((dirtyFlags & 0x3L) != 0) {
        // Every value starts as null or 0 and is filled only for a non-null item. The order,
        // group, goods, spreadPics chain after this block is null-checked at each step, so a
        // missing link just yields a null picture.
        if (item != null) {
            // read item.groupProgressText
            itemGroupProgressText = item.getGroupProgressText();
            // read null == itemClickListener ? (itemClickListener = new ItemClickListener()) : itemClickListener
            ItemClickListener itemClickListener = this.itemClickListener;
            // bind returns the listener only for a non-null item, which always holds inside this
            // branch, and the same instance is reused on later passes.
            itemOnPayClickItemViewAndroidViewViewOnClickListener = ((itemClickListener == null) ? (this.itemClickListener = new ItemClickListener()) : itemClickListener).bind(item);
            // read item.storeName
            itemStoreName = item.getStoreName();
            // read null == userClickListener ? (userClickListener = new UserClickListener()) : userClickListener
            UserClickListener userClickListen = this.userClickListener;
            itemOnStoreClickViewAndroidViewViewOnClickListener = ((userClickListen == null) ? (this.userClickListener = new UserClickListener()) : userClickListen).bind(item);
            // read null == shopClickListener ? (shopClickListener = new ShopClickListener()) : shopClickListener
            ShopClickListener shopClickListener = this.shopClickListener;
            itemOnDetailClickViewAndroidViewViewOnClickListener = ((shopClickListener == null) ? (this.shopClickListener = new ShopClickListener()) : shopClickListener).bind(item);
            // read item.storeImage
            itemStoreImage = item.getStoreImage();
            // read item.goodsTitle
            itemGoodsTitle = item.getGoodsTitle();
            // read null == orderClickListener ? (orderClickListener = new OrderClickListener()) : orderClickListener
            OrderClickListener orderClickListener = this.orderClickListener;
            itemOnCancelClickViewAndroidViewViewOnClickListener = ((orderClickListener == null) ? (this.orderClickListener = new OrderClickListener()) : orderClickListener).bind(item);
            // read item.order
            itemOrder = item.order;
            // read item.statusText
            itemStatusText = item.getStatusText();
            // read item.groupProgressPercent
            itemHeaderText = item.getGroupProgressPercent();
            // read item.payInfoText
            itemPayInfoText = item.getPayInfoText();
            // read item.groupProgress
            itemGroupProgress = item.getGroupProgress();
            // read item.goodsPrice
            itemGoodsPrice = item.getGoodsPrice();
        }
            // read item.order.group
            ItemOrderGroup = ((itemOrder != null) ? itemOrder.group : null);
            // read item.order.group.goods
            ItemOrderGroupGoods = ((ItemOrderGroup != null) ? ItemOrderGroup.goods : null);
            // read item.order.group.goods.spreadPics
            ItemOrderGroupGoodsSpreadPics = ((ItemOrderGroupGoods != null) ? ItemOrderGroupGoods.spreadPics : null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Taps route as follows: avatarImage and mboundView2 call onStoreClick, mboundView13
            // calls onCancelClick, mboundView4 calls onDetailClick and detailText calls
            // onPayClick. A null item passes null, which clears each listener.
            this.avatarImage.setOnClickListener(itemOnStoreClickViewAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(itemOnCancelClickViewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(itemOnStoreClickViewAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(itemOnDetailClickViewAndroidViewViewOnClickListener);
            // The raw getGroupProgress value goes to the bar unchanged, so with no item the bar
            // drops to 0.
            this.mboundView9.setProgress(itemGroupProgress);
            this.detailText.setOnClickListener(itemOnPayClickItemViewAndroidViewViewOnClickListener);
            DataBingAdapter.setImageProduct(this.mboundView5, ItemOrderGroupGoodsSpreadPics);
            DataBingAdapter.setImageUserHead(this.avatarImage, itemStoreImage);
            // Text comes from these getters: mboundView10 pay info, mboundView11 status,
            // mboundView2 store name, mboundView3 progress percent, titleText progress text,
            // amountText goods title and countText goods price.
            TextViewBindingAdapter.setText(this.mboundView10, itemPayInfoText);
            TextViewBindingAdapter.setText(this.mboundView11, itemStatusText);
            TextViewBindingAdapter.setText(this.mboundView2, itemStoreName);
            TextViewBindingAdapter.setText(this.mboundView3, itemHeaderText);
            TextViewBindingAdapter.setText(this.titleText, itemGroupProgressText);
            TextViewBindingAdapter.setText(this.amountText, itemGoodsTitle);
            TextViewBindingAdapter.setText(this.countText, itemGoodsPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private OrderItem value;
        /**
         * Returning null for a null item lets the result go straight to setOnClickListener and
         * remove the handler, so onClick is only reachable with a non-null value.
         */
        public ItemClickListener bind(OrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Set on detailText; forwards the tapped view to the item's pay handler.
            value.onPayClick(arg0); 
        }
    }

    public static class UserClickListener implements android.view.View.OnClickListener{
        private OrderItem value;
        public UserClickListener bind(OrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Shared by avatarImage and mboundView2, so a tap on either opens the store.
            value.onStoreClick(arg0); 
        }
    }

    public static class ShopClickListener implements android.view.View.OnClickListener{
        private OrderItem value;
        public ShopClickListener bind(OrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to mboundView4 and calls the item's detail handler.
            value.onDetailClick(arg0); 
        }
    }

    public static class OrderClickListener implements android.view.View.OnClickListener{
        private OrderItem value;
        public OrderClickListener bind(OrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to mboundView13 and calls the item's cancel handler.
            value.onCancelClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
