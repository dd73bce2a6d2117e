/*
 * Fills a product card from a Product bean: the image URL, name, description and price as text.
 * setProduct stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, and if either bit is set it re-reads
 * all four fields and pushes them to the views together. The bean's fields are read directly, so
 * later edits to the same Product appear only after another setProduct or invalidateAll.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemProductBindingImpl extends ItemProductBinding{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView card;

    /**
     * Starts at -1 so a binding is pending before the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the CardView root at index 0, and the image and three text views at indexes
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){

        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.name.setTag(null);
        this.desc.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // 用于触发这次绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; setProduct reports the same literal through
        // notifyPropertyChanged.
        if (3 == variableId) {
            setProduct((com.albevik.data.bean.Product) variable);
            return true;  // 该Variable id匹配了，则进行设置，并返回true
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.albevik.data.bean.Product Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setProduct that runs
            // during binding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.albevik.data.bean.Product Product = product;
        java.lang.String ProductPriceJavaLangObjectNull = null;
        java.lang.String ProductImageUrl = null;
        java.lang.String ProductName = null;
        // These defaults stand when product is null: the image and the three texts get null,
        // except the price text.
        long ProductPrice = 0;
        java.lang.String ProductDesc = null;


        // 0x3 means either the product was replaced (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (Product != null) {
                    // read Product.price
                    ProductPrice = Product.price;
                    // read Product.imageUrl
                    ProductImageUrl = Product.imageUrl;
                    // read Product.name
                    ProductName = Product.name;
                    // read Product.desc
                    ProductDesc = Product.desc;
                }


                // read String.valueOf(Product.price)
                ProductPriceJavaLangObjectNull = java.lang.String.valueOf(ProductPrice);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setImageUrl(this.image, ProductImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, ProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, ProductDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, ProductPriceJavaLangObjectNull);
        }
    }
}
