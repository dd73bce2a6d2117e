/*
 * Binds the activity_selectaddress layout, exposing a FrameLayout container and the binding of an
 * included toolbar. Static factories either inflate the layout or bind an existing view. Every
 * overload funnels into the forms that take a DataBindingComponent, using DataBindingUtil's
 * default component when none is passed. The class declares no bindable variables, only view
 * references.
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

import com.albevik.R;

public abstract class SelectAddressBinding extends ViewDataBinding {

    @NonNull
    public final NormalToolbarBinding toolbar;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * The caller passes frameContainer before toolbar, the reverse of the field order, so
     * arguments must follow this signature. setContainedBinding links the toolbar's nested binding
     * to this parent binding.
     */
    protected SelectAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, NormalToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When root is null, LayoutInflater ignores
        // attachToRoot and the root gets no parent layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SelectAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_selectaddress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the overload above with a null root and attachToRoot false. The caller attaches
        // the returned root view.
        return (SelectAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_selectaddress, null, false, bindingComponent);
    }

    public static SelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses the views already present in the given tree instead of inflating new ones. The
        // view must come from activity_selectaddress.
        return (SelectAddressBinding) bind(bindingComponent, view, R.layout.activity_selectaddress);
    }
}
