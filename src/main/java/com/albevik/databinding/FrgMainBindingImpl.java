/*
 * Binds the main screen's loading state. A LoadingViewModel supplies two ObservableInts,
 * errorVisible and loadingVisible, whose values become the visibility of emptyText and
 * progressBar. Replacing the model sets bit 0x4, and a change in either ObservableInt sets its own
 * bit through the listener registered on it, so executeBindings re-reads only what changed. The
 * listeners are attached inside executeBindings rather than in the setter, because the observables
 * are reached through the model and must follow it when it is replaced.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.home.LoadingViewModel;

public class FrgMainBindingImpl extends MainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final ProgressBar progressBar;
    // bit 0: error visibility, bit 1: loading visibility, bit 2: state, bit 3: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Slots 3 to 9 are views without bindings. Slots 1 and 2, emptyText and progressBar, are
        // bound and kept as fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.parent_recycler, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.recycler_recommend, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
        sViewsWithIds.put(R.id.recycler_today, 8);
        sViewsWithIds.put(R.id.recycler_store, 9);
    }

    public FrgMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FrgMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for errorVisible and 1 for loadingVisible.
        super(bindingComponent, root, 2
                , (NestedScrollView) bindings[4]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (Toolbar) bindings[3]
                , (TextView) bindings[7]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit. It is included in both the 0xd and 0xe masks, so both views are
            // refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model is keyed by BR.model. Any other id returns false.
        if (BR.model == variableId) {
            setState((LoadingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable LoadingViewModel state) {
        // The model itself has no listener. Only its two ObservableInts are observed, and they are
        // registered in executeBindings.
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyVisibility(ObservableInt emptyVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1, so the next pass re-reads errorVisible.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2 on a BR._all change, so the next pass re-reads loadingVisible. Other ids return
     * false.
     */
    private boolean onChangeLoadingVisibility(ObservableInt loadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        int loadingVisibilityGet = 0;
        ObservableInt loadingVisibility = null;
        int emptyVisibilityGet = 0;
        ObservableInt emptyVisibility = null;
        LoadingViewModel state = this.state;
        // 0xf matches any bit. The inner tests choose which value to re-read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is error (0x1) | state (0x4) | full (0x8). For example, replacing the model sets
            // 0x4 and both branches run, while a loadingVisible change (0x2) skips this one.
            if ((dirtyFlags & 0xdL) != 0) {
                if (state != null) {
                    // read state.errorVisible
                    emptyVisibility = state.errorVisible;
                }
                // Registers id 0 on the current model's errorVisible. This moves the listener off
                // a replaced model's field, or drops it when there is none.
                updateRegistration(0, emptyVisibility);
                // With a null state or observable the value stays 0, which is View.VISIBLE.
                if (emptyVisibility != null) {
                    // read state.errorVisible.get()
                    emptyVisibilityGet = emptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (state != null) {
                    // read state.loadingVisible
                    loadingVisibility = state.loadingVisible;
                }
                // Same as for id 0: the listener follows the current model's loadingVisible.
                updateRegistration(1, loadingVisibility);
                if (loadingVisibility != null) {
                    // read state.loadingVisible.get()
                    loadingVisibilityGet = loadingVisibility.get();
                }
            }
        }
        // Uses the same masks as above, so a view is touched only when its value was re-read in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyText.setVisibility(emptyVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(loadingVisibilityGet);
        }
    }
}
