/*
 * Binds a CategoryItem to a category tile, putting its category's image into the icon and the
 * category's name into the label. setItem stores the item and raises dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock and rewrites
 * both views when either bit was set. A null item or null category gives both views null values.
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
import com.albevik.data.bean.CategoryPort;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemItemPortBindingImpl extends ItemItemPortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView name;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemItemPortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container, the icon and the name, at indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemItemPortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no view fields; all three views are kept here.
        super(bindingComponent, root, 0 );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, cast to CategoryItem; other ids return false.
        if (BR.model == variableId) {
            setItem((com.albevik.ui.home.CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.ui.home.CategoryItem Item) {
        // Raising 0x1 under the lock after setting the field makes the next executeBindings pick
        // up the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together keeps a setItem that runs during this pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryPort categoryItemCategory = null;
        com.albevik.ui.home.CategoryItem Item = this.item;
        java.lang.String categoryItemCategoryName = null;
        java.lang.String categoryItemCategoryImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Item and item.category are both checked, so either being null leaves name and image
            // as null.
            if (Item != null) {
                categoryItemCategory = Item.category;
            }


            if (categoryItemCategory != null) {
                // read category.name
                categoryItemCategoryName = categoryItemCategory.name;
                // read category.image
                categoryItemCategoryImage = categoryItemCategory.image;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUrl(this.icon, categoryItemCategoryImage);
            TextViewBindingAdapter.setText(this.name, categoryItemCategoryName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits to the category show only after setItem or
        // invalidateAll.
        return false;
    }


}
