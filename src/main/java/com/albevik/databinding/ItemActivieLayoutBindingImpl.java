/*
 * Binds a ShopFooterItem to a footer row with two text views and two clickable views.
 * setShopFooter() stores the item in the base class's playerShow field and sets a dirty bit.
 * executeBindings() then copies the title and summary into the texts and attaches two listeners.
 * Each listener is reused across passes and pointed at the current item. The dirtyFlags long,
 * guarded by the instance lock, is the state shared between the setters and the binding pass, and
 * requestRebind() defers that pass. No observable fields are registered, so only setShopFooter()
 * or invalidateAll() refresh the views.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.myshop.ShopFooterItem;

/**
 * Binds a ShopFooterItem: title and summary texts, nameView clicks to onInfoClick, and countView
 * clicks to onItemClick.
 */
public class ItemActivieLayoutBindingImpl extends ActiveLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Both listeners are created on the first pass that has a non-null item and kept for the life
     * of the binding.
     */
    private ShopFooterSecondClickListener secondListener;
    private ShopFooterFirstClickListener firstListener;
    /**
     * Starts with every bit set; invalidateAll() narrows it to 0x2. Bit 0x1 means the item was set and 0x2
     * means a full rebind; executeBindings() acts on either (mask 0x3).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot2;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView valueView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // footer_layout is found by id into slot 5 of a six-slot array; slots 0 to 4 come from
        // binding tags.
        sViewsWithIds.put(R.id.footer_layout, 5);
    }

    public ItemActivieLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemActivieLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. The base class takes the views in slots 3, 5 and
        // 4, and slots 0 to 2 stay in fields here.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
        );
        // The layout in slot 5 gets no setTag(null) here; it was located by id rather than by tag.
        this.nameView.setTag(null);
        this.layoutRoot2 = (LinearLayout) bindings[0];
        this.layoutRoot2.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass clears the texts and listeners even before an item is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is taken; any other id returns false and leaves the item unchanged.
        if (BR.model == variableId) {
            setShopFooter((ShopFooterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopFooter(@Nullable ShopFooterItem PlayerShow) {
        this.playerShow = PlayerShow;
        synchronized (this) {
            // ORed in under the lock, so a pending 0x2 is not overwritten.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means bits a setter sets later wait for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String playerShowTitle = null;
        String shopFooterSummary = null;
        ShopFooterItem playerShow = this.playerShow;
        ShopFooterSecondClickListener playerShowOnClickAndroidViewViewOnClickListener1 = null;
        ShopFooterFirstClickListener playerShowOnClickAndroidViewViewOnClickListenerTest = null;

        // Example: invalidateAll() gives 0x2, and 0x2 & 0x3 = 2, so the item is read; with flags 0
        // nothing in the views changes.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both listeners and both texts null, so the title and summary are
            // cleared and neither nameView nor countView keeps a click handler.
            if (playerShow != null) {
                // reuse the listener for the name view
                playerShowOnClickAndroidViewViewOnClickListener1 = secondListener;
                if (secondListener == null) {
                    secondListener = playerShowOnClickAndroidViewViewOnClickListener1 = new ShopFooterSecondClickListener();
                }
                // playerShow is non-null in this branch, so setItem() returns the listener itself.
                playerShowOnClickAndroidViewViewOnClickListener1 = playerShowOnClickAndroidViewViewOnClickListener1.setItem(playerShow);
                // read playerShow.title
                playerShowTitle = playerShow.title;
                // read playerShow.summary
                shopFooterSummary = playerShow.summary;
                // reuse the listener for the count view
                playerShowOnClickAndroidViewViewOnClickListenerTest = firstListener;
                if (firstListener == null) {
                    firstListener = playerShowOnClickAndroidViewViewOnClickListenerTest = new ShopFooterFirstClickListener();
                }
                playerShowOnClickAndroidViewViewOnClickListenerTest = playerShowOnClickAndroidViewViewOnClickListenerTest.setItem(playerShow);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes run together on any dirty pass, so a change to one item field
            // refreshes every view.
            this.nameView.setOnClickListener(playerShowOnClickAndroidViewViewOnClickListener1);
            TextViewBindingAdapter.setText(this.titleView, playerShowTitle);
            TextViewBindingAdapter.setText(this.valueView, shopFooterSummary);
            this.countView.setOnClickListener(playerShowOnClickAndroidViewViewOnClickListenerTest);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ShopFooterFirstClickListener implements android.view.View.OnClickListener {
        private ShopFooterItem item;

        public ShopFooterFirstClickListener setItem(ShopFooterItem item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // item is never null while this listener is attached, because a null item yields a
            // null listener for the view.
            item.onItemClick(view);
        }
    }

    public static class ShopFooterSecondClickListener implements android.view.View.OnClickListener {
        private ShopFooterItem item;

        public ShopFooterSecondClickListener setItem(ShopFooterItem item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The same null rule as the first listener applies: this code is only reached while
            // the listener is bound to a non-null item.
            item.onInfoClick(view);
        }
    }
}
