/*
 * Declares the binding base for one simple-cart goods row. It keeps the quantity widget passed in
 * by the subclass constructor and a bindable SimpleProductViewModel field, which the subclass's
 * setItem assigns before scheduling a rebind.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_shopcar_simple_product: one goods of the simple cart with its quantity widget.
 */
public abstract class ItemShopCarSimpleProductBinding extends ViewDataBinding {

    @NonNull
    public final com.albevik.ui.widget.UpDownShopCarWidget upDownWidget;

    @Bindable
    protected com.albevik.shoppingcart.SimpleProductViewModel item;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The simple product
     * binding passes 4 for its four observed values.
     */
    protected ItemShopCarSimpleProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.albevik.ui.widget.UpDownShopCarWidget upDownWidget
        ) {
        super(bindingComponent, root, localFieldCount);
        this.upDownWidget = upDownWidget;
    }

    public abstract void setItem(@Nullable com.albevik.shoppingcart.SimpleProductViewModel item);
}
