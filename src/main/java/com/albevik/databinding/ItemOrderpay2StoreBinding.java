/*
 * Binds the item_orderpay2_store layout to a StoreOrderHeaderItem and keeps a direct reference to
 * its avatar ImageView. Callers get an instance from an inflate overload or attach one to existing
 * views with bind, then supply the item through setItem, which a concrete subclass implements.
 * getItem returns null until that happens. Overloads without a DataBindingComponent forward with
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
import com.albevik.mine.StoreOrderHeaderItem;

public abstract class ItemOrderpay2StoreBinding extends ViewDataBinding {
	
	@android.databinding.Bindable
	protected StoreOrderHeaderItem mItem;
	@NonNull
	public final ImageView mAvatar;
	
	/**
	 * The avatar is the only view this binding exposes directly; localFieldCount passes unchanged
	 * to ViewDataBinding.
	 */
	protected ItemOrderpay2StoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView avatar) {
		super(bindingComponent, root, localFieldCount);
		mAvatar = avatar;
	}
	
	@Nullable
	public StoreOrderHeaderItem getItem() {
		return mItem;
	}
	
	/**
	 * Null is accepted and leaves getItem returning null.
	 */
	public abstract void setItem(@Nullable StoreOrderHeaderItem Item);
	
	@NonNull
	public static ItemOrderpay2StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemOrderpay2StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
	                                                @Nullable DataBindingComponent bindingComponent) {
		// The library chooses the binding class from the layout id, so the returned object is cast
		// to this type.
		return (ItemOrderpay2StoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_orderpay2_store, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ItemOrderpay2StoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemOrderpay2StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return (ItemOrderpay2StoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_orderpay2_store, null, false, bindingComponent);
	}
	
	public static ItemOrderpay2StoreBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ItemOrderpay2StoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Uses ViewDataBinding's protected static bind with the same layout id as inflate, so
		// views already on screen get the same binding as freshly inflated ones.
		return (ItemOrderpay2StoreBinding) bind(bindingComponent, view, R.layout.item_orderpay2_store);
	}
}
