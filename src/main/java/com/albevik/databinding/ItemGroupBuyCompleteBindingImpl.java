/*
 * Binds one OrderItem to the completed group-buy order row. setItem records the item and a dirty
 * bit and requests a rebind; executeBindings later reads every display value from the item in one
 * pass and writes them to the views. Some public views show values other than their names:
 * titleText gets groupProgressText, priceText gets goodsTitle and statusText gets
 * groupProgressPercent. Four reusable listener objects forward clicks on the delete, logistics,
 * commit and detail views to the current item. mDirtyFlags, guarded by synchronized(this), is the
 * state shared by setItem, invalidateAll and executeBindings.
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

public class ItemGroupBuyCompleteBindingImpl extends ItemGroupBuyCompleteBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no extra id lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * There is one instance per click kind, created on the first bind. Each later item is set on
     * the same instance through its setItem, so a rebind allocates no new listeners.
     */
    private OnClickListenerImpl mOnClickListener;
    private OnClickListenerImpl1 mOnClickListener1;
    private OnClickListenerImpl2 mOnClickListener2;
    private OnClickListenerImpl3 mOnClickListener3;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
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
     * mapBindings collects the 15 bound views of the layout into an array indexed by binding
     * position, 0 to 14.
     */
    public ItemGroupBuyCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked (see
        // onFieldChange). The four public views reach the base class by array position: 1 head
        // image, 8 title, 6 price, 7 status.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Each view's tag is cleared once mapBindings has located it.
        this.headImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass even if setItem is never called; that pass then runs with a
        // null item and binds empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone forces every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setItem or invalidateAll whose values have not yet reached the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only one variable id is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 18 is the binding id of the item variable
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
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then schedules executeBindings. Several calls
        // before the pass runs only OR the same bit, so they end in a single pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setItem that arrives while views are
        // being written therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemGoodsTitle = null;
        java.lang.String itemStoreName = null;
        GoodsBean orderGroupGoodsGoodsBean = null;
        java.lang.CharSequence itemGoodsOriginalPrice = null;
        OnClickListenerImpl itemOnClickDetail = null;
        // Read once into a local so the whole pass works on one item even if mItem changes
        // meanwhile.
        OrderItem item = this.mItem;
        java.lang.CharSequence itemStatusText = null;
        java.lang.String itemGroupProgressText = null;
        java.lang.String itemPayInfoText = null;
        java.lang.String itemGoodsSpreadPics = null;
        java.lang.CharSequence itemGroupProgressPercent = null;
        OnClickListenerImpl1 itemOnClickCommit = null;
        OnClickListenerImpl2 itemOnLogisticsClick = null;
        OnClickListenerImpl3 itemOnDeleteClick = null;
        int itemGroupProgress = 0;
        java.lang.String itemStoreImage = null;
        int itemCommentVisibility = 0;
        OrderBean itemOrder = null;
        PublishWholeSellResposne.GroupBean orderGroup = null;

        // Either bit triggers the read. With a null item every local keeps its default: texts and
        // listeners null, progress 0, and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.groupProgressText
                    itemGroupProgressText = item.getGroupProgressText();
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                    // read item.onDetailClick
                    OnClickListenerImpl detailListener;
                    // Inside this branch item is non-null, so each listener's setItem returns the
                    // listener itself and it gets attached.
                    if (mOnClickListener == null) {
                        detailListener = new OnClickListenerImpl();
                        mOnClickListener = detailListener;
                    }
                    else {
                        detailListener = mOnClickListener;
                    }
                    itemOnClickDetail = detailListener.setItem(item);
                    // read item.commentVisibility
                    itemCommentVisibility = item.getCommentVisibility();
                    // read item.storeImage
                    itemStoreImage = item.getStoreImage();
                    // read item.onCommitClick
                    OnClickListenerImpl1 commitListener;
                    if (mOnClickListener1 == null) {
                        commitListener = new OnClickListenerImpl1();
                        mOnClickListener1 = commitListener;
                    }
                    else {
                        commitListener = mOnClickListener1;
                    }
                    itemOnClickCommit = commitListener.setItem(item);
                    // read item.goodsTitle
                    itemGoodsTitle = item.getGoodsTitle();
                    // read item.order
                    itemOrder = item.order;
                    // read item.onLogisticsClick
                    OnClickListenerImpl2 logisticsListener;
                    if (mOnClickListener2 == null) {
                        logisticsListener = new OnClickListenerImpl2();
                        mOnClickListener2 = logisticsListener;
                    }
                    else {
                        logisticsListener = mOnClickListener2;
                    }
                    itemOnLogisticsClick = logisticsListener.setItem(item);
                    // read item.onDeleteClick
                    OnClickListenerImpl3 deleteListener;
                    if (mOnClickListener3 == null) {
                        deleteListener = new OnClickListenerImpl3();
                        mOnClickListener3 = deleteListener;
                    }
                    else {
                        deleteListener = mOnClickListener3;
                    }
                    itemOnDeleteClick = deleteListener.setItem(item);
                    // read item.statusText
                    itemStatusText = item.getStatusText();
                    // read item.goodsPrice
                    itemGoodsOriginalPrice = item.getGoodsPrice();
                    // read item.payInfoText
                    itemPayInfoText = item.getPayInfoText();
                    // read item.groupProgress
                    itemGroupProgress = item.getGroupProgress();
                    // read item.groupProgressPercent
                    itemGroupProgressPercent = item.getGroupProgressPercent();
                }

                // order, group and goods are each null-checked in turn, and a gap anywhere leaves
                // itemGoodsSpreadPics null. For example, with item.order set but order.group null,
                // orderGroup stays null, goods stays null and the product image is bound with
                // null.
                if (itemOrder != null) {
                    // read itemOrder.group
                    orderGroup = itemOrder.group;
                }
                if (orderGroup != null) {
                    // read orderGroup.goods
                    orderGroupGoodsGoodsBean = orderGroup.goods;
                }
                if (orderGroupGoodsGoodsBean != null) {
                    // read orderGroupGoods.spreadPics
                    itemGoodsSpreadPics = orderGroupGoodsGoodsBean.spreadPics;
                }
        }
        // Uses the same mask as the read step, so every view is rewritten whenever anything was
        // read; there is no tracking per property.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUserHead(this.headImage, itemStoreImage);
            TextViewBindingAdapter.setText(this.mboundView10, itemPayInfoText);
            TextViewBindingAdapter.setText(this.mboundView11, itemStatusText);
            // A null listener, as with a null item, removes whatever listener the view had before.
            this.mboundView12.setOnClickListener(itemOnDeleteClick);
            this.mboundView13.setOnClickListener(itemOnLogisticsClick);
            this.mboundView14.setOnClickListener(itemOnClickCommit);
            // commentVisibility is passed through unchanged, so it must be one of the View
            // visibility constants.
            this.mboundView14.setVisibility(itemCommentVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemStoreName);
            TextViewBindingAdapter.setText(this.mboundView3, itemGoodsOriginalPrice);
            this.mboundView4.setOnClickListener(itemOnClickDetail);
            DataBingAdapter.setImageProduct(this.mboundView5, itemGoodsSpreadPics);
            // ProgressBar clamps the value to its own range, so an out-of-range groupProgress
            // shows as empty or full.
            this.mboundView9.setProgress(itemGroupProgress);
            TextViewBindingAdapter.setText(this.titleText, itemGroupProgressText);
            TextViewBindingAdapter.setText(this.priceText, itemGoodsTitle);
            TextViewBindingAdapter.setText(this.statusText, itemGroupProgressPercent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderItem item;
        /**
         * Returns null for a null item. The view then gets no listener, rather than one whose
         * onClick would dereference a null item.
         */
        public OnClickListenerImpl setItem(OrderItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Routes the click, with the clicked view, to the item last given to setItem.
            item.onDetailClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onCommitClick. It is bound to the view whose
     * visibility comes from commentVisibility.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderItem item;
        public OnClickListenerImpl1 setItem(OrderItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onCommitClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the logistics view to the current item's onLogisticsClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderItem item;
        public OnClickListenerImpl2 setItem(OrderItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onLogisticsClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the delete view to the current item's onDeleteClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderItem item;
        public OnClickListenerImpl3 setItem(OrderItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onDeleteClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
