/*
 * Binds the search layout: it holds six view references and a presenter slot, and offers static
 * factories that inflate the layout or attach to a view tree already inflated from it. Callers get
 * an instance from inflate or bind, then pass a presenter to setPresenter; the subclass stores it
 * and schedules a rebind. Every overload ends in DataBindingUtil with the same layout resource.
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
import com.albevik.search.SearchPresenter;

/**
 * 搜索
 */

public abstract class SearchLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final EditText inputEdit;
    
    @NonNull
    public final LinearLayout linearLayout;
    
    @NonNull
    public final LinearLayout llBack;
    
    @NonNull
    public final LinearLayout llPopClick;
    
    @NonNull
    public final TextView tvTitle;
    
    @NonNull
    public final TextView tvShowText;
    /**
     * Only the subclass setter writes this; getPresenter reads it back and may return null.
     */
    @Bindable
    protected SearchPresenter presenter;
    
    protected SearchLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText inputEdit
            , LinearLayout linearLayout
            , LinearLayout llBack
            , LinearLayout llPopClick
            , TextView tvTitle
            , TextView tvShowText
    ) {
        // The base class takes the root and the number of observed fields, which the subclass
        // passes as zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.linearLayout = linearLayout;
        this.llBack = llBack;
        this.llPopClick = llPopClick;
        this.tvTitle = tvTitle;
        this.tvShowText = tvShowText;
    }
    
    public abstract void setPresenter(@Nullable SearchPresenter presenter);
    
    @Nullable
    public SearchPresenter getPresenter() {
        return presenter;
    }
    
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a caller-supplied component, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout resource yields this binding type; attachToRoot
        // decides whether the new tree is added to root.
        return (SearchLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.search_layout, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false creates the view detached, without parent layout
        // params.
        return (SearchLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.search_layout, null, false, bindingComponent);
    }
    
    
    public static SearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static SearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from search_layout.
        return (SearchLayoutBinding)bind(bindingComponent, view, R.layout.search_layout);
    }
}
