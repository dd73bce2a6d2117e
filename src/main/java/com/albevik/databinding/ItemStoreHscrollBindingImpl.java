/*
 * Connects a StoreDotsItem's indicatorAdapter to the layout's ViewPager. setViewModel marks bit
 * 0x1 and requests a rebind. executeBindings then hands the current model's adapter, or null when
 * there is no model, to DataBingAdapter.setPagerAdapter. Nothing is observed: the adapter field is
 * read once per pass, so assigning a new one on the same model reaches the pager only after
 * setViewModel or invalidateAll.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.storeshow.detail.StoreDotsItem;

public class ItemStoreHscrollBindingImpl extends ItemStoreHscrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The lin_contanter view has an id rather than a binding tag, so mapBindings finds it by
        // id and stores it in bindings slot 2, which becomes container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_contanter, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemStoreHscrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the pager found by tag at 1 and the id-mapped container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreHscrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views have their tag cleared; container was found by id and keeps its own
        // tag.
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass sets the pager adapter, which is
                // null if no model is bound yet.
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
        // Accepts only BR.model; any other variable id returns false.
        if (BR.model == variableId) {
            setViewModel((com.albevik.storeshow.detail.StoreDotsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreDotsItem ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.storeshow.detail.StoreDotsItem viewModel = mViewModel;
        com.albevik.ui.home.StorePagerAdapter viewModelIndicatorAdapter = null;

        // Either a new model (0x1) or a full invalidate (0x2) re-reads indicatorAdapter and resets
        // the pager's adapter.
        if ((dirtyFlags & 0x3L) != 0) {




                if (viewModel != null) {
                    // read viewModel.indicatorAdapter
                    viewModelIndicatorAdapter = viewModel.indicatorAdapter;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setPagerAdapter(this.pager, viewModelIndicatorAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
