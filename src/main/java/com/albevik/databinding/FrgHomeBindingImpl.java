/*
 * Binds the home screen. Two ObservableArrayLists feed one recycler through
 * DataBingAdapter.setListMultiItemAdapter, and an included top_title_layout binding is kept in
 * step with this one. Dirty bits record which input changed. executeBindings copies and clears
 * them under the lock, rebinds the recycler only for list or full-rebind bits, then always runs
 * the included binding's pending work. invalidateAll and hasPendingBindings also reach into
 * topTitle, so a full refresh or a pending check covers both layouts.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public class FrgHomeBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mRootLayout;
    // bit 0: primary items, bit 1: included title, bit 2: secondary items, bit 3: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Declares top_title_layout as included under the root (index 0), with its binding stored
        // in slot 2 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"top_title_layout"}
            , new int[] {2}
            , new int[] {R.layout.top_title_layout});
        // Slots 3 and 4 are views without bindings. Slot 1 is the bound recycler and slot 0 the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.img_to_top, 4);
    }

    public FrgHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrgHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 primaryItems, 1 topTitle, 2 secondaryItems, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[1]
                , (BaseSwipeRefreshLayout) bindings[3]
                , (TopTitleLayoutBinding) bindings[2]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so both layouts rebind fully on the next pass.
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when mDirtyFlags is 0.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 and 11 are the ids that setPrimaryItems and setSecondaryItems notify. Other ids return
        // false.
        if (5 == variableId) {
            setPrimaryItems((ObservableArrayList) variable);
        } else if (11 == variableId) {
            setSecondaryItems((ObservableArrayList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryItems(@Nullable ObservableArrayList primaryItems) {
        updateRegistration(0, primaryItems);
        this.primaryItems = primaryItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItems(@Nullable ObservableArrayList secondaryItems) {
        // Uses registration id 2 because id 1 is taken by topTitle.
        updateRegistration(2, secondaryItems);
        this.secondaryItems = secondaryItems;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeTopTitle((TopTitleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSecondaryItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks 0x1. Other ids return false.
     */
    private boolean onChangePrimaryItems(ObservableArrayList primaryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which the 0xd mask in executeBindings leaves out, so a title change alone does not
     * rebuild the recycler adapter.
     */
    private boolean onChangeTopTitle(TopTitleLayoutBinding topTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryItems(ObservableArrayList secondaryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList primaryItems = this.primaryItems;
        ObservableArrayList secondaryItems = this.secondaryItems;
        // 0xd is primary (0x1) | secondary (0x4) | full (0x8). For example, a secondaryItems edit
        // sets 0x4 and rebinds with both lists, while 0x2 alone skips this call.
        if ((dirtyFlags & 0xdL) != 0) {
            DataBingAdapter.setListMultiItemAdapter(recycler, primaryItems, secondaryItems);
        }
        // Runs after the recycler binding and whatever the bits are, so the included layout
        // applies its own pending changes in the same pass.
        executeBindingsOn(topTitle);
    }
}
