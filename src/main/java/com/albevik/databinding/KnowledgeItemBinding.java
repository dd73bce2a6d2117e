/*
 * Exposes the cover image, hit count and title views of one layout resource, together with a
 * bindable KnowledgeArticleItem. Callers create or attach the binding through the static
 * factories, which all route to DataBindingUtil with the fixed layout id and cast the result. Data
 * then arrives through setItem, whose body lives in the concrete subclass.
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
import com.albevik.playershow.KnowledgeArticleItem;

public abstract class KnowledgeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView hits;

  @NonNull
  public final TextView title;

  /**
   * Starts as null and can be written only by a subclass or by code in this package. getItem
   * therefore returns null until something assigns it.
   */
  @Bindable
  protected KnowledgeArticleItem item;

  protected KnowledgeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView cover, TextView hits, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.cover = cover;
    this.hits = hits;
    this.title = title;
  }

  @Nullable
  public KnowledgeArticleItem getItem() {
    return item;
  }

  /**
   * Abstract: the subclass created for this layout supplies the body, so what happens on a null
   * item depends on that subclass.
   */
  public abstract void setItem(@Nullable KnowledgeArticleItem item);

  @NonNull
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is unchecked at compile time. It succeeds because the layout id selects the binding
    // subclass the library builds.
    return (KnowledgeItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (KnowledgeItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_knowledge, null, false, component);
  }

  public static KnowledgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KnowledgeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (KnowledgeItemBinding)bind(component, view, R.layout.item_knowledge);
  }
}
