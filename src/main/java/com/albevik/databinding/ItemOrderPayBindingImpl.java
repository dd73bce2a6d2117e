/*
 * Binds one order-pay list row whose only data-driven view is a product image, loaded from
 * item.order.goods.spreadPics through DataBingAdapter.setImageUrl. setItem and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, walks the nullable chain and updates the image. Bit 0x1 marks a new item
 * and 0x2 a full invalidation, and either one triggers the image update.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.mine.OrderPayActivity;
import com.albevik.network.bean.GoodsBean;
import com.albevik.shoppingcart.OrderGoodsItem;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemOrderPayBindingImpl extends ItemOrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout orderLayout;
    @NonNull
    private final ImageView productImage;
    /**
     * Starts with every bit set so the binding reports pending work before the first pass; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots and no include or id tables: slot 0 is the root LinearLayout and slot
        // 1 the ImageView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.orderLayout = (LinearLayout)bindings[0];
        this.orderLayout.setTag(null);
        this.productImage = (ImageView)bindings[1];
        this.productImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only BR.model is accepted; any other id leaves the item untouched and returns false.
            if (BR.model == variableId) {

                setItem((OrderGoodsItem) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

            @Override
            public void setItem(@Nullable OrderGoodsItem item) {
                this.item = item;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setItem arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        OrderGoodsItem item = this.item;
        java.lang.String itemOrderGoodsSpreadPics = null;

        // Mask 0x3 takes either bit: after setItem alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero. If item, order or goods is null, the URL stays null and setImageUrl receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.order
                OrderPayActivity.NormalOrderBean itemOrder = item.order;


                if (itemOrder != null) {
                    // read item.order.goods
                    GoodsBean itemOrderGoods = itemOrder.goods;


                    if (itemOrderGoods != null) {
                        // read item.order.goods.spreadPics
                        itemOrderGoodsSpreadPics = itemOrderGoods.spreadPics;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUrl(this.productImage, itemOrderGoodsSpreadPics);
        }
    }
}
