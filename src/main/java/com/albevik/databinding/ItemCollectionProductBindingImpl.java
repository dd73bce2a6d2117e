/*
 * Concrete binding for item_collection_product that copies a GoodsItem and its nested goods record
 * into six views. setItem and invalidateAll set dirty bits and request a rebind. executeBindings
 * takes the bits under a lock and reads price text, sell visibility and the click target from the
 * item, and name, description and picture from goods. It then writes all of them. A single
 * reusable CollectionProductClickListener on the container forwards taps to the item's
 * onGoodsClick.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;

public class ItemCollectionProductBindingImpl extends ItemCollectionProductBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra views mapped by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView name;
    @NonNull
    private final TextView price;
    /**
     * Created lazily on the first pass with a non-null item, then re-pointed at each new item.
     */
    private ItemCollectionProductBindingImpl.CollectionProductClickListener listener;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ItemCollectionProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views: 0 container, 1 image, 2 name, 3 description, 4 price, 5
        // favorite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectionProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.favorite.setTag(null);
        this.image.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.price = (android.widget.TextView) bindings[4];
        this.price.setTag(null);
        this.description.setTag(null);
        // setRootTag links the root to this binding. invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the full-refresh bit 0x2, which the 0x3 mask in
                // executeBindings catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model maps to setItem. A value of the wrong type fails the cast, and other ids
        // return false.
        if (BR.model == variableId) {
            setItem((com.albevik.mine.GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.GoodsItem Item) {
        this.item = Item;
        synchronized(this) {
            // The item bit is ORed in so a pending full refresh is kept. It is set under the lock
            // executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules the pass rather than running it, so several setItem calls before it runs end
        // in one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared atomically, so a setItem made during the pass gets its own
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE. With a null item the favorite icon is therefore
        // shown rather than hidden.
        int favoriteVisibilityValue = 0;
        java.lang.String curItemGoodsDescription = null;
        java.lang.CharSequence curItemGetPriceText = null;
        com.albevik.network.bean.GoodsBean curItemGoods = null;
        java.lang.String curItemGoodsName = null;
        java.lang.String curItemGoodsSpreadPics = null;
        com.albevik.databinding.ItemCollectionProductBindingImpl.CollectionProductClickListener javaLangObjectNullItemObjectItemOnGoodsClickView = null;
        com.albevik.mine.GoodsItem curItem = item;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so all views refresh. A
        // null item clears the texts, sends a null URL to the image adapter, removes the click
        // listener and leaves the favorite icon visible.
        if ((dirtyFlags & 0x3L) != 0) {

                if (curItem != null) {
                    // read item.goods
                    curItemGoods = curItem.goods;
                    // read item.sellVisibility
                    favoriteVisibilityValue = curItem.getSellVisibility();
                    // read item.priceText
                    curItemGetPriceText = curItem.getPriceText();
                    // read [Object null] ? [Object] : item.onGoodsClick
                    javaLangObjectNullItemObjectItemOnGoodsClickView = (((listener) == (null)) ? (listener = new ItemCollectionProductBindingImpl.CollectionProductClickListener()) : listener).bind(curItem);


                    // With an item but null goods, price, visibility and click still come from the
                    // item. Name, description and picture get null.
                    if (curItemGoods != null) {
                        // read item.goods.description
                        curItemGoodsDescription = curItemGoods.description;
                        // read item.goods.spreadPics
                        curItemGoodsSpreadPics = curItemGoods.spreadPics;
                        // read item.goods.name
                        curItemGoodsName = curItemGoods.name;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setImageUrl(this.image, curItemGoodsSpreadPics);
            // The visibility value is passed through unchanged, so getSellVisibility must return a
            // View visibility constant.
            this.favorite.setVisibility(favoriteVisibilityValue);
            this.container.setOnClickListener(javaLangObjectNullItemObjectItemOnGoodsClickView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, curItemGoodsDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, curItemGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, curItemGetPriceText);
        }
    }
    // callback impls
    public static class CollectionProductClickListener implements android.view.View.OnClickListener{
        private com.albevik.mine.GoodsItem item;
        /**
         * Returns null for a null item, so the container's handler is removed instead of pointing
         * at nothing.
         */
        public ItemCollectionProductBindingImpl.CollectionProductClickListener bind(com.albevik.mine.GoodsItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed, which bind allows only for a non-null item.
            this.item.onGoodsClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
