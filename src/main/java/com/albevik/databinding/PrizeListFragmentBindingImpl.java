/*
 * Watches the headers and items lists of prize_list_fragment and pushes them into the
 * RecyclerView. Each setter registers its list for change callbacks, sets a dirty bit and asks for
 * a rebind, and a change inside a registered list sets the same bit through onFieldChange.
 * executeBindings then takes and clears all the bits under the lock. If any bit was set, it calls
 * DataBingAdapter.setListMultiItemAdapter with both current lists.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;

public class PrizeListFragmentBindingImpl extends PrizeListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the swipe-refresh view is looked up by id, and it goes into slot 2; slots 0 and 1
        // come from the binding tags on the root and the RecyclerView.
        sViewsWithIds.put(R.id.swiperefresh, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x4 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public PrizeListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrizeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // localFieldCount 2 gives one observer slot to each list, matching ids 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                
                , (LoadStatusFramLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (BaseSwipeRefreshLayout) bindings[2]
                );
        this.loadStatus.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run the adapter call even if no list has been set yet;
        // in that case both arguments are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: headers, 5: items
        if (16 == variableId) {
            setHeaders((ObservableArrayList) variable);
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
    public void setHeaders(@Nullable ObservableArrayList headers) {
        // Moves the slot 0 observer from the previous list to this one, so edits to a replaced
        // list no longer mark headers dirty; passing null just drops the registration.
        updateRegistration(0, headers);
        this.headers = headers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        updateRegistration(1, items);
        this.items = items;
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
                return onChangeHeaders((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaders(ObservableArrayList Headers, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notice marks headers dirty; any other fieldId returns false and
            // causes no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a setter running during the bind sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList headers = this.headers;
        ObservableArrayList items = this.items;

        // 0x7 covers all three bits, so any one source rebuilds the adapter. For example, setItems
        // alone leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setListMultiItemAdapter(this.recyclerView, items, headers);
        }
    }

    /* flag mapping
        flag 0 (0x1L): headers
        flag 1 (0x2L): items
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
