/*
 * Two-way binds an Action to a form with a name, a price and a stock edit. setShopEdit() stores
 * the Action and marks it dirty. executeBindings() then reads the Action's three ObservableFields,
 * registers for their changes and writes their values into the edits. Three
 * InverseBindingListeners copy edited text back into the fields. Each field has its own dirty bit,
 * so a change to one field rewrites only its edit, while one bit for a new Action and one for a
 * full rebind cover all three. The dirtyFlags long, guarded by the instance lock, is shared by the
 * setter, the field callbacks and executeBindings(), which requestRebind() schedules.
 */
package com.albevik.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.myshop.Action;
import com.albevik.ui.widget.MoneyEditText;
import com.albevik.ui.widget.photo.PhotoView;

/**
 * Two-way binding for the publish form. executeBindings() writes shopEdit.name, price and stock into the three
 * edits, and the watchers copy typed text back.
 */
public class ItemAddSpecBindingImpl extends AddSpecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Text typed while no Action, or no name field, is set is dropped; nothing is kept for a later
     * Action.
     */
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the text of nameEdit back into shopEdit.name
            String shopEditholderNameGet = TextViewBindingAdapter.getTextString(nameEdit);
            // shopEdit != null
            boolean shopEditNameJavaLangObjectNull = false;
            // shopEdit.name
            ObservableField<String> shopEditName = null;
            // shopEdit.name != null
            boolean shopEditNameJavaLangObjectNullShopEditholderNameSet = false;
            // shopEdit
            Action shopEdit = ItemAddSpecBindingImpl.this.shopEdit;

            shopEditNameJavaLangObjectNull = (shopEdit) != (null);
            if (shopEditNameJavaLangObjectNull) {


                shopEditName = shopEdit.name;

                shopEditNameJavaLangObjectNullShopEditholderNameSet = (shopEditName) != (null);
                if (shopEditNameJavaLangObjectNullShopEditholderNameSet) {
                    // A set() with a new string notifies the registered field, so onFieldChange()
                    // marks its bit and a rebind follows. TextViewBindingAdapter.setText leaves
                    // the edit alone when the text is unchanged, which ends the round trip.
                    shopEditName.set((shopEditholderNameGet));
                }
            }
        }
    };
    /**
     * The same null rule as nameWatcher applies. The text is stored as a String in a CharSequence
     * field.
     */
    private android.databinding.InverseBindingListener descWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the text of priceEdit back into shopEdit.price
            String shopEditholderPriceGet = TextViewBindingAdapter.getTextString(priceEdit);
            // shopEdit != null
            boolean shopEditPriceJavaLangObjectNull = false;
            // shopEdit.price
            ObservableField<CharSequence> shopEditPrice = null;
            // shopEdit.price != null
            boolean shopEditPriceJavaLangObjectNullShopEditholderPriceSet = false;
            // shopEdit
            Action shopEdit = ItemAddSpecBindingImpl.this.shopEdit;

            shopEditPriceJavaLangObjectNull = (shopEdit) != (null);
            if (shopEditPriceJavaLangObjectNull) {


                shopEditPrice = shopEdit.price;

                shopEditPriceJavaLangObjectNullShopEditholderPriceSet = (shopEditPrice) != (null);
                if (shopEditPriceJavaLangObjectNullShopEditholderPriceSet) {
                    shopEditPrice.set((shopEditholderPriceGet));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener priceWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the text of descEdit back into shopEdit.stock
            String shopEditholderDescGet = TextViewBindingAdapter.getTextString(descEdit);
            // shopEdit != null
            boolean shopEditJavaLangObjectNull = false;
            // shopEdit
            Action shopEdit = ItemAddSpecBindingImpl.this.shopEdit;
            // shopEdit.stock
            ObservableField<String> shopEditDesc = null;
            // shopEdit.stock != null
            boolean shopEditDescJavaLangObjectNullShopEditholderDescSet = false;

            shopEditJavaLangObjectNull = (shopEdit) != (null);
            if (shopEditJavaLangObjectNull) {


                shopEditDesc = shopEdit.stock;

                shopEditDescJavaLangObjectNullShopEditholderDescSet = (shopEditDesc) != (null);
                if (shopEditDescJavaLangObjectNullShopEditholderDescSet) {
                    shopEditDesc.set((shopEditholderDescGet));
                }
            }
        }
    };
    /**
     * Starts with every bit set so a new binding counts as pending; invalidateAll() in the
     * constructor narrows it to 0x10.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot3;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final MoneyEditText priceEdit;
    @NonNull
    private final EditText descEdit;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_acount_check and publish_photo are found by id into slots 4 and 5 of the six-slot
        // array and passed to the base class; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.ll_acount_check, 4);
        sViewsWithIds.put(R.id.publish_photo, 5);
    }

    private ItemAddSpecBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, local ids 0 to 2, matching the cases in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[4]
                , (PhotoView) bindings[5]
        );

        this.layoutRoot3 = (LinearLayout) bindings[0];
        this.layoutRoot3.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.priceEdit = (MoneyEditText) bindings[2];
        this.priceEdit.setTag(null);
        this.descEdit = (EditText) bindings[3];
        this.descEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemAddSpecBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 attaches the watchers in executeBindings(). It also matches every field mask, so the
            // first pass reads all three fields.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves shopEdit as it was.
        if (BR.model == variableId) {
            setShopEdit((Action) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopEdit(@Nullable Action shopEdit) {
        this.shopEdit = shopEdit;
        synchronized (this) {
            // 0x8 is part of all three field masks (0x19, 0x1a and 0x1c), so a new Action re-reads
            // and re-registers every field, but the watchers are not reattached.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration(n, field) calls in executeBindings(): 0 is desc, 1 is price and 2 is name,
        // whatever the handler names say.
        switch (localFieldId) {
            case 0:
                return onChangeShopEditName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeShopEditPrice((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onChangeShopEditDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShopEditName(ObservableField<String> shopEditName, int fieldId) {
        // ObservableField.set() reports its change with BR._all, so any set() on the stock field
        // lands here and marks 0x1; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopEditPrice(ObservableField<CharSequence> shopEditPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks only the price bit, so the next pass rewrites priceEdit alone.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopEditDesc(ObservableField<String> shopEditDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 is the name bit; only the 0x1c mask, and so only nameEdit, picks it up.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by field callbacks during this pass wait
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Action shopEdit = this.shopEdit;
        CharSequence shopEditPriceGet = null;
        String shopEditNameGet = null;
        String shopEditDescGet = null;
        ObservableField<CharSequence> shopEditPrice = null;
        ObservableField<String> shopEditName = null;
        ObservableField<String> shopEditDesc = null;

        // 0x1f covers all five bits; with none set the method does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a set() on stock gives flags 0x1. 0x1 & 0x19 = 1, while 0x1 & 0x1a and 0x1
            // & 0x1c are 0, so only stock is read and only descEdit is written.
            if ((dirtyFlags & 0x19L) != 0) {

                if (shopEdit != null) {
                    // read shopEdit.stock
                    shopEditDesc = shopEdit.stock;
                }
                // Registering under local id 0 watches this field for later set() calls and
                // replaces any field watched before under that id, so an old Action's field stops
                // triggering rebinds. A null field leaves id 0 unwatched.
                updateRegistration(0, shopEditDesc);


                if (shopEditDesc != null) {
                    // read shopEdit.stock.get()
                    shopEditDescGet = shopEditDesc.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (shopEdit != null) {
                    // read shopEdit.price
                    shopEditPrice = shopEdit.price;
                }
                // Local id 1 is the price field, which onFieldChange() maps to the 0x2 bit.
                updateRegistration(1, shopEditPrice);


                if (shopEditPrice != null) {
                    // read shopEdit.price.get()
                    shopEditPriceGet = shopEditPrice.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (shopEdit != null) {
                    // read shopEdit.name
                    shopEditName = shopEdit.name;
                }
                // Local id 2 is the name field, mapped to the 0x4 bit.
                updateRegistration(2, shopEditName);


                if (shopEditName != null) {
                    // read shopEdit.name.get()
                    shopEditNameGet = shopEditName.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null Action or name field writes null, which clears nameEdit.
            TextViewBindingAdapter.setText(this.nameEdit, shopEditNameGet);
        }
        // Only a full rebind attaches the watchers. They look up the current Action on each
        // change, so a later setShopEdit() does not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
            // priceEdit is paired with descWatcher, which writes price, and descEdit with
            // priceWatcher, which writes stock.
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, descWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, priceWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.priceEdit, shopEditPriceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Stock text goes to descEdit, matching the 0x19 mask under which it was read.
            TextViewBindingAdapter.setText(this.descEdit, shopEditDescGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): shopEdit.desc
        flag 1 (0x2L): shopEdit.price
        flag 2 (0x4L): shopEdit.name
        flag 3 (0x8L): shopEdit
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
