/*
 * Fills an item_store row from a plain Store object and routes row clicks to a StoreHolder.
 * Neither variable is observable, so nothing registers for field changes. setStore and
 * setStoreHolder set dirty bits and request a rebind, and executeBindings copies the store's logo,
 * name, description and first three images into the views. The row click goes through one
 * ItemClickListener created in the constructor with this binding as its callback; onItemClick
 * reads the current store and holder at click time.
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

import com.albevik.click.ItemClickListener;
import com.albevik.data.bean.Store;
import com.albevik.ui.holder.StoreHolder;

public class ItemStoreBindingImpl extends ItemStoreBinding implements ItemClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views in item_store, the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false. The slot order is
        // not the field order: imageA is slot 6, imageB slot 4 and imageC slot 5.
        super(bindingComponent, root, 0
            , (com.albevik.ui.widget.LoadingImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.albevik.ui.widget.LoadingImageView) bindings[4]
            , (com.albevik.ui.widget.LoadingImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imageA.setTag(null);
        this.logoImage.setTag(null);
        this.imageB.setTag(null);
        this.imageC.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // mCallback1 exists before this first invalidate, so the 0x4 pass in executeBindings can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the click listener, and it is also inside the
                // 0x5 store mask, so this pass both fills the views and attaches the click.
                mDirtyFlags = 0x4L;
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
        // 9 and 7 are the same ids that setStore and setStoreHolder pass to notifyPropertyChanged;
        // any other id returns false.
        if (9 == variableId) {
            setStore((com.albevik.data.bean.Store) variable);
        }
        else if (7 == variableId) {
            setStoreHolder((com.albevik.ui.holder.StoreHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStoreHolder(@Nullable StoreHolder StoreHolder) {
        this.mStoreHolder = StoreHolder;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new holder updates no view;
            // it is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes arriving during the pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String storeLogUrl = null;
        com.albevik.data.bean.Store store = mStore;
        java.lang.String storeI1 = null;
        java.lang.String storeI2 = null;
        java.lang.String storeName = null;
        java.util.List<java.lang.String> storeIitems = null;
        java.lang.String storeI0 = null;
        java.lang.String storeDesc = null;

        // Runs when the store changed (0x1) or on a full invalidate (0x4); with a null store every
        // local stays null and each view receives null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (store != null) {
                    // read store.logUrl
                    storeLogUrl = store.logUrl;
                    // read store.name
                    storeName = store.name;
                    // read store.images
                    storeIitems = store.images;
                    // read store.desc
                    storeDesc = store.desc;
                }


                // getFromList returns null for an index past the end, so a store with two images
                // leaves imageA with null; a null images list leaves all three null.
                if (storeIitems != null) {
                    // read store.images[1]
                    storeI1 = getFromList(storeIitems, 1);
                    // read store.images[2]
                    storeI2 = getFromList(storeIitems, 2);
                    // read store.images[0]
                    storeI0 = getFromList(storeIitems, 0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // imageA shows images[2], imageB images[0] and imageC images[1].
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.imageA, storeI2);
            com.albevik.ui.databing.DataBingAdapter.setImageUrl(this.logoImage, storeLogUrl);
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.imageB, storeI0);
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.imageC, storeI1);
            TextViewBindingAdapter.setText(this.mboundView3, storeDesc);
            TextViewBindingAdapter.setText(this.nameView, storeName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 never changes, so it is attached only on the invalidate pass and not on
            // every store change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // store
        com.albevik.data.bean.Store store = mStore;
        // storeHolder != null
        boolean storeHolderJavaLangObjectNull = false;
        // storeHolder
        com.albevik.ui.holder.StoreHolder storeHolder = mStoreHolder;



        // Reads mStore and mStoreHolder when the click happens, so the row opens whichever store
        // is bound at that moment. With no holder the click is ignored, while a null store is
        // still passed to openStore. The position argument is not used.
        storeHolderJavaLangObjectNull = (storeHolder) != (null);
        if (storeHolderJavaLangObjectNull) {




            storeHolder.openStore(store);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): storeHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
