/*
 * Gives typed access to the thirteen named views of the pop_norml_goodspropies layout: two images,
 * a LinearLayout, an MFlowLayout, a top RelativeLayout, a ScrollView, a quantity UpDownWidget and
 * six TextViews. There are no bindable variables; the class only stores views handed in by its
 * subclass. The static inflate overloads create the layout through DataBindingUtil, taking the
 * default component when none is given. bind wraps an existing view, and each path casts the
 * result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.MFlowLayout;
import com.albevik.ui.widget.UpDownWidget;

@SuppressWarnings("unchecked")
public abstract class PopNormlGoodspropiesBinding extends ViewDataBinding {
        
    /**
     * The parameter order is fixed, and the subclass reads its lookup array in this order, so
     * reordering the parameters means reordering those reads.
     */
    protected PopNormlGoodspropiesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView productImage, ImageView finishImage, LinearLayout lineMode, MFlowLayout flowLayout, RelativeLayout topLayout, ScrollView scrollView, UpDownWidget quantityWidget, TextView addText, TextView addCartText, TextView buyText, TextView stockText, TextView moneyRangeText, TextView specText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.productImage = productImage;
            this.finishImage = finishImage;
            this.lineMode = lineMode;
            this.flowLayout = flowLayout;
            this.topLayout = topLayout;
            this.scrollView = scrollView;
            this.quantityWidget = quantityWidget;
            this.addText = addText;
            this.addCartText = addCartText;
            this.buyText = buyText;
            this.stockText = stockText;
            this.moneyRangeText = moneyRangeText;
            this.specText = specText;
    }
        @NonNull
    public final ImageView productImage;

    @NonNull
    public final ImageView finishImage;

    /**
     * Found through the id line_mode1.
     */
    @NonNull
    public final LinearLayout lineMode;

    /**
     * Found through the id mflowLayout.
     */
    @NonNull
    public final MFlowLayout flowLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Found through the id textinput.
     */
    @NonNull
    public final UpDownWidget quantityWidget;

    /**
     * Found through the id tv_add.
     */
    @NonNull
    public final TextView addText;

    @NonNull
    public final TextView addCartText;

    @NonNull
    public final TextView buyText;

    /**
     * Found through the id tv_kucun.
     */
    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView moneyRangeText;

    /**
     * Found through the id tv_spec.
     */
    @NonNull
    public final TextView specText;

    @NonNull
    public static PopNormlGoodspropiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopNormlGoodspropiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // An unattached inflate: the caller must add the root to a hierarchy.
        return (PopNormlGoodspropiesBinding)DataBindingUtil.inflate(inflater, R.layout.pop_norml_goodspropies, null, false, bindingComponent);
    }

    @NonNull
    public static PopNormlGoodspropiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopNormlGoodspropiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing a root lets its layout parameters apply even when attachToRoot is false.
        return (PopNormlGoodspropiesBinding)DataBindingUtil.inflate(inflater, R.layout.pop_norml_goodspropies, root, attachToRoot, bindingComponent);
    }

    public static PopNormlGoodspropiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopNormlGoodspropiesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from pop_norml_goodspropies.
        return (PopNormlGoodspropiesBinding)bind(bindingComponent, view, R.layout.pop_norml_goodspropies);
    }

}
