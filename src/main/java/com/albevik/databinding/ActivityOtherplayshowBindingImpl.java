/*
 * Binds a screen whose recycler view gets a simple adapter built from an observable items list and
 * an ItemHolder detail, and whose layout includes one commit-bar layout as a contained binding.
 * Setters record changes as bits in mDirtyFlags and request a rebind. Edits to the items list
 * reach onFieldChange through the registration at local id 0. executeBindings clears the bits
 * under the lock, calls the adapter once both values are set, and then runs the contained binding.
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
 * Hands items and the row layout in detail to a simple adapter on the recycler view; the comment
 * bar at the bottom is bound with it.
 */
public class ActivityOtherplayshowBindingImpl extends OtherPlaySheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 15 slots cover indexes 0 to 14. Slot 12 holds the layout_commit_bar include, whose
        // binding is stored in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(12, new String[] {"layout_commit_bar"}, new int[] {14}, new int[] {R.layout.layout_commit_bar});
        // Slots 0, 10 and 12 have no entry here, so mapBindings finds them through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.share_icon, 5);
        sViewsWithIds.put(R.id.more_icon, 6);
        sViewsWithIds.put(R.id.cover_image, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.like_image, 11);
        sViewsWithIds.put(R.id.comment_bar, 13);
    }

    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOtherplayshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityOtherplayshowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, used only for items at local id 0. Each
        // argument's position follows the base constructor's parameter order, and its index picks
        // the slot, so reordering either side changes which view lands in which field.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (com.albevik.databinding.LayoutCommitBarBinding) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.albevik.ui.widget.LikeImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags used to find the recycler view and bottom bar while mapping.
        this.recyclerView.setTag(null);
        this.bottomBar.setTag(null);
        // titleBar becomes a child of this binding, and executeBindings runs it at the end of each
        // pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, beside items (0x1, with 0x2 also set by setItems) and
            // detail (0x4).
            mDirtyFlags = 0x8L;
        }
        // The contained binding keeps its own flags apart from mDirtyFlags, so it is invalidated
        // separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding also counts, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setItems((android.databinding.ObservableArrayList) variable);
        }
        else if (16 == variableId) {
            setDetail((com.albevik.base.ItemHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable android.databinding.ObservableArrayList items) {
        // Moves the listener from the old list to the new one before the field is stored, keeping
        // local id 0 tied to items.
        updateRegistration(0, items);
        this.items = items;
        synchronized(this) {
            // 0x3 sets both 0x1 and 0x2. executeBindings only checks for a nonzero value, so any
            // bit triggers the pass.
            mDirtyFlags |= 0x3L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable com.albevik.base.ItemHolder detail) {
        // detail is not observed, so changes inside it show only after this setter or another
        // change runs a pass.
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // For local id 0 this is 1L << 0 = 0x1. Any other local id or field id returns
                // false and leaves the flags alone.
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
            // Read and clear under the lock the setters use, so a change made during binding sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList items = this.items;
        com.albevik.base.ItemHolder detail = this.detail;
        if (dirtyFlags != 0) {
            // With either value null no adapter call is made, so the first pass after construction
            // does nothing here until both setters have run.
            if (detail != null && items != null) {
                com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerView, items, detail);
            }
        }
        // Runs on every pass, dirty or not, so pending changes in the contained binding are
        // applied here.
        executeBindingsOn(titleBar);
    }
}
