/*
 * Shows one GoodsItem in the item_group_buy_auditing layout. The goods' spreadPics URL goes to the
 * ImageView through DataBingAdapter.setImageUrl, and the item's name, stock, put-away time and
 * price texts go to the four TextViews. setItem stores the item, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2 for a full pass. executeBindings takes and clears those
 * bits under the lock, reads each value only when the item and its goods are non-null, and applies
 * all five views whenever either bit is set. The item is not observed, so changes inside it show
 * only after another setItem or invalidateAll.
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
import com.albevik.mine.myshop.GoodsItem;
import com.albevik.network.bean.GoodsBean;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemGroupBuyAuditingBindingImpl extends ItemGroupBuyAuditingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView image;
    /**
     * 0x1 marks a new item and 0x2 a full refresh. The value is -1 until the constructor's
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemGroupBuyAuditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: 0 is the root LinearLayout, and 1 to 5 are the image and text views as the
        // private constructor picks them out.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    private ItemGroupBuyAuditingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots map out of order: textOne is slot 3, textTwo slot 4, textThree slot 1 and
        // textFour slot 5, with the image at slot 2.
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
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which runs with a null item unless setItem comes first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is accepted, the same id setItem passes to notifyPropertyChanged; any
        // other id returns false.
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
        // Null is accepted. The next pass then hands null to every view setter.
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
        // Every value defaults to null, so a null item, or an item with null goods, still drives
        // each setter below with null.
        String itemGoodsSpreadPics = null;
        String itemGetPutAwayTimeText = null;
        CharSequence itemGetPriceText = null;
        String itemGetNameText = null;
        GoodsBean itemGoods = null;
        String itemGetStockText = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsItem item = this.item;

        // 0x3 covers both bits. For example, after setItem alone the flags are 0x1, and 0x1 & 0x3
        // = 1, so all values are read again.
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
        // Uses the same mask as the read block, so every view gets the values just read, including
        // nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUrl(this.image, itemGoodsSpreadPics);
            TextViewBindingAdapter.setText(this.textOne, itemGetNameText);
            TextViewBindingAdapter.setText(this.textTwo, itemGetStockText);
            TextViewBindingAdapter.setText(this.textThree, itemGetPutAwayTimeText);
            TextViewBindingAdapter.setText(this.textFour, itemGetPriceText);
        }
    }
}
