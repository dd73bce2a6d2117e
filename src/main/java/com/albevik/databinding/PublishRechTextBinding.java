/*
 * Holds typed references to five views of the activity_publishrechtext layout. It declares no
 * bindable variable, so it serves only to look up views for the code that drives the screen.
 * Instances come from inflate, which builds a new tree from the layout, or from bind, which wraps
 * a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component and then delegate to the longer forms.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.albevik.R;

public abstract class PublishRechTextBinding extends ViewDataBinding {

    /**
     * In ActivityPublishrechtextBindingImpl this field is the view with id fr_contanter, and linBottom is
     * lin_bottom_edit.
     */
    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAddImage;

    @NonNull
    public final TextView tvFinish;

    /**
     * ActivityPublishrechtextBindingImpl passes 0, so no observable is ever watched.
     */
    protected PublishRechTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     LinearLayout linTop, LinearLayout linBottom, ScrollView scrollView,
                                     TextView tvAddImage, TextView tvFinish) {
        // The slot count goes to the base class unchanged; the five view references are stored
        // afterwards and are final.
        super(bindingComponent, root, localFieldCount);

        this.linTop = linTop;
        this.linBottom = linBottom;
        this.scrollView = scrollView;
        this.tvAddImage = tvAddImage;
        this.tvFinish = tvFinish;
    }

    @NonNull
    public static PublishRechTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null if none was
        // ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishRechTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the new tree is added to root before the
        // binding is returned.
        return DataBindingUtil.<PublishRechTextBinding>inflate(inflater, R.layout.activity_publishrechtext, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PublishRechTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishRechTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false means the root view's layout parameters are not resolved, and
        // the caller must attach the tree itself.
        return DataBindingUtil.<PublishRechTextBinding>inflate(inflater, R.layout.activity_publishrechtext, null, false, bindingComponent);
    }

    public static PublishRechTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublishRechTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view against the activity_publishrechtext layout id, the same id the
        // inflate overloads use, so the result can be cast to this type.
        return (PublishRechTextBinding) bind(bindingComponent, view, R.layout.activity_publishrechtext);
    }
}
