/*
 * Binds an OrderItemViewModel to a multi-item awaiting-receipt row: store image and name, title
 * and price text, and a horizontal RecyclerView of the order's goods. Five click targets open the
 * store, open the order detail, view logistics, apply for a refund or confirm receipt. It uses the
 * same flag scheme as the pending-payment multi-item row. setItem and invalidateAll mark bits that
 * refresh everything, while a change in the observed goods list marks only 0x1 and rebuilds the
 * adapter alone. The flags are shared between the setters, the list callback and executeBindings
 * under the binding's lock.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.mine.OrderItemViewModel;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemOrderWaitReceiveMoreBindingImpl extends OrderWaitReceiveMoreBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * This is null because every view is found through its binding tag, filling all ten slots of
	 * the bindings array built in the constructor.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final LinearLayout mContainer;
	@NonNull
	private final LinearLayout mBottomLayout;
	@NonNull
	private final TextView mAddressView;
	@NonNull
	private final TextView mActionView;
	@NonNull
	private final TextView mTitleView;
	@NonNull
	private final TextView mSubtitleView;
	@NonNull
	private final TextView mNameView;
	@NonNull
	private final TextView mPhoneView;
	@NonNull
	private final RecyclerView mRecyclerView;
	// click listeners, reused between bindings
	private FollowClickListener mFollowListener;
	private AvatarClickListener mAvatarListener;
	private ChatClickListener mChatListener;
	private PayClickListener mPayListener;
	private RemarkClickListener mRemarkListener;
	// 0x1: goods list changed, 0x2: item set, 0x4: everything invalidated
	private long mDirtyFlags = -1L;
	
	public ItemOrderWaitReceiveMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	
	private ItemOrderWaitReceiveMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot is declared, later used for the goods list, and the ImageView in
		// slot 1 is handed to the base class.
		super(bindingComponent, root, 1, (ImageView) bindings[1]);
		productImage.setTag(null);
		mContainer = (LinearLayout) bindings[0];
		mContainer.setTag(null);
		mTitleView = (TextView) bindings[2];
		mTitleView.setTag(null);
		mSubtitleView = (TextView) bindings[3];
		mSubtitleView.setTag(null);
		mBottomLayout = (LinearLayout) bindings[4];
		mBottomLayout.setTag(null);
		mRecyclerView = (RecyclerView) bindings[5];
		mRecyclerView.setTag(null);
		mNameView = (TextView) bindings[6];
		mNameView.setTag(null);
		mPhoneView = (TextView) bindings[7];
		mPhoneView.setTag(null);
		mAddressView = (TextView) bindings[8];
		mAddressView.setTag(null);
		mActionView = (TextView) bindings[9];
		mActionView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This replaces any pending bits with 0x4, which lies in both masks 0x6 and 0x7, so
			// every view and the list adapter are refreshed.
			mDirtyFlags = 0x4L;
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
			// Under BR.model the value must be an OrderItemViewModel or the cast throws; other ids
			// are reported as not set.
			setItem((OrderItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setItem(@Nullable OrderItemViewModel Item) {
		this.mItem = Item;
		synchronized (this) {
			// The OR keeps a pending list bit, so a list change and a new item arriving before one
			// pass are both handled.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the goods list registered in executeBindings, and no other slot exists here.
		switch (localFieldId) {
			case 0:
				return onListChanged((ObservableArrayList<ItemNode>) object, fieldId);
		}
		return false;
	}

	private boolean onListChanged(ObservableArrayList<ItemNode> list, int fieldId) {
		switch (fieldId) {
			// any change of the list
			case BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		OrderItemViewModel Item = mItem;
		String itemStoreName = null;
		String itemStoreImage = null;
		CharSequence itemTitle = null;
		String itemPriceText = null;
		ObservableArrayList itemGoodsItems = null;
		ItemHolder itemMoreItemConfig = null;
		FollowClickListener followListener = null;
		AvatarClickListener avatarListener = null;
		ChatClickListener chatListener = null;
		PayClickListener payListener = null;
		RemarkClickListener remarkListener = null;

		if ((dirtyFlags & 0x7L) != 0) {
			// Store fields and all five listeners are refreshed only when the item changed or
			// everything was invalidated. A list-only pass (0x1) leaves them null and also skips
			// the view block that would write them.
			if ((dirtyFlags & 0x6L) != 0 && Item != null) {
				if (mFollowListener == null) {
					mFollowListener = new FollowClickListener();
				}
				// For this non-null item, each setItem returns the shared listener, so one
				// instance per kind serves every rebinding of the row.
				followListener = mFollowListener.setItem(Item);
				itemStoreName = Item.getStoreName();
				if (mAvatarListener == null) {
					mAvatarListener = new AvatarClickListener();
				}
				avatarListener = mAvatarListener.setItem(Item);
				if (mChatListener == null) {
					mChatListener = new ChatClickListener();
				}
				chatListener = mChatListener.setItem(Item);
				itemStoreImage = Item.getStoreImage();
				itemTitle = Item.getTitle();
				if (mPayListener == null) {
					mPayListener = new PayClickListener();
				}
				payListener = mPayListener.setItem(Item);
				itemPriceText = Item.getPriceText();
				if (mRemarkListener == null) {
					mRemarkListener = new RemarkClickListener();
				}
				remarkListener = mRemarkListener.setItem(Item);
			}
			if (Item != null) {
				itemGoodsItems = Item.goodsItems;
				itemMoreItemConfig = Item.moreItemConfig;
			}
			// This tracks the current item's list in slot 0; passing null when the item is null
			// drops the old registration.
			updateRegistration(0, itemGoodsItems);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// The avatar listener is attached to both the store image and the title, so either one
			// opens the store detail.
			this.productImage.setOnClickListener(avatarListener);
			DataBingAdapter.setImageUserHead(this.productImage, itemStoreImage);
			this.mTitleView.setOnClickListener(avatarListener);
			TextViewBindingAdapter.setText(this.mTitleView, itemStoreName);
			TextViewBindingAdapter.setText(this.mSubtitleView, itemTitle);
			this.mBottomLayout.setOnClickListener(followListener);
			// mNameView shows the price text. mPhoneView, mAddressView and mActionView carry the
			// refund, logistics and confirm-receipt handlers.
			TextViewBindingAdapter.setText(this.mNameView, itemPriceText);
			this.mPhoneView.setOnClickListener(remarkListener);
			this.mAddressView.setOnClickListener(chatListener);
			this.mActionView.setOnClickListener(payListener);
		}
		// This also runs for list-only changes. For example, flags 0x1 pass the 0x7 test but not
		// 0x6, so only the adapter is rebuilt with the current list and item holder.
		if ((dirtyFlags & 0x7L) != 0) {
			DataBingAdapter.setHorizontalAdapter(this.mRecyclerView, itemGoodsItems, itemMoreItemConfig, true);
		}
	}

	/**
	 * The five listener classes differ only in the view-model method they call. setItem returns
	 * null for a null item, so the view's handler is cleared, and onClick relies on this to have
	 * an item to call.
	 */
	public static class AvatarClickListener implements android.view.View.OnClickListener {
		private com.albevik.mine.OrderItemViewModel mItem;

		public AvatarClickListener setItem(com.albevik.mine.OrderItemViewModel item) {
			mItem = item;
			return (item == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View v) {
			mItem.openStoreDetail(v);
		}
	}

	public static class FollowClickListener implements android.view.View.OnClickListener {
		private com.albevik.mine.OrderItemViewModel mItem;

		public FollowClickListener setItem(com.albevik.mine.OrderItemViewModel item) {
			mItem = item;
			return (item == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View v) {
			mItem.openOrderDetail(v);
		}
	}

	public static class ChatClickListener implements android.view.View.OnClickListener {
		private com.albevik.mine.OrderItemViewModel mItem;

		public ChatClickListener setItem(com.albevik.mine.OrderItemViewModel item) {
			mItem = item;
			return (item == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View v) {
			mItem.viewLogistics(v);
		}
	}

	public static class RemarkClickListener implements android.view.View.OnClickListener {
		private com.albevik.mine.OrderItemViewModel mItem;

		public RemarkClickListener setItem(com.albevik.mine.OrderItemViewModel item) {
			mItem = item;
			return (item == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View v) {
			mItem.applyRefund(v);
		}
	}

	public static class PayClickListener implements android.view.View.OnClickListener {
		private com.albevik.mine.OrderItemViewModel mItem;

		public PayClickListener setItem(com.albevik.mine.OrderItemViewModel item) {
			mItem = item;
			return (item == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View v) {
			mItem.confirmReceipt(v);
		}
	}
}
