/*
 * Binds the item_player_show layout to an EssayHeaderItem and exposes its cover and avatar images,
 * a tag row, an action row, a NineGridView, a RecyclerView and the binding of a nested header
 * layout. Instances come from an inflate overload or from bind on existing views. Overloads
 * without a DataBindingComponent forward with DataBindingUtil's default component. The concrete
 * subclass implements setItem, and getItem returns null until it has been called.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.playershow.EssayHeaderItem;
import com.lzy.ninegrid.NineGridView;

public abstract class ItemPlayerShowBinding extends ViewDataBinding {
	
	@android.databinding.Bindable
	protected EssayHeaderItem mItem;
	@NonNull
	public final ImageView mCoverView;
	@NonNull
	public final ImageView mAvatarView;
	/**
	 * A binding object for the included header layout, not a View; its views are reached through
	 * this object.
	 */
	@NonNull
	public final ItemPlayerShowHeaderBinding mHeader;
	@NonNull
	public final LinearLayout mTagLayout;
	@NonNull
	public final LinearLayout mActionLayout;
	@NonNull
	public final NineGridView mImageGrid;
	@NonNull
	public final RecyclerView mCommentList;
	
	/**
	 * Receives the header as an already built binding rather than as a view, so it can be linked
	 * to this one below.
	 */
	protected ItemPlayerShowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView coverView,
	                                ImageView avatarView, ItemPlayerShowHeaderBinding header, LinearLayout tagLayout,
	                                LinearLayout actionLayout, NineGridView imageGrid,
	                                RecyclerView commentList) {
		super(bindingComponent, root, localFieldCount);
		mCoverView = coverView;
		mAvatarView = avatarView;
		mHeader = header;
		// Registers the header binding as a child, so this binding's pending-binding pass also
		// runs the header's.
		setContainedBinding(mHeader);
		mTagLayout = tagLayout;
		mActionLayout = actionLayout;
		mImageGrid = imageGrid;
		mCommentList = commentList;
	}
	
	@Nullable
	public EssayHeaderItem getItem() {
		return mItem;
	}
	
	/**
	 * Accepts null, after which getItem returns null.
	 */
	public abstract void setItem(@Nullable EssayHeaderItem Item);
	
	@NonNull
	public static ItemPlayerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemPlayerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
	                                            @Nullable DataBindingComponent bindingComponent) {
		// The layout id decides which binding class the library creates, which is why the cast to
		// this type holds.
		return (ItemPlayerShowBinding) DataBindingUtil.inflate(inflater, R.layout.item_player_show, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ItemPlayerShowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemPlayerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Creates the views detached, with no parent layout params, for a caller that attaches
		// them later.
		return (ItemPlayerShowBinding) DataBindingUtil.inflate(inflater, R.layout.item_player_show, null, false, bindingComponent);
	}
	
	public static ItemPlayerShowBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ItemPlayerShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Wraps views that already exist; the nested header binding is set up through the same
		// constructor as on the inflate path.
		return (ItemPlayerShowBinding) bind(bindingComponent, view, R.layout.item_player_show);
	}
}
