/*
 * Exposes a prize row's left and right LinearLayouts and its name and count TextViews, and offers
 * static ways to get an instance. It can inflate the item_draw_prize layout or bind a view already
 * built from it. No model variable is declared, so callers fill the public views themselves once
 * they hold an instance. Overloads without a DataBindingComponent use DataBindingUtil's default
 * one, and each result is cast to this type.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class ItemDrawPrizeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPrizeLeft;
    @NonNull
    public final LinearLayout llPrizeRight;
    @NonNull
    public final TextView tvPrizeName;
    @NonNull
    public final TextView tvPrizeCount;
    /**
     * Subclasses pass in views they have already looked up. The fields are final, so the same view
     * objects serve for the binding's whole lifetime.
     */
    protected ItemDrawPrizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llPrizeLeft
        , LinearLayout llPrizeRight
        , TextView tvPrizeName
        , TextView tvPrizeCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrizeLeft = llPrizeLeft;
        this.llPrizeRight = llPrizeRight;
        this.tvPrizeName = tvPrizeName;
        this.tvPrizeCount = tvPrizeCount;
    }
    @NonNull
    public static ItemDrawPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDrawPrizeBinding)DataBindingUtil.inflate(inflater, R.layout.item_draw_prize, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrawPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDrawPrizeBinding)DataBindingUtil.inflate(inflater, R.layout.item_draw_prize, null, false, bindingComponent);
    }
    public static ItemDrawPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works on a view that already exists. The view must come from item_draw_prize for the cast to
     * hold.
     */
    public static ItemDrawPrizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDrawPrizeBinding)bind(bindingComponent, view, R.layout.item_draw_prize);
    }
}
