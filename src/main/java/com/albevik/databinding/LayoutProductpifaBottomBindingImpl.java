/*
 * Binds one click-handler object to the five clickable views of a product bottom bar. A caller
 * passes the handler through setHandler, or through setVariable with BR.model; that sets a dirty
 * bit and requests a rebind. executeBindings later reads the handler, points each of five cached
 * listener objects at it, and installs them on the views. The bits in mDirtyFlags are the only
 * state the setter side shares with executeBindings, and after their initial value they are read
 * and written under the instance lock. A null handler removes all five click listeners instead.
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

public class LayoutProductpifaBottomBindingImpl extends ProductPifaBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of views that carry no binding expression, each with its slot in the bindings
     * array; img_attention goes to slot 6, which the superclass constructor receives as its
     * ImageView.
     */
    @Nullable
    private static final SparseIntArray sViews = new SparseIntArray();
    static {
        sViews.put(R.id.img_attention, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout sellerLayout;
    @NonNull
    private final LinearLayout priceLayout;
    @NonNull
    private final LinearLayout actionLayout;
    // listeners
    private OpenBuyDialogClickListener openBuyDialogListener;
    private ChatClickListener chatListener;
    private BuyNowClickListener buyNowListener;
    private AddCartClickListener addCartListener;
    private StoreClickListener storeListener;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full invalidate. The starting value of
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2 straight away.
     */
    private long mDirtyFlags = -1L;

    public LayoutProductpifaBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 7-slot array, indexed the way
        // the constructor below casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViews));
    }
    private LayoutProductpifaBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has work to do. Slots 6, 4 and 5 go to the superclass's ImageView
        // and two TextViews.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerLayout = (LinearLayout) bindings[1];
        this.sellerLayout.setTag(null);
        this.priceLayout = (LinearLayout) bindings[2];
        this.priceLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[3];
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is absorbed; 0x2 is
                // inside the 0x3 mask, so every binding in executeBindings still runs.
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
        // BR.model is the only variable id accepted, and it is routed to setHandler. Any other id
        // returns false, telling the caller that this binding has no such variable.
        if (BR.model == variableId) {
            setHandler((ProductDetailActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ProductDetailActivity.ActionHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The OR keeps any pending invalidate bit. The lock pairs with the snapshot-and-clear
            // in executeBindings, so a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set after this point start another pass instead
        // of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Handler
        ProductDetailActivity.ActionHandler handler = this.handler;
        // handler usage variables
        ChatClickListener handlerOnChatClickAndroidViewViewOnClickListener = null;
        OpenBuyDialogClickListener handlerOpenBuyDialogAndroidViewViewOnClickListener = null;
        StoreClickListener handlerOnStoreClickAndroidViewViewOnClickListener = null;
        AddCartClickListener handlerOnAddCartClickAndroidViewViewOnClickListener = null;
        BuyNowClickListener handlerOnBuyNowClickAndroidViewViewOnClickListener = null;
        // 0x3 covers both the handler bit and the invalidate bit. With a null handler this block
        // is skipped, every local listener stays null, and the views below lose their click
        // listeners.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            // handler not null: reuse the cached listeners
            if (openBuyDialogListener == null) {
                openBuyDialogListener = new OpenBuyDialogClickListener();
            }
            // setHandler returns the listener itself for a non-null handler, so the reused
            // instance now forwards clicks to the new handler.
            handlerOpenBuyDialogAndroidViewViewOnClickListener = openBuyDialogListener.setHandler(handler);
            if (chatListener == null) {
                chatListener = new ChatClickListener();
            }
            handlerOnChatClickAndroidViewViewOnClickListener = chatListener.setHandler(handler);
            if (buyNowListener == null) {
                buyNowListener = new BuyNowClickListener();
            }
            handlerOnBuyNowClickAndroidViewViewOnClickListener = buyNowListener.setHandler(handler);
            if (addCartListener == null) {
                addCartListener = new AddCartClickListener();
            }
            handlerOnAddCartClickAndroidViewViewOnClickListener = addCartListener.setHandler(handler);
            if (storeListener == null) {
                storeListener = new StoreClickListener();
            }
            handlerOnStoreClickAndroidViewViewOnClickListener = storeListener.setHandler(handler);
        }
        // As written, sellerLayout calls onAddCartClick, priceLayout calls onChatClick,
        // actionLayout calls onStoreClick, titleText calls onBuyNowClick and subtitleText calls
        // openBuyDialog.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sellerLayout.setOnClickListener(handlerOnAddCartClickAndroidViewViewOnClickListener);
            this.priceLayout.setOnClickListener(handlerOnChatClickAndroidViewViewOnClickListener);
            this.actionLayout.setOnClickListener(handlerOnStoreClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(handlerOnBuyNowClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(handlerOpenBuyDialogAndroidViewViewOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so no field change can mark anything dirty.
        return false;
    }
    public static class OpenBuyDialogClickListener implements View.OnClickListener{
        private ProductDetailActivity.ActionHandler handler;
        /**
         * Returning null for a null handler lets executeBindings pass the result straight to
         * setOnClickListener, which then removes the listener.
         */
        public OpenBuyDialogClickListener setHandler(ProductDetailActivity.ActionHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings installs this object on a view only after setHandler has stored a
            // non-null handler.
            this.handler.openBuyDialog(arg0);
        }
    }
    public static class ChatClickListener implements View.OnClickListener{
        private ProductDetailActivity.ActionHandler handler;
        public ChatClickListener setHandler(ProductDetailActivity.ActionHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onChatClick(arg0);
        }
    }
    public static class BuyNowClickListener implements View.OnClickListener{
        private ProductDetailActivity.ActionHandler handler;
        public BuyNowClickListener setHandler(ProductDetailActivity.ActionHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onBuyNowClick(arg0);
        }
    }
    public static class AddCartClickListener implements View.OnClickListener{
        private ProductDetailActivity.ActionHandler handler;
        public AddCartClickListener setHandler(ProductDetailActivity.ActionHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onAddCartClick(arg0);
        }
    }
    public static class StoreClickListener implements View.OnClickListener{
        private ProductDetailActivity.ActionHandler handler;
        public StoreClickListener setHandler(ProductDetailActivity.ActionHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onStoreClick(arg0);
        }
    }
}
