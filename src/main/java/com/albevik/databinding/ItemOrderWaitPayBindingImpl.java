/*
 * Fills one order row from a PendingOrderItem. setOrder or setVariable stores the order and sets a
 * dirty bit, and requestRebind schedules executeBindings. That pass reads every value from the
 * order and pushes them all to the views at once. The dirty flag word is shared by the setters and
 * executeBindings under the binding's own lock, so a set made during a pass is kept for the next
 * pass. Three nested listener classes each hold the current order and forward clicks on their view
 * to one of the order's click methods.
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

import cn.iwgang.countdownview.CountdownView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.PendingOrderItem;
import com.albevik.ui.databing.DataBingAdapter;

/**
 * Binds one PendingOrderItem, held in order, to the order row. All views are refreshed together
 * because no field of the order is observed on its own.
 */
public class ItemOrderWaitPayBindingImpl extends OrderWaitPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id rather than a binding tag go into the given slots of the bindings
     * array. mapBindings in the constructor is asked for 13 slots, so 11 and 12 are the last two.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.cv_countdownViewTest3, 12);
    }

    /**
     * Bit 0x1 means a new order was set and bit 0x2 means everything was invalidated.
     * executeBindings only acts when one of the two (mask 0x3) is present. The constructor's
     * invalidateAll replaces the starting value with 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView detailButton;
    @NonNull
    private final TextView titleText4;
    @NonNull
    private final TextView priceText3;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final ImageView productImage4;
    @NonNull
    private final TextView countText;

    /**
     * Each of the three listeners is created on the first pass with a non-null order and reused
     * afterwards, so later rebinds allocate no new listeners.
     */
    private ShopClickListener shopListener;
    private ProductClickListener productListener;
    private UserClickListener userListener;
    public ItemOrderWaitPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderWaitPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered. The casts require
        // the layout to put a CountdownView at slot 12, an ImageView at slot 1 and text views at
        // slots 11, 9, 6 and 7.
        super(bindingComponent, root, 0
            , (CountdownView) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.productImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.detailButton = (TextView) bindings[10];
        this.detailButton.setTag(null);
        this.titleText4 = (TextView) bindings[2];
        this.titleText4.setTag(null);
        this.priceText3 = (TextView) bindings[3];
        this.priceText3.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.productImage4 = (ImageView) bindings[5];
        this.productImage4.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // This marks everything dirty and schedules the first pass, so the views are written even
        // if no order is ever set; they then get null text and no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This is an assignment rather than an OR, so a pending 0x1 is dropped. That
                    // loses nothing, because 0x2 already makes the next pass refresh every view.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the starting -1 if it is never
            // overwritten.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and its value is cast to PendingOrderItem, so another type
        // under that id throws ClassCastException. Any other id returns false, telling the caller
        // the variable was not consumed.
        if (BR.model == variableId) {
            setOrder((PendingOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable PendingOrderItem Order) {
        this.order = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. Flags set by another thread after
        // this point survive into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence orderFirstItemPriceText = null;
        PendingOrderItem order = this.order;
        int orderFirstItemStatusColor = 0;
        ProductClickListener orderOnOrderDetailClickListener = null;
        ShopClickListener orderOnPayClickListener = null;
        CharSequence orderTitle = null;
        UserClickListener orderOnCancelClickListener = null;
        String orderStoreImg = null;
        String orderTotalText = null;
        String orderStoreName = null;
        CharSequence orderFirstItemTitle = null;
        String orderFirstPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order every local keeps its default, so the text views below get null
            // text and every view loses its click handler.
            if (order != null) {
                ProductClickListener productClickListener;
                if (productListener == null) {
                    productClickListener = new ProductClickListener();
                    productListener = productClickListener;
                } else {
                    productClickListener = productListener;
                }
                // For a non-null order, setItem returns the listener itself, so the view gets a
                // handler bound to the current order.
                orderOnOrderDetailClickListener = productClickListener.setItem(order);
                orderFirstItemTitle = order.getFirstItemTitle();
                orderFirstItemPriceText = order.getFirstItemPriceText();
                ShopClickListener shopClickListener;
                if (shopListener == null) {
                    shopClickListener = new ShopClickListener();
                    shopListener = shopClickListener;
                } else {
                    shopClickListener = shopListener;
                }
                orderOnPayClickListener = shopClickListener.setItem(order);
                orderStoreName = order.getStoreName();
                orderFirstPicUrl = order.getFirstPicUrl();
                orderStoreImg = order.getStoreImg();
                UserClickListener userClickListener;
                if (userListener == null) {
                    userClickListener = new UserClickListener();
                    userListener = userClickListener;
                } else {
                    userClickListener = userListener;
                }
                orderOnCancelClickListener = userClickListener.setItem(order);
                orderTitle = order.getTitle();
                orderTotalText = order.getTotalText();
                orderFirstItemStatusColor = order.getFirstItemStatusColor();
            }

        }
        // This uses the same 0x3 mask as the read step above, so every view is written on every
        // pass that changed anything; no single view is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUserHead(this.productImage, orderStoreImg);
            // Through the three listeners built above, clicks on detailButton reach onCancelClick,
            // actionLayout reaches onOrderDetailClick and statusText reaches onPayClick.
            this.detailButton.setOnClickListener(orderOnCancelClickListener);
            TextViewBindingAdapter.setText(this.titleText4, orderStoreName);
            TextViewBindingAdapter.setText(this.priceText3, orderTitle);
            this.actionLayout.setOnClickListener(orderOnOrderDetailClickListener);
            DataBingAdapter.setImageProduct(this.productImage4, orderFirstPicUrl);
            TextViewBindingAdapter.setText(this.countText, orderTotalText);
            this.statusText.setOnClickListener(orderOnPayClickListener);
            TextViewBindingAdapter.setText(this.priceText, orderFirstItemTitle);
            this.timeText.setVisibility(orderFirstItemStatusColor);
            TextViewBindingAdapter.setText(this.timeText, orderFirstItemPriceText);
        }
    }

    /**
     * Each listener class holds one order and calls one of its click methods. onClick has an order
     * to call whenever the listener is attached, because setItem hands back null instead of itself
     * for a null order, and that null is what clears the view's handler.
     */
    public static class ProductClickListener implements android.view.View.OnClickListener{

        private PendingOrderItem item;
        public ProductClickListener setItem(PendingOrderItem item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.onOrderDetailClick(arg0);
        }
    }
    public static class ShopClickListener implements android.view.View.OnClickListener{

        private PendingOrderItem item;
        public ShopClickListener setItem(PendingOrderItem item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.onPayClick(arg0);
        }
    }
    public static class UserClickListener implements android.view.View.OnClickListener{

        private PendingOrderItem item;
        public UserClickListener setItem(PendingOrderItem item) {
            this.item = item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.onCancelClick(arg0);
        }
    }
}
