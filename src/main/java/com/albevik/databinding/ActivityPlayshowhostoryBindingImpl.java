/*
 * Binds a screen whose recycler view is fed from an observable item list plus a showData holder,
 * and keeps an included commit bar binding in step. Setters mark bits in dirtyFlags and request a
 * rebind, and registered observables report back through onFieldChange, which marks bits the same
 * way. executeBindings snapshots and clears the flags. It reattaches the list adapter only when
 * the items, showData or invalidate-all bit is set, and it runs the commit bar's own pending
 * bindings on every pass.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LikeImageView;

public class ActivityPlayshowhostoryBindingImpl extends PlayShowHostoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Six slots: slot 0 is the root, and the included layout_commit_bar goes into slot 2
        // inside it. The id-mapped toolbar, swipe refresh and like image take slots 3 to 5, and
        // the recycler view at slot 1 is found by its binding tag.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"layout_commit_bar"}, new int[]{2}, new int[]{R.layout.layout_commit_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.swiperefresh, 4);
        viewsWithIds.put(R.id.likeImage, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1 commitBar, 0x2 items, 0x4 showData, 0x8 invalidate all
    private long dirtyFlags = -1L;

    public ActivityPlayshowhostoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ActivityPlayshowhostoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local field ids: 0 for the commit bar and 1 for the items list
        // registered in setItems.
        super(bindingComponent, root, 2
            , (LayoutCommitBarBinding) bindings[2]
            , (LikeImageView) bindings[5]
            , (RecyclerView) bindings[1]
            , (BaseSwipeRefreshLayout) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately, and
        // hasPendingBindings checks it after this object's own flags.
        this.commitBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commitBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setShowData((ItemHolder) variable);
        }
        else if (5 == variableId) {
            setItems((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowData(@Nullable ItemHolder showData) {
        this.showData = showData;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // Moves the listener on local field 1 from the old list to the new one, so later changes
        // to this list arrive in onFieldChange case 1.
        updateRegistration(1, items);
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommitBar((LayoutCommitBarBinding) object, fieldId);
            case 1 :
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 on any whole-object change of the commit bar. That bit is outside the 0xe mask
     * in executeBindings, so it only causes a pass that runs the commit bar's bindings.
     */
    private boolean onChangeCommitBar(LayoutCommitBarBinding CommitBar, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemHolder showData = this.showData;
        ObservableArrayList items = this.items;
        // 0xe covers items 0x2, showData 0x4 and invalidate-all 0x8. Example: after setShowData
        // the flags are 0x4, and 0x4 & 0xe is nonzero, so the adapter is set with both current
        // values. A commit bar change alone gives 0x1 & 0xe = 0, and this step is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, showData, true);
        }
        // Runs the commit bar's pending bindings in the same pass, whichever bits were set.
        executeBindingsOn(commitBar);
    }
}
