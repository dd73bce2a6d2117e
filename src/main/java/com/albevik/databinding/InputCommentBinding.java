/*
 * Gives typed access to the two views of layout_input_comment, a confirm text and an input field.
 * It declares no bindable variables, so no setter has to be called before the views are used. The
 * inflate overloads come down to two DataBindingUtil.inflate calls, and the bind overloads attach
 * to a view already built from this layout. Each overload without a component argument falls back
 * to the library's default component.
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

public abstract class InputCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final EditText inputEdit;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected InputCommentBinding(DataBindingComponent component, View view, int localFieldCount,
            TextView confirmText, EditText inputEdit) {
        super(component, view, localFieldCount);
        this.confirmText = confirmText;
        this.inputEdit = inputEdit;
    }

    @NonNull
    public static InputCommentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputCommentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_input_comment, root, attachToRoot, component);
    }

    @NonNull
    public static InputCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the caller gets a detached view to place
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_input_comment, null, false, component);
    }

    public static InputCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InputCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from layout_input_comment.
        return (InputCommentBinding) bind(component, view, R.layout.layout_input_comment);
    }

}
