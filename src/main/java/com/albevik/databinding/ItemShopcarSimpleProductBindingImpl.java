/*
 * Shows one SimpleProductViewModel in a cart row and hands the same model to the quantity widget
 * as its text-change and boundary listener. setItem stores the model and raises bit 0x10.
 * executeBindings then reads four observables from it, registers them in slots 0 to 3 so that
 * onFieldChange can raise their bits, and writes the views. An observable change alone rewrites
 * only the views backed by observables. A new item or invalidateAll also reloads the picture, the
 * title, the widget listeners and both click handlers.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

/**
 * Shows the selection, picture, name, spec and price of a SimpleProductViewModel and hands its
 * quantity widget the row as count and boundary listener; a click on the row calls onItemClick,
 * a click on the check image onSelectClick.
 */
public class ItemShopcarSimpleProductBindingImpl extends ItemShopCarSimpleProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the quantity widget is found by id, in slot 6. Slots 0 to 5 are tagged views, which
        // gives the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.up_down_widget, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView productImage;
    @NonNull
    private final android.widget.TextView specText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.ImageView selectImage;
    @NonNull
    private final android.widget.TextView titleText;

    // 0x1-0x8: item.specVisibility, specText, priceText, selected; 0x10: item; 0x20: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopcarSimpleProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemShopcarSimpleProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the observable slots 0 to 3 that executeBindings registers.
        super(bindingComponent, root, 4
            , (com.albevik.ui.widget.UpDownShopCarWidget) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.specText = (android.widget.TextView) bindings[2];
        this.specText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.selectImage = (android.widget.ImageView) bindings[4];
        this.selectImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x20 alone passes both the nonzero check and the 0x30
            // mask in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value that is not a SimpleProductViewModel fails this cast with a
            // ClassCastException.
            setItem((com.albevik.shoppingcart.SimpleProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.shoppingcart.SimpleProductViewModel item) {
        this.item = item;
        synchronized(this) {
            // Raises only the item bit. The bits for the four observables come from onFieldChange.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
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
        // Read once into a final local so that the click listeners below capture this item and not
        // one set later.
        final com.albevik.shoppingcart.SimpleProductViewModel item = this.item;
        // Any dirty bit reaches this block. For example, a priceText change sets 1 << 2 = 0x4, so
        // the observables are rewritten here, but 0x4 & 0x30 is 0 and the block below is skipped.
        if (dirtyFlags != 0) {
            android.databinding.ObservableInt specVisibility = item == null ? null : item.specVisibility;
            android.databinding.ObservableField<String> specText = item == null ? null : item.specText;
            android.databinding.ObservableField<CharSequence> priceText = item == null ? null : item.priceText;
            android.databinding.ObservableBoolean selected = item == null ? null : item.getSelected();
            // Refreshing slots 0 to 3 on each pass moves the listeners onto the current item's
            // observables. A null item registers null and drops the old ones.
            updateRegistration(0, specVisibility);
            updateRegistration(1, specText);
            updateRegistration(2, priceText);
            updateRegistration(3, selected);
            // Without a specVisibility value, the spec view keeps whatever visibility it already
            // had.
            if (specVisibility != null) {
                this.specText.setVisibility(specVisibility.get());
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specText, specText == null ? null : specText.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText == null ? null : priceText.get());
            // A missing selected flag is shown as not selected.
            com.albevik.ui.databing.DataBingAdapter.setSelect(this.selectImage, selected != null && selected.get());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.productImage, item == null ? null : item.imageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.getTitle());
            com.albevik.ui.databing.DataBingAdapter.setUpDownTextChangeListener(this.upDownWidget, item);
            com.albevik.ui.databing.DataBingAdapter.setBoundaryChangeListener(this.upDownWidget, item);
            // For a null item both click handlers are removed. Otherwise each click calls into the
            // item captured above.
            this.selectImage.setOnClickListener(item == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    item.onSelectClick(v);
                }
            });
            this.mboundView0.setOnClickListener(item == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    item.onItemClick(v);
                }
            });
        }
    }
}
