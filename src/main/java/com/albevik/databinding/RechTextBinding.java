/*
 * Connects the item_rech_text layout, holding a single EditText, to a TextItemViewModel. Callers
 * obtain an instance by inflating the layout or by binding an existing root view. Overloads that
 * omit the DataBindingComponent pass DataBindingUtil's default component. setTextItem is abstract;
 * getTextItem returns the textItem field as it stands, which is null until a value is stored.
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

import com.albevik.R;
import com.albevik.publish.TextItemViewModel;

public abstract class RechTextBinding extends ViewDataBinding {

     @NonNull
    public final EditText editTextView;
     @Bindable
 protected TextItemViewModel textItem;
    /**
     * The EditText arrives already resolved from the inflated layout; localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    protected RechTextBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , EditText editTextView) {

        super(bindingComponent, root_, localFieldCount);

        this.editTextView = editTextView;
    }

    public abstract void setTextItem(@Nullable TextItemViewModel TextItem);
    @Nullable
    public TextItemViewModel getTextItem() {
        return textItem;
    }

    @NonNull
    public static RechTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new view is added to root; the cast requires
        // item_rech_text's binding to be this class, otherwise it throws ClassCastException.
        return (RechTextBinding)DataBindingUtil.inflate(inflater, R.layout.item_rech_text,                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and left detached.
        return (RechTextBinding)DataBindingUtil.inflate(inflater, R.layout.item_rech_text, null, false, bindingComponent);
    }
    public static RechTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RechTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of an item_rech_text layout that is already
        // inflated.
        return (RechTextBinding)bind(bindingComponent, view, R.layout.item_rech_text);
    }
}
