/*
 * Gives typed access to the pop_goods_property layout: a TagFlowLayout, two images, a top
 * RelativeLayout, a quantity UpDownWidget and five TextViews. It also holds one bindable variable,
 * an observable list of items. getItems reads the protected field, while setItems is abstract and
 * leaves change registration and rebinding to the subclass. The static inflate overloads and bind
 * resolve to DataBindingUtil with R.layout.pop_goods_property and cast the result to this type.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.UpDownWidget;
import com.zhy.view.flowlayout.TagFlowLayout;

@SuppressWarnings("unchecked")
public abstract class PopGoodsPropertyBinding extends ViewDataBinding {

    /**
     * Backing field for getItems; only the subclass's setItems writes it, which keeps observation
     * and dirty flags in step.
     */
    @Bindable
    protected ObservableArrayList mItems;
        
    /**
     * Views arrive in the order of these parameters, and the subclass must follow that order when
     * it reads its lookup array.
     */
    protected PopGoodsPropertyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout flowLayout, ImageView productImage, ImageView finishImage, RelativeLayout topLayout, UpDownWidget quantityWidget, TextView addCartText, TextView buyNowText, TextView stockText, TextView moneyRangeText, TextView titleNumberText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.flowLayout = flowLayout;
            this.productImage = productImage;
            this.finishImage = finishImage;
            this.topLayout = topLayout;
            this.quantityWidget = quantityWidget;
            this.addCartText = addCartText;
            this.buyNowText = buyNowText;
            this.stockText = stockText;
            this.moneyRangeText = moneyRangeText;
            this.titleNumberText = titleNumberText;
    }
        /**
         * Slot 1 of the lookup array; the subclass pushes the items list into it.
         */
        @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ImageView finishImage;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Found through the id textinput.
     */
    @NonNull
    public final UpDownWidget quantityWidget;

    @NonNull
    public final TextView addCartText;

    @NonNull
    public final TextView buyNowText;

    /**
     * Found through the id tv_kucun.
     */
    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView moneyRangeText;

    /**
     * Found through the id tv_title_number.
     */
    @NonNull
    public final TextView titleNumberText;

    @Nullable
    public ObservableArrayList getItems() {
        return mItems;
    }
    
    /**
     * An implementation must register the list for change callbacks and request a rebind.
     */
    public abstract void setItems(@Nullable ObservableArrayList items);

    @NonNull
    public static PopGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the returned root stands alone.
        return (PopGoodsPropertyBinding)DataBindingUtil.inflate(inflater, R.layout.pop_goods_property, null, false, bindingComponent);
    }

    @NonNull
    public static PopGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends here, with the layout id fixed to pop_goods_property.
        return (PopGoodsPropertyBinding)DataBindingUtil.inflate(inflater, R.layout.pop_goods_property, root, attachToRoot, bindingComponent);
    }

    public static PopGoodsPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopGoodsPropertyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from pop_goods_property.
        return (PopGoodsPropertyBinding)bind(bindingComponent, view, R.layout.pop_goods_property);
    }

}
