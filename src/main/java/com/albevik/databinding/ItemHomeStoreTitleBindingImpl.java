/*
 * Binds a ButtonItem to a store-title row. The item's title goes into the title view. A second
 * text view is shown and given a click handler only when the item carries a listener. The
 * dirty-bit cycle matches the other rows: setItem sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes the bits under the lock and reapplies every value when either is set.
 * Clicks reach the item through one StoreTitleClickListener per binding.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.ResultCallback;
import com.albevik.ui.home.ButtonItem;

public class ItemHomeStoreTitleBindingImpl extends ItemHomeStoreTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first rebind with a non-null item and reused after that, so each rebind only
     * re-points it.
     */
    private StoreTitleClickListener storeTitleClickListener;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemHomeStoreTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the title at 1, and the subtitle at 2, matching the
        // indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeStoreTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the subtitle starts hidden and the title starts empty
        // until setItem is called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single catch-all bit, which forces
                // every view to be rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.model: {
                setItem((ButtonItem) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ButtonItem Item) {
        // Stored before the bit is set, so the next executeBindings reads the new item after it
        // takes the bits.
        this.item = Item;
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

        // Taking and clearing the bits in one locked step means a setItem that arrives during the
        // bind schedules a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreTitleClickListener ItemOnClickListener = null;
        ResultCallback<ButtonItem> Itemlistener = null;
        ButtonItem Item = this.item;
        int ItemlistenerViewVISIBLEViewGONE = 0;
        String ItemTitleText = null;
        boolean ItemlistenerNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the click handler, title and listener all stay null, so the
                // subtitle is hidden and the title is cleared.
                if (Item != null) {
                    if (storeTitleClickListener == null) {
                        storeTitleClickListener = new StoreTitleClickListener();
                    }
                    ItemOnClickListener = storeTitleClickListener.withItem(Item);
                    ItemTitleText = Item.title;
                    Itemlistener = Item.listener;
                }
                // Visibility depends on the listener, not the title. For example, an item with a
                // title but a null listener shows the title and sets the subtitle to GONE, so the
                // subtitle takes no space.
                ItemlistenerNotNull = Itemlistener != null;
                // Bits 0x8 (listener present) and 0x4 (absent) are set only in this local copy.
                // The 0x3 test below still decides whether the views are written.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemlistenerNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                ItemlistenerViewVISIBLEViewGONE = ItemlistenerNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler removes any earlier one, so a recycled row without an item does not
            // forward clicks.
            this.subtitleView.setOnClickListener(ItemOnClickListener);
            this.subtitleView.setVisibility(ItemlistenerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleView, ItemTitleText);
        }

    }
    // Listener Stub Implementations
    public static class StoreTitleClickListener implements View.OnClickListener{
        /**
         * Shared by all clicks on the subtitle, and forwards to the item set by the latest
         * withItem.
         */
        private ButtonItem item;

        public StoreTitleClickListener withItem(ButtonItem item){
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the item's own onClick.
            this.item.onClick(arg0);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.listener != null ? VISIBLE : GONE
        flag 3 (0x8L): item.listener != null ? VISIBLE : GONE
    flag mapping end*/
}
