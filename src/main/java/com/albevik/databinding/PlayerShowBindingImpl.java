/*
 * Concrete binding for player_show that feeds the user and items variables into the RecyclerView
 * adapter and forwards rebinds to the included commit bar. Setters and change callbacks only OR
 * bits into mDirtyFlags under the lock and request a rebind. executeBindings later swaps the flags
 * out and uses them to decide whether to call DataBingAdapter.setListSimpleAdapter. Observation
 * uses two local field ids, 0 for the commit bar and 1 for the item list, and onFieldChange routes
 * each to its handler. invalidateAll and hasPendingBindings cover the commit bar as well as this
 * binding.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;

@SuppressWarnings("unchecked")
public class PlayerShowBindingImpl extends PlayerShowBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include on root slot 0 places layout_commit_bar's binding at slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_commit_bar"},
            new int[] {2},
            new int[] {R.layout.layout_commit_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 5; slot 0 is the root container and slot 1, the RecyclerView,
        // has no entry in this map.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swiperefresh, 4);
        sViewsWithIds.put(R.id.likeImage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public PlayerShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observation slots: 0 for the commit bar and 1 for the item
        // list.
        super(bindingComponent, root, 2
            , (com.albevik.databinding.LayoutCommitBarBinding) bindings[2]
            , (com.albevik.ui.widget.LikeImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.albevik.ui.widget.BaseSwipeRefreshLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // The root LinearLayout is kept here because the base class has no field for it.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. It falls inside the 0xe mask in executeBindings, so the
                // adapter call runs even when neither variable has changed.
                mDirtyFlags = 0x8L;
        }
        // The commit bar keeps its own flags, so it has to be invalidated separately.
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
        // A pending change inside the commit bar also counts, because executeBindings rebinds it.
        if (commitBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = user, 5 = items
        switch(variableId) {
            // BR.item selects the user variable, and setUser notifies with BR.item, so the same id
            // is used to set the value and to report it.
            case BR.item :
                setUser((ItemHolder) variable);
                break;
            // The literal 5 for items matches the id setItems passes to notifyPropertyChanged.
            case 5 :
                setItems((ObservableArrayList) variable);
                break;
            default :
                // Unknown ids return false, telling the caller the variable is not part of this
                // layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable ItemHolder user) {
        // The user is not observed: changes inside the holder do not mark this binding dirty, and
        // only another call to setUser does.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // Moves slot-1 observation from any previous list to the new one, so onChangeItems hears
        // only the current list; passing null just drops the old registration.
        updateRegistration(1, items);
        this.mItems = items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommitBar((com.albevik.databinding.LayoutCommitBarBinding) object, fieldId);
            case 1 :
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        // Any other slot id reports no change.
        return false;
    }
    private boolean onChangeCommitBar(LayoutCommitBarBinding CommitBar, int fieldId) {
        // Only a whole-object notification sets bit 0x1; because 0xe excludes that bit, a commit
        // bar change alone never reruns the adapter call.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        // Only BR._all sets the items bit; any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ItemHolder user = mUser;
            ObservableArrayList items = mItems;
        // Example: after setItems the flags are 0x2, and 0x2 & 0xe is nonzero, so the adapter is
        // set. After only a commit bar change they are 0x1, which masks to 0, so the call is
        // skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, user);
        }
        // Runs the commit bar's pending bindings on every pass, whether or not this binding's own
        // bits were set.
        executeBindingsOn(this.commitBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commitBar
        flag 1 (0x2L): items
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
