package com.albevik.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.a.af;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.mine.myshop.Action;
import com.albevik.ui.widget.MoneyEditText;
import com.albevik.ui.widget.photo.PhotoView;

/**
 * Two-way binding for the publish form. d() writes shopEdit.name, price and desc into the three
 * edits, and the watchers copy typed text back.
 */
public class PublishShopBinding extends AddSpecItemBinding {

    @Nullable
    private static final ViewDataBinding.b sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each watcher drops the typed text when shopEdit or the target field is null; nothing is
     * created to hold it.
     */
    private android.databinding.n nameWatcher = new android.databinding.n() {
        @Override
        public void a() {
            // copy the text of nameEdit back into shopEdit.name
            String shopEditholderNameGet = af.a(nameEdit);
            // shopEdit != null
            boolean shopEditNameJavaLangObjectNull = false;
            // shopEdit.name
            ObservableField<String> shopEditName = null;
            // shopEdit.name != null
            boolean shopEditNameJavaLangObjectNullShopEditholderNameSet = false;
            // shopEdit
            Action shopEdit = PublishShopBinding.this.shopEdit;

            shopEditNameJavaLangObjectNull = (shopEdit) != (null);
            if (shopEditNameJavaLangObjectNull) {


                shopEditName = shopEdit.name;

                shopEditNameJavaLangObjectNullShopEditholderNameSet = (shopEditName) != (null);
                if (shopEditNameJavaLangObjectNullShopEditholderNameSet) {
                    shopEditName.set((shopEditholderNameGet));
                }
            }
        }
    };
    private android.databinding.n descWatcher = new android.databinding.n() {
        @Override
        public void a() {
            // copy the text of priceEdit back into shopEdit.price
            String shopEditholderPriceGet = af.a(priceEdit);
            // shopEdit != null
            boolean shopEditPriceJavaLangObjectNull = false;
            // shopEdit.price
            ObservableField<CharSequence> shopEditPrice = null;
            // shopEdit.price != null
            boolean shopEditPriceJavaLangObjectNullShopEditholderPriceSet = false;
            // shopEdit
            Action shopEdit = PublishShopBinding.this.shopEdit;

            shopEditPriceJavaLangObjectNull = (shopEdit) != (null);
            if (shopEditPriceJavaLangObjectNull) {


                shopEditPrice = shopEdit.price;

                shopEditPriceJavaLangObjectNullShopEditholderPriceSet = (shopEditPrice) != (null);
                if (shopEditPriceJavaLangObjectNullShopEditholderPriceSet) {
                    // price is an ObservableField of CharSequence, so the String read from the
                    // edit is stored as is.
                    shopEditPrice.set((shopEditholderPriceGet));
                }
            }
        }
    };
    private android.databinding.n priceWatcher = new android.databinding.n() {
        @Override
        public void a() {
            // copy the text of descEdit back into shopEdit.desc
            String shopEditholderDescGet = af.a(descEdit);
            // shopEdit != null
            boolean shopEditJavaLangObjectNull = false;
            // shopEdit
            Action shopEdit = PublishShopBinding.this.shopEdit;
            // shopEdit.desc
            ObservableField<String> shopEditDesc = null;
            // shopEdit.desc != null
            boolean shopEditDescJavaLangObjectNullShopEditholderDescSet = false;

            shopEditJavaLangObjectNull = (shopEdit) != (null);
            if (shopEditJavaLangObjectNull) {


                shopEditDesc = shopEdit.desc;

                shopEditDescJavaLangObjectNullShopEditholderDescSet = (shopEditDesc) != (null);
                if (shopEditDescJavaLangObjectNullShopEditholderDescSet) {
                    shopEditDesc.set((shopEditholderDescGet));
                }
            }
        }
    };
    /**
     * Bits: 0x1, 0x2 and 0x4 are per-field changes as in the mapping below, 0x8 means shopEdit was
     * replaced, and 0x10 means a full rebind.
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
        // Slots 4 and 5 are bound by id only and go to the superclass as layoutRoot and
        // publishPhoto.
        sViewsWithIds.put(R.id.ll_acount_check, 4);
        sViewsWithIds.put(R.id.publish_photo, 5);
    }

    private PublishShopBinding(android.databinding.k bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, local ids 0 to 2, matching the cases in a(int, Object, int).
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
        a(root);
        e();
    }

    public PublishShopBinding(@Nullable android.databinding.k bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, root, a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void e() {
        synchronized (this) {
            // Only 0x10 attaches the watchers in d(). It also matches every field mask, so the
            // first pass reads all three fields.
            dirtyFlags = 0x10L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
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
            // A new shopEdit sets 0x8, which re-reads all three fields but does not reattach the
            // watchers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.i();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Local ids follow the a(n, field) calls in d(): 0 is desc, 1 is price and 2 is name,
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
        // Only fieldId 0 marks the binding dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopEditPrice(ObservableField<CharSequence> shopEditPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopEditDesc(ObservableField<String> shopEditDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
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

        // 0x1f is the union of all five bits, so any change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: desc is re-read on a full rebind, a new shopEdit, or a desc
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (shopEdit != null) {
                    // read shopEdit.desc
                    shopEditDesc = shopEdit.desc;
                }
                // Called with slot 0 even when shopEditDesc is null.
                a(0, shopEditDesc);


                if (shopEditDesc != null) {
                    // read shopEdit.desc.get()
                    shopEditDescGet = shopEditDesc.get();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: the same rule for price.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (shopEdit != null) {
                    // read shopEdit.price
                    shopEditPrice = shopEdit.price;
                }
                a(1, shopEditPrice);


                if (shopEditPrice != null) {
                    // read shopEdit.price.get()
                    shopEditPriceGet = shopEditPrice.get();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: the same rule for name.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (shopEdit != null) {
                    // read shopEdit.name
                    shopEditName = shopEdit.name;
                }
                a(2, shopEditName);


                if (shopEditName != null) {
                    // read shopEdit.name.get()
                    shopEditNameGet = shopEditName.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            af.a(this.nameEdit, shopEditNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each watcher is attached to the edit it reads: nameWatcher to nameEdit, descWatcher
            // to priceEdit, priceWatcher to descEdit.
            af.a(this.nameEdit, (af.b) null, (af.c) null, (af.a) null, (android.databinding.n) nameWatcher);
            af.a(this.priceEdit, (af.b) null, (af.c) null, (af.a) null, (android.databinding.n) descWatcher);
            af.a(this.descEdit, (af.b) null, (af.c) null, (af.a) null, (android.databinding.n) priceWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            af.a(this.priceEdit, shopEditPriceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            af.a(this.descEdit, shopEditDescGet);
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
