/*
 * Binds the filter screen from five observable inputs: a visibility ObservableInt and four
 * ObservableArrayLists. Each input owns one dirty bit and one listener slot. executeBindings turns
 * those bits into DataBingAdapter.setFlowAdapter calls on four TagFlowLayouts, and into visibility
 * updates on brandFlow and titleView. Setters store the value, set a bit and request a rebind,
 * while the listeners on the observables only set a bit. Bit 0x20 is the full-rebind bit:
 * invalidateAll sets it, and every mask includes it, so the first pass applies every binding.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.widget.LoadStatusFramLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FrgFilterBindingImpl extends FilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists slots 6 to 9, views that carry no bindings. Slots 0 to 5 hold the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_min, 6);
        sViewsWithIds.put(R.id.edit_max, 7);

        sViewsWithIds.put(R.id.tv_reset, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    private long dirtyFlags = -1;
    public FrgFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, matching registration ids 0 to 4 used by the
        // setters.
        super(bindingComponent, root, 5
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (TagFlowLayout) bindings[4]
            , (TagFlowLayout) bindings[1]
            , (TagFlowLayout) bindings[5]
            , (TagFlowLayout) bindings[3]
            , (LoadStatusFramLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.priceFlow.setTag(null);
        this.sizeFlow.setTag(null);
        this.styleFlow.setTag(null);
        this.brandFlow.setTag(null);
        this.statusLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It overwrites any pending bits, and each mask in
                // executeBindings includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter notifies: 1 visibility, 14 brands, 12 styles, 10
        // colors, 20 prices. Unknown ids return false.
        if (1 == variableId) {
            setVisibility((ObservableInt) variable);
        }
        else if (14 == variableId) {
            setBrandList((ObservableArrayList) variable);
        }
        else if (12 == variableId) {
            setStyleList((ObservableArrayList) variable);
        }
        else if (10 == variableId) {
            setColorList((ObservableArrayList) variable);
        }
        else if (20 == variableId) {
            setPriceList((ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable ObservableInt visibility) {
        // Registration ids follow setter order: 0 visibility, 1 brandList, 2 styleList, 3
        // colorList, 4 priceList. onFieldChange dispatches on these ids.
        updateRegistration(0, visibility);
        this.visibility = visibility;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBrandList(@Nullable ObservableArrayList brandList) {
        updateRegistration(1, brandList);
        this.brandList = brandList;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStyleList(@Nullable ObservableArrayList styleList) {
        updateRegistration(2, styleList);
        this.styleList = styleList;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setColorList(@Nullable ObservableArrayList colorList) {
        updateRegistration(3, colorList);
        this.colorList = colorList;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPriceList(@Nullable ObservableArrayList priceList) {
        updateRegistration(4, priceList);
        this.priceList = priceList;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeColorList((ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeStyleList((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeBrandList((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangePriceList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler is reached for local id 1, which setBrandList registers. It sets 0x2, the bit
     * that executeBindings uses to rebind brandFlow from brandList.
     */
    private boolean onChangeColorList(ObservableArrayList ColorList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for local id 2, registered by setStyleList. It sets 0x4, which drives styleFlow.
     */
    private boolean onChangeStyleList(ObservableArrayList StyleList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler is reached for local id 3, which setColorList registers. It sets 0x8, the bit
     * that rebinds sizeFlow from colorList.
     */
    private boolean onChangeBrandList(ObservableArrayList BrandList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for local id 4, registered by setPriceList. It sets 0x10, which drives priceFlow.
     */
    private boolean onChangePriceList(ObservableArrayList PriceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a bit set during this pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableInt visibility = this.visibility;
        // Stays 0, which is View.VISIBLE, when visibility is null.
        int visibilityGet = 0;
        android.databinding.ObservableArrayList brandList = this.brandList;
        android.databinding.ObservableArrayList styleList = this.styleList;
        android.databinding.ObservableArrayList colorList = this.colorList;
        android.databinding.ObservableArrayList priceList = this.priceList;
        // 0x21 means the value is read only when visibility changed (0x1) or on a full rebind
        // (0x20).
        if ((dirtyFlags & 0x21L) != 0) {


            if (visibility != null) {
                visibilityGet = visibility.get();
            }
        }
        // Each list binding fires on its own bit or 0x20. For example, a priceList edit sets 0x10:
        // 0x10 & 0x30 is nonzero, while the 0x28, 0x24 and 0x22 tests are zero, so only priceFlow
        // is rebound.
        if ((dirtyFlags & 0x30L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setFlowAdapter(this.priceFlow, priceList);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // sizeFlow is fed from colorList and follows bit 0x8.
            com.albevik.ui.databing.DataBingAdapter.setFlowAdapter(this.sizeFlow, colorList);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setFlowAdapter(this.styleFlow, styleList);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // brandFlow and titleView share the one visibility value. brandFlow's visibility is
            // applied before its adapter is set below.
            this.brandFlow.setVisibility(visibilityGet);
            this.titleView.setVisibility(visibilityGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setFlowAdapter(this.brandFlow, brandList);
        }
    }
}
