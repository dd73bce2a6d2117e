/*
 * Binds the wholesale product bottom bar layout, exposing its icon, title and subtitle views as
 * final fields. It also declares one bindable variable for a ProductDetailActivity.ActionHandler.
 * Callers create an instance through an inflate or bind overload and pass the handler to
 * setHandler, which a concrete subclass implements, so layout expressions can call into it. Each
 * inflate and bind overload here resolves the same layout_productpifa_bottom id. The short forms
 * add the default DataBindingComponent.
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

public abstract class ProductPifaBottomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Holds the nested ActionHandler rather than the whole activity as ProductNormalBottomBinding
     * does, so the layout only sees that handler. It stays null until a value is stored.
     */
    @Bindable
    protected ProductDetailActivity.ActionHandler handler;

    protected ProductPifaBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * A concrete subclass implements this, and null is allowed. getHandler returns the protected
     * field above.
     */
    public abstract void setHandler(@Nullable ProductDetailActivity.ActionHandler handler);

    @Nullable
    public ProductDetailActivity.ActionHandler getHandler() {
        return handler;
    }

    @NonNull
    public static ProductPifaBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean b) {
        return inflate(inflater, vg, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductPifaBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean b, @Nullable DataBindingComponent bindingComponent) {
        // b decides whether the inflated root is attached to vg. Even unattached, a non-null vg
        // supplies the root's layout params.
        return (ProductPifaBottomBinding) DataBindingUtil.inflate(inflater, R.layout.layout_productpifa_bottom, vg, b, bindingComponent);
    }

    @NonNull
    public static ProductPifaBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductPifaBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root view.
        return (ProductPifaBottomBinding) DataBindingUtil.inflate(inflater, R.layout.layout_productpifa_bottom, null, false, bindingComponent);
    }

    public static ProductPifaBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductPifaBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from layout_productpifa_bottom. The layout id tells the
        // library which binding to create.
        return (ProductPifaBottomBinding) bind(bindingComponent, view, R.layout.layout_productpifa_bottom);
    }
}
