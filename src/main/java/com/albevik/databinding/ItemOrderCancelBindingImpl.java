/*
 * Binds a PendingOrderItem to an order row. The row shows the store avatar and name, a title line,
 * the first product's picture, title and price, the order total, and two click targets. Setting
 * the item or invalidating sets bits in mDirtyFlags and schedules a rebind. executeBindings then
 * takes the bits under the lock, reads every value from the item at once and writes all views
 * together. The order block and the action text each get their own listener object, which is
 * created once and re-pointed at the current item on every pass.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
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

public class ItemOrderCancelBindingImpl extends OrderCancelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView actionText;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView nicknameText;

    @NonNull
    private final TextView timeText2;

    @NonNull
    private final LinearLayout layoutOrder;
    @NonNull
    private final ImageView avatarImage;
    /**
     * Both listeners are created on the first bind with an item and reused after that. Each pass
     * only swaps the item they forward to.
     */
    private ItemOrderCancelBindingImpl.OrderCancelClickListener mCancelListener;
    private ItemOrderCancelBindingImpl.OrderDetailClickListener mDetailListener;
    private long mDirtyFlags;

    public ItemOrderCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots. Slots 1 and 6 to 8 go to the superclass views; the rest,
        // including root slot 0, are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemOrderCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // All bits are set so the first executeBindings() pass writes every view.
        this.mDirtyFlags = -1L;

        // avatar is the superclass view from slot 1, showing the store image. It is separate from
        // avatarImage in slot 5, which shows the product picture.
        this.avatar.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);

        this.timeText2 = (TextView) bindings[3];
        this.timeText2.setTag(null);

        this.layoutOrder = (LinearLayout) bindings[4];
        this.layoutOrder.setTag(null);

        this.avatarImage = (ImageView) bindings[5];
        this.avatarImage.setTag(null);

        this.actionText = (TextView) bindings[9];
        this.actionText.setTag(null);

        this.titleText.setTag(null);

        this.timeText.setTag(null);

        this.contentText.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 set above with 0x2, which still passes the 0x3 test in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 means the item was replaced and 0x2 is a full rebind. Both fall inside the 0x3
            // mask in executeBindings().
            mDirtyFlags = 0x2L;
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
            // A non-null object of another type fails this cast with ClassCastException. A null
            // item clears the row on the next pass.
            setItem((PendingOrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PendingOrderItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2, so right after construction the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem that arrives mid-pass marks the
            // binding again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence storeName= null;
        String itemStoreImg = null;
        CharSequence pendingOrderItemGetFirstItemTitle = null;
        ItemOrderCancelBindingImpl.OrderDetailClickListener androidComDatabindingUtilVmOrderDetailClickListener = null;
        String itemFirstItemPic = null;
        String allPrice= null;
        // The default 0 equals View.VISIBLE, so with a null item contentText is made visible but
        // given null text.
        int statusVisibile = 0;
        PendingOrderItem item = this.item;
        String itemStoreName = null;
        ItemOrderCancelBindingImpl.OrderCancelClickListener androidComDatabindingUtilVmOrderCancelClickListener = null;
        CharSequence pendingOrderItemGetPriceString = null;
        CharSequence remindTime= null;

        // When item is null none of the getters run. Every text and image then receives null and
        // both click listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read ItemOrderCancelBindingImpl.mCancelListener
                    androidComDatabindingUtilVmOrderCancelClickListener = (((mCancelListener == null) ? (mCancelListener = new ItemOrderCancelBindingImpl.OrderCancelClickListener()) : mCancelListener)).withItem(item);
                    // read PendingOrderItem.getFirstItemTitle()
                    pendingOrderItemGetFirstItemTitle = item.getFirstItemTitle();
                    // read PendingOrderItem.getFirstItemPriceText()
                    pendingOrderItemGetPriceString = item.getFirstItemPriceText();
                    // read PendingOrderItem.getStoreName()
                    itemStoreName = item.getStoreName();
                    // read PendingOrderItem.getFirstPicUrl()
                    itemFirstItemPic = item.getFirstPicUrl();
                    // read PendingOrderItem.getStoreImg()
                    itemStoreImg = item.getStoreImg();
                    // read ItemOrderCancelBindingImpl.mDetailListener
                    androidComDatabindingUtilVmOrderDetailClickListener = (((mDetailListener == null) ? (mDetailListener = new ItemOrderCancelBindingImpl.OrderDetailClickListener()) : mDetailListener)).withItem(item);
                    // read PendingOrderItem.getTitle()
                    remindTime = item.getTitle();
                    // read PendingOrderItem.getTotalText()
                    allPrice = item.getTotalText();
                    // read PendingOrderItem.getFirstItemStatusColor()
                    statusVisibile = item.getFirstItemStatusColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image URLs go through DataBingAdapter helpers: the store image via setImageUserHead
            // into avatar, and the product picture via setImageProduct into avatarImage.
            DataBingAdapter.setImageUserHead(this.avatar, itemStoreImg);
            TextViewBindingAdapter.setText(this.nicknameText, itemStoreName);
            TextViewBindingAdapter.setText(this.timeText2, remindTime);
            // Tapping layoutOrder calls onOrderDetailClick on the current item, and tapping
            // actionText calls onDeleteClick.
            this.layoutOrder.setOnClickListener(androidComDatabindingUtilVmOrderCancelClickListener);
            DataBingAdapter.setImageProduct(this.avatarImage, itemFirstItemPic);
            this.actionText.setOnClickListener(androidComDatabindingUtilVmOrderDetailClickListener);
            TextViewBindingAdapter.setText(this.titleText, allPrice);
            TextViewBindingAdapter.setText(this.timeText, pendingOrderItemGetFirstItemTitle);
            // Visibility is set before the text, and both come from the same read of the item.
            this.contentText.setVisibility(statusVisibile);
            TextViewBindingAdapter.setText(this.contentText, pendingOrderItemGetPriceString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    public static class OrderCancelClickListener implements View.OnClickListener {
        private PendingOrderItem item;

        public OrderCancelClickListener withItem(PendingOrderItem item) {
            this.item = item;
            // Returning null for a null item lets setOnClickListener clear the handler directly.
            return item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses the item from the latest withItem call. The listener is attached only after a
            // non-null item.
            this.item.onOrderDetailClick(view);
        }
    }

    public static class OrderDetailClickListener implements View.OnClickListener {
        private PendingOrderItem item;

        public OrderDetailClickListener withItem(PendingOrderItem item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to onDeleteClick on the item set by withItem.
            this.item.onDeleteClick(view);
        }
    }
}
