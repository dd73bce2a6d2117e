/*
 * Binds one sold-out goods row in a list to a GoodsItem held in the inherited item field. setGoods
 * stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object lock, then pushes the item's
 * image URL, texts and click handlers into the views. Clicks on actionView go through a reused
 * SoldOutClickListener to the item's onDeleteClick. Clicks on stockView go through an
 * ItemClickListener back into onItemClick, which calls the item's onEditClick.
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

/**
 * Implements ItemClickCallback so the ItemClickListener built in the constructor can route
 * stockView clicks back into this binding.
 */
public class ItemSoldOutBindingImpl extends SoldOutItemBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind with a non-null item and then rebound to each new item, so one
     * instance serves the row for its whole life.
     */
    private SoldOutClickListener soldOutClickListener;

    // views
    @NonNull
    private final LinearLayout goodsLayout;

    @NonNull
    private final ImageView goodsImage;

    @NonNull
    private final TextView nameView;

    @NonNull
    private final TextView stockView;

    @NonNull
    private final TextView actionView;

    // callbacks
    @Nullable
    private final View.OnClickListener clickListener;
    // callback methods
    @Override
    public final void onItemClick(int position, View values) {
        // The item is read at click time rather than at bind time, so a click after setGoods with
        // a new item acts on the new one; the position argument is not used.
        GoodsItem goods = this.item;
        boolean javaLangObjectNull2 = false;

        javaLangObjectNull2 = (goods != null);
        // With no item bound the click does nothing; otherwise the item's onEditClick gets the
        // clicked view and the fixed code 1.
        if (javaLangObjectNull2) {
            goods.onEditClick(values, 1);
        }
    }

    // dirty flag
    private long dirtyFlags = -1L;

    public ItemSoldOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into an 8-slot array by their binding
        // tags; no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSoldOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.goodsLayout = (LinearLayout) bindings[0];
        // Clearing the binding tag that mapBindings used to find the view leaves the tag free once
        // lookup is done.
        this.goodsLayout.setTag(null);
        this.goodsImage = (ImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.stockView = (TextView) bindings[6];
        this.stockView.setTag(null);
        this.actionView = (TextView) bindings[7];
        this.actionView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // Replaces the initial all-ones flags with just 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, but 0x2 alone already
                // triggers every update in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean __found = true;
        switch (variableId) {
            // Any other variable id leaves the binding untouched and returns false.
            case BR.model:
                setGoods((GoodsItem) variable);
                break;
            default:
            __found = false;
        }
        return __found;
    }

    @Override
    public void setGoods(@Nullable GoodsItem goods) {
        // The item is stored before the dirty bit is set, so the pass started by this rebind reads
        // the new item.
        this.item = goods;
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

    public static class SoldOutClickListener implements View.OnClickListener {
        private GoodsItem goods;

        public SoldOutClickListener bind(GoodsItem goods) {
            this.goods = goods;
            // Returns null for a null item, so executeBindings hands setOnClickListener null and
            // removes the handler; onClick therefore only runs with an item bound.
            return (goods == null ? null : this);
        }

        @Override
        public void onClick(View v) {
            goods.onDeleteClick(v);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set by a setter on
            // another thread after this point survives for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        	GoodsItem goods = this.item;
        	String goodsSpreadPics = null;
        	String goodsPutAwayTimeText = null;
        	CharSequence goodsPriceText = null;
        	String goodsGetStockText = null;
        	String goodsNameText = null;
        	SoldOutClickListener goodsOnDeleteClickAndroidViewViewOnClickListener = null;
        	GoodsBean goodsGoods = null;

        // 0x3 covers both a new item (0x1) and invalidate-all (0x2). For example, setGoods after
        // the first pass leaves flags at 0x1; 0x1 & 0x3 is 1, so every text, the image and the
        // actionView handler are refreshed, while 0x1 & 0x2 is 0, so the stockView handler is left
        // as is.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (goods != null) {
                        // read goods.putAwayTime
                        goodsPutAwayTimeText = goods.getPutAwayTime();
                        // read goods.priceText
                        goodsPriceText = goods.getPriceText();
                        // read goods.nameText
                        goodsNameText = goods.getNameText();
                        // read goods.goods
                        goodsGoods = goods.goods;
                        // read goods.onDeleteClick(view)
                        if (soldOutClickListener == null) {
                            goodsOnDeleteClickAndroidViewViewOnClickListener = (soldOutClickListener = new SoldOutClickListener());
                        } 
                        else {
                            goodsOnDeleteClickAndroidViewViewOnClickListener = soldOutClickListener;
                        }
                        goodsOnDeleteClickAndroidViewViewOnClickListener = goodsOnDeleteClickAndroidViewViewOnClickListener.bind(goods);
                        // read goods.getStockText()
                        goodsGetStockText = goods.getStockText();
                    }
                    // goodsGoods stays null when the item is null, so the image URL then binds as
                    // null too.
                    if (goodsGoods != null) {
                        // read goods.goods.spreadPics
                        goodsSpreadPics = goodsGoods.spreadPics;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBingAdapter.setImageUrl(this.goodsImage, goodsSpreadPics);
            // nameView receives the stock text, titleView the name, priceView the price and
            // countView the put-away time.
            TextViewBindingAdapter.setText(this.nameView, goodsGetStockText);
            this.actionView.setOnClickListener(goodsOnDeleteClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleView, goodsNameText);
            TextViewBindingAdapter.setText(this.priceView, goodsPriceText);
            TextViewBindingAdapter.setText(this.countView, goodsPutAwayTimeText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The stockView handler never depends on the item, so it is only set on invalidate-all
            // passes.
            this.stockView.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
