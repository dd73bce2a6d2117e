/*
 * Binds a goods entry to a row with an image, a title, an action text, an extra text and a price
 * text, plus two click targets. setGoodsItem stores the model, sets a dirty bit and requests a
 * rebind. executeBindings then reads title, picture URL, commit text, three int values and both
 * click routes from the model and writes them to the views. Two listeners are created lazily and
 * kept across passes: GoodsTitleClickListener on the action text calling onGoodsClick, and
 * GoodsRootClickListener on the whole row calling onProductClick. The dirty flags are read and
 * written only under the instance lock.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.CommitGoodsItem;
import com.albevik.ui.widget.AutoSplitTextView;

public class ItemCommitGoodsBindingImpl extends CommitGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final AutoSplitTextView titleText;
  @NonNull
  private final TextView actionText;
  @NonNull
  private final TextView extraText;
  // variables
  private GoodsTitleClickListener mTitleClickListener;
  private GoodsRootClickListener mRootClickListener;
  private long mDirtyFlags = -1L;

  public ItemCommitGoodsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Six slots are mapped: root at 0, image at 1, title at 2, price text at 3, action text at 4
    // and extra text at 5; slots 1 and 3 go to the base class fields.
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCommitGoodsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.goodsImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (com.albevik.ui.widget.AutoSplitTextView) bindings[2];
    this.titleText.setTag(null);
    this.actionText = (android.widget.TextView) bindings[4];
    this.actionText.setTag(null);
    this.extraText = (android.widget.TextView) bindings[5];
    this.extraText.setTag(null);
    this.goodsPriceText.setTag(null);
    setRootTag(root);
    // The first pass runs with the invalidate bit, so every view is reset before any model
    // arrives.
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
      // Only BR.model is accepted; a value that is not a CommitGoodsItem throws ClassCastException
      // at the cast.
      if (BR.model == variableId) {
        setGoodsItem((CommitGoodsItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setGoodsItem(@Nullable CommitGoodsItem GoodsItem) {
    this.goodsItem = GoodsItem;
    synchronized(this) {
      // OR-ing keeps any pending invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields are registered, so no field change ever arrives.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a change during this pass sets a new bit and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence goodsItemCommitText = null;
    int goodsItemCommittedVisibility = 0;
    java.lang.CharSequence goodsItemTitle = null;
    ItemCommitGoodsBindingImpl.GoodsTitleClickListener goodsItemGoodsClickListenerAndGoodsItemGoodsClickListenerWithItemGoodsItem = null;
    java.lang.String goodsItemPicUrl = null;
    int goodsItemUncommittedVisibility = 0;
    ItemCommitGoodsBindingImpl.GoodsRootClickListener goodsItemProductClickListenerAndGoodsItemProductClickListenerWithItemGoodsItem = null;
    int goodsItemCommitColor = 0;

    com.albevik.mine.CommitGoodsItem goodsItem = this.goodsItem;

    // Either dirty bit triggers the full read; with a null model every text and the URL are null,
    // the three ints stay 0, which setVisibility treats as View.VISIBLE, and both click listeners
    // are removed.
    if ((dirtyFlags & 0x3L) != 0) {



        if (goodsItem != null) {
          // read goodsItem.commitText
          goodsItemCommitText = goodsItem.getCommitText();
          // read goodsItem.committedVisibility
          goodsItemCommittedVisibility = goodsItem.getCommittedVisibility();
          // read goodsItem.title
          goodsItemTitle = goodsItem.getTitle();
          // read goodsItem.goodsClickListener
          goodsItemGoodsClickListenerAndGoodsItemGoodsClickListenerWithItemGoodsItem = mTitleClickListener;
          // The title listener is built once per binding and reused on later passes, so rebinding
          // does not allocate a new one.
          if (goodsItemGoodsClickListenerAndGoodsItemGoodsClickListenerWithItemGoodsItem == null) {
            goodsItemGoodsClickListenerAndGoodsItemGoodsClickListenerWithItemGoodsItem = new GoodsTitleClickListener();
            mTitleClickListener = goodsItemGoodsClickListenerAndGoodsItemGoodsClickListenerWithItemGoodsItem;
          }
          // withItem re-aims the shared listener at the current model and returns it, because the
          // model is non-null on this branch.
          goodsItemGoodsClickListenerAndGoodsItemGoodsClickListenerWithItemGoodsItem = goodsItemGoodsClickListenerAndGoodsItemGoodsClickListenerWithItemGoodsItem.withItem(goodsItem);
          // read goodsItem.picUrl
          goodsItemPicUrl = goodsItem.picUrl;
          // read goodsItem.uncommittedVisibility
          goodsItemUncommittedVisibility = goodsItem.getUncommittedVisibility();
          // read goodsItem.commitColor
          goodsItemCommitColor = goodsItem.getCommitColor();
          // read goodsItem.ClickListener
          goodsItemProductClickListenerAndGoodsItemProductClickListenerWithItemGoodsItem = mRootClickListener;
          // The row listener is likewise built once and then reused.
          if (goodsItemProductClickListenerAndGoodsItemProductClickListenerWithItemGoodsItem == null) {
            goodsItemProductClickListenerAndGoodsItemProductClickListenerWithItemGoodsItem = new GoodsRootClickListener();
            mRootClickListener = goodsItemProductClickListenerAndGoodsItemProductClickListenerWithItemGoodsItem;
          }
          goodsItemProductClickListenerAndGoodsItemProductClickListenerWithItemGoodsItem = goodsItemProductClickListenerAndGoodsItemProductClickListenerWithItemGoodsItem.withItem(goodsItem);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.albevik.ui.databing.DataBingAdapter.setImageUrl(this.goodsImage, goodsItemPicUrl);
        // The action text carries its own listener, so a tap on it reaches onGoodsClick instead of
        // the row's onProductClick.
        this.rootLayout.setOnClickListener(goodsItemProductClickListenerAndGoodsItemProductClickListenerWithItemGoodsItem);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsItemTitle);
        this.actionText.setOnClickListener(goodsItemGoodsClickListenerAndGoodsItemGoodsClickListenerWithItemGoodsItem);
        // These ints from the model are passed straight to setVisibility, so each has to be
        // View.VISIBLE, INVISIBLE or GONE.
        this.actionText.setVisibility(goodsItemCommittedVisibility);
        this.extraText.setVisibility(goodsItemUncommittedVisibility);
        this.goodsPriceText.setVisibility(goodsItemCommitColor);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, goodsItemCommitText);
    }
  }
  // Listener Stub Implementations
  public static class GoodsTitleClickListener implements android.view.View.OnClickListener{
    private CommitGoodsItem goods;
    public GoodsTitleClickListener withItem(CommitGoodsItem goods) {
        this.goods = goods;
        // A null return lets setOnClickListener detach the handler for a null model.
        return goods == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Taps on the action text go to the model's onGoodsClick with the tapped view.
      this.goods.onGoodsClick(view);
    }
  }
  /**
   * This listener has the same shape as GoodsTitleClickListener but routes clicks on the row to a
   * different model method.
   */
  public static class GoodsRootClickListener implements android.view.View.OnClickListener{
    private CommitGoodsItem goods;
    public GoodsRootClickListener withItem(CommitGoodsItem goods) {
        this.goods = goods;
        // A null return detaches the row handler for a null model.
        return goods == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Taps on the row go to the model's onProductClick with the tapped view.
      this.goods.onProductClick(view);
    }
  }
}
