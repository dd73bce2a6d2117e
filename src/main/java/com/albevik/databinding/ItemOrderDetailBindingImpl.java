/*
 * Binds one OrderGoodsItem to a goods row: photo, title, status text, quantity and price, plus a
 * click on the bottom block. setItem sets 0x1 and invalidateAll sets 0x2. executeBindings acts on
 * either bit by reading all values from the item and writing every view in one pass. No observable
 * fields are watched, so only these two calls mark the row dirty.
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
import com.albevik.mine.OrderGoodsItem;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemOrderDetailBindingImpl extends AbstractItemOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llTop;
    @NonNull
    private final LinearLayout llBottom;
    @NonNull
    private final ImageView ivPhoto;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvDesc;
    /**
     * A single listener lives as long as the binding, and each pass re-points it at the current
     * item.
     */
    private DetailClickListener mDetailClick;
    /**
     * This value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots. Slots 3 and 4 go to the superclass text views; the others are
        // held here, with slot 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.llTop = (LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.llBottom = (LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        this.ivPhoto = (ImageView) bindings[2];
        this.ivPhoto.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvAmount.setTag(null);
        this.tvDesc = (TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setItem((OrderGoodsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderGoodsItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2, so after construction the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem during the pass is
            // bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderGoodsItem item = this.item;
        java.lang.CharSequence itemStatusText = null;
        // This stays 0, which equals View.VISIBLE, when item is null, so tvTime is shown with null
        // text.
        int itemStatusColor = 0;
        java.lang.String itemPicUrl = null;
        java.lang.String tvAmountGetQuantityText = null;
        java.lang.CharSequence itemTitle = null;
        ItemOrderDetailBindingImpl.DetailClickListener itemMDetailClickAndroidViewViewOnClickListenerNullableOne = null;
        java.lang.CharSequence tvDescGetPriceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every local null. The texts and photo are cleared and llBottom
            // loses its click listener.
            if (item != null) {
                // read item.Title
                itemTitle = item.getTitle();
                // read item.StatusText
                itemStatusText = item.getStatusText();
                // read item.QuantityText
                tvAmountGetQuantityText = item.getQuantityText();
                // read item.picUrl
                itemPicUrl = item.getPicUrl();
                // read new View.OnClickListener() { public void onClick(android.view.View arg0)  { ((com.albevik.mine.OrderGoodsItem) item).onGoodsClick(arg0); } }.withItem(item)
                itemMDetailClickAndroidViewViewOnClickListenerNullableOne = ((mDetailClick == null) ? (mDetailClick = new ItemOrderDetailBindingImpl.DetailClickListener()) : mDetailClick).withItem(item);
                // read item.statusColor
                itemStatusColor = item.getStatusColor();
                // read item.PriceText
                tvDescGetPriceText = item.getPriceText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Clicking llBottom calls onGoodsClick on the current item.
            this.llBottom.setOnClickListener(itemMDetailClickAndroidViewViewOnClickListenerNullableOne);
            DataBingAdapter.setImageUrl(this.ivPhoto, itemPicUrl);
            TextViewBindingAdapter.setText(this.tvAmount, tvAmountGetQuantityText);
            TextViewBindingAdapter.setText(this.tvDesc, tvDescGetPriceText);
            // tvStatus receives the title, while tvTime receives the status text and visibility.
            // The view names do not match these values.
            TextViewBindingAdapter.setText(this.tvStatus, itemTitle);
            // getStatusColor() goes to setVisibility, which takes View.VISIBLE, INVISIBLE or GONE.
            // It is set before the text.
            this.tvTime.setVisibility(itemStatusColor);
            TextViewBindingAdapter.setText(this.tvTime, itemStatusText);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener {
        private OrderGoodsItem item;
        public DetailClickListener withItem(OrderGoodsItem item) {
            this.item = item;
            // Returning null for a null item lets setOnClickListener clear the handler.
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the item from the last withItem call. The listener is attached only when that
            // item is non-null.
            this.item.onGoodsClick(arg0);
        }
    }
}
