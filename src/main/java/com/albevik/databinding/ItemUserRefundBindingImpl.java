/*
 * Binds one refund row to a RefundViewModel. setViewModel stores the model and marks it dirty.
 * executeBindings later reads the model's texts, image URL, store details and detail visibility
 * and writes them into the row's views. The dirty-flag word is the state shared between the two:
 * each writer sets bits under the lock, and executeBindings copies and zeroes the word under the
 * same lock before reading. Two reusable click-listener objects wrap the model so taps on the info
 * and store areas are forwarded to it.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.mine.RefundViewModel;
import com.albevik.network.bean.StoreBean;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemUserRefundBindingImpl extends UserRefundItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mItemContainer;
    @NonNull
    private final LinearLayout mInfoContainer;
    @NonNull
    private final ImageView mGoodsImage;
    @NonNull
    private final TextView mStoreNameText;
    @NonNull
    private final LinearLayout mStoreContainer;
    @NonNull
    private final TextView mPriceText;
    @NonNull
    private final TextView mCountText;
    // variables
    private ItemUserRefundBindingImpl.DetailClickListener mDetailClickListener;
    private ItemUserRefundBindingImpl.ItemClickListener mItemClickListener;

    /**
     * Both lookup tables are null, so mapBindings places views into the 10-slot array purely by
     * their binding tags; the private constructor below reads slots 0 to 9.
     */
    public ItemUserRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5, 6 and 7 go to the base class views and the rest are kept here. Each mapped view's
     * tag is cleared. setRootTag ties this binding to the root view. invalidateAll at the end
     * queues the first full bind.
     */
    private ItemUserRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.statusImage.setTag(null);
        this.mItemContainer = (LinearLayout) bindings[0];
        this.mItemContainer.setTag(null);
        this.mInfoContainer = (LinearLayout) bindings[1];
        this.mInfoContainer.setTag(null);
        this.mGoodsImage = (ImageView) bindings[2];
        this.mGoodsImage.setTag(null);
        this.mStoreNameText = (TextView) bindings[3];
        this.mStoreNameText.setTag(null);
        this.mStoreContainer = (LinearLayout) bindings[4];
        this.mStoreContainer.setTag(null);
        this.mPriceText = (TextView) bindings[8];
        this.mPriceText.setTag(null);
        this.mCountText = (TextView) bindings[9];
        this.mCountText.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are set to 0x2 rather than OR-ed, replacing any pending bit. Nothing is lost
     * because executeBindings handles 0x1 and 0x2 alike through mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit still waits for executeBindings; the read takes the same
     * lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the model variable id is taken. For any other id nothing is stored and false is
     * returned, telling the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the view model variable
        if (BR.model == variableId) {
            setViewModel((RefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is raised, so the rebind queued by requestRebind reads
     * the new value. A null model is allowed: on that pass every text, image and click listener is
     * cleared, and the detail text gets visibility 0, which is View.VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable RefundViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The base constructor was given 0 observable fields, so no field is ever registered and there
     * is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter running meanwhile sets fresh
     * bits for the next pass. Every local starts as null or 0. As a result, a null model, a model
     * without a refund, or a refund without a store yields null values for the missing parts
     * rather than a crash.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefundViewModel viewModel = this.viewModel;
        CharSequence viewModelDetailText = null;
        ItemUserRefundBindingImpl.DetailClickListener viewModelOnDetailClick = null;
        ItemUserRefundBindingImpl.ItemClickListener viewModelOnItemClick = null;
        String viewModelPriceText = null;
        String viewModelImageUrl = null;
        String viewModelTitleText = null;
        String viewModelCountText = null;
        OrderGoodsRefund viewModelRefund = null;
        int viewModelDetailVisibility = 0;
        StoreBean refundStore = null;
        String refundStoreStoreImg = null;
        String refundStoreStoreName = null;

        // Either 0x1 (new model) or 0x2 (invalidateAll) triggers a full read. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so every view is bound.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelDetailText = viewModel.getTitle();
                    // Each listener object is created once and reused; later passes only swap the
                    // model it forwards to.
                    if (mDetailClickListener == null) {
                        mDetailClickListener = new ItemUserRefundBindingImpl.DetailClickListener();
                    }
                    viewModelOnDetailClick = mDetailClickListener.bindViewModel(viewModel);
                    if (mItemClickListener == null) {
                        mItemClickListener = new ItemUserRefundBindingImpl.ItemClickListener();
                    }
                    viewModelOnItemClick = mItemClickListener.bindViewModel(viewModel);
                    viewModelPriceText = viewModel.getRefundStatusText();
                    viewModelImageUrl = viewModel.picUrl;
                    viewModelTitleText = viewModel.getNameAndDescription();
                    viewModelCountText = viewModel.getOrderIdText();
                    viewModelRefund = viewModel.orderGoodsRefund;
                    viewModelDetailVisibility = viewModel.getRefundVisibility();
                }

                // The store fields are reached through orderGoodsRefund.store, with each step
                // checked for null.
                if (viewModelRefund != null) {
                    // read viewModel.refund.store
                    refundStore = viewModelRefund.store;
                }

                if (refundStore != null) {
                    refundStoreStoreImg = refundStore.storeImg;
                    refundStoreStoreName = refundStore.storeName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBingAdapter.setImageUrl(this.statusImage, viewModelImageUrl);
                // A null listener, which comes from a null model, removes any click handler set on
                // an earlier pass.
                this.mInfoContainer.setOnClickListener(viewModelOnItemClick);
            DataBingAdapter.setImageUserHead(this.mGoodsImage, refundStoreStoreImg);
            TextViewBindingAdapter.setText(this.mStoreNameText, refundStoreStoreName);
                this.mStoreContainer.setOnClickListener(viewModelOnDetailClick);
            TextViewBindingAdapter.setText(this.mPriceText, viewModelPriceText);
            TextViewBindingAdapter.setText(this.mCountText, viewModelCountText);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
                // Visibility is applied before the text is set on the same view.
                this.detailText.setVisibility(viewModelDetailVisibility);
            TextViewBindingAdapter.setText(this.detailText, viewModelDetailText);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements View.OnClickListener{
        private RefundViewModel mViewModel;

        /**
         * Returns itself only for a non-null model, so the result can go straight to
         * setOnClickListener, and a null model clears the handler. The model is stored in both
         * cases.
         */
        public DetailClickListener bindViewModel(RefundViewModel viewModel) {
            this.mViewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to the store container, so a tap there reaches the model's onReturnClick
            // with the tapped view.
            this.mViewModel.onReturnClick(arg0);
        }
    }

    public static class ItemClickListener implements View.OnClickListener{
        private RefundViewModel mViewModel;

        /**
         * Follows the same null rule as DetailClickListener. This listener is attached to the info
         * container, where a tap calls the model's onStoreClick.
         */
        public ItemClickListener bindViewModel(RefundViewModel viewModel) {
            this.mViewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.onStoreClick(arg0);
        }
    }
    // dirty flags: 0x1 view model changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
