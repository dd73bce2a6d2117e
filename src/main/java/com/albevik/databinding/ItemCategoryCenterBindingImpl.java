/*
 * Binds one category entry to a row layout made of a product image, a name label and a click
 * handler on the whole row. Callers pass the model through setVariable or setCategoryItem, which
 * record a dirty bit and ask the data binding base for a rebind. Later, executeBindings consumes
 * the dirty bits, reads the model's subject name and logo, and pushes them into the views. One
 * CategoryClickListener is created lazily, reused across passes and pointed at the current model
 * each time, while the dirty flags are only read and written under the instance lock.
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
import com.albevik.category.CategoryItemModel;
import com.albevik.network.response.GetProductCategoryResponse;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.GoodsImageView;

public class ItemCategoryCenterBindingImpl extends CategoryCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    // bit 0: categoryItem set, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    private CategoryClickListener categoryListener;

    public ItemCategoryCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 3 views: slot 0 is the
        // root layout, 1 the product image and 2 the name label, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCategoryCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; none are watched, so
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (GoodsImageView) bindings[1]
        );
        // Clearing the tags removes the binding markers left on the views by layout inflation once
        // each view is held in a field.
        this.goodsImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit set makes the first executeBindings write every view
        // even before any model is supplied, so the row shows empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because bit 1 already forces a full pass, and the
            // 0x3 mask in executeBindings covers bit 0 as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, from either setter or invalidateAll, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id BR.model is accepted; any other id returns false so the caller can try a
        // different binding, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setCategoryItem((CategoryItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the variable categoryItem and requests a rebind.
     */
    @Override
    public void setCategoryItem(@Nullable CategoryItemModel categoryItem) {
        this.categoryItem = categoryItem;
        synchronized (this) {
            // OR-ing keeps a pending invalidate bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setter that runs after this point sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItemModel categoryItem = this.categoryItem;
        java.lang.String categoryItemSubjectLogo = null;
        GetProductCategoryResponse.CategoryBean categoryItemSubject = null;
        java.lang.String categoryItemSubjectName = null;
        android.view.View.OnClickListener categoryItemOpenProductList = null;

        // The 0x3 mask matches either a new model or invalidateAll, and both lead to the same full
        // recompute; with a null model every local stays null, so the views are cleared and the
        // row's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {


            if (categoryItem != null) {
                if (categoryListener == null) {
                    categoryListener = new CategoryClickListener();
                }
                // For a non-null model setCategoryItem returns the shared listener itself, now
                // aimed at this model.
                categoryItemOpenProductList = categoryListener.setCategoryItem(categoryItem);
                categoryItemSubject = categoryItem.subject;
            }
            // A model with a null subject leaves name and logo null, so the label is emptied and
            // the image adapter receives null.
            if (categoryItemSubject != null) {
                categoryItemSubjectName = categoryItemSubject.name;
                categoryItemSubjectLogo = categoryItemSubject.logo;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBingAdapter.setImageProduct(this.goodsImage, categoryItemSubjectLogo);
            this.rootLayout.setOnClickListener(categoryItemOpenProductList);
            TextViewBindingAdapter.setText(this.nameText, categoryItemSubjectName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // Listener Stub Implementations

    public static class CategoryClickListener implements android.view.View.OnClickListener {
        private CategoryItemModel categoryItem;

        /**
         * Returning null for a null model lets the result go straight into setOnClickListener and
         * detach the handler instead of installing one with no model.
         */
        public CategoryClickListener setCategoryItem(CategoryItemModel value) {
            this.categoryItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Each click is forwarded to the model's openProductList along with the clicked view.
            categoryItem.openProductList(callbackArg_0);
        }

    }
}
