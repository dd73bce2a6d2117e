/*
 * Connects the item_shopcar_whole_product layout to a WholesaleProductViewModel. It exposes two
 * ImageViews, an UpDownWidget and a price TextView so callers can reach them directly. Each
 * inflate overload fills in missing arguments and forwards until DataBindingUtil inflates the
 * layout. Each bind overload looks up a binding on an existing view under the same layout id. The
 * subclass gets the model through setShopCarItem, and getItem reads it back from the item field.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.shoppingcart.WholesaleProductViewModel;
import com.albevik.ui.widget.UpDownWidget;

public abstract class WholeProductItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final UpDownWidget upDownWidget;
    /**
     * Unlike the other fields, this is the custom UpDownWidget type, so its behaviour is defined
     * by that widget and not by the binding.
     */
    @NonNull
    public final TextView priceText;

    // variables
    @android.databinding.Bindable
    protected WholesaleProductViewModel item;

    /**
     * The caller passes the views in a fixed order (head image, select image, up-down widget,
     * price text), and the constructor stores each one in its final field after the base
     * constructor runs.
     */
    protected WholeProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView headImage, ImageView selectImage, UpDownWidget upDownWidget, TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.selectImage = selectImage;
        this.upDownWidget = upDownWidget;
        this.priceText = priceText;
    }

    /**
     * The setter is named setShopCarItem while the field and getter use item. Which of the two
     * names the layout's variable uses is decided in the concrete subclass.
     */
    public abstract void setShopCarItem(@Nullable WholesaleProductViewModel item);
    @Nullable
    public WholesaleProductViewModel getItem() {
        return item;
    }
    @NonNull
    public static WholeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WholeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WholeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root view comes back detached
        // and has no layout params from a parent.
        return (WholeProductItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_shopcar_whole_product, null, false, bindingComponent);
    }

    @NonNull
    public static WholeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WholeProductItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_shopcar_whole_product, root, attachToRoot, bindingComponent);
    }

    public static WholeProductItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WholeProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from item_shopcar_whole_product, since the binding is
        // looked up by that layout id.
        return (WholeProductItemBinding)bind(bindingComponent, view, R.layout.item_shopcar_whole_product);
    }
}
