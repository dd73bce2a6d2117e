/*
 * Wraps the item_category_center layout as a data binding that exposes its GoodsImageView and
 * holds one CategoryItemModel variable. Every factory method resolves to DataBindingUtil.inflate
 * or the inherited bind with R.layout.item_category_center, then casts the result to this type.
 * The two-argument inflate and single-argument bind supply the default component. Setting the
 * model is left abstract, so the field changes only through a subclass.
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

import com.albevik.R;
import com.albevik.category.CategoryItemModel;
import com.albevik.ui.widget.GoodsImageView;

public abstract class CategoryCenterBinding extends ViewDataBinding {

    @NonNull
    public final GoodsImageView goodsImage;

    /**
     * Stays null until setCategoryItem is implemented and called, and getCategoryItem returns it
     * unchanged.
     */
    @Bindable
    protected CategoryItemModel categoryItem;

    protected CategoryCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , GoodsImageView goodsImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
    }

    public abstract void setCategoryItem(@Nullable CategoryItemModel categoryItem);

    @Nullable
    public CategoryItemModel getCategoryItem() {
        return categoryItem;
    }

    @NonNull
    public static CategoryCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default component. When attachToRoot is
        // true and root is not null, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static CategoryCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        return (CategoryCenterBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_category_center, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static CategoryCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static CategoryCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters are not resolved against a container and
        // the root view is left detached.
        return (CategoryCenterBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_category_center, null, false, bindingComponent);
    }


    public static CategoryCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static CategoryCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches bindings to an existing view from item_category_center. The cast fails with
        // ClassCastException if the library does not produce this type for that view.
        return (CategoryCenterBinding) bind(bindingComponent, view, R.layout.item_category_center);
    }

}
