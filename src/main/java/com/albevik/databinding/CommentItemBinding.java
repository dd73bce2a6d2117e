/*
 * Gives typed access to the four views of the item_comment_playshow layout (avatar image plus
 * content, name and time text) and holds one ArticleCommentItem as its bound value. The inflate
 * overloads build a new view tree from that layout, while the bind overloads wrap a tree that
 * already exists. Every overload that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setPlayShowItem, and
 * getPlayShowItem only reads back the protected field.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.playershow.ArticleCommentItem;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected ArticleCommentItem playShowItem;

  protected CommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , ImageView avatarImage, TextView contentText, TextView nameText, TextView timeText) {
    // _localFieldCount goes to ViewDataBinding unchanged; the four views are kept in final fields,
    // so they must come from this same _root and cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * Null is an accepted argument; what the views show for it is decided by the implementing
   * subclass.
   */
  public abstract void setPlayShowItem(@Nullable ArticleCommentItem playShowItem);

  @Nullable
  public ArticleCommentItem getPlayShowItem() {
    return playShowItem;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached tree, and LayoutInflater then ignores
    // the layout_* attributes on the layout's root because no parent exists to read them.
    return DataBindingUtil.<CommentItemBinding>inflate(inflater, R.layout.item_comment_playshow, null, false, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CommentItemBinding>inflate(inflater, R.layout.item_comment_playshow, root, attachToRoot, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type; the view
    // should be the root of an item_comment_playshow tree.
    return (CommentItemBinding)bind(component, view, R.layout.item_comment_playshow);
  }
}
