/*
 * Binds the category screen's layout to two inputs: an ItemHolder view model and an
 * ObservableArrayList of categories. Each input has its own bit in dirtyFlags, and bit 0x4 means a
 * full rebind. Setters and the list listener only set a bit and request a rebind. executeBindings
 * then takes and clears the bits under the instance lock and makes one
 * DataBingAdapter.setListSimpleAdapter call for recyclerRight, so several changes between passes
 * collapse into a single adapter reset.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;

public class FrgCategoryBindingImpl extends CategoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views without binding expressions to their slots in the bindings array.
        // Slots 0 and 1, the root and recyclerRight, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebarme, 2);
        sViewsWithIds.put(R.id.recycler_left, 3);
        sViewsWithIds.put(R.id.re_all, 4);

        sViewsWithIds.put(R.id.tv_categoryName, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public FrgCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the highest index 5 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerRight.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set so the first pass binds the adapter even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It replaces the pending bits rather than adding
                // to them, and it still passes the 0x7 test in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 5 are the ones setViewModel and setCategories pass to notifyPropertyChanged.
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (16 == variableId) {
            setViewModel((ItemHolder) variable);
        }
        else if (5 == variableId) {
            setCategories((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemHolder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCategories(@Nullable ObservableArrayList categories) {
        // Moves the list listener for local field 0 to the new list, so later edits to the list
        // reach onChangeCategories.
        updateRegistration(0, categories);
        this.categories = categories;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategories((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
     * returns false and schedules nothing.
     */
    private boolean onChangeCategories(ObservableArrayList Categories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setter running during the pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.albevik.base.ItemHolder viewModel = this.viewModel;
        android.databinding.ObservableArrayList categories = this.categories;
        // 0x7 covers categories (0x1), view model (0x2) and full rebind (0x4), and the adapter
        // always gets both current values. For example, setViewModel alone leaves 0x2, and 0x2 &
        // 0x7 is nonzero, so the adapter is reset.
        if ((dirtyFlags & 0x7L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerRight, categories, viewModel);
        }
    }
}
