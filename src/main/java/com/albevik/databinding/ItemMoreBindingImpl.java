/*
 * Binds a ListenerItem to a row made of a RelativeLayout container and one TextView. The item's
 * title is shown in the text, and clicks on the container are forwarded to the item's onClick.
 * Calling setItem or invalidateAll only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes both views. A null
 * item leaves the text null and removes the click listener.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;

public class ItemMoreBindingImpl extends MoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView text;
    /**
     * Dirty bits: setItem sets 0x1 and invalidateAll sets 0x2, and executeBindings tests both with
     * the mask 0x3. The starting value of -1 is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    // listeners
    private MoreClickListener mListener;

    public ItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a two-slot array, with the container
        // at index 0 and the text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 );
        this.container = (RelativeLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are held in fields.
        this.container.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the text and listener even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setItem((com.albevik.ui.home.ListenerItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.ui.home.ListenerItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock that setItem and invalidateAll
            // use. A bit set while the views are being written is therefore kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.ui.home.ListenerItem Item = this.item;
        java.lang.String itemTitle = null;
        com.albevik.databinding.ItemMoreBindingImpl.MoreClickListener itemOnClickComAlbevikUiHomeListenerItemViewListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both locals stay null, so the text is set to null and the
            // container's click listener is removed.
            if (Item != null) {
                // read item.title
                itemTitle = Item.title;
                // read item::onClick
                itemOnClickComAlbevikUiHomeListenerItemViewListener = (((mListener == null) ? (mListener = new MoreClickListener()) : mListener).setModel(Item));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setOnClickListener(itemOnClickComAlbevikUiHomeListenerItemViewListener);
            TextViewBindingAdapter.setText(this.text, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class MoreClickListener implements View.OnClickListener{
        private com.albevik.ui.home.ListenerItem value;
        public MoreClickListener setModel(com.albevik.ui.home.ListenerItem value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener(null) drop the listener
            // instead of installing one whose onClick would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
