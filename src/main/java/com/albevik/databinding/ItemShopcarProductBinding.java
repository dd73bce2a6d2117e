package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for item_shopcar_product, a goods row of the cart. No code binds or looks up its views,
 * so it holds only the root.
 */
public abstract class ItemShopcarProductBinding extends ViewDataBinding {

    protected ItemShopcarProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
