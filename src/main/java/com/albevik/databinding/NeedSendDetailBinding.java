/*
 * Gives typed access to the activity_needsenddetail layout, exposing a bottom container, a list
 * view and a status label as final fields, and holds two bindable observable lists, one for main
 * items and one for footer items. Instances come from static factories, which either inflate the
 * layout or bind a view already inflated from it, and use the default DataBindingComponent when
 * none is passed. Data comes in only through the two abstract setters, and each getter returns
 * whatever its setter last stored, which is null before any call.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class NeedSendDetailBinding extends android.databinding.ViewDataBinding {

    @Bindable protected ObservableArrayList items;
    /**
     * This field is independent of items: setting one list never replaces the other, and either
     * may be null while the other holds data.
     */
    @Bindable protected ObservableArrayList footerItems;
    @NonNull
    public final LinearLayout bottomContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView statusText;
    /**
     * Only subclasses can call this constructor because it is protected; the three views become
     * final fields, while the component, the root and _localFieldCount go unchanged to
     * ViewDataBinding.
     */
    protected NeedSendDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomContent
        , android.support.v7.widget.RecyclerView recyclerView
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContent = bottomContent;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }
    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }
    /**
     * Abstract like setItems, so the way the footer list reaches the views is left to the concrete
     * subclass; this class itself only stores and returns the field.
     */
    public abstract void setFooterItems(@Nullable ObservableArrayList footerItems);
    @Nullable
    public ObservableArrayList getFooterItems() {
        return footerItems;
    }
	
    /**
     * This overload adds the default component and delegates to the four-argument form, so both
     * inflate routes reach the same DataBindingUtil.inflate call with activity_needsenddetail.
     */
    @NonNull
    public static NeedSendDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NeedSendDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NeedSendDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_needsenddetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NeedSendDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NeedSendDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must place
        // getRoot() into a hierarchy before it is shown.
        return (NeedSendDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_needsenddetail, null, false, bindingComponent);
    }
    public static NeedSendDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast narrows the result of the generic ViewDataBinding.bind to this type, using the same
     * layout id as the inflate paths.
     */
    public static NeedSendDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (NeedSendDetailBinding)bind(bindingComponent, view, R.layout.activity_needsenddetail);
    }
}
