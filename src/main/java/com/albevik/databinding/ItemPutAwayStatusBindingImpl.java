/*
 * Fills the on-sale goods row from a GoodsItem. The constructor maps seven tagged views, clears
 * their tags and calls invalidateAll. setItem or setVariable stores the item and sets a dirty bit.
 * The next executeBindings takes and clears the flags under the lock, then rewrites the image and
 * four texts and installs two listeners: the root row and the slot-6 text view. A null item nulls
 * every value and removes both listeners.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

/**
 * Shows the picture, name, price, stock and put-away time of a GoodsItem; a click on the row calls
 * onDetailClick; 下架 calls onPutAwayClick.
 */
public class ItemPutAwayStatusBindingImpl extends ItemPutAwayStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all seven slots come from binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPutAwayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are the same picture and text views as the put-away
        // row, and 6 is the extra text view that gets the onPutAwayClick listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPutAwayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is kept private because the base class exposes only the five shared views.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.goodsImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2. Because executeBindings checks only for
            // non-zero, this forces a complete refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted, and the value is cast to GoodsItem. Other ids return false.
        if (BR.model == variableId) {
            setItem((com.albevik.mine.myshop.GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.myshop.GoodsItem item) {
        this.item = item;
        synchronized(this) {
            // ORs the item bit under the lock, so it is not lost if executeBindings is clearing
            // the flags at the same moment.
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
            mDirtyFlags = 0;
        }
        com.albevik.mine.myshop.GoodsItem item = this.item;
        // Every view is refreshed on any non-zero flag. Only the values read from the item differ
        // between passes.
        if (dirtyFlags != 0) {
            com.albevik.ui.databing.DataBingAdapter.setImageUrl(this.goodsImage, item == null || item.goods == null ? null : item.goods.spreadPics);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item == null ? null : item.getNameText());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, item == null ? null : item.getPriceText());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, item == null ? null : item.getStockText());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, item == null ? null : item.getPutAwayTime());
            // Each pass installs new listener instances. They read this.item when clicked, so both
            // calls reach the item that is current at that time.
            this.mboundView0.setOnClickListener(item == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    ItemPutAwayStatusBindingImpl.this.item.onDetailClick(v);
                }
            });
            // 下架, as on the wholesale row of the same tab.
            this.mboundView6.setOnClickListener(item == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Clicks on the slot-6 text view go to onPutAwayClick with the clicked view.
                    ItemPutAwayStatusBindingImpl.this.item.onPutAwayClick(v);
                }
            });
        }
    }
}
