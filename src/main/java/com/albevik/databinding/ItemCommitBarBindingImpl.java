/*
 * Binds a commit bar layout that declares no variables: the root is found by its binding tag and
 * six child views by id, and all seven go to the CommitBarBinding constructor. invalidateAll sets
 * a dirty bit and requests a rebind, and executeBindings only clears it, so hasPendingBindings is
 * true from construction until the first bind pass.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.R;

public class ItemCommitBarBindingImpl extends CommitBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is a slot index in the array that mapBindings returns, and the constructor's
    // casts depend on it; for example, R.id.commit lands in bindings[1] and is cast to TextView.
    sViewsWithIds.put(R.id.commit, 1);
    sViewsWithIds.put(R.id.click_praise, 2);
    sViewsWithIds.put(R.id.img_prize, 3);
    sViewsWithIds.put(R.id.tv_prize, 4);
    sViewsWithIds.put(R.id.click_commit, 5);
    sViewsWithIds.put(R.id.tv_commit, 6);
  }
  private long mDirtyFlags = -1L;

  public ItemCommitBarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Seven slots: the root at 0 plus the six mapped ids.
    this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCommitBarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so a wrong index casts the
    // wrong view or throws ClassCastException.
    super(component, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Only the root carries a binding tag; the other views are found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until the next bind.
        mDirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound, so this only clears the flags and hasPendingBindings turns false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
