/*
 * Binds an item to a footer row that holds one text, with a click handler on the whole row.
 * setFootItem stores the model, marks it dirty and requests a rebind. executeBindings reads the
 * model's view-all-comments text and wires a lazily created CommitFootClickListener to the row,
 * which forwards taps to the model's onEssayClick. Dirty state is a long guarded by the instance
 * lock, with bit 0 for a new model and bit 1 for a full invalidation.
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
import com.albevik.playershow.EssayHeaderItem;

public class ItemCommitFootBindingImpl extends CommitFootBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final TextView contentText;
  // variables
  private CommitFootClickListener mClickListener;
  private long mDirtyFlags = -1L;

  public ItemCommitFootBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Two slots are mapped: the root layout at 0 and the text at 1; the base class receives no
    // views, so both are held as fields here.
    this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCommitFootBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText = (android.widget.TextView) bindings[1];
    this.contentText.setTag(null);
    setRootTag(root);
    // The first pass runs with the invalidate bit, so the text and row listener are cleared before
    // any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone forces the full recompute through the 0x3 mask in executeBindings.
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
      if (BR.model == variableId) {
        // Only BR.model is handled, and the value must be an EssayHeaderItem or the cast throws
        // ClassCastException.
        setFootItem((EssayHeaderItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFootItem(@Nullable EssayHeaderItem FootItem) {
    this.footItem = FootItem;
    synchronized(this) {
      // OR-ing keeps a pending invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields, so nothing can change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter running during the pass schedules another pass
      // instead of losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String footItemViewAllCommentsText = null;
    ItemCommitFootBindingImpl.CommitFootClickListener footItemClickListenerAndFootItemClickListenerWithItemFootItem = null;

    com.albevik.playershow.EssayHeaderItem footItem = this.footItem;

    // Either bit triggers the read; with a null model the text is set to null and the row's click
    // listener is removed.
    if ((dirtyFlags & 0x3L) != 0) {



        if (footItem != null) {
          // read footItem.viewAllCommentsText
          footItemViewAllCommentsText = footItem.getViewAllCommentsText();
          // read footItem.ClickListener
          footItemClickListenerAndFootItemClickListenerWithItemFootItem = mClickListener;
          // The listener is created once per binding and reused, so rebinding does not allocate a
          // new one each time.
          if (footItemClickListenerAndFootItemClickListenerWithItemFootItem == null) {
            footItemClickListenerAndFootItemClickListenerWithItemFootItem = new CommitFootClickListener();
            mClickListener = footItemClickListenerAndFootItemClickListenerWithItemFootItem;
          }
          // For a non-null item withItem returns the shared listener, now aimed at the current
          // model.
          footItemClickListenerAndFootItemClickListenerWithItemFootItem = footItemClickListenerAndFootItemClickListenerWithItemFootItem.withItem(footItem);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.rootLayout.setOnClickListener(footItemClickListenerAndFootItemClickListenerWithItemFootItem);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, footItemViewAllCommentsText);
    }
  }
  // Listener Stub Implementations
  public static class CommitFootClickListener implements android.view.View.OnClickListener{
    private EssayHeaderItem item;
    public CommitFootClickListener withItem(EssayHeaderItem item) {
        this.item = item;
        // Returning null for a null item detaches the handler when passed to setOnClickListener.
        return item == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Taps on the row are forwarded to the model's onEssayClick with the tapped view.
      this.item.onEssayClick(view);
    }
  }
}
