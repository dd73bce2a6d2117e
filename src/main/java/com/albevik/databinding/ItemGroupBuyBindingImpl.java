/*
 * Shows one GoodsItem in the item_group_buy layout and wires its two action views to that item.
 * The spreadPics URL goes through DataBingAdapter.setImageUrl, and the name, stock, put-away time
 * and price texts fill four TextViews. actionTwo gets a ClickListenerImpl that calls onDeleteClick
 * on the bound item. actionOne gets the ItemClickListener built in the constructor, and this
 * binding's onItemClick forwards to onEditClick. setItem sets dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings clears both under the lock before applying the views.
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
import com.albevik.click.ItemClickListener;
import com.albevik.mine.myshop.GoodsItem;
import com.albevik.network.bean.GoodsBean;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemGroupBuyBindingImpl extends ItemGroupBuyBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first pass that has a non-null item and reused afterwards; each later pass
     * only changes the item it holds.
     */
    private ClickListenerImpl deleteClickListener;
    /**
     * 0x1 marks a new item and 0x2 a full refresh. The value is -1 until the constructor's
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView actionOne;
    @NonNull
    private final TextView actionTwo;
    @Nullable
    private final View.OnClickListener mCallback5;

    public ItemGroupBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: 0 is the root, 2 the image, 1 and 3 to 5 the text fields, and 6 and 7 the
        // two action views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
    }

    private ItemGroupBuyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // textOne is slot 3, textTwo slot 4, textThree slot 1 and textFour slot 5.
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.actionOne = (TextView) bindings[6];
        this.actionOne.setTag(null);
        this.actionTwo = (TextView) bindings[7];
        this.actionTwo.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(view);
        // It must exist before the pass that invalidateAll schedules, because that pass carries
        // bit 0x2 and attaches it to actionOne.
        mCallback5 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd. 0x2 alone makes the item values be read again (mask 0x3) and
                // reattaches mCallback5 (mask 0x2).
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is taken, the same id setItem notifies; any other id returns false.
        if (BR.model == variableId) {
            setItem((GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GoodsItem Item) {
        // Null is accepted. The next pass then sets a null delete listener on actionTwo and null
        // values on the other views.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        String itemGoodsSpreadPics = null;
        String itemGetPutAwayTimeText = null;
        CharSequence itemGetPriceText = null;
        String itemGetNameText = null;
        GoodsBean itemGoods = null;
        String itemGetStockText = null;
        // Stays null when the item is null, so setOnClickListener removes any earlier delete
        // listener from actionTwo.
        ClickListenerImpl itemOnDeleteClickListener = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsItem item = this.item;

        // 0x3 covers both bits. For example, the first pass with flags 0x2 gives 0x2 & 0x3 = 2, so
        // the item, possibly null, is read here.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getPutAwayTime()
                    itemGetPutAwayTimeText = item.getPutAwayTime();
                    // read item.getPriceText()
                    itemGetPriceText = item.getPriceText();
                    // read item.getNameText()
                    itemGetNameText = item.getNameText();
                    // read item.goods
                    itemGoods = item.goods;
                    // read (item)::onDeleteClick
                    if (deleteClickListener == null) {
                        // One listener object serves every pass; setValue below points it at the
                        // current item.
                        deleteClickListener = new ClickListenerImpl();
                    }
                    // setValue returns null for a null item, but this branch only runs with a
                    // non-null item, so it returns the shared listener itself.
                    itemOnDeleteClickListener = deleteClickListener.setValue(item);
                    // read item.getStockText()
                    itemGetStockText = item.getStockText();
                }

                // goods is only read from a non-null item, so this guard covers both a null item
                // and an item with no goods.
                if (itemGoods != null) {
                    // read item.goods.spreadPics
                    itemGoodsSpreadPics = itemGoods.spreadPics;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUrl(this.image, itemGoodsSpreadPics);
            // The same listener instance is set on each pass; only the item it targets changes.
            this.actionTwo.setOnClickListener(itemOnDeleteClickListener);
            TextViewBindingAdapter.setText(this.textOne, itemGetNameText);
            TextViewBindingAdapter.setText(this.textTwo, itemGetStockText);
            TextViewBindingAdapter.setText(this.textThree, itemGetPutAwayTimeText);
            TextViewBindingAdapter.setText(this.textFour, itemGetPriceText);
        }
        // Only the full-refresh bit attaches mCallback5, since that listener never changes after
        // construction. A pass from setItem alone (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionOne.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onItemClick(int positionInner, View callbackArg_0)  {
        // Reads the field at click time, so a click after setItem acts on the newest item even
        // before the next pass runs.
        GoodsItem item = this.item;
        boolean itemJavaLangObjectNullItem = false;
        itemJavaLangObjectNullItem = (item) != null;
        // A click with no item bound does nothing.
        if (itemJavaLangObjectNullItem) {
            // positionInner is not used; onEditClick always receives the clicked view and 1.
            item.onEditClick(callbackArg_0, 1);
        }
    }

    /**
     * Holds the item that delete clicks are forwarded to. Being static, it holds no reference to
     * the binding.
     */
    public static class ClickListenerImpl implements View.OnClickListener{
        private GoodsItem value;
        public ClickListenerImpl setValue(GoodsItem value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the view's listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            // executeBindings attaches this listener only after setValue has been given a non-null
            // item.
            this.value.onDeleteClick(arg0); 
        }
    }
}
