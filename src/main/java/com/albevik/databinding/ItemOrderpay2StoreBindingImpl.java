/*
 * Binds a StoreOrderHeaderItem to a store row: avatar image, store name, postage text, and a click
 * handler on the detail layout. setItem and invalidateAll only raise dirty bits and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the item and its
 * storeInfo, and writes every view at once. A single StoreClickListener is reused across items and
 * forwards clicks to the item's onStoreClick.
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
import com.albevik.mine.StoreOrderHeaderItem;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemOrderpay2StoreBindingImpl extends ItemOrderpay2StoreBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// click listener, reused between bindings
    private StoreClickListener mListener;
	// 0x1: item set, 0x2: everything invalidated
	private long mDirtyFlags = -1L;

	public ItemOrderpay2StoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings gathers the layout's 5 views into the array the private constructor indexes;
		// there are no includes and no id-only views, hence the two null tables.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	
	private ItemOrderpay2StoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 passed up means no observable fields are watched, which is why onFieldChange
		// returns false.
		super(bindingComponent, root, 0, (ImageView) bindings[2]);
		mAvatar.setTag(null);
		mStoreLayout = (LinearLayout) bindings[0];
		mStoreLayout.setTag(null);
		mDetailLayout = (LinearLayout) bindings[1];
		mDetailLayout.setTag(null);
		mNameView = (TextView) bindings[3];
		mNameView.setTag(null);
		mPhoneView = (TextView) bindings[4];
		mPhoneView.setTag(null);
		setRootTag(root);
		// Schedules the first pass, so every view is filled even before an item is set.
		invalidateAll();
	}
	// views
    @NonNull
    private final LinearLayout mStoreLayout;
    @NonNull
    private final LinearLayout mDetailLayout;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mPhoneView;
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any pending bits collapse into 0x2, which the 0x3 masks
			// in executeBindings still match.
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
		if (BR.model == variableId) {
			setItem((StoreOrderHeaderItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setItem(@Nullable StoreOrderHeaderItem Item) {
		mItem = Item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing under the lock means a setItem that arrives mid-pass sets fresh
			// bits for the next pass instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// item
		StoreOrderHeaderItem Item = mItem;
		// item.postageText
		String itemPostageText = null;
		// item.storeInfo.name
		CharSequence itemStoreInfoName = null;
		// item.storeInfo
		StoreHeaderItem.StoreInfo itemStoreInfo = null;
		// item.storeInfo.storeImage
		String itemStoreInfoStoreImage = null;

		// Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero. With a null item
		// every local stays null, so the texts are blanked and the avatar adapter receives null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (Item != null) {
				// read item.postageText
				itemPostageText = Item.postageText;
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
				// With no item the listener is dropped, so the detail layout's click listener is
				// removed rather than left pointing at a stale item.
				if (mListener == null) {
					mListener = new StoreClickListener();
				}
				mListener.setItem(Item);
			} else {
				mListener = null;
			}
		}

		if ((dirtyFlags & 0x3L) != 0) {
			DataBingAdapter.setImageUserHead(this.mAvatar, itemStoreInfoStoreImage);
			this.mDetailLayout.setOnClickListener(mListener);
			TextViewBindingAdapter.setText(this.mNameView, itemStoreInfoName);
			TextViewBindingAdapter.setText(this.mPhoneView, itemPostageText);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public static class StoreClickListener implements android.view.View.OnClickListener {
		private StoreOrderHeaderItem mItem;

		public StoreClickListener setItem(StoreOrderHeaderItem item) {
			mItem = item;
			// Returning null for a null item lets the result serve directly as an optional
			// listener; onClick expects a non-null item to have been set.
			return (item == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View v) {
			mItem.onStoreClick(v);
		}
	}
}
