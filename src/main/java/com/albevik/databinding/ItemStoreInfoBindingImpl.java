/*
 * Binds a store-info list row to a StoreInfoItem held in mViewModel. setViewModel stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and walks from the item to its goods and then to the store, checking each step for null. It
 * writes the store image, the store name and the item's sell and fan counts into the views. Clicks
 * on subtitle reach the item's openStoreDetail through one reused StoreClickListener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.StoreBean;
import com.albevik.storeshow.detail.StoreInfoItem;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemStoreInfoBindingImpl extends ItemStoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers the view with id lin_containter for slot 6 so mapBindings finds it by id
        // instead of by a binding tag; this is why bindings[6] is the only view not cleared with
        // setTag(null).
        sViewsWithIds.put(R.id.lin_containter, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private ItemStoreInfoBindingImpl.StoreClickListener mStoreClickListener;

    public ItemStoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0 and the bound views in 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.priceView.setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones initial value and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 18 is the id of the view model variable
        if (BR.model == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setViewModel((StoreInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreInfoItem ViewModel) {
        // The field is assigned before the dirty bit is set, so executeBindings sees the new item
        // once it reads this.mViewModel.
        this.mViewModel = ViewModel;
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
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set later by setViewModel carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFansCountText = null;
        String viewModelStoreImage = null;
        String viewModelSellCountText = null;
        String viewModelStoreName = null;
        StoreInfoItem viewModel = this.mViewModel;
        GoodsBean viewModelGoods = null;
        ItemStoreInfoBindingImpl.StoreClickListener viewModelOpenStoreDetail = null;
        StoreBean goodsStore = null;

        // Both masks are 0x3, so a new item (0x1) or invalidate-all (0x2) refreshes every view at
        // once. With a null item every value stays null and subtitle loses its click handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fansCountText
                    viewModelFansCountText = viewModel.fansCountText;
                    // read viewModel.sellCountText
                    viewModelSellCountText = viewModel.sellCountText;
                    // read viewModel.goods
                    viewModelGoods = viewModel.goods;

                    if (mStoreClickListener == null) {
                        mStoreClickListener = new ItemStoreInfoBindingImpl.StoreClickListener();
                    }
                    // mStoreClickListener is created once and rebound to each item; withStore
                    // returns null for a null item.
                    viewModelOpenStoreDetail = mStoreClickListener.withStore(viewModel);
                }

                if (viewModelGoods != null) {
                    // read viewModel.goods.store
                    goodsStore = viewModelGoods.store;
                }

                // goodsStore is null whenever the item, its goods or its store is missing, so the
                // image and the name then bind as null.
                if (goodsStore != null) {
                    // read viewModel.goods.store.storeImg
                    viewModelStoreImage = goodsStore.storeImg;
                    // read viewModel.goods.store.storeName
                    viewModelStoreName = goodsStore.storeName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBingAdapter.setImageUserHead(this.image, viewModelStoreImage);
            // title shows the sell count, priceView the store name and addressView the fan count.
            TextViewBindingAdapter.setText(this.title, viewModelSellCountText);
                this.subtitle.setOnClickListener(viewModelOpenStoreDetail);
            TextViewBindingAdapter.setText(this.priceView, viewModelStoreName);
            TextViewBindingAdapter.setText(this.addressView, viewModelFansCountText);
        }
    }
    // Listener Stub Implementations
    public static class StoreClickListener implements View.OnClickListener{
        private StoreInfoItem mStore;

        public StoreClickListener withStore(StoreInfoItem store) {
            this.mStore = store;
            // Returning null for a null store lets setOnClickListener remove the handler, so
            // onClick only runs with mStore set.
            return (store == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mStore.openStoreDetail(arg0);
        }
    }
    // dirty flags: 0x1 view model changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
