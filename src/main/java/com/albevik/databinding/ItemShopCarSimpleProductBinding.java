package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

/**
 * Binding for item_shopcar_simple_product: one goods of the simple cart with its quantity widget.
 */
public abstract class ItemShopCarSimpleProductBinding extends ViewDataBinding {

    @NonNull
    public final com.albevik.ui.widget.UpDownShopCarWidget upDownWidget;

    @Bindable
    protected com.albevik.shoppingcart.SimpleProductViewModel item;

    protected ItemShopCarSimpleProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.albevik.ui.widget.UpDownShopCarWidget upDownWidget
        ) {
        super(bindingComponent, root, localFieldCount);
        this.upDownWidget = upDownWidget;
    }

    public abstract void setItem(@Nullable com.albevik.shoppingcart.SimpleProductViewModel item);

    @Nullable
    public com.albevik.shoppingcart.SimpleProductViewModel getItem() {
        return item;
    }

    @NonNull
    public static ItemShopCarSimpleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopCarSimpleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shopcar_simple_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopCarSimpleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopCarSimpleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shopcar_simple_product, null, false, component);
    }

    public static ItemShopCarSimpleProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopCarSimpleProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemShopCarSimpleProductBinding) bind(component, view, R.layout.item_shopcar_simple_product);
    }
}
