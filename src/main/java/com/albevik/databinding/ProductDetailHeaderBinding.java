/*
 * Binds the product detail header layout to typed view references, so callers reach each view
 * through a final field instead of looking it up by id. The included header block comes back as
 * its own ItemCommitHeaderBinding. The four inflate overloads all pass the same layout id to
 * DataBindingUtil.inflate, and the two bind overloads pass it to ViewDataBinding.bind. The shorter
 * overloads fill in the default DataBindingComponent. No @Bindable variable is declared here, so
 * callers set the header's content directly through the public view fields.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.GoodsDetailSeckillShow;
import com.albevik.ui.widget.MFlowLayout;

/**
 * Abstract, with a protected constructor, so instances come from the static inflate and bind
 * methods. A concrete subclass supplies the binding logic.
 */
public abstract class ProductDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ItemCommitHeaderBinding itemCommitHeader;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final LinearLayout specLine;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final MFlowLayout mFlowLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final GoodsDetailSeckillShow seckillShow;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView mailTypeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView sellCountText;

    /**
     * Receives views already located in the inflated tree and stores each one once, so the fields
     * never change after construction. The superclass uses localFieldCount to size its tracking of
     * observable fields.
     */
    protected ProductDetailHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ItemCommitHeaderBinding itemCommitHeader, FrameLayout bannerContainer, LinearLayout specLine, LinearLayout tagContainer, MFlowLayout mFlowLayout, RelativeLayout topLayout, GoodsDetailSeckillShow seckillShow, TextView descText, TextView mailTypeText, TextView priceText, TextView productNameText, TextView sellCountText) {
        super(bindingComponent, root, localFieldCount);
        this.itemCommitHeader = itemCommitHeader;
        // Marks the included layout's binding as contained by this one, so the data binding
        // library drives it as part of this binding. It reads the field, so it must come after the
        // assignment above it.
        setContainedBinding(this.itemCommitHeader);
        this.bannerContainer = bannerContainer;
        this.specLine = specLine;
        this.tagContainer = tagContainer;
        this.mFlowLayout = mFlowLayout;
        this.topLayout = topLayout;
        this.seckillShow = seckillShow;
        this.descText = descText;
        this.mailTypeText = mailTypeText;
        this.priceText = priceText;
        this.productNameText = productNameText;
        this.sellCountText = sellCountText;
    }

    @NonNull
    public static ProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean b) {
        // Short form that uses the default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, vg, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean b, @Nullable DataBindingComponent bindingComponent) {
        // When b is true, the root is attached to vg. When b is false, vg still supplies the
        // layout params for the root if it is non-null.
        return (ProductDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_productdetail_header, vg, b, bindingComponent);
    }

    @NonNull
    public static ProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the root gets no parent layout params.
        // The caller adds the view to a container itself.
        return (ProductDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_productdetail_header, null, false, bindingComponent);
    }

    public static ProductDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from layout_productdetail_header. The layout id tells the
        // library which binding this view belongs to.
        return (ProductDetailHeaderBinding) bind(bindingComponent, view, R.layout.layout_productdetail_header);
    }
}
