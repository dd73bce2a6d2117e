/*
 * Connects the item_rechimage layout to an ImageItemViewModel and exposes four views from it: two
 * ImageViews, a ProcessImageView and a count TextView. Static inflate overloads create a fresh
 * layout, and bind overloads wrap a view inflated elsewhere. Overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component and then delegate to the fuller
 * overload. The model is stored in the bindable imageItem field. Subclasses define how
 * setImageItem pushes it to the views; getImageItem simply reads the field and returns null before
 * any item is set.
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
import com.albevik.publish.ImageItemViewModel;
import com.albevik.ui.widget.ProcessImageView;

public abstract class RechImageBinding extends ViewDataBinding {

     @NonNull
    public final ImageView firstImageView;
     @NonNull
    public final ImageView secondImageView;
     @NonNull
    public final ProcessImageView processImageView;
     @NonNull
    public final TextView countView;
     @Bindable
 protected ImageItemViewModel imageItem;
    /**
     * Each view argument is assigned once to a final field, so the references stay fixed for the
     * binding's lifetime even when the model changes.
     */
    protected RechImageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView firstImageView, ImageView secondImageView, ProcessImageView processImageView
        , TextView countView) {

        // The superclass must receive the root view and the observable field count before the view
        // fields are assigned.
        super(bindingComponent, root_, localFieldCount);

        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.processImageView = processImageView;
        this.countView = countView;
    }

    public abstract void setImageItem(@Nullable ImageItemViewModel ImageItem);
    @Nullable
    public ImageItemViewModel getImageItem() {
        return imageItem;
    }

    @NonNull
    public static RechImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate path funnels into DataBindingUtil.inflate with item_rechimage; the cast
        // fails with ClassCastException if that layout yields a different binding class.
        return (RechImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_rechimage,                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attach is false, so the returned root belongs to no container
        // until the caller adds it.
        return (RechImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_rechimage, null, false, bindingComponent);
    }
    public static RechImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RechImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on the root of an already inflated item_rechimage layout; no new views are
        // created.
        return (RechImageBinding)bind(bindingComponent, view, R.layout.item_rechimage);
    }
}
