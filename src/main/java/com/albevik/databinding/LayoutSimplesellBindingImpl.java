/*
 * Binds one SpecViewModel to a sell-spec row. Five observable fields on the model drive a
 * selection image, several view visibilities and the text of two edit fields, and two text
 * watchers write user edits back into the model's quantity and price fields. setSellItem, or a
 * change in any registered field, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots those bits, re-reads only the fields whose bits are set, re-registers their observers,
 * and updates only the views those fields feed. The watchers are attached by the first full pass
 * and read the current model whenever an edit happens.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.publish.SpecViewModel;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.MoneyEditText;

public class LayoutSimplesellBindingImpl extends SimpleSellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, each with its slot in the bindings array; slots 11
     * to 14 are passed to the superclass as four TextViews.
     */
    @Nullable
    private static final SparseIntArray sViews = new SparseIntArray();
    static {
        sViews.put(R.id.tv_productdec, 11);
        sViews.put(R.id.tv_productRechtext, 12);
        sViews.put(R.id.textView18, 13);
        sViews.put(R.id.textView14, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final EditText priceEdit;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final View dividerBottom;
    @NonNull
    private final MoneyEditText amountEdit;
    @NonNull
    private final View dividerMiddle;
    @NonNull
    private final RelativeLayout footerLayout;
    // listeners
    private ToggleExpandedClickListener toggleExpandedListener;
    /**
     * Both click listeners are created on first use and then reused; each rebind only swaps the
     * model they call.
     */
    private OpenSpecEditorClickListener openSpecEditorListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener priceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //  ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(priceEdit);
            //  sellItem
            SpecViewModel sellItem = LayoutSimplesellBindingImpl.this.sellItem;
            //  sellItem.quantity
            ObservableField<String> sellItemQuantity = null;
            if (sellItem != null) {
                sellItemQuantity = sellItem.quantity;
                if (sellItemQuantity != null) {
                    //  sellItem.quantity.set(((java.lang.String) callbackArg_0))
                    sellItemQuantity.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Two-way path for amountEdit, writing its text into sellItem.price. A null model or a null
     * price field leaves the model untouched.
     */
    private InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //  ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(amountEdit);
            //  sellItem
            SpecViewModel sellItem = LayoutSimplesellBindingImpl.this.sellItem;
            //  sellItem.price
            ObservableField<String> sellItemPrice = null;
            if (sellItem != null) {
                sellItemPrice = sellItem.price;
                if (sellItemPrice != null) {
                    //  sellItem.price.set(((java.lang.String) callbackArg_0))
                    sellItemPrice.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 selected, 0x2 quantity, 0x4 specsVisibility, 0x8 hintVisibility, 0x10 price,
     * 0x20 sellItem replaced, 0x40 full invalidate. The starting value of -1 sets every bit until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutSimplesellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: 0 to 10 hold the views cast below and in the super call, and 11
        // to 14 come from sViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViews));
    }
    private LayoutSimplesellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable-field slots that updateRegistration may fill (0 to 4),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.priceEdit = (EditText) bindings[10];
        this.priceEdit.setTag(null);
        this.dividerTop = (View) bindings[3];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[5];
        this.dividerBottom.setTag(null);
        this.amountEdit = (MoneyEditText) bindings[7];
        this.amountEdit.setTag(null);
        this.dividerMiddle = (View) bindings[8];
        this.dividerMiddle.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.selectImage.setTag(null);
        this.selectLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The resulting 0x40 pass reads every field and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll is the only method here that sets 0x40, and only a pass with 0x40
                // installs the text watchers. Any pending bit is absorbed, because 0x40 is inside
                // every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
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
        // BR.model is the one variable id this binding accepts and carries the SpecViewModel; any
        // other id returns false.
        if (BR.model == variableId) {
            setSellItem((SpecViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSellItem(@Nullable SpecViewModel SellItem) {
        this.sellItem = SellItem;
        synchronized(this) {
            // 0x20 makes executeBindings re-read every field from the new model and re-point the
            // click listeners. Fields of the old model stop being observed, because
            // updateRegistration replaces whatever each slot held.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 selected, 1
        // quantity, 2 specsVisibility, 3 hintVisibility, 4 price. Each helper below sets that
        // slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSellItemSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSellItemPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSellItemStockage((ObservableInt) object, fieldId);
            case 3 :
                return onChangeSellItemMinOrder((ObservableInt) object, fieldId);
            case 4 :
                return onChangeSellItemOtherNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSellItemSelected(ObservableField<Boolean> SellItemSelected, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // bit. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds sellItem.quantity as registered in executeBindings; its 0x2 bit refreshes the
     * text of priceEdit.
     */
    private boolean onChangeSellItemPrice(ObservableField<String> SellItemPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds sellItem.specsVisibility; its 0x4 bit refreshes the root layout's visibility.
     */
    private boolean onChangeSellItemStockage(ObservableInt SellItemStockage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds sellItem.hintVisibility; its 0x8 bit refreshes the visibility of headerLayout.
     */
    private boolean onChangeSellItemMinOrder(ObservableInt SellItemMinOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds sellItem.price; its 0x10 bit refreshes the text of amountEdit.
     */
    private boolean onChangeSellItemOtherNote(ObservableField<String> SellItemOtherNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change arriving during this pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getter variables
        boolean sellItemSelected = false;
        int sellItemSpecsVisibility = 0;
        java.lang.String sellItemQuantityJavaLangObjectNullSellItemQuantityGet = null;
        java.lang.String sellItemPriceGet = null;
        int sellItemHintVisibility = 0;
        // value variables
        int sellItemShowHintViewVISIBLEViewGONE = 0;
        int sellItemShowHintViewGONEViewVISIBLE = 0;
        // handler usage variables
        SpecViewModel sellItem = this.sellItem;
        OpenSpecEditorClickListener sellItemOpenSpecEditorAndroidViewViewOnClickListener = null;
        ToggleExpandedClickListener sellItemToggleExpandedAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> sellItemSelected1 = null;
        ObservableField<String> sellItemPrice = null;
        ObservableField<String> sellItemQuantity = null;
        ObservableInt sellItemSpecsVisibility1 = null;
        ObservableInt sellItemHintVisibility1 = null;
        // 0x7f covers every input bit. Each inner block reads its field when that field's own bit,
        // 0x20 or 0x40 is set; for example, a lone quantity change (0x2) runs only the 0x62 block.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (((dirtyFlags & 0x61L) != 0) ) {

                    if (sellItem != null) {
                        // read sellItem.selected
                        sellItemSelected1 = sellItem.selected;
                    }
                    // This observes the current selected field in slot 0 and drops any observer
                    // left on a previous model's field; a null field just unregisters the slot.
                    updateRegistration(0, sellItemSelected1);

                    // read sellItem.selected.get(), null counts as false
                    sellItemSelected = safeUnbox(sellItemSelected1 != null ? sellItemSelected1.get() : null);

                // At this point sellItemSelected is false whenever the model, its selected field
                // or the value is null, because safeUnbox maps a null Boolean to false.
                if((dirtyFlags & 0x61L) != 0) {
                    // read sellItem.selected.get() ? 0x100 : 0x80
                    dirtyFlags |= ((sellItemSelected) ? 0x100L : 0x80L) | ((sellItemSelected) ? 0x400L : 0x200L);
                    // read sellItem.selected.get() ? View.VISIBLE : View.GONE
                    sellItemShowHintViewVISIBLEViewGONE = ((sellItemSelected) ? (View.VISIBLE) : (View.GONE));
                    // read sellItem.selected.get() ? View.GONE : View.VISIBLE
                    sellItemShowHintViewGONEViewVISIBLE = ((sellItemSelected) ? (View.GONE) : (View.VISIBLE));
                }
            }


            // Listeners are re-pointed only when the model itself changes (0x20) or on a full
            // invalidate. With a null model both locals stay null, and the clicks are removed
            // below.
            if ((dirtyFlags & 0x60L) != 0 && sellItem != null) {
                // sellItem not null: reuse the cached listeners
                if (toggleExpandedListener == null) {
                    toggleExpandedListener = new ToggleExpandedClickListener();
                }
                sellItemToggleExpandedAndroidViewViewOnClickListener = toggleExpandedListener.setSellItem(sellItem);
                if (openSpecEditorListener == null) {
                    openSpecEditorListener = new OpenSpecEditorClickListener();
                }
                sellItemOpenSpecEditorAndroidViewViewOnClickListener = openSpecEditorListener.setSellItem(sellItem);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (sellItem != null) {
                        // read sellItem.quantity
                        sellItemQuantity = sellItem.quantity;
                    }
                    updateRegistration(1, sellItemQuantity);


                    // A null field leaves the text null. TextViewBindingAdapter.setText skips the
                    // update when the view already shows the same text, which stops the
                    // priceWatcher round trip from looping.
                    if (sellItemQuantity != null) {
                        // read sellItem.quantity.get()
                        sellItemQuantityJavaLangObjectNullSellItemQuantityGet = sellItemQuantity.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (sellItem != null) {
                        // read sellItem.specsVisibility
                        sellItemSpecsVisibility1 = sellItem.specsVisibility;
                    }
                    updateRegistration(2, sellItemSpecsVisibility1);


                    // A missing field leaves 0, which equals View.VISIBLE, so the root stays shown
                    // when there is no model.
                    if (sellItemSpecsVisibility1 != null) {
                        // read sellItem.specsVisibility.get()
                        sellItemSpecsVisibility = sellItemSpecsVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (sellItem != null) {
                        // read sellItem.hintVisibility
                        sellItemHintVisibility1 = sellItem.hintVisibility;
                    }
                    updateRegistration(3, sellItemHintVisibility1);


                    // The same fallback applies here: a missing hintVisibility leaves 0, which is
                    // View.VISIBLE, for headerLayout.
                    if (sellItemHintVisibility1 != null) {
                        // read sellItem.hintVisibility.get()
                        sellItemHintVisibility = sellItemHintVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (sellItem != null) {
                        // read sellItem.price
                        sellItemPrice = sellItem.price;
                    }
                    updateRegistration(4, sellItemPrice);


                    if (sellItemPrice != null) {
                        // read sellItem.price.get()
                        sellItemPriceGet = sellItemPrice.get();
                    }
            }
        }
        // Example: selected true makes dividerTop and contentLayout VISIBLE and makes
        // selectLayout, dividerBottom, dividerMiddle and footerLayout GONE; false or null swaps
        // all six.
        if ((dirtyFlags & 0x61L) != 0) {

            DataBingAdapter.setSelect(this.selectImage, sellItemSelected);
            this.selectLayout.setVisibility(sellItemShowHintViewGONEViewVISIBLE);
            this.dividerTop.setVisibility(sellItemShowHintViewVISIBLEViewGONE);
            this.dividerBottom.setVisibility(sellItemShowHintViewGONEViewVISIBLE);
            this.dividerMiddle.setVisibility(sellItemShowHintViewGONEViewVISIBLE);
            this.footerLayout.setVisibility(sellItemShowHintViewGONEViewVISIBLE);
            this.contentLayout.setVisibility(sellItemShowHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // headerLayout clicks go to toggleExpanded and contentLayout clicks go to
            // openSpecEditor, both on the current model.
            this.headerLayout.setOnClickListener(sellItemToggleExpandedAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(sellItemOpenSpecEditorAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rootLayout.setVisibility(sellItemSpecsVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.headerLayout.setVisibility(sellItemHintVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.priceEdit, sellItemQuantityJavaLangObjectNullSellItemQuantityGet);
        }
        // Only a full invalidate reaches this block, so setSellItem does not reinstall the
        // watchers. They read this.sellItem at edit time and therefore follow a model swap on
        // their own.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.priceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountWatcher);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // sellItem.price feeds amountEdit, and amountWatcher writes the user's edits back to
            // the same field.
            TextViewBindingAdapter.setText(this.amountEdit, sellItemPriceGet);
        }
    }
    // Listener Stub Implementations
    public static class ToggleExpandedClickListener implements View.OnClickListener{
        private SpecViewModel sellItem;
        public ToggleExpandedClickListener setSellItem(SpecViewModel sellItem) {
            this.sellItem = sellItem;
            // Returning null for a null model lets executeBindings hand the result straight to
            // setOnClickListener, which removes the click.
            return this.sellItem == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings installs this listener only after setSellItem has stored a non-null
            // model.
            this.sellItem.toggleExpanded(arg0);
        }
    }
    /**
     * Forwards contentLayout clicks to the model's openSpecEditor and is reused across rebinds in
     * the same way.
     */
    public static class OpenSpecEditorClickListener implements View.OnClickListener{
        private SpecViewModel sellItem;
        public OpenSpecEditorClickListener setSellItem(SpecViewModel sellItem) {
            this.sellItem = sellItem;
            return this.sellItem == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.sellItem.openSpecEditor(arg0);
        }
    }
}
