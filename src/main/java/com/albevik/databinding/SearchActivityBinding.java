/*
 * Holds the views of the activity_search layout and a SearchPresenter that its expressions read,
 * and offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Each factory ends in DataBindingUtil.inflate or ViewDataBinding.bind, which builds the
 * concrete instance and hands the views to the protected constructor. The shorter overloads fill
 * in the default DataBindingComponent. The overloads without a parent also pass a null root and do
 * not attach.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.search.SearchPresenter;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchActivityBinding extends ViewDataBinding {

	@NonNull
	public final TagFlowLayout tagLayoutFirst;

	@NonNull
	public final TagFlowLayout tagLayoutSecond;

	@NonNull
	public final SearchLayoutBinding searchLayout;

	@NonNull
	public final NestedScrollView scrollView;

	@Bindable
	protected SearchPresenter viewModel;

	/**
	 * Each view field is final and assigned only here. setContainedBinding links the nested
	 * binding of the included search layout to this parent binding.
	 */
	protected SearchActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TagFlowLayout tagLayoutFirst, TagFlowLayout tagLayoutSecond, SearchLayoutBinding searchLayout, NestedScrollView scrollView) {
		super(bindingComponent, root, localFieldCount);
		this.tagLayoutFirst = tagLayoutFirst;
		this.tagLayoutSecond = tagLayoutSecond;
		this.searchLayout = searchLayout;
		setContainedBinding(this.searchLayout);
		this.scrollView = scrollView;
	}

	/**
	 * The concrete binding implements this setter. getViewModel below returns whatever the field
	 * holds, which is null while none has been stored.
	 */
	public abstract void setViewModel(@Nullable SearchPresenter viewModel);

	@Nullable
	public SearchPresenter getViewModel() {
		return viewModel;
	}

	@NonNull
	public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
	public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if the activity_search layout is bound by this class. Otherwise
        // it throws ClassCastException.
        return (SearchActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
	public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the root gets no layout parameters from a
        // parent and is not attached. The caller must add the returned root view itself.
        return (SearchActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
	/**
	 * The view must be the root of a tree already inflated from activity_search. Its existing
	 * child views are reused rather than created anew.
	 */
	public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	public static SearchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SearchActivityBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
