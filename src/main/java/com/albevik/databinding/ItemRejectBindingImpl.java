/*
 * Fills a rejected-goods row from a GoodsItem: a picture URL, five texts and two click handlers.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then reads
 * all item values and writes them under mask 0x3, but attaches the titleText handler only when bit
 * 0x2 from invalidateAll is set. That handler is an ItemClickListener wrapping this binding with
 * id 1, so a tap comes back into onItemClick, which reads the current item at click time.
 * reasonText instead gets a DeleteClickListener that is rebound to the item on every pass.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.mine.myshop.GoodsItem;
import com.albevik.ui.databing.DataBingAdapter;

/**
 * Binds a GoodsItem to the item_reject row. It also acts as the ItemClickCallback for titleText,
 * whose clicks arrive in onItemClick.
 */
public class ItemRejectBindingImpl extends RejectItemBinding implements com.albevik.click.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView picture;
    @NonNull
    private final android.widget.TextView titleText6;
    @NonNull
    private final android.widget.TextView priceText;
    // listeners
    private DeleteClickListener clickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRejectReasonText = null;
        java.lang.CharSequence itemPriceText = null;
        java.lang.String itemPutAwayTimeText = null;
        // A null item leaves every text, the image URL and the delete listener null.
        com.albevik.mine.myshop.GoodsItem item1 = item;
        java.lang.String itemGoodsSpreadPics = null;
        java.lang.String itemStockText = null;
        DeleteClickListener clickListenerDeleteGoodsItemComAlbevikMinemyshopGoodsItemOnDeleteClick = null;
        java.lang.String itemNameText = null;
        com.albevik.network.bean.GoodsBean itemGoods = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The DeleteClickListener is created on the first pass with an item, then reused and
            // rebound to the current item. For a non-null item bind returns the listener itself.
            if (item1 != null) {
                // read item.rejectReason
                itemRejectReasonText = item1.getRejectReason();
                // read item.putAwayTime
                itemPutAwayTimeText = item1.getPutAwayTime();
                // read item.priceText
                itemPriceText = item1.getPriceText();
                // read item.nameText
                itemNameText = item1.getNameText();
                // read item.goods
                itemGoods = item1.goods;
                // read item::onDeleteClick
                clickListenerDeleteGoodsItemComAlbevikMinemyshopGoodsItemOnDeleteClick = ((clickListener == null) ? (clickListener = new DeleteClickListener()) : clickListener).bind(item1);
                // read item.stockText
                itemStockText = item1.getStockText();
            }
            // Checked separately because a non-null item can still have null goods. In that case
            // the picture URL stays null too.
            if (itemGoods != null) {
                // read item.goods.spreadPics
                itemGoodsSpreadPics = itemGoods.spreadPics;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                DataBingAdapter.setImageUrl(this.picture, itemGoodsSpreadPics);
                TextViewBindingAdapter.setText(this.titleText6, itemPriceText);
                TextViewBindingAdapter.setText(this.priceText, itemRejectReasonText);
                // reasonText calls the item's onDeleteClick. With no item it gets a null listener,
                // which removes any click handler.
                this.reasonText.setOnClickListener(clickListenerDeleteGoodsItemComAlbevikMinemyshopGoodsItemOnDeleteClick);
                TextViewBindingAdapter.setText(this.timeText, itemNameText);
                TextViewBindingAdapter.setText(this.statusText, itemStockText);
                TextViewBindingAdapter.setText(this.noteText, itemPutAwayTimeText);
        }
        // The titleText handler does not depend on the item, so it is attached on a full
        // invalidation only. For example, after setItem the flags are 0x1, and 0x1 & 0x2 is 0, so
        // this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private GoodsItem value;
        public DeleteClickListener bind(GoodsItem value) {
            this.value = value;
            // Returns null for a null item, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0);        }
    }
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.albevik.mine.myshop.GoodsItem item1 = item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The item is checked at click time, so a tap before setItem, or after setItem(null), does
        // nothing.
        itemJavaLangObjectNull = (item1) != (null);
        if (itemJavaLangObjectNull) {


            // Always passes 1 as the second argument to onEditClick.
            item1.onEditClick(callbackArg_0, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRejectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views, read by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRejectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Five of the views become superclass fields and the rest are
        // kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.picture = (android.widget.ImageView) bindings[2];
        this.picture.setTag(null);
        this.titleText6 = (android.widget.TextView) bindings[5];
        this.titleText6.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.reasonText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.albevik.click.ItemClickListener(this, 1);
        // mCallback16 is created just above, before this call, so the pass requested here finds it
        // set. As a final field it must be assigned in the constructor anyway.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and the 0x2 masks, so the first pass binds the item
                // values and also attaches the titleText handler.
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
        // Only BR.model is accepted. Other ids return false and leave item unchanged.
        if (BR.model == variableId) {
            setItem((com.albevik.mine.myshop.GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.myshop.GoodsItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 reruns the item values but not the titleText handler. That handler needs no
            // update because onItemClick reads item itself.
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
    // callback impls
    private final android.view.View.OnClickListener mCallback16;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
