/*
 * Implements the product-picking binding: it maps five views, watches the item list in slot 0, and
 * keeps pending work in a bit mask. Bit 0x1 marks the list, bit 0x2 the listener and bit 0x4 a
 * full redraw. On rebind, if any bit is set, the current list and listener go to DataBingAdapter
 * for the RecyclerView. The status frame and swipe view are only exposed as fields; no binding
 * writes to them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;

public class SelectProductlistBindingImpl extends SelectProductlistBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are reached by id. The RecyclerView in slot 1 is reached by its binding tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.fr_status, 2);
        sViewsWithIds.put(R.id.swiperefresh, 3);
        sViewsWithIds.put(R.id.img_to_top, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set means work is pending until the first pass clears it.
     */
    private long dirtyFlags = -1L;
    
    public SelectProductlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private SelectProductlistBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1,
                (LoadStatusFramLayout) bindings[2],
                (ImageView) bindings[4],
                (RecyclerView) bindings[1],
                (BaseSwipeRefreshLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // The RecyclerView's binding tag is dropped once mapping has located it.
        recyclerView.setTag(null);
        setRootTag(root);
        // This sets bit 0x4 so the first frame builds the adapter with whatever inputs exist,
        // possibly both null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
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
    public boolean setVariable(int variableId,  @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is routed to the listener and 5 to the list, the same ids the setters report; other
        // ids are declined with false.
        if (16 == variableId) {
            setListener((ItemHolder) variable);
        }
        else if (5 == variableId) {
            setListItems((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setListener(@Nullable ItemHolder listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void setListItems(@Nullable ObservableArrayList listItems) {
        // The observation in slot 0 moves to the new list, dropping the old one, so stale lists
        // stop triggering rebinds.
        updateRegistration(0, listItems);
        this.listItems = listItems;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemHolder listener = this.listener;
        ObservableArrayList listItems = this.listItems;
        
        // Mask 0x7 spans all three bits. After setListItems alone, 0x1 & 0x7 = 1, so the adapter
        // is rebuilt with the new list and the existing listener.
        if ((dirtyFlags & 0x7L) != 0) {
            
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, listItems, listener);
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListItemsChanged((ObservableArrayList) object, fieldId);
            default: return false;
        }
    }
    private boolean onListItemsChanged(ObservableArrayList listItems, int fieldId) {
        switch (fieldId) {
            // A whole-list event marks bit 0x1 and returns true so a rebind follows; other fields
            // are ignored.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }
}
