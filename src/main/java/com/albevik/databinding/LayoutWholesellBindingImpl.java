/*
 * Keeps a WholesalePriceViewModel and the wholesale form in step in both directions.
 * setWholesaleItem, or a change to any of the eleven registered observables, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those flags,
 * re-registers each observable of the current item, pushes the values into the views and attaches
 * text watchers. Those watchers' listeners write each edit back into the item's matching field.
 * mDirtyFlags is guarded by this object's monitor, and the listeners read the wholesaleItem field
 * at the moment they fire, not when they were bound.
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
 * Binds the wholesale switch to isGroup and checkedListener, shows the price block while
 * groupVisibility says so, and binds price, minCount, stockCount and the three tiers' count and price both ways.
 */
public class LayoutWholesellBindingImpl extends WholesaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the three views without a binding tag are found by id, at fixed slots 2, 6 and 7 of
        // the 15-slot bindings array; every other slot is filled from its view's tag, and each
        // slot must match its cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 2);
        sViewsWithIds.put(R.id.footer_layout, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like the other listeners, it reads wholesaleItem when the text changes, so after a new item
     * is set, edits go to that item.
     */
    private android.databinding.InverseBindingListener amountListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into wholesaleItem.price.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(amountEdit);
            com.albevik.publish.WholesalePriceViewModel wholesaleItem = LayoutWholesellBindingImpl.this.wholesaleItem;
            if (wholesaleItem != null && wholesaleItem.price != null) {
                wholesaleItem.price.set(text);
            }
        }
    };
    private android.databinding.InverseBindingListener countListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into wholesaleItem.minCount.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            com.albevik.publish.WholesalePriceViewModel wholesaleItem = LayoutWholesellBindingImpl.this.wholesaleItem;
            if (wholesaleItem != null && wholesaleItem.minCount != null) {
                wholesaleItem.minCount.set(text);
            }
        }
    };

    /** The stock input: what is typed goes into wholesaleItem.stockCount. */
    @NonNull
    private android.widget.EditText stockEdit;
    private final android.databinding.InverseBindingListener stockListener = () -> {
        if (wholesaleItem != null) wholesaleItem.stockCount.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(stockEdit));
    };

    /** The tier inputs in the order of tierFields: tier1 count, tier1 price, tier2 count, ... */
    @NonNull
    private final android.widget.EditText[] tierEdits = new android.widget.EditText[6];
    /**
     * Filled in the constructor, one per tier input, each fixed to its own index.
     */
    private final android.databinding.InverseBindingListener[] tierListeners = new android.databinding.InverseBindingListener[6];

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1000; bits 0-10
     * follow the local field ids given to updateRegistration, bit 11 marks a new item and bit 12 a
     * full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutWholesellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, slots 0-14, the last being stockEdit at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutWholesellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observable slots: 0 isGroup, 1 groupVisibility, 2 price, 3 minCount, 4-9 the tier
        // fields in tierFields order, 10 stockCount; onFieldChange accepts exactly this range.
        super(bindingComponent, root, 11
            , (com.albevik.ui.widget.MoneyEditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.albevik.ui.widget.EditeSwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchView.setTag(null);
        this.infoLayout.setTag(null);
        this.amountEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.stockEdit = (android.widget.EditText) bindings[14];
        this.stockEdit.setTag(null);
        for (int i = 0; i < 6; i++) {
            // The lambda needs a final copy of the loop index; tier i reads bindings[8 + i], so
            // the tiers take slots 8-13.
            final int tier = i;
            tierEdits[i] = (android.widget.EditText) bindings[8 + i];
            tierEdits[i].setTag(null);
            // Copies what was typed back into the tier's field of wholesaleItem.
            tierListeners[i] = () -> {
                if (wholesaleItem != null) {
                    // tierFields is called on each change to find the field by index; for example,
                    // index 3 is tier2Price.
                    tierFields(wholesaleItem)[tier].set(android.databinding.adapters.TextViewBindingAdapter.getTextString(tierEdits[tier]));
                }
            };
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 12 is in the switch mask 0x1801, so a full invalidate also sets the switch's
            // checked state.
            mDirtyFlags = 0x1000L;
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
        // 17 is the same id passed to notifyPropertyChanged in setWholesaleItem; any other id
        // returns false, so the caller knows this layout lacks that variable.
        if (17 == variableId) {
            setWholesaleItem((com.albevik.publish.WholesalePriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWholesaleItem(@Nullable com.albevik.publish.WholesalePriceViewModel wholesaleItem) {
        this.wholesaleItem = wholesaleItem;
        synchronized(this) {
            // Bit 11 is in the switch mask, so a new item also resets the switch's checked state.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 11 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a change to tier2Price, local id 4 + 3 = 7, sets 1L << 7 = 0x80.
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
            // Taking and clearing under the lock means a change made during this pass sets its bit
            // again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.publish.WholesalePriceViewModel wholesaleItem = this.wholesaleItem;
        // Any single dirty bit, say a stockCount change (0x400), refreshes every input, not only
        // the one that changed.
        if (dirtyFlags != 0) {
            android.databinding.ObservableBoolean isGroup = wholesaleItem == null ? null : wholesaleItem.isGroup;
            android.databinding.ObservableInt groupVisibility = wholesaleItem == null ? null : wholesaleItem.groupVisibility;
            android.databinding.ObservableField<String> price = wholesaleItem == null ? null : wholesaleItem.price;
            android.databinding.ObservableField<String> minCount = wholesaleItem == null ? null : wholesaleItem.minCount;
            // With null, the listener on that slot's previous observable is dropped, so an old
            // item's fields stop causing rebinds.
            updateRegistration(0, isGroup);
            updateRegistration(1, groupVisibility);
            updateRegistration(2, price);
            updateRegistration(3, minCount);
            // Only a new isGroup or item sets the switch, so typing a price does not undo the seller's flip.
            if ((dirtyFlags & 0x1801L) != 0) {
                // A price edit gives flags 0x4, and 0x4 & 0x1801 is 0, so this call is skipped;
                // invalidateAll's 0x1000 passes the mask.
                com.albevik.ui.databing.DataBingAdapter.setSwitchCompatCheck(this.switchView, isGroup != null && isGroup.get());
            }
            // Set on every pass, and with null when there is no item.
            com.albevik.ui.databing.DataBingAdapter.setSwitchCompatListener(this.switchView, wholesaleItem == null ? null : wholesaleItem.checkedListener);
            // With no item, infoLayout keeps whatever visibility it last had.
            if (groupVisibility != null) {
                this.infoLayout.setVisibility(groupVisibility.get());
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, price == null ? null : price.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, minCount == null ? null : minCount.get());
            // The fifth argument is the two-way listener, called as the text changes; the before,
            // on and after callbacks are left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, amountListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, countListener);
            android.databinding.ObservableField<String> stockCount = wholesaleItem == null ? null : wholesaleItem.stockCount;
            updateRegistration(10, stockCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockEdit, stockCount == null ? null : stockCount.get());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stockEdit, null, null, null, stockListener);
            // One tierFields call gives the six fields in the same order as tierEdits and
            // tierListeners, so index i pairs them and uses local id 4 + i.
            android.databinding.ObservableField<String>[] tiers = wholesaleItem == null ? null : tierFields(wholesaleItem);
            for (int i = 0; i < 6; i++) {
                android.databinding.ObservableField<String> tier = tiers == null ? null : tiers[i];
                updateRegistration(4 + i, tier);
                android.databinding.adapters.TextViewBindingAdapter.setText(tierEdits[i], tier == null ? null : tier.get());
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(tierEdits[i], null, null, null, tierListeners[i]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static android.databinding.ObservableField<String>[] tierFields(com.albevik.publish.WholesalePriceViewModel item) {
        // Builds a new array on each call; only its order matters, and it must stay in step with
        // tierEdits and local ids 4-9.
        return new android.databinding.ObservableField[]{item.tier1Count, item.tier1Price, item.tier2Count, item.tier2Price, item.tier3Count, item.tier3Price};
    }
}
