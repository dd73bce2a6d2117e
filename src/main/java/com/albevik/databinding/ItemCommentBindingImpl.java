/*
 * Binds one comment entry to a row holding an avatar image and four text views. setItem or
 * setVariable stores the model, marks it dirty and requests a rebind. executeBindings later reads
 * avatar, content, nickname, time, level text and a visibility value from the model and writes
 * them to the views. Dirty state is one long guarded by the instance lock, with bit 0 marking a
 * new model and bit 1 a full invalidation.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.playershow.CommentItem;

public class ItemCommentBindingImpl extends ItemCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mRootLayout;

  public ItemCommentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // The 6 slots are the root layout at 0, the avatar at 1 and four text views at 2 to 5, handed
    // to the base class in the order its constructor takes them.
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCommentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.avatar.setTag(null);
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.nickname.setTag(null);
    this.content.setTag(null);
    this.time.setTag(null);
    this.reply.setTag(null);
    setRootTag(root);
    // Setting the invalidate bit here makes the first pass clear every view even when no model has
    // been given yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
              return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.model is handled; other ids return false, and a value that is not a CommentItem
      // throws ClassCastException at the cast.
      if (BR.model == variableId) {
        setItem((CommentItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CommentItem Item) {
    this.item = Item;
    synchronized(this) {
      // OR-ing keeps any pending invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields, so there is never a field change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset under the lock, so a change arriving during this pass schedules another
      // pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemVisibility = 0;
    java.lang.String itemAvatar = null;
    java.lang.CharSequence itemContent = null;
    java.lang.String itemNickname = null;
    java.lang.String itemTime = null;
    java.lang.String itemLevelText = null;



    // Either dirty bit triggers a full read; with a null item the texts and avatar become null and
    // visibility stays 0, which setVisibility treats as View.VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        com.albevik.playershow.CommentItem item = this.item;



        if (item != null) {
          // read CommentItem.visibility
          itemVisibility = item.visibility;
          // read CommentItem.avatar
          itemAvatar = item.getAvatar();
          // read CommentItem.content
          itemContent = item.getContent();
          // read CommentItem.nickname
          itemNickname = item.getNickName();
          // read CommentItem.time
          itemTime = item.getTime();
          // read CommentItem.levelText
          itemLevelText = item.levelText;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.avatar, itemAvatar);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, itemContent);
        // The model's raw int goes straight to setVisibility, so it has to be one of View.VISIBLE,
        // INVISIBLE or GONE.
        this.content.setVisibility(itemVisibility);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemLevelText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.reply, itemNickname);
    }
  }
}
