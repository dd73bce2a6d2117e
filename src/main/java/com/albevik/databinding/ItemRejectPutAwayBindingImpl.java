/*
 * Fills one list row from a GoodsItem and sends the row's taps back to that item. setItem stores
 * the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the lock and pushes the item's picture,
 * texts and delete listener into the views. The delete listener on reasonText is one reusable
 * holder, rebound to the current item on each pass. The titleText callback is attached only by a
 * full invalidate, and it reads the item at tap time.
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
 * Binds a GoodsItem to the item_reject_put_away row. titleText clicks come back through
 * onItemClick.
 */
public class ItemRejectPutAwayBindingImpl extends RejectPutAwayItemBinding implements com.albevik.click.ItemClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by plain id; every slot comes from a tagged view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * Receives item.goods.spreadPics through DataBingAdapter.setImageUrl.
     */
    @NonNull
    private final android.widget.ImageView picture;
    /**
     * Shows the item's reject reason.
     */
    @NonNull
    private final android.widget.TextView priceText4;
    // listeners
    private DeleteClickListener clickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItem or invalidateAll that runs
        // while views are being written then sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRejectReasonText = null;
        java.lang.CharSequence itemPriceText = null;
        java.lang.String itemPutAwayTimeText = null;
        com.albevik.mine.myshop.GoodsItem item1 = item;
        java.lang.String itemGoodsSpreadPics = null;
        java.lang.String itemStockText = null;
        DeleteClickListener clickListenerDeleteGoodsItemComAlbevikMinemyshopGoodsItemOnDeleteClick = null;
        java.lang.String itemNameText = null;
        com.albevik.network.bean.GoodsBean itemGoods = null;

        // Mask 0x3 covers both a new item (0x1) and a full invalidate (0x2), and either one
        // re-reads every item-derived value. With a null item every local stays null: the views
        // get null text and a null image URL, and reasonText loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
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
            // itemGoods is null when the item or item.goods is null, so spreadPics is read only
            // through a non-null goods object.
            if (itemGoods != null) {
                // read item.goods.spreadPics
                itemGoodsSpreadPics = itemGoods.spreadPics;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The reject reason goes to priceText4, the name to timeText, the stock to
                // statusText, the put-away time to noteText and the price to priceText.
                DataBingAdapter.setImageUrl(this.picture, itemGoodsSpreadPics);
                TextViewBindingAdapter.setText(this.priceText4, itemRejectReasonText);
                // For a null item no listener was bound, so this call removes any earlier delete
                // listener from reasonText.
                this.reasonText.setOnClickListener(clickListenerDeleteGoodsItemComAlbevikMinemyshopGoodsItemOnDeleteClick);
                TextViewBindingAdapter.setText(this.timeText, itemNameText);
                TextViewBindingAdapter.setText(this.statusText, itemStockText);
                TextViewBindingAdapter.setText(this.noteText, itemPutAwayTimeText);
                TextViewBindingAdapter.setText(this.priceText, itemPriceText);
        }
        // Only a full invalidate sets bit 0x2, so setItem does not re-attach this callback. The
        // callback does not need re-attaching, because onItemClick reads item at the moment of the
        // tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mCallback66);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the item of the latest pass; since one holder is reused, a tap always reaches the
         * item bound most recently.
         */
        private GoodsItem value;
        /**
         * Stores the item and returns itself, or returns null for a null item, so the view then
         * gets no listener that could call into null.
         */
        public DeleteClickListener bind(GoodsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to GoodsItem.onDeleteClick.
            this.value.onDeleteClick(arg0);        }
    }
    /**
     * Reached from the titleText callback built with id 1. The item is read once into a local, so
     * a concurrent setItem cannot swap it between the null check and the call. With a null item
     * the tap does nothing; otherwise onEditClick gets the view and the value 1.
     */
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.albevik.mine.myshop.GoodsItem item1 = item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item1) != (null);
        if (itemJavaLangObjectNull) {


            item1.onEditClick(callbackArg_0, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills nine slots, which the private constructor then casts to
     * views.
     */
    public ItemRejectPutAwayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRejectPutAwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 7, 3, 4, 1 and 5 go to the views held by the base binding, in the order of its
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is cleared once the view has been found.
        this.titleText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.picture = (android.widget.ImageView) bindings[2];
        this.picture.setTag(null);
        this.priceText4 = (android.widget.TextView) bindings[6];
        this.priceText4.setTag(null);
        this.reasonText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.priceText.setTag(null);
        // Ties this binding to root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback66 = new com.albevik.click.ItemClickListener(this, 1);
        // The callback must exist before this first rebind request, because the 0x2 pass attaches
        // mCallback66 to titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests mask 0x3, so a full invalidate
                // still re-reads the item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, and executeBindings resets all of them to zero.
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
        // Only BR.model is handled, and a value that is not a GoodsItem makes the cast throw
        // ClassCastException. Any other id returns false.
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
        // The item is written before bit 0x1 is set under the lock, so a pass that sees the bit
        // also sees this item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback66;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
