/*
 * Binds one RecommendSection, held in productList, to a row with a title view, a text view and a
 * RecyclerView. setProductList, invalidateAll and changes to the section's items list each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values to the views. The items list is observed through local field
 * slot 0, so its changes arrive in onFieldChange. Clicks on titleText reach the section through
 * one reused RecommendSectionClickHandler.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.storeshow.detail.RecommendSection;

public class ItemRecommentListBindingImpl extends ItemRecommendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    private RecommendSectionClickHandler mProductListOnItemClickAndroidViewViewOnClickListener;

    public ItemRecommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array, which the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class: the slot executeBindings fills
        // with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate the views.
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views get values even if setProductList is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x4 passes both masks in
                // executeBindings (0x7 and 0x6), so every branch runs.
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
        // Only variable id 8 is accepted. Any other id returns false and leaves productList
        // untouched.
        if (8 == variableId) {
            setProductList((RecommendSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductList(@Nullable RecommendSection productList) {
        this.productList = productList;
        synchronized(this) {
            // Bit 0x2 also passes both masks, so the title, listener, list registration and
            // adapter are all redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((android.databinding.ObservableArrayList<com.albevik.base.ItemNode>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(android.databinding.ObservableArrayList<com.albevik.base.ItemNode> ProductListProductItemsBean, int fieldId) {
        switch (fieldId) {
            // Only a whole-list notification marks the list dirty. Other field ids return false
            // and leave the flags unchanged.
            case BR._all :
            {
                synchronized(this) {
                        // Bit 0x1 passes only the 0x7 mask. For example, with flags 0x1, 0x1 & 0x6
                        // is 0, so the list is re-registered and setListSimpleAdapter reruns, but
                        // the title and listener stay as they are.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendSection productList = this.productList;
        com.albevik.base.ItemHolder productListLayout = null;
        java.lang.String productListTitle = null;
        RecommendSectionClickHandler productListOnItemClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableArrayList productListProductItemsBean = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (productList != null) {
                    // read productList.layout
                    productListLayout = productList.layout;
                    // read productList.title
                    productListTitle = productList.title;
                    // read productList::onItemClick
                    if (mProductListOnItemClickAndroidViewViewOnClickListener == null) {
                        // A single handler is created lazily and rebound to the current section on
                        // every pass. For a non-null section it returns itself.
                        mProductListOnItemClickAndroidViewViewOnClickListener = new RecommendSectionClickHandler();
                    }
                    productListOnItemClickAndroidViewViewOnClickListener = mProductListOnItemClickAndroidViewViewOnClickListener.setProductList(productList);
                    // read productList.items
                    productListProductItemsBean = productList.items;
                }
            // Also runs when productList is null. A null list is passed, so the list previously
            // observed in slot 0 is released.
            updateRegistration(0, productListProductItemsBean);


        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no section, titleText gets a null click listener and emptyText a null text.
            this.titleText.setOnClickListener(((android.view.View.OnClickListener)productListOnItemClickAndroidViewViewOnClickListener));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, productListTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.recyclerView, productListProductItemsBean, productListLayout);
        }
    }
    // Listener Stub Implementations
    public static class RecommendSectionClickHandler implements android.view.View.OnClickListener {
        private RecommendSection value;
        public RecommendSectionClickHandler setProductList(RecommendSection value) {
            this.value = value;
            // Returning null for a null section lets executeBindings install no listener, rather
            // than one with no section to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productList.items
        flag 1 (0x2L): productList
        flag 2 (0x4L): null
    flag mapping end*/
}
