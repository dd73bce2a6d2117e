/*
 * Binds a StoreHeaderItem to a store row with an avatar and a name, and makes the whole row
 * forward clicks to the item's onStoreClick. Setting the item or invalidating raises a dirty bit
 * and requests a rebind. executeBindings swaps the bits out under the lock, reads item.storeInfo,
 * and pushes image, name and listener to the views in one step.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.StoreHeaderItem;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemOrderpayStoreBindingImpl extends ItemOrderpayStoreBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// click listener, reused between bindings
    private StoreItemClickListener mListener;
	// 0x1: item set, 0x2: everything invalidated
	private long mDirtyFlags = -1L;

	public ItemOrderpayStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three views are collected: the root layout at slot 0, the avatar at slot 1 (held by the
		// base class) and the name at slot 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemOrderpayStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1]);
		mAvatar.setTag(null);
		mRoot = (LinearLayout) bindings[0];
		mRoot.setTag(null);
		mNameView = (TextView) bindings[2];
		mNameView.setTag(null);
		setRootTag(root);
		// Sets flag 0x2, so the first pass fills the views even before setItem is called.
		invalidateAll();
	}
	// views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mNameView;

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.model is handled, and a value of another type fails the cast; any other id
		// returns false to tell the caller this layout has no such variable.
		if (BR.model == variableId) {
			setItem((StoreHeaderItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable StoreHeaderItem Item) {
		mItem = Item;
		synchronized (this) {
			// Only the flag update is locked; mItem itself is read once per pass into a local in
			// executeBindings.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		StoreHeaderItem Item = mItem;
		// item.storeInfo.name
		CharSequence itemStoreInfoName = null;
		// item.storeInfo
		StoreHeaderItem.StoreInfo itemStoreInfo = null;
		// item.storeInfo.storeImage
		String itemStoreInfoStoreImage = null;

		// Both 0x1 and 0x2 pass the 0x3 mask. A null item or null storeInfo leaves image and name
		// null, which blanks the name and passes null to the avatar adapter.
		if ((dirtyFlags & 0x3L) != 0) {
			if (Item != null) {
				// read item.storeInfo
				itemStoreInfo = Item.storeInfo;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (itemStoreInfo != null) {
				// read item.storeInfo.storeImage
				itemStoreInfoStoreImage = itemStoreInfo.getStoreImage();
				// read item.storeInfo.name
				itemStoreInfoName = itemStoreInfo.getName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (Item != null) {
				// The listener object survives between passes and is only re-pointed at the new
				// item; a null item drops it, so the root loses its click listener.
				if (mListener == null) {
					mListener = new StoreItemClickListener();
				}
				mListener.setItem(Item);
			} else {
				mListener = null;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			DataBingAdapter.setImageUserHead(this.mAvatar, itemStoreInfoStoreImage);
			this.mRoot.setOnClickListener(mListener);
			TextViewBindingAdapter.setText(this.mNameView, itemStoreInfoName);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observables are registered, so there are no field changes to handle.
		return false;
	}

	public static class StoreItemClickListener implements android.view.View.OnClickListener {
		private StoreHeaderItem mItem;

		public StoreItemClickListener setItem(StoreHeaderItem item) {
			mItem = item;
			// A null item yields null, so the result can be used directly as an optional listener.
			return (item == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View v) {
			mItem.onStoreClick(v);
		}
	}
}
