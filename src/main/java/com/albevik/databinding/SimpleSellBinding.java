/*
 * Ties the layout_simplesell layout to a SpecViewModel variable and exposes its image, container
 * and text views as final fields. The static inflate overloads build a new view hierarchy from
 * that layout and return its binding. The bind overloads attach to a view that already exists.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component. The bound
 * variable lives in the protected @Bindable sellItem field, which only a concrete subclass writes
 * through the abstract setter.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.publish.SpecViewModel;

public abstract class SimpleSellBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final LinearLayout selectLayout;
    // variables
    @Bindable
    protected SpecViewModel sellItem;

    /**
     * The views arrive in a different order from the field declarations (selectImage first,
     * descText last), so a subclass must pass them in this parameter order; localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected SimpleSellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView selectImage
        , LinearLayout selectLayout
        , RelativeLayout contentLayout
        , TextView titleText
        , TextView priceText
        , TextView stockText
        , TextView descText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.descText = descText;
        this.selectImage = selectImage;
        this.selectLayout = selectLayout;
    }
    /**
     * Subclasses implement this; getSellItem returns whatever they store in sellItem, which stays
     * null until a value is set.
     */
    public abstract void setSellItem(@Nullable SpecViewModel SellItem);

    @Nullable
    public SpecViewModel getSellItem() {
        return sellItem;
    }

    @NonNull
    public static SimpleSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the binding for this layout id is of this type; root and
        // attachToRoot are handed to the inflater as given.
        return (SimpleSellBinding) DataBindingUtil.inflate(inflater, R.layout.layout_simplesell,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimpleSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the root view's layout parameters are not resolved
        // against any container until the caller adds it somewhere.
        return (SimpleSellBinding)DataBindingUtil.inflate(inflater, R.layout.layout_simplesell, null, false, bindingComponent);
    }
    public static SimpleSellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SimpleSellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
        // this type.
        return (SimpleSellBinding)bind(bindingComponent, view, R.layout.layout_simplesell);
    }
}
