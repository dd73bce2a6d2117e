/*
 * Binds a cart store row to a StoreItemViewModel that is set under BR.model. The store image, the
 * store name and two click handlers come from the model, and the selection image follows the
 * model's ObservableBoolean. setStore and the observable callback each raise a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits are set. The selection observable is tracked in local field slot 0
 * through updateRegistration, which is why onFieldChange handles only slot 0.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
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
import com.albevik.network.bean.StoreBean;
import com.albevik.shoppingcart.StoreItemViewModel;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemShopcarStoreBindingImpl extends AbstractStoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This listener is created on the first rebind that has a model and is then kept, so later
     * rebinds re-point the same instance at the current model instead of allocating a new one.
     */
    private StoreHeaderClickListener headerClickListener;

    private StoreFooterClickListener footerClickListener;

    // views
    @NonNull
    private final LinearLayout headerLayout;

    @NonNull
    private final LinearLayout footerLayout;

    @NonNull
    private final TextView storeNameView;

    // dirty flag
    private long dirtyFlags = -1L;

    public ItemShopcarStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so each of the five slots comes from a tagged view: 0 the root
        // header layout, 1 the selection image, 2 the footer layout, 3 the head image and 4 the
        // store name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemShopcarStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the store's selected ObservableBoolean.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.headImage.setTag(null);
        this.selectImage.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.storeNameView = (TextView) bindings[4];
        this.storeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean __found = true;
        switch (variableId) {
            case BR.model:
                setStore((StoreItemViewModel) variable);
                break;
            default:
            __found = false;
        }
        return __found;
    }

    @Override
    public void setStore(@Nullable StoreItemViewModel store) {
        this.store = store;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding and schedules executeBindings; bit 0x2 makes that
        // pass refresh every view derived from the store.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

   @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSelected((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

	private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
		switch (fieldId) {
			// Only BR._all marks 0x1 and returns true; a change reported under any other field id
			// returns false, so no rebind follows.
			case BR._all: {
					synchronized(this) {
		               dirtyFlags |= 0x1L;
					}
		               return true;
		         }
		}
		return false;
	}

    public static class StoreHeaderClickListener implements View.OnClickListener {
        private StoreItemViewModel store;

        public StoreHeaderClickListener bind(StoreItemViewModel store) {
            this.store = store;
            // Returning null for a null model makes executeBindings set a null listener, which
            // removes the click handler from the view.
            return (store == null ? null : this);
        }

        @Override
        public void onClick(View v) {
            store.onSelectClick(v);
        }
    }

    public static class StoreFooterClickListener implements View.OnClickListener {
        private StoreItemViewModel store;

        public StoreFooterClickListener bind(StoreItemViewModel store) {
            this.store = store;
            return (store == null ? null : this);
        }

        @Override
        public void onClick(View v) {
            store.onStoreClick(v);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        	StoreItemViewModel store = this.store;
        	String storeStoreName = null;
        	StoreHeaderClickListener storeHeaderOnClickAndroidViewViewOnClickListener = null;
        	StoreFooterClickListener storeFooterOnClickAndroidViewViewOnClickListener = null;
        	String storeGetStoreImage = null;
        	ObservableBoolean selected = null;
        	StoreBean storeStore = null;

        // 0x7 covers every bit. For example, a toggle of selected sets only 0x1, so 0x1 & 0x6 is
        // 0. The store block is skipped, the store-derived views keep their values, and only
        // setSelect runs below.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {

                    if (store != null) {
                        // read store.store
                        storeStore = store.store;
                        // read store.onStoreClick(view)
                        if (footerClickListener == null) {
                            storeFooterOnClickAndroidViewViewOnClickListener = (footerClickListener = new StoreFooterClickListener());
                        } 
                        else {
                            storeFooterOnClickAndroidViewViewOnClickListener = footerClickListener;
                        }
                        storeFooterOnClickAndroidViewViewOnClickListener = storeFooterOnClickAndroidViewViewOnClickListener.bind(store);
                        // read store.getStoreImage()
                        storeGetStoreImage = store.getStoreImage();
                        // read store.onSelectClick(view)
                        if (headerClickListener == null) {
                            storeHeaderOnClickAndroidViewViewOnClickListener = (headerClickListener = new StoreHeaderClickListener());
                        } 
                        else {
                            storeHeaderOnClickAndroidViewViewOnClickListener = headerClickListener;
                        }
                        storeHeaderOnClickAndroidViewViewOnClickListener = storeHeaderOnClickAndroidViewViewOnClickListener.bind(store);
                    }
                    if (storeStore != null) {
                        // read store.store.storeName
                        storeStoreName = storeStore.storeName;
                    }
                }
                if (store != null) {
                    // read store.selected
                    selected = store.getSelected();
                }
                // Re-registers slot 0 on the current observable, or clears it when selected is
                // null, so a replaced model stops reporting changes from its old observable.
                updateRegistration(0, selected);

                if (selected != null) {
                    // read store.selected.get()
                    selected.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBingAdapter.setImageUserHead(this.headImage, storeGetStoreImage);
            // The header listener, which calls onSelectClick, goes on the selection image; the
            // footer listener, which calls onStoreClick, goes on the footer layout.
            this.selectImage.setOnClickListener(storeHeaderOnClickAndroidViewViewOnClickListener);
            this.footerLayout.setOnClickListener(storeFooterOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.storeNameView, storeStoreName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DataBingAdapter.setSelect(this.selectImage, selected);
        }
    }
    /* flag mapping
        flag 0 (0x1L): store.selected
        flag 1 (0x2L): store
        flag 2 (0x4L): null
    flag mapping end*/
}
