/*
 * Wraps the views of the activity_account_check layout in a data-binding object that exposes nine
 * view references and two bindable variables, a list and an ItemHolder model. The static inflate
 * and bind overloads are the entry points. Each overload without a DataBindingComponent forwards
 * to its counterpart with DataBindingUtil's default component, and those counterparts pass the
 * layout id to the binding library and cast the result to this type. A concrete subclass
 * implements both setters, which store the values that the getters read back.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class ActivityAccountCheckBinding extends ViewDataBinding {
	
	@NonNull
	public final LinearLayout mTopLayout;
	@NonNull
	public final LinearLayout mBottomLayout;
	@NonNull
	public final RecyclerView mRecyclerView;
	@NonNull
	public final BaseSwipeRefreshLayout mRefreshLayout;
	@NonNull
	public final TextView mTitleView;
	@NonNull
	public final TextView mSubtitleView;
	@NonNull
	public final TextView mStatusView;
	@NonNull
	public final TextView mActionView;
	@NonNull
	public final TextView mFooterView;
	/**
	 * Stays null until setList stores a value, which is why getList is marked nullable.
	 */
	@android.databinding.Bindable
	protected ObservableArrayList mList;
	@android.databinding.Bindable
	protected ItemHolder mModel;
	
	/**
	 * Stores the view references found in the inflated layout; localFieldCount goes unchanged to
	 * ViewDataBinding, which sizes its tracking of observable fields from it.
	 */
	protected ActivityAccountCheckBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout topLayout,
	                                      LinearLayout bottomLayout, RecyclerView recyclerView, BaseSwipeRefreshLayout refreshLayout, TextView titleView, TextView subtitleView,
	                                      TextView statusView, TextView actionView, TextView footerView) {
		super(bindingComponent, root, localFieldCount);
		mTopLayout = topLayout;
		mBottomLayout = bottomLayout;
		mRecyclerView = recyclerView;
		mRefreshLayout = refreshLayout;
		mTitleView = titleView;
		mSubtitleView = subtitleView;
		mStatusView = statusView;
		mActionView = actionView;
		mFooterView = footerView;
	}
	
	@Nullable
	public ObservableArrayList getList() {
		return mList;
	}
	
	@Nullable
	public ItemHolder getModel() {
		return mModel;
	}
	
	/**
	 * Abstract, so the concrete binding decides how storing the list leads to a rebind of the
	 * views that use it; passing null is allowed.
	 */
	public abstract void setList(@Nullable ObservableArrayList list);
	
	public abstract void setModel(@Nullable ItemHolder itemHolder);
	
	@NonNull
	public static ActivityAccountCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ActivityAccountCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
	                                                  @Nullable DataBindingComponent bindingComponent) {
		// With attachToRoot false, root only supplies layout params to the inflated views, and the
		// caller adds them later; with true the layout is attached to root at once.
		return (ActivityAccountCheckBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_check, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ActivityAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ActivityAccountCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// With no parent, the inflated root view has no container layout params until a caller
		// adds it to one.
		return (ActivityAccountCheckBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_check, null, false, bindingComponent);
	}
	
	public static ActivityAccountCheckBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityAccountCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Binds views that already exist instead of inflating new ones; the layout id tells the
		// library which binding to build for them.
		return (ActivityAccountCheckBinding) bind(bindingComponent, view, R.layout.activity_account_check);
	}
}
