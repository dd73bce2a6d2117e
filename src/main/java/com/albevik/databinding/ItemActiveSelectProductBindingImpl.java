/*
 * Binds a GoodsItem to a product row. setPlayerShow() stores the item and sets a dirty bit.
 * executeBindings() then reads the item's goods bean to load the spread picture, show the
 * formatted price and the name, and send clicks on nameView to the item. A dirty-bit long guarded
 * by the instance lock links the setters and invalidateAll() to executeBindings(), which runs once
 * requestRebind() schedules it. No observable fields are registered, so updates happen only
 * through setPlayerShow() or invalidateAll().
 */
package com.albevik.databinding;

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
import com.albevik.network.bean.GoodsBean;
import com.albevik.playershow.GoodsItem;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.utils.MoneyFormatter;

public class ItemActiveSelectProductBindingImpl extends ActiveProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a non-null item, then pointed at each new item rather
     * than replaced.
     */
    private GoodsClickListener oldListener;
    /**
     * Starts with every bit set; invalidateAll() narrows it to 0x2. Bit 0x1 means playerShow was set and 0x2
     * means a full rebind; executeBindings() acts on either (mask 0x3).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView nameView;

    static {
        sIncludes = null;
        // With no id map, all five slots of the bindings array come from binding tags in the
        // layout.
        sViewsWithIds = null;
    }

    public ItemActiveSelectProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemActiveSelectProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. The base class gets only bindings[2], and the
        // other four views are kept in fields here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the price shows a formatted zero even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Items are bound under BR.model; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setPlayerShow((GoodsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerShow(@Nullable GoodsItem PlayerShow) {
        this.playerShow = PlayerShow;
        synchronized (this) {
            // Set under the lock that executeBindings() uses to take and clear the bits, so no
            // update is lost between them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear: a setter that runs after this point sets bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0 is the fallback price when the item or its goods bean is null.
        int goodsPrice = 0;
        CharSequence springgoodsGoodsPtrFormatPrice = null;
        String goodsName = null;
        String goodsSpreadPics = null;
        GoodsItem playerShow = this.playerShow;
        GoodsClickListener playerShowOnClickAndroidViewViewOnClickListener = null;
        GoodsBean playerShowGoods = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (playerShow != null) {
                // read playerShow.goods
                playerShowGoods = playerShow.goods;
                // reuse the click listener, bound to the current item
                playerShowOnClickAndroidViewViewOnClickListener = oldListener;
                if (oldListener == null) {
                    oldListener = playerShowOnClickAndroidViewViewOnClickListener = new GoodsClickListener();
                }
                // The item is non-null in this branch, so setItem() returns the listener rather
                // than null.
                playerShowOnClickAndroidViewViewOnClickListener = playerShowOnClickAndroidViewViewOnClickListener.setItem(playerShow);
            }


            // When goods is null, the name and picture stay null and the price keeps its default
            // of 0.
            if (playerShowGoods != null) {
                // read goods.price
                goodsPrice = playerShowGoods.price;
                // read goods.name
                goodsName = playerShowGoods.name;
                // read goods.spreadPics
                goodsSpreadPics = playerShowGoods.spreadPics;
            }


            // Formatted on every dirty pass, even with no goods. Example: setPlayerShow(null) sets
            // 0x1, goodsPrice stays 0, and priceView shows formatPriceShow(0) rather than an empty
            // text.
            springgoodsGoodsPtrFormatPrice = MoneyFormatter.formatPriceShow(goodsPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the app's own adapter with a URL that is null when no goods
            // bean is bound.
            DataBingAdapter.setImageUrl(this.imageView, goodsSpreadPics);
            TextViewBindingAdapter.setText(this.priceView, springgoodsGoodsPtrFormatPrice);
            // The click target is nameView, while the name text goes to textView; a null item
            // removes the listener.
            this.nameView.setOnClickListener(playerShowOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.textView, goodsName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class GoodsClickListener implements android.view.View.OnClickListener {
        private GoodsItem item;

        public GoodsClickListener setItem(GoodsItem item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // item is non-null whenever this listener is attached, because setItem(null) makes the
            // caller pass null to the view.
            item.onClick(view);
        }
    }
}
