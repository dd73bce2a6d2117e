/*
 * Concrete binding for item_chat_order that tracks pending work in a dirty-flag field. setItem and
 * invalidateAll each set a bit and request a rebind. executeBindings later takes and clears those
 * bits under a lock, reads the item once, and writes every bound view. A single lazily created
 * ShopItemClickListener is re-pointed at the current item on each pass and forwards taps to its
 * onItemClick.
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

/**
 * Shows one SellerSimpleOrderItem: status text in title, price text in price, picture URL in
 * image, and one click handler on both container and description.
 */
public class ItemChatOrderBindingImpl extends ItemChatOrderBinding  {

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
    private final TextView title;
    @NonNull
    private final TextView description;
    /**
     * Created on the first pass with a non-null item and reused afterwards. The same instance
     * serves container and description.
     */
    private ItemChatOrderBindingImpl.ShopItemClickListener listener;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ItemChatOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array. The private constructor reads indexes 0 to 4
        // as container, image, price, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.albevik.ui.widget.GoodsImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its binding tag cleared. setRootTag then links the root to this
        // binding, and invalidateAll queues the first pass.
        this.container.setTag(null);
        this.description = (android.widget.TextView) bindings[4];
        this.description.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 is the full-refresh bit, and the 0x3 mask in
                // executeBindings treats it the same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or invalidateAll, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised, and a value of another type fails the cast. Returning false
        // tells the caller this layout has no such variable.
        if (BR.model == variableId) {
            setItem((com.albevik.mine.myshop.SellerSimpleOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.myshop.SellerSimpleOrderItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps any pending full-refresh bit. The bit is set under the same lock
            // executeBindings uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules the pass instead of running it, so several setItem calls made before it runs
        // end in one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field callbacks never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step. A setItem made during the pass therefore
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence javaLangStringItemGetPriceText = null;
        com.albevik.mine.myshop.SellerSimpleOrderItem curItem = item;
        java.lang.String javaLangStringItemGetStatusText = null;
        java.lang.String curItemGetGoodsPicUrl = null;
        com.albevik.databinding.ItemChatOrderBindingImpl.ShopItemClickListener javaLangObjectNullItemObjectCurItemOnOrderView = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so every view
        // is refreshed. With a null item each local stays null: title and price get null text, the
        // picture adapter gets a null URL, and both click listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (curItem != null) {
                    // read item.statusText
                    javaLangStringItemGetStatusText = curItem.getStatusText();
                    // read item.priceText
                    javaLangStringItemGetPriceText = curItem.getPriceText();
                    // read item.picUrl
                    curItemGetGoodsPicUrl = curItem.getPicUrl();


                    // read [Object null] ? [Object] : item.onItemClick
                    javaLangObjectNullItemObjectCurItemOnOrderView = (((listener) == (null)) ? (listener = new ItemChatOrderBindingImpl.ShopItemClickListener()) : listener).bind(curItem);
                }
        }
        // All five views are rewritten together whenever either bit is set, since the layout
        // tracks a single variable.
        if ((dirtyFlags & 0x3L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.image, curItemGetGoodsPicUrl);
            // Container and description share one listener, so a tap on either calls onItemClick.
            this.container.setOnClickListener(javaLangObjectNullItemObjectCurItemOnOrderView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringItemGetStatusText);
            this.description.setOnClickListener(javaLangObjectNullItemObjectCurItemOnOrderView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, javaLangStringItemGetPriceText);
        }
    }
    // callback impls
    public static class ShopItemClickListener implements android.view.View.OnClickListener{
        private com.albevik.mine.myshop.SellerSimpleOrderItem item;
        /**
         * Points the shared listener at the new item. For a null item it returns null, so
         * setOnClickListener(null) drops the handler rather than installing one with nothing to
         * call.
         */
        public ItemChatOrderBindingImpl.ShopItemClickListener bind(com.albevik.mine.myshop.SellerSimpleOrderItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while a handler is installed, and bind installs one only for a non-null
            // item.
            this.item.onItemClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
