/*
 * Exposes the input and text views of the activity_real_name2 layout (two name fields, two id
 * fields, a submit view and a tip view) as typed final fields. It has no bindable variable.
 * Callers get an instance from the static inflate overloads, which create a new tree, or from
 * bind, which wraps an already inflated view. The shorter overloads fill in DataBindingUtil's
 * default component and then delegate.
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
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.R;

public abstract class RealNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNameOne;

    @NonNull
    public final EditText etNameTwo;

    @NonNull
    public final EditText etIdOne;

    @NonNull
    public final EditText etIdTwo;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTip;

    /**
     * The observable slot count is forwarded to the base class untouched, because this class
     * declares no bindable variable of its own.
     */
    protected RealNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              EditText etNameOne, EditText etNameTwo, EditText etIdOne, EditText etIdTwo,
                              TextView tvSubmit, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);

        this.etNameOne = etNameOne;
        this.etNameTwo = etNameTwo;
        this.etIdOne = etIdOne;
        this.etIdTwo = etIdTwo;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
    }

    @NonNull
    public static RealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses activity_real_name2 rather than any other real-name layout, so the view passed to
        // bind must come from this same resource.
        return DataBindingUtil.<RealNameBinding>inflate(inflater, R.layout.activity_real_name2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the tree detached: the parent is null and attachToRoot is false, so the caller
        // adds it to a container.
        return DataBindingUtil.<RealNameBinding>inflate(inflater, R.layout.activity_real_name2, null, false, bindingComponent);
    }

    public static RealNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RealNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the lookup uses the same layout id as the inflate overloads.
        return (RealNameBinding) bind(bindingComponent, view, R.layout.activity_real_name2);
    }
}
