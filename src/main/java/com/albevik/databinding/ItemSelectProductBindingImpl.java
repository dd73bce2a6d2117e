/*
 * Implements the select-goods item binding. setItem stores a SelectGoodsViewModel and marks bit
 * 0x1, and invalidateAll marks bit 0x2. The next executeBindings pass shows the model's goods URL
 * in productImage and wires titleText clicks to the model. Nothing inside the model is observed,
 * so later changes to its goods reach the views only after setItem or invalidateAll is called
 * again.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.playershow.ratingactive.viewmodel.SelectGoodsViewModel;

public class ItemSelectProductBindingImpl extends ItemSelectProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.albevik.ui.widget.GoodsImageView productImage;
    // listeners
    private ItemClickListener mItemClickListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectProductBindingImpl(@Nullable  android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 is the root LinearLayout, 1 the GoodsImageView
        // and 2 titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private  ItemSelectProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots, which matches onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.productImage = (com.albevik.ui.widget.GoodsImageView) bindings[1];
        this.productImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; both 0x1 and 0x2 fall in the single mask 0x3
                // that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItem((SelectGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable  SelectGoodsViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // mask under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.playershow.ratingactive.bean.SelectGoodsBean itemGoods = null;
        com.albevik.playershow.ratingactive.viewmodel.SelectGoodsViewModel Item = this.item;
        java.lang.String itemGoodsUrl = null;
        ItemClickListener itemOnItemClickAndroidViewViewOnClickListener = null;


        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both the listener and the URL stay null, so productImage gets a
            // null URL and titleText loses its click handler.
            if(Item != null) {
                if (mItemClickListener == null) {
                    mItemClickListener = new ItemClickListener();
                }
                itemOnItemClickAndroidViewViewOnClickListener = mItemClickListener.bindItem(Item);
                // read Item.goods
                itemGoods = Item.goods;
            }
            // goods may be null even when the model exists; the URL then stays null too.
            if (itemGoods != null) {
                // read Item.goods.getUrl()
                itemGoodsUrl = itemGoods.getUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.productImage, itemGoodsUrl);
            this.titleText.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can call for a rebind.
        return false;
    }

    /**
     * Reused across rebinds: bindItem points it at the current model, and onClick forwards to that
     * model's onSelectClick.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private SelectGoodsViewModel value;

        @Override
        public void onClick(View view) {
            value.onSelectClick(view);
        }

        public ItemClickListener bindItem(SelectGoodsViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed.
            return value == null ? null : this;
        }
    }

}
