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
 * Binding for item_put_away: a goods waiting to be checked, with its picture, name, price, stock
 * and put-away time.
 */
public abstract class ItemPutAwayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView stockText;
    @NonNull
    public final android.widget.TextView timeText;

    @Bindable
    protected com.albevik.mine.myshop.GoodsItem item;

    protected ItemPutAwayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView goodsImage
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView stockText
        , android.widget.TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.timeText = timeText;
    }

    public abstract void setItem(@Nullable com.albevik.mine.myshop.GoodsItem item);

    @Nullable
    public com.albevik.mine.myshop.GoodsItem getItem() {
        return item;
    }

    @NonNull
    public static ItemPutAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPutAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_put_away, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPutAwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPutAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_put_away, null, false, component);
    }

    public static ItemPutAwayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPutAwayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemPutAwayBinding) bind(component, view, R.layout.item_put_away);
    }
}
