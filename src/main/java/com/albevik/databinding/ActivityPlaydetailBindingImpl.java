/*
 * Each list setter moves the list listener to the new list, sets its dirty bits and requests a
 * rebind, and content changes in either list reach onFieldChange and set that list's low bit.
 * executeBindings takes and clears the flags under the lock, then calls the adapter helper only
 * when both lists are non-null. Last it runs the included bars' pending bindings. invalidateAll,
 * hasPendingBindings and executeBindings each also reach into both included bindings.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

/**
 * Hands topList and bottomList to a multi-type adapter on the recycler view; the two included
 * comment bars are bound with it.
 */
public class ActivityPlaydetailBindingImpl extends PlayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both layouts are included under the root (slot 0), and their bindings fill slots 3 and
        // 4, which the constructor passes as itemCommitBar and commitBar.
        sIncludes.setIncludes(0, new String[] {"item_commit_bar", "layout_commit_bar"}, new int[] {3, 4}, new int[] {R.layout.item_commit_bar, R.layout.layout_commit_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the like image is found by id. recyclerView in slot 1 is found by its tag, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.like_image, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlaydetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPlaydetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is topList and 1 is bottomList, matching updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.albevik.ui.widget.LikeImageView) bindings[2]
            , (com.albevik.databinding.CommitBarBinding) bindings[3]
            , (com.albevik.databinding.LayoutCommitBarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.itemCommitBar);
        setContainedBinding(this.commitBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is invalidate all, and bits 0x1 to 0x8 belong to the two lists.
            mDirtyFlags = 0x10L;
        }
        itemCommitBar.invalidateAll();
        commitBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemCommitBar.hasPendingBindings()) {
            return true;
        }
        if (commitBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 and 5 are the ids for topList and bottomList, and any other id returns false. A value
        // that is not an ObservableArrayList throws ClassCastException.
        if (4 == variableId) {
            setTopList((android.databinding.ObservableArrayList) variable);
        }
        else if (5 == variableId) {
            setBottomList((android.databinding.ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopList(@Nullable android.databinding.ObservableArrayList topList) {
        // Slot 0 moves the list listener to the new list. With null, the old listener is just
        // dropped.
        updateRegistration(0, topList);
        this.topList = topList;
        synchronized(this) {
            // 0x5 = 0x1 | 0x4. setBottomList uses 0xa = 0x2 | 0x8 in the same way.
            mDirtyFlags |= 0x5L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBottomList(@Nullable android.databinding.ObservableArrayList bottomList) {
        updateRegistration(1, bottomList);
        this.bottomList = bottomList;
        synchronized(this) {
            mDirtyFlags |= 0xaL;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Slot 0 gives 1L << 0 = 0x1 for topList, and slot 1 gives 0x2 for bottomList.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList topList = this.topList;
        android.databinding.ObservableArrayList bottomList = this.bottomList;
        // Any bit leads here, but if either list is null the helper is skipped, and the recycler
        // view keeps whatever adapter it had.
        if (dirtyFlags != 0) {
            if (topList != null && bottomList != null) {
                com.albevik.ui.databing.DataBingAdapter.setListMultiItemAdapter(this.recyclerView, topList, bottomList);
            }
        }
        // Both included bars run on every pass, after the list, whether or not a local bit was
        // set.
        executeBindingsOn(itemCommitBar);
        executeBindingsOn(commitBar);
    }
}
