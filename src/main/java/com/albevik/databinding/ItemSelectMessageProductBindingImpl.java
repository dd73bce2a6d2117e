/*
 * Implements the product-message item binding with a bit mask of stale parts. setProduct sets 0x2,
 * a change to the item's ObservableBoolean selected (watched in slot 0) sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4, which stands for everything. Each of these asks for a
 * rebind. The next executeBindings pass then pushes the item's picture, name with description,
 * price, click listener and selected state into the views, updating only the views whose mask bits
 * are set.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.huanxinim.model.ProductMessageItem;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemSelectMessageProductBindingImpl extends ItemSelectMessageProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    // listeners
    private ProductClickListener mProductClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectMessageProductBindingImpl(@Nullable  android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array whose index 0 is the root
        // container; the two null tables add nothing to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private  ItemSelectMessageProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observable slots, the one used for selected; index 2 is
        // productImage, 1 selectImage, 3 nameText and 4 priceText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.productImage.setTag(null);
        this.selectImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // Links the root view to this binding; the invalidateAll call that follows schedules the
        // first full pass.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 lies in both masks that executeBindings
                // tests (0x7 and 0x6) and so already covers every view.
                mDirtyFlags = 0x4L;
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
        // The only variable id handled is BR.model, which routes to setProduct; any other id
        // leaves the binding untouched and returns false.
        if (BR.model == variableId) {
            setProduct((ProductMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable  ProductMessageItem Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x2 lies in both 0x6 and 0x7, so a new item refreshes the texts, image, listener
            // and selection mark; the lock keeps this OR from racing with executeBindings clearing
            // the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1, which lies in mask 0x7 but not in 0x6, so a toggled selection
     * redraws selectImage alone; returning true makes the base class request that pass.
     */
    private boolean onChangeProductSelected(android.databinding.ObservableBoolean ProductSelected, int fieldId) {
        switch (fieldId) {
        case BR._all :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under one lock, so a change that arrives while views are
            // updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDescription = null;
        java.lang.String productPrice = null;
        java.lang.String productName = null;
        java.lang.String currentProductDescription = null;
        java.lang.String productSpreadPics = null;
        com.albevik.huanxinim.bean.ProductMessage productProduct = null;
        com.albevik.huanxinim.model.ProductMessageItem Product = this.product;
        ProductClickListener productOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean productSelected = null;
        boolean productSelectedGet = false;


        if ((dirtyFlags & 0x7L) != 0) {


                if (Product != null) {
                    // read Product.selected
                    productSelected = Product.selected;
                }
                // Re-registering slot 0 on every pass moves the watch to the current item's
                // selected field, or drops it when there is none.
                updateRegistration(0, productSelected);


                if (productSelected != null) {
                    // read Product.selected.get()
                    productSelectedGet = productSelected.get();
                }
            // For example, a selection toggle gives dirtyFlags 0x1, so this block is skipped and
            // the text, picture and listener stay as they are.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (Product != null) {
                        if (mProductClickListener == null) {
                            mProductClickListener = new ProductClickListener();
                        }
                        productOnClickAndroidViewViewOnClickListener = mProductClickListener.bindProduct(Product);
                        // read Product.product
                        productProduct = Product.product;
                    }

                    if (productProduct != null) {
                        // read Product.product.price
                        productPrice = productProduct.price;
                        // read Product.product.name
                        productName = productProduct.name;
                        // read Product.product.spreadPics
                        productSpreadPics = productProduct.spreadPics;
                        // read Product.product.description
                        productDescription = productProduct.description;
                    }


                    if (productName != null) {
                        // read productName.concat(productDescription)
                        currentProductDescription = productName.concat(productDescription == null ? "" : productDescription);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            DataBingAdapter.setImageProduct(this.productImage, productSpreadPics);
            // With no product the listener stays null, so setOnClickListener removes the
            // container's click handler.
            this.container.setOnClickListener(productOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, currentProductDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any stale bit; with no item or no selected field, the flag passed stays
            // false.
            DataBingAdapter.setSelect(this.selectImage, productSelectedGet);
        }
    }
    /**
     * Kept across rebinds and pointed by bindProduct at the current item; clicks go to that item's
     * toggleSelected.
     */
    public static class ProductClickListener implements android.view.View.OnClickListener{
        private ProductMessageItem value;

        @Override
        public void onClick(View view) {
            value.toggleSelected(view);
        }

        public ProductClickListener bindProduct(ProductMessageItem value) {
            this.value = value;
            // Returns null for a null item, so the caller installs no listener.
            return value == null ? null : this;
        }
    }

}
