/*
 * Binds layout_norml_loadstatus to a single DatabindLoadStatus variable and declares no view
 * fields, so the layout is driven entirely by that variable. Instances are made through the static
 * inflate and bind methods, which resolve through DataBindingUtil with this layout id. The
 * subclass that implements setLoadStatus stores the value and updates the views.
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
import com.albevik.ui.widget.DatabindLoadStatus;

public abstract class LoadStatusBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setLoadStatus, and is null before the first call.
     */
    @Bindable
    protected DatabindLoadStatus loadStatus;
    /**
     * Takes no view arguments, because callers reach this layout only through its root view and
     * the bound variable.
     */
    protected LoadStatusBinding(DataBindingComponent component, View view, int localFieldCount
        ) {
        super(component, view, localFieldCount);
    }
    @Nullable
    public DatabindLoadStatus getLoadStatus() {
        return loadStatus;
    }

    /**
     * Implemented by a subclass, which can accept null.
     */
    public abstract void setLoadStatus(@Nullable DatabindLoadStatus loadStatus);

    @NonNull
    public static LoadStatusBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadStatusBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates with either the given component or the default one from the overload above.
        return DataBindingUtil.inflate(inflater, R.layout.layout_norml_loadstatus, root, attachToRoot, component);
    }

    @NonNull
    public static LoadStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is returned detached, so the caller must add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_norml_loadstatus, null, false, component);
    }

    public static LoadStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoadStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns a binding of this type only for views built from layout_norml_loadstatus.
        return (LoadStatusBinding) bind(component, view, R.layout.layout_norml_loadstatus);
    }

}
