/*
 * Binds the normal product bottom bar layout, exposing its attention icon and add-to-cart text
 * view as final fields. It also declares one bindable variable that holds a ProductDetailActivity.
 * Callers get an instance through an inflate or bind overload, then hand the activity to
 * setActivity so layout expressions can reach it. Each inflate and bind overload here resolves the
 * same layout_productnormal_bottom id, and the short forms add the default component.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.storeshow.ProductDetailActivity;

public abstract class ProductNormalBottomBinding extends ViewDataBinding {

    @Bindable
    protected ProductDetailActivity activity;
    @NonNull
    public final ImageView imgAttention;
    @NonNull
    public final TextView addShopCarButton;

    protected ProductNormalBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgAttention, TextView addShopCarButton) {
        super(bindingComponent, root, localFieldCount);
        this.imgAttention = imgAttention;
        this.addShopCarButton = addShopCarButton;
    }

    /**
     * A concrete subclass implements this. The annotation permits null.
     */
    public abstract void setActivity(@Nullable ProductDetailActivity activity);

    @Nullable
    public ProductDetailActivity getActivity() {
        return activity;
    }

    @NonNull
    public static ProductNormalBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean b) {
        return inflate(inflater, vg, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductNormalBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean b, @Nullable DataBindingComponent bindingComponent) {
        // b decides whether the inflated root is attached to vg. The cast relies on this layout id
        // mapping to this binding type.
        return (ProductNormalBottomBinding) DataBindingUtil.inflate(inflater, R.layout.layout_productnormal_bottom, vg, b, bindingComponent);
    }

    @NonNull
    public static ProductNormalBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductNormalBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, leaving the caller to add the root view.
        return (ProductNormalBottomBinding) DataBindingUtil.inflate(inflater, R.layout.layout_productnormal_bottom, null, false, bindingComponent);
    }

    public static ProductNormalBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductNormalBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from the bottom bar layout, using the default or the given
        // component.
        return (ProductNormalBottomBinding) bind(bindingComponent, view, R.layout.layout_productnormal_bottom);
    }
}
