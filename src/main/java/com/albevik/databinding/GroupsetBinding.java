/*
 * Binds the layout_groupset layout, which has a title, a name field, a container and three more
 * text views, with an AddGroupViewModel from AddGroupInfoActivity as its bindable variable. Every
 * static inflate and bind method here ends in a DataBindingUtil call with R.layout.layout_groupset
 * and either a supplied or the default DataBindingComponent. The constructor only stores the views
 * it is given. Filling groupInfo and refreshing the views is left to the subclass that implements
 * setGroupInfo.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.publish.AddGroupInfoActivity;

public abstract class GroupsetBinding extends ViewDataBinding {

    /**
     * Starts as null, so getGroupInfo returns null until a model has been set.
     */
    @Bindable
    protected AddGroupInfoActivity.AddGroupViewModel groupInfo;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;
    /**
     * Parameter order differs from field order, with titleText first and cancelText last, so
     * callers must pass views in this order. localFieldCount goes straight to ViewDataBinding,
     * which uses it to size its tracking of observed fields.
     */
    protected GroupsetBinding(DataBindingComponent component, View view, int localFieldCount,
            TextView titleText, EditText nameEdit, LinearLayout containerLayout, TextView privacyText,
            TextView saveText, TextView cancelText) {
        super(component, view, localFieldCount);
        this.titleText = titleText; 
        this.nameEdit = nameEdit;
        this.containerLayout = containerLayout;
        this.privacyText = privacyText;
        this.saveText = saveText;
        this.cancelText = cancelText;
    }
    @Nullable
    public AddGroupInfoActivity.AddGroupViewModel getGroupInfo() {
        return groupInfo;
    }

    public abstract void setGroupInfo(@Nullable AddGroupInfoActivity.AddGroupViewModel groupInfo);

    @NonNull
    public static GroupsetBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupsetBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_groupset, root, attachToRoot, component);
    }

    @NonNull
    public static GroupsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and false, the new view stays unattached, and the XML layout parameters
        // on its root element are not applied until the view is added to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_groupset, null, false, component);
    }

    public static GroupsetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupsetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only for a view built from layout_groupset, because that layout id decides which
        // binding the cast receives.
        return (GroupsetBinding) bind(component, view, R.layout.layout_groupset);
    }

}
