/*
 * Builds the group result layout's bound view from an eight-slot array. When a presenter is set or
 * a full rebind is asked for, it passes the presenter's actItems and items to
 * DataBingAdapter.setListMultiItemAdapter on the recycler view. Two dirty bits share one long
 * guarded by this object's lock: 0x1 for the presenter and 0x2 for a full rebind. No observable is
 * registered, so later changes inside the presenter reach the view only through another setHelper
 * or invalidateAll.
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
 * Hands the acts of the ActListPresenter and their row layouts to a multi-type adapter on the
 * recycler view.
 */
public class ActivityGroupresultBindingImpl extends GroupResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 6 is left out because the recycler view is found by its binding tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
        sViewsWithIds.put(R.id.fourth_text, 5);
        sViewsWithIds.put(R.id.bottom_container, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGroupresultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0, the six ids above, and the tagged recycler view in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityGroupresultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending presenter bit with the full-rebind bit. The result is the
            // same, because executeBindings acts on any nonzero value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A variable of another type makes this cast throw ClassCastException; ids other than
            // BR.model return false.
            setHelper((com.albevik.helper.ActListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.albevik.helper.ActListPresenter helper) {
        this.helper = helper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.helper.ActListPresenter helper = this.helper;
        if (dirtyFlags != 0) {
            // With no presenter the call is skipped and the recycler view keeps whatever adapter
            // it already had. actItems must be an ObservableArrayList or null for the cast to
            // pass.
            if (helper != null) {
                com.albevik.ui.databing.DataBingAdapter.setListMultiItemAdapter(this.recyclerView, (android.databinding.ObservableArrayList) helper.actItems, helper.items);
            }
        }
    }
}
