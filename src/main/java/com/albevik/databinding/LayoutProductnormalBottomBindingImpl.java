/*
 * Wires five clickable views of a bottom bar to methods of a ProductDetailActivity through small
 * listener classes. setVariable with BR.model, or setActivity directly, stores the activity and
 * sets bit 1. executeBindings then creates each listener on first use, points it at the activity
 * and sets it on its view. When the activity is null, every one of the five views gets a null
 * click listener instead. The listeners are kept in fields and reused across rebinds, so only
 * their activity reference changes.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.storeshow.ProductDetailActivity;

public class LayoutProductnormalBottomBindingImpl extends ProductNormalBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only img_attention is found by id, in slot 6 of the 7-slot array; slots 1 to 5 are the
        // bound views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_attention, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout shopCarLayout;
    @NonNull
    private final LinearLayout chatLayout;
    @NonNull
    private final LinearLayout storeLayout;
    @NonNull
    private final TextView buyNowButton;
    // listeners
    private LayoutProductnormalBottomBindingImpl.ImmediatelyBuyClickListener immediatelyBuyListener;
    private LayoutProductnormalBottomBindingImpl.AddShopCarClickListener addShopCarListener;
    private LayoutProductnormalBottomBindingImpl.EntryShopCarClickListener entryShopCarListener;
    private LayoutProductnormalBottomBindingImpl.ChatClickListener chatListener;
    private LayoutProductnormalBottomBindingImpl.EntryStoreClickListener entryStoreListener;
    // bits: 1 activity, 2 invalidate all
    private long dirtyFlags = -1L;

    public LayoutProductnormalBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutProductnormalBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slots 6 and 4; addShopCarButton, whose tag is
        // cleared below, is a superclass field and not one declared here.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopCarLayout = (LinearLayout) bindings[1];
        this.shopCarLayout.setTag(null);
        this.chatLayout = (LinearLayout) bindings[2];
        this.chatLayout.setTag(null);
        this.storeLayout = (LinearLayout) bindings[3];
        this.storeLayout.setTag(null);
        this.buyNowButton = (TextView) bindings[5];
        this.buyNowButton.setTag(null);
        this.addShopCarButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // marks every binding as dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    // whether any binding is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The activity is taken under the id BR.model; any other id returns false and changes
        // nothing.
        if (BR.model == variableId) {
            this.setActivity((ProductDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ProductDetailActivity activity) {
        // The activity field lives in the superclass; bit 1 makes the next rebind set all five
        // click listeners again.
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailActivity activity = this.activity;

        LayoutProductnormalBottomBindingImpl.ImmediatelyBuyClickListener activityOnImmediatelyBuy = null;
        LayoutProductnormalBottomBindingImpl.AddShopCarClickListener activityOnAddShopCar = null;
        LayoutProductnormalBottomBindingImpl.EntryShopCarClickListener activityOnEntryShopCar = null;
        LayoutProductnormalBottomBindingImpl.ChatClickListener activityOnChat = null;
        LayoutProductnormalBottomBindingImpl.EntryStoreClickListener activityOnEntryStore = null;

        if ((dirtyFlags & 3) != 0) {

            // With a null activity this block is skipped, so all five locals stay null and the
            // views below lose their click listeners.
            if (activity != null) {
                // read activity::onAddShopCar
                if (addShopCarListener == null) {
                    addShopCarListener = new LayoutProductnormalBottomBindingImpl.AddShopCarClickListener();
                }
                activityOnAddShopCar = addShopCarListener.setActivity(activity);
                // read activity::onImmediatelyBuy
                if (immediatelyBuyListener == null) {
                    immediatelyBuyListener = new LayoutProductnormalBottomBindingImpl.ImmediatelyBuyClickListener();
                }
                activityOnImmediatelyBuy = immediatelyBuyListener.setActivity(activity);
                // read activity::onEntryShopCar
                if (entryShopCarListener == null) {
                    entryShopCarListener = new LayoutProductnormalBottomBindingImpl.EntryShopCarClickListener();
                }
                activityOnEntryShopCar = entryShopCarListener.setActivity(activity);
                // read activity::onEntryStore
                if (entryStoreListener == null) {
                    entryStoreListener = new LayoutProductnormalBottomBindingImpl.EntryStoreClickListener();
                }
                activityOnEntryStore = entryStoreListener.setActivity(activity);
                // read activity::onChat
                if (chatListener == null) {
                    chatListener = new LayoutProductnormalBottomBindingImpl.ChatClickListener();
                }
                activityOnChat = chatListener.setActivity(activity);
            }
        }
        // Same mask as above, so listeners are set, or cleared to null, in the pass that computed
        // them; for example setActivity(null) sets bit 1 and leaves all five views without
        // listeners.
        if ((dirtyFlags & 3) != 0) {

            this.shopCarLayout.setOnClickListener(activityOnEntryShopCar);
            this.chatLayout.setOnClickListener(activityOnChat);
            this.storeLayout.setOnClickListener(activityOnEntryStore);
            this.buyNowButton.setOnClickListener(activityOnImmediatelyBuy);
            this.addShopCarButton.setOnClickListener(activityOnAddShopCar);
        }
    }

    /**
     * Forwards clicks on buyNowButton to onImmediatelyBuy of the stored activity.
     */
    public static class ImmediatelyBuyClickListener implements View.OnClickListener {
        private ProductDetailActivity activity;

        /**
         * Returns this only for a non-null activity, so a view gets this listener only with an
         * activity set, and onClick relies on that.
         */
        public LayoutProductnormalBottomBindingImpl.ImmediatelyBuyClickListener setActivity(ProductDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onImmediatelyBuy(arg0);
        }
    }

    /**
     * Forwards clicks on addShopCarButton to onAddShopCar; setActivity follows the same null rule
     * as the listener above.
     */
    public static class AddShopCarClickListener implements View.OnClickListener {
        private ProductDetailActivity activity;

        public LayoutProductnormalBottomBindingImpl.AddShopCarClickListener setActivity(ProductDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onAddShopCar(arg0);
        }
    }

    /**
     * Forwards clicks on shopCarLayout to onEntryShopCar; setActivity returns null for a null
     * activity.
     */
    public static class EntryShopCarClickListener implements View.OnClickListener {
        private ProductDetailActivity activity;

        public LayoutProductnormalBottomBindingImpl.EntryShopCarClickListener setActivity(ProductDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onEntryShopCar(arg0);
        }
    }

    /**
     * Forwards clicks on chatLayout to onChat, with the same null rule in setActivity.
     */
    public static class ChatClickListener implements View.OnClickListener {
        private ProductDetailActivity activity;

        public LayoutProductnormalBottomBindingImpl.ChatClickListener setActivity(ProductDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onChat(arg0);
        }
    }

    /**
     * Forwards clicks on storeLayout to onEntryStore, with the same null rule in setActivity.
     */
    public static class EntryStoreClickListener implements View.OnClickListener {
        private ProductDetailActivity activity;

        public LayoutProductnormalBottomBindingImpl.EntryStoreClickListener setActivity(ProductDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onEntryStore(arg0);
        }
    }
}
