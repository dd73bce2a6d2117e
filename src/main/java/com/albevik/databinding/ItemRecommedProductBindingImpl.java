/*
 * Binds a ProductItemViewModel to a product row made of a GoodsImageView, a title text, a price
 * text and a clickable container. It observes no fields: onFieldChange always returns false, and
 * only setProduct (bit 0) or invalidateAll (bit 1) mark it dirty. Changes inside the model
 * therefore show up only after the model is set again or the binding is invalidated.
 * executeBindings reads the title span, the price text and the product's spreadPics. It also
 * fetches a click handler, kept for reuse, that forwards container clicks to openDetail.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.storeshow.detail.ProductItemViewModel;

public class ItemRecommedProductBindingImpl extends ItemRecommendProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    // variables
    private ProductItemViewModelClickHandler mProductOpenDetailAndroidViewViewOnClickListener;

    public ItemRecommedProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 container, 1 image, 2 title, 3 price text shown in
        // subtitleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommedProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, consistent with onFieldChange never registering or handling
        // any field.
        super(bindingComponent, root, 0
            , (com.albevik.ui.widget.GoodsImageView) bindings[1]
            );
        this.image.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set from its initializer; this replaces them
                // with bit 1, which still passes the 0x3 mask in executeBindings.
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setProduct((ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductItemViewModel product) {
        this.product = product;
        synchronized(this) {
            // Bit 0 alone passes the 0x3 mask, so a new product rebinds all four views.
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
        // Snapshot and clear under the lock so a setProduct call during the bind sets a fresh bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemViewModel product = this.product;
        java.lang.CharSequence productTitleSpan = null;
        java.lang.CharSequence productPriceText = null;
        ProductItemViewModelClickHandler productOpenDetailAndroidViewViewOnClickListener = null;
        com.albevik.network.bean.GoodsBean productProduct = null;
        java.lang.String productProductSpreadPics = null;

        // Example: either bit 0 (0x1) or bit 1 (0x2) passes 0x3, and then every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product all values stay null, so the image gets null, both texts are
                // cleared and the container loses its click listener.
                if (product != null) {
                    // read product.titleSpan
                    productTitleSpan = product.getTitleSpan();
                    // read product.priceText
                    productPriceText = product.getPriceText();
                    // read product::openDetail
                    if (mProductOpenDetailAndroidViewViewOnClickListener == null) {
                        // Created once and reused across binds; setProduct swaps in the current
                        // model.
                        mProductOpenDetailAndroidViewViewOnClickListener = new ProductItemViewModelClickHandler();
                    }
                    productOpenDetailAndroidViewViewOnClickListener = mProductOpenDetailAndroidViewViewOnClickListener.setProduct(product);
                    // read product.product
                    productProduct = product.product;
                }


                // spreadPics is read only when the nested GoodsBean is present; otherwise the
                // image adapter receives null.
                if (productProduct != null) {
                    // read product.product.spreadPics
                    productProductSpreadPics = productProduct.spreadPics;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four updates run together, since one flag mask covers the whole row.
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.image, productProductSpreadPics);
            this.container.setOnClickListener(((android.view.View.OnClickListener)productOpenDetailAndroidViewViewOnClickListener));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productTitleSpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, productPriceText);
        }
    }
    // Listener Stub Implementations
    public static class ProductItemViewModelClickHandler implements android.view.View.OnClickListener {
        private ProductItemViewModel value;
        public ProductItemViewModelClickHandler setProduct(ProductItemViewModel value) {
            this.value = value;
            // Returns null for a null model so the container gets no listener instead of one
            // calling openDetail on a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the model from the last bind, so clicks follow the most recently set
            // product.
            this.value.openDetail(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
