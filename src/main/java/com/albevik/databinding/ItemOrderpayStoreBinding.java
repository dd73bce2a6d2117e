/*
 * Binds the item_orderpay_store layout to a StoreHeaderItem and keeps a reference to its avatar
 * ImageView. Instances come from an inflate overload, which builds new views, or from bind, which
 * wraps views that already exist. The concrete subclass implements setItem, and getItem returns
 * null until it has been called. Each overload lacking a DataBindingComponent uses
 * DataBindingUtil's default component.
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
import android.widget.ImageView;

import com.albevik.R;
import com.albevik.mine.StoreHeaderItem;

public abstract class ItemOrderpayStoreBinding extends ViewDataBinding {

	/**
	 * Written by the subclass's setItem; protected so that subclass can reach it.
	 */
	@android.databinding.Bindable
	protected StoreHeaderItem mItem;
	@NonNull
	public final ImageView mAvatar;

	/**
	 * Stores the avatar view located in the inflated layout; the other arguments go straight to
	 * ViewDataBinding.
	 */
	protected ItemOrderpayStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView avatar) {
		super(bindingComponent, root, localFieldCount);
		mAvatar = avatar;
	}

	@Nullable
	public StoreHeaderItem getItem() {
		return mItem;
	}

	public abstract void setItem(@Nullable StoreHeaderItem Item);

	@NonNull
	public static ItemOrderpayStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemOrderpayStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
	                                               @Nullable DataBindingComponent bindingComponent) {
		// Same layout id as the bind path, so inflating and binding yield the same binding type.
		return (ItemOrderpayStoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_orderpay_store, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemOrderpayStoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemOrderpayStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Root is null and attachToRoot false, so the views are created detached and the caller
		// must add them to a parent.
		return (ItemOrderpayStoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_orderpay_store, null, false, bindingComponent);
	}

	public static ItemOrderpayStoreBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemOrderpayStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Wraps an existing view hierarchy rather than creating one.
		return (ItemOrderpayStoreBinding) bind(bindingComponent, view, R.layout.item_orderpay_store);
	}
}
