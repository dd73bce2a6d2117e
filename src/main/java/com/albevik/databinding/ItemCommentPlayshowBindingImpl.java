/*
 * Binds an article comment to a row with an avatar, a badge image and three text views.
 * setPlayShowItem records the model and a dirty bit. executeBindings then reads avatar, content,
 * nickname and time into the views and gives the badge a click handler that forwards to the model.
 * One CommentItemClickListener is created lazily, kept in mClickListener and re-aimed at the
 * current model on each pass, while the dirty flags shared by setters and the rebind pass are
 * touched only under the instance lock.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.albevik.BR;
import com.albevik.playershow.ArticleCommentItem;

public class ItemCommentPlayshowBindingImpl extends CommentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final ImageView badgeImage;
  // variables
  private CommentItemClickListener mClickListener;
  private long mDirtyFlags = -1L;

  public ItemCommentPlayshowBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Six view slots are mapped: slot 5 is the badge image held in this class, slot 0 the root
    // layout, and slots 1 to 4 go to the base class view fields.
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCommentPlayshowBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.badgeImage = (android.widget.ImageView) bindings[5];
    this.badgeImage.setTag(null);
    this.contentText.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // The first pass then runs with the invalidate bit and clears every view even without a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone is enough, since the 0x3 mask in executeBindings treats it as a full
        // recompute.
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
      // Only BR.model is accepted; a value that is not an ArticleCommentItem throws
      // ClassCastException at the cast.
      if (BR.model == variableId) {
        setPlayShowItem((ArticleCommentItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPlayShowItem(@Nullable ArticleCommentItem PlayShowItem) {
    this.playShowItem = PlayShowItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // requestRebind defers executeBindings to a later pass, so several setter calls in a row are
    // applied together.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset in one locked step, so a concurrent setter's bit survives for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String playShowItemAvatar = null;
    java.lang.CharSequence playShowItemContent = null;
    java.lang.String playShowItemNickname = null;
    java.lang.String playShowItemTime = null;
    ItemCommentPlayshowBindingImpl.CommentItemClickListener playShowItemClickListenerAndPlayShowItemClickListenerWithItemPlayShowItem = null;

    com.albevik.playershow.ArticleCommentItem playShowItem = this.playShowItem;

    // Either dirty bit triggers a full read; with a null model every local stays null, so texts
    // and avatar are cleared and the badge loses its click listener.
    if ((dirtyFlags & 0x3L) != 0) {



        if (playShowItem != null) {
          // read PlayShowItem.avatar
          playShowItemAvatar = playShowItem.getAvatar();
          // read PlayShowItem.content
          playShowItemContent = playShowItem.getContent();
          // read PlayShowItem.nickname
          playShowItemNickname = playShowItem.getNickName();
          // read PlayShowItem.time
          playShowItemTime = playShowItem.getTime();
          // read PlayShowItem.ClickListener
          playShowItemClickListenerAndPlayShowItemClickListenerWithItemPlayShowItem = mClickListener;
          if (playShowItemClickListenerAndPlayShowItemClickListenerWithItemPlayShowItem == null) {
            playShowItemClickListenerAndPlayShowItemClickListenerWithItemPlayShowItem = new CommentItemClickListener();
            mClickListener = playShowItemClickListenerAndPlayShowItemClickListenerWithItemPlayShowItem;
          }
          // withItem returns the same listener for a non-null item, so the badge gets the shared
          // instance now aimed at this item.
          playShowItemClickListenerAndPlayShowItemClickListenerWithItemPlayShowItem = playShowItemClickListenerAndPlayShowItemClickListenerWithItemPlayShowItem.withItem(playShowItem);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.avatarImage, playShowItemAvatar);
        // Only the badge image receives the click handler; the row layout itself gets none.
        this.badgeImage.setOnClickListener(playShowItemClickListenerAndPlayShowItemClickListenerWithItemPlayShowItem);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, playShowItemContent);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, playShowItemNickname);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, playShowItemTime);
    }
  }
  // Listener Stub Implementations
  public static class CommentItemClickListener implements android.view.View.OnClickListener{
    private ArticleCommentItem item;
    public CommentItemClickListener withItem(ArticleCommentItem item) {
        this.item = item;
        // A null return lets the caller hand the result to setOnClickListener and detach the
        // handler.
        return item == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Taps on the badge are forwarded to the model's onClick with the tapped view.
      this.item.onClick(view);
    }
  }
}
