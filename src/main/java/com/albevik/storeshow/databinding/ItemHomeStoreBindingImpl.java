/*
 * Binds one home-screen store row. A StoreItem given through setStore or setVariable sets bit 0x1
 * in dirtyFlags and asks for a rebind. executeBindings later copies the store's name, fans count,
 * avatar and three product pictures into the views. dirtyFlags is only touched under
 * synchronized(this), and executeBindings reads and clears it in one step. Four small listener
 * classes each hold the current StoreItem and forward taps to its matching handler, and one
 * instance of each kind is reused across rebinds.
 */
package com.albevik.storeshow.databinding;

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
import com.albevik.storeshow.detail.StoreItem;
import com.albevik.storeshow.detail.StoreItemBinding;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.LoadingImageView;

public class ItemHomeStoreBindingImpl extends StoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1 so every bit is set before the constructor finishes. invalidateAll then
     * replaces it with 0x2, setStore ORs in 0x1, and executeBindings acts when either bit under
     * mask 0x3 is set.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout productsContainer;

    @NonNull
    private final RelativeLayout storeHeader;

    @NonNull
    private final TextView storeNameText;

    @NonNull
    private final TextView fansCountText;

    /**
     * Created lazily in executeBindings the first time a non-null store is bound and reused
     * afterwards; only the StoreItem they hold changes between rebinds.
     */
    private ItemHomeStoreBindingImpl.SecondProductClickListener secondProductListener;
    private ItemHomeStoreBindingImpl.ThirdProductClickListener thirdProductListener;
    private ItemHomeStoreBindingImpl.StoreClickListener storeClickListener;
    private ItemHomeStoreBindingImpl.FirstProductClickListener firstProductListener;

    public ItemHomeStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 views into an array by binding index, and the
        // private constructor below picks them out by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 6, 7 and 5 go to productImage1, productImage2 and productImage3, and index 2
        // goes to avatarImage, so the on-screen numbering does not follow array order. A local
        // field count of 0 is passed because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LoadingImageView) bindings[6]
            , (LoadingImageView) bindings[7]
            , (LoadingImageView) bindings[5]
            , (ImageView) bindings[2]
            );
        // Clears the binding tags the layout placed on these views once they have been mapped.
        this.productImage1.setTag(null);
        this.productImage2.setTag(null);
        this.productImage3.setTag(null);
        this.avatarImage.setTag(null);
        this.productsContainer = (LinearLayout) bindings[0];
        this.productsContainer.setTag(null);
        this.storeHeader = (RelativeLayout) bindings[1];
        this.storeHeader.setTag(null);
        this.storeNameText = (TextView) bindings[3];
        this.storeNameText.setTag(null);
        this.fansCountText = (TextView) bindings[4];
        this.fansCountText.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so bit 0x2 guarantees that the first executeBindings() pass
        // fills the views, even with no store set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Because 0x2 falls inside
            // the same 0x3 mask, the next pass still rebinds every view.
            dirtyFlags = 0x2L;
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
            if (BR.model == variableId) {
                setStore((StoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable StoreItem Store) {
        // The field is written before the dirty bit is set, so the rebind pass, which reads
        // this.store after taking the flags, sees the new store.
        this.store = Store;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setStore arriving during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String fansCountString = null;
        java.lang.String storeImg = null;
        java.lang.String storeName = null;
        java.lang.String secondSpreadPic = null;
        int fansCount = 0;
        com.albevik.storeshow.detail.StoreItem Store = this.store;
        java.lang.String thirdSpreadPic = null;
        java.lang.String firstSpreadPic = null;
        com.albevik.network.bean.StoreBean store1 = null;
        ItemHomeStoreBindingImpl.SecondProductClickListener secondProductClick = null;
        ItemHomeStoreBindingImpl.ThirdProductClickListener thirdProductClick = null;
        ItemHomeStoreBindingImpl.StoreClickListener storeClick = null;
        ItemHomeStoreBindingImpl.FirstProductClickListener firstProductClick = null;

        // If the store is null, every local stays null, so images get null URLs, texts get null
        // and click listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Store != null) {
                    // read Store.store
                    store1 = Store.store;
                    // read Store.getFirstSpreadPic()
                    firstSpreadPic = Store.getFirstSpreadPic();
                    // read Store.getThirdSpreadPic()
                    thirdSpreadPic = Store.getThirdSpreadPic();


                    if (secondProductListener == null) {
                        secondProductListener = new ItemHomeStoreBindingImpl.SecondProductClickListener();
                    }
                    // setStore returns the listener itself for a non-null store and null
                    // otherwise, so the view gets either a live listener or none.
                    secondProductClick = secondProductListener.setStore(Store);

                    if (thirdProductListener == null) {
                        thirdProductListener = new ItemHomeStoreBindingImpl.ThirdProductClickListener();
                    }
                    thirdProductClick = thirdProductListener.setStore(Store);

                    // read Store.getSecondSpreadPic()
                    secondSpreadPic = Store.getSecondSpreadPic();

                    if (storeClickListener == null) {
                        storeClickListener = new ItemHomeStoreBindingImpl.StoreClickListener();
                    }
                    storeClick = storeClickListener.setStore(Store);

                    if (firstProductListener == null) {
                        firstProductListener = new ItemHomeStoreBindingImpl.FirstProductClickListener();
                    }
                    firstProductClick = firstProductListener.setStore(Store);
                }
            // When the store has no StoreBean, fansCount stays 0 and the fans text becomes "0"
            // rather than empty; with fansCount 1250 it reads "1250".
            if (store1 != null) {
                // read Store.store.storeName
                storeName = store1.storeName;
                // read Store.store.fansCount
                fansCount = store1.fansCount;
                // read Store.store.storeImg
                storeImg = store1.storeImg;
            }

                // read String.valueOf(Store.store.fansCount)
                fansCountString = java.lang.String.valueOf(fansCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // productImage1 shows and opens the second product, productImage2 the third, and
            // productImage3 the first, so each image's click matches the picture it is given.
            this.productImage1.setOnClickListener(secondProductClick);
            DataBingAdapter.setImageProduct(this.productImage1, secondSpreadPic);
            this.productImage2.setOnClickListener(thirdProductClick);
            DataBingAdapter.setImageProduct(this.productImage2, thirdSpreadPic);
            this.productImage3.setOnClickListener(firstProductClick);
            DataBingAdapter.setImageProduct(this.productImage3, firstSpreadPic);
            DataBingAdapter.setImageUserHead(this.avatarImage, storeImg);
            this.storeHeader.setOnClickListener(storeClick);
            TextViewBindingAdapter.setText(this.storeNameText, storeName);
            TextViewBindingAdapter.setText(this.fansCountText, fansCountString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class SecondProductClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the item whose onSecondProductClick receives the tap; it is replaced on each
         * rebind.
         */
        private StoreItem value;
        public ItemHomeStoreBindingImpl.SecondProductClickListener setStore(StoreItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondProductClick(arg0); 
        }
    }
    public static class StoreClickListener implements android.view.View.OnClickListener{
        private StoreItem value;
        public ItemHomeStoreBindingImpl.StoreClickListener setStore(StoreItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onStoreClick, which opens the store detail screen by store id.
            this.value.onStoreClick(arg0); 
        }
    }
    public static class FirstProductClickListener implements android.view.View.OnClickListener{
        private StoreItem value;
        public ItemHomeStoreBindingImpl.FirstProductClickListener setStore(StoreItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstProductClick(arg0); 
        }
    }
    public static class ThirdProductClickListener implements android.view.View.OnClickListener{
        private StoreItem value;
        public ItemHomeStoreBindingImpl.ThirdProductClickListener setStore(StoreItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThirdProductClick(arg0); 
        }
    }
}
