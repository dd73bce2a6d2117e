/*
 * Declares the typed binding for the item_input_remark layout. Its bound variable is an
 * ObservableString holding the remark text, and it exposes the EditText used to type it. The
 * inflate overloads create the layout, bind wraps an existing one, and any overload without a
 * component uses the default DataBindingComponent. The subclass implements setRemark and keeps the
 * text and the remark in step both ways.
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
import android.widget.EditText;

import com.albevik.data.bean.ObservableString;

public abstract class ItemInputRemarkBinding extends ViewDataBinding {
    /**
     * Unlike the item rows, this variable is observed. The subclass registers it as local field 0,
     * so a set on the ObservableString from elsewhere refreshes the input.
     */
    @Bindable
    protected ObservableString remark;
    @NonNull
    public final EditText inputView;

    /**
     * The implementation passes 1, reserving one observed slot for the remark.
     */
    protected ItemInputRemarkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText inputView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputView = inputView;
    }
    public abstract void setRemark(@Nullable ObservableString remark);

    @Nullable
    public ObservableString getRemark() {
        return remark;
    }

    @NonNull
    public static ItemInputRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout resource maps to this binding type. The view is
        // attached to root only when attachToRoot is true.
        return (ItemInputRemarkBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_input_remark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInputRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is never attached and its XML layout params are
        // not resolved against a container.
        return (ItemInputRemarkBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.item_input_remark, null, false, bindingComponent);
    }
    public static ItemInputRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInputRemarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_input_remark layout that was inflated elsewhere.
        return (ItemInputRemarkBinding)bind(bindingComponent, view, com.albevik.R.layout.item_input_remark);
    }
}
