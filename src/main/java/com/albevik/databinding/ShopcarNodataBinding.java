/*
 * Binds the empty shopping-cart layout: it exposes one image view and a bindable handler slot,
 * plus factories that inflate shopcar_nodata or bind a view already made from it. The handler is
 * set through the abstract setHandler and read back with getHandler. Every factory overload hands
 * off to DataBindingUtil with the same layout, and the result is cast to this type.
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

import com.albevik.R;
import com.albevik.base.LeveledItemNode;

/**
 * 购物车空数据
 */

public abstract class ShopcarNodataBinding extends ViewDataBinding {
    /**
     * Only setHandler in the subclass writes this; it may be null.
     */
    @Bindable
    protected LeveledItemNode handler;
    
    @NonNull
    public final ImageView image;
    
    protected ShopcarNodataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView image
    ) {
        // The subclass passes 0 here because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    
    public abstract void setHandler(@Nullable LeveledItemNode handler);
    
    @Nullable
    public LeveledItemNode getHandler() {
        return handler;
    }
    
    @NonNull
    public static ShopcarNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is supplied, DataBindingUtil's default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ShopcarNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast works because shopcar_nodata resolves to this binding type.
        return (ShopcarNodataBinding)DataBindingUtil.inflate(inflater, R.layout.shopcar_nodata, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ShopcarNodataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ShopcarNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is created detached, with no parent to attach to.
        return (ShopcarNodataBinding)DataBindingUtil.inflate(inflater, R.layout.shopcar_nodata, null, false, bindingComponent);
    }
    
    
    public static ShopcarNodataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ShopcarNodataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have come from shopcar_nodata or the cast fails.
        return (ShopcarNodataBinding)bind(bindingComponent, view, R.layout.shopcar_nodata);
    }
}
