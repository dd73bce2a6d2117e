/*
 * Fills the item_entry_port layout by handing its list and entry to
 * DataBingAdapter.setListSimpleAdapter on the RecyclerView. setList and setEntry store the value,
 * set a bit in dirtyFlags (0x1 for the list, 0x2 for the entry) and request a rebind.
 * invalidateAll sets 0x4 so the first pass treats everything as changed. The list is also
 * registered as observed field 0, so a change reported through onFieldChange sets 0x1 again.
 * executeBindings takes and clears the flags under the lock, then applies the adapter if any of
 * the three bits is set.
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
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.base.ItemHolder;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemEntryPortBindingImpl extends ItemEntryPortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 list, 0x2 entry, 0x4 full refresh. The value is -1 until the constructor's
     * invalidateAll narrows it to 0x4; after that every read and write happens inside
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ItemEntryPortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 2-slot array: slot 0 is the root LinearLayout and slot 1 the
        // RecyclerView, as the private constructor casts them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, sViewsWithIds));
    }

    private ItemEntryPortBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 matches the single observable, the list, which setList
        // registers at id 0.
        super(bindingComponent, view, 1
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed for mapBindings to find the views, so they are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(view);
        // Schedules a first pass even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x7 mask in executeBindings, so
                // the whole layout is redone.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 16 and 5 match what setEntry and setList pass to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false, so the caller knows it was not
        // accepted.
        if (16 == variableId) {
            setEntry((ItemHolder) variable);
        }
        else if (5 == variableId) {
            setList((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable ItemHolder Entry) {
        // The entry is not registered as observed, so changes inside the ItemHolder go unseen.
        // Only a new setEntry call sets bit 0x2.
        this.entry = Entry;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable ObservableArrayList List) {
        // Registering before storing moves the listener from the old list to the new one as
        // observed field 0; passing null drops the listener.
        updateRegistration(0, List);
        this.list = List;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the list registered in setList, exists; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeList((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeList(ObservableArrayList list, int fieldId) {
        // Only a change reported as BR._all marks the list dirty. Other field ids return false, so
        // no rebind is scheduled from here.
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
            // The flags are copied and then zeroed under the lock. A setter that runs after this
            // point sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemHolder entry = this.entry;
        ObservableArrayList list = this.list;
        // 0x7 covers the list, entry and full-refresh bits. For example, after only setEntry the
        // flags are 0x2, and 0x2 & 0x7 = 0x2. The adapter is then applied with the current list
        // and entry, either of which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
                    // SimpleAdapter
            DataBingAdapter.setListSimpleAdapter(this.recyclerView, list, entry);
        }
    }
}
