/*
 * Binds the publish form: it maps a 30-slot view tree containing three nested bindings, shows text
 * from two view models in labels and edit fields, writes two edit fields back into the model, and
 * wires click handlers. Four variables (handler, presenter, callback and modal) arrive through
 * setVariable or their setters, each setting one bit from 0x100 to 0x800. Eight local observable
 * slots set bits 0x1 to 0x80 through onFieldChange. executeBindings takes the bits, re-reads and
 * re-registers only the observables whose masks match, updates the matching views and then runs
 * the nested bindings. Bit 0x1000, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes every view.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

public class FragmentPublishBindingImpl extends PublishFragmentBinding {

    /**
     * Assigned in the static block near the end of the class, together with the included layouts
     * and the slots that host them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first need and reused on every rebind; bindProduct only swaps the view model it
     * forwards to.
     */
    private FragmentPublishBindingImpl.ProductClickListener productListener;
    /**
     * Reused the same way for the price row click, and rebound to the current callback.
     */
    private FragmentPublishBindingImpl.SellTypeClickListener sellTypeListener;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleLabel;
    @NonNull
    private final android.widget.EditText descInput;
    @NonNull
    private final android.widget.EditText priceInput;
    @NonNull
    private final android.widget.TextView typeLabel;
    @NonNull
    private final android.widget.TextView sendLabel;
    @NonNull
    private final android.widget.FrameLayout mediaContainer;
    /**
     * Slot 11, the nested binding of the first layout included into slot 9; it is linked through
     * setContainedBinding here rather than through the superclass.
     */
    @Nullable
    private final com.albevik.databinding.SimpleSellBinding typeSelectBinding;
    // variables
    private long dirtyFlags = -1L;

    /**
     * A local field count of 8 matches the eight cases in onFieldChange; the casts follow the
     * superclass parameter order, so the slot numbers jump around.
     */
    private FragmentPublishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 8
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (com.albevik.databinding.PublishTypeSelectLayoutBinding) bindings[10]
                , (com.albevik.databinding.WholesaleBinding) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (com.albevik.ui.widget.photo.PhotoView) bindings[18]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.support.v4.widget.NestedScrollView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
        );
        // Views that carry bindings are tagged for mapBindings; their tags are cleared once the
        // views are held in fields.
        this.tagLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[3];
        this.titleLabel.setTag(null);
        this.descInput = (android.widget.EditText) bindings[4];
        this.descInput.setTag(null);
        this.priceInput = (android.widget.EditText) bindings[5];
        this.priceInput.setTag(null);
        this.typeLabel = (android.widget.TextView) bindings[7];
        this.typeLabel.setTag(null);
        this.sendLabel = (android.widget.TextView) bindings[8];
        this.sendLabel.setTag(null);
        this.mediaContainer = (android.widget.FrameLayout) bindings[9];
        this.mediaContainer.setTag(null);
        this.typeSelectBinding = (com.albevik.databinding.SimpleSellBinding) bindings[11];
        // Links the nested binding to this one, so a rebind that the child requests is routed
        // through this parent.
        setContainedBinding(this.typeSelectBinding);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the invalidate-all bit present in every mask of executeBindings; the
            // three nested bindings are invalidated as well, so they also rebind fully.
            dirtyFlags = 4096;
        }
        bottomBar.invalidateAll();
        typeSelectBinding.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked only when this binding has no dirty bits of its own.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (typeSelectBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 17 is the handler, 6 the presenter, 22 the callback and 21 the modal; any other id
        // returns false.
        if (17 == variableId) {
            setHandler((com.albevik.publish.WholesalePriceViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((com.albevik.publish.SpecViewModel) variable);
        } else if (22 == variableId) {
            setCallback((com.albevik.publish.PublishTypeViewModel) variable);
        } else if (21 == variableId) {
            setModal((com.albevik.publish.modal.PublishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value first, OR in its bit (0x100 here, then
     * 0x200, 0x400 and 0x800 below), notify the id that setVariable uses, and request a rebind.
     */
    @Override
    public void setHandler(@Nullable com.albevik.publish.WholesalePriceViewModel Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.albevik.publish.SpecViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.albevik.publish.PublishTypeViewModel Callback) {
        this.callback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setModal(@Nullable com.albevik.publish.modal.PublishViewModel Modal) {
        // Setting modal (0x800) matches every modal mask in executeBindings: goods name, price
        // text, description, sell type label and the publish click.
        this.modal = Modal;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is goodsName, 1
        // priceText, 2 selectorVisibility, 3 description, 6 sellTypeLabel and 7 typeName. Each
        // handler sets the bit for its id whatever its name says, so follow the bits.
        switch (localFieldId) {
            case 0: {
                return onChangeProductName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeProductDesc((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeSellTypeIndex((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeSendTime((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeSimpleSell((com.albevik.databinding.PublishTypeSelectLayoutBinding) object, fieldId);
            }
            case 5: {
                return onChangeWholeSell((com.albevik.databinding.WholesaleBinding) object, fieldId);
            }
            case 6: {
                return onChangeRefund((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeSendDesc((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each handler reacts only to BR._all, sets the bit 1 << localFieldId and returns true to ask
     * for a rebind; any other field id returns false.
     */
    private boolean onChangeProductName(ObservableField<String> productName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductDesc(ObservableField<String> productDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 comes from local id 2, the callback's selectorVisibility, and feeds the 0x1404 mask
     * that sets the price row's visibility.
     */
    private boolean onChangeSellTypeIndex(ObservableInt SellTypeIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is set for local id 3, registered to modal.description, and drives priceInput's text
     * through mask 0x1808.
     */
    private boolean onChangeSendTime(ObservableField<String> SendTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSimpleSell(com.albevik.databinding.PublishTypeSelectLayoutBinding SimpleSell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWholeSell(com.albevik.databinding.WholesaleBinding WholeSell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is set for local id 6, registered to modal.sellTypeLabel, and refreshes sendLabel
     * through mask 0x1840.
     */
    private boolean onChangeRefund(ObservableField<String> Refund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is set for local id 7, registered to callback.typeName, and refreshes typeLabel
     * through mask 0x1480.
     */
    private boolean onChangeSendDesc(ObservableField<String> SendDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; bits set after this point lead to another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.albevik.publish.WholesalePriceViewModel handler = this.handler;
        com.albevik.publish.SpecViewModel presenter = this.presenter;
        com.albevik.publish.PublishTypeViewModel callback = this.callback;
        com.albevik.publish.modal.PublishViewModel modal = this.modal;

        // True when the handler changed (0x100) or on a full invalidation (0x1000); it gates
        // passing the handler to titleBar.
        boolean handlerNull = (dirtyFlags & 0x1100L) != 0;
        // Likewise, 0x200 or 0x1000 gates passing the presenter to the nested typeSelectBinding.
        boolean presenterNull = (dirtyFlags & 0x1200L) != 0;

        // These defaults apply when the source object is missing: views then receive null text, a
        // null click listener or visibility 0.
        SellTypeClickListener callbackSellTypeToggleListView = null;
        int callbackSelectorVisibilityVisibilityGONEInt0 = 0;
        java.lang.String callbackTypeNameToString = null;
        FragmentPublishBindingImpl.ProductClickListener modalPublishAndroidViewViewOnClickListener = null;
        java.lang.String modalGoodsNameToString = null;
        java.lang.String modalPriceTextToString = null;
        java.lang.String modalDescriptionToString = null;
        java.lang.String modalSellTypeLabelToString = null;
        android.databinding.ObservableInt callbackSelectorVisibility = null;
        android.databinding.ObservableField<java.lang.String> modalGoodsName = null;
        android.databinding.ObservableField<java.lang.String> callbackTypeName = null;
        android.databinding.ObservableField<java.lang.String> modalPriceText = null;
        android.databinding.ObservableField<java.lang.String> modalDescription = null;
        android.databinding.ObservableField<java.lang.String> modalSellTypeLabel = null;

        // 0x1484 combines the callback bit 0x400, the two callback observable bits 0x4 and 0x80,
        // and 0x1000; the callback is read only when one of these is set.
        if ((dirtyFlags & 0x1484L) != 0) {
            if ((dirtyFlags & 0x1400L) != 0 && callback != null) {
                // If callback is null this step is skipped, and the price row's listener is set to
                // null further down.
                callbackSellTypeToggleListView = (sellTypeListener == null) ? (sellTypeListener = new SellTypeClickListener()) : sellTypeListener;
                callbackSellTypeToggleListView = callbackSellTypeToggleListView.bindSellType(callback);
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                if (callback != null) {
                    // read callback.selectorVisibility
                    callbackSelectorVisibility = callback.selectorVisibility;
                }
                // Registers even when the field is null, which drops the listener on any earlier
                // ObservableInt held at local id 2.
                updateRegistration(2, callbackSelectorVisibility);
                // Falls back to 0, which is View.VISIBLE, when there is no callback or no field.
                callbackSelectorVisibilityVisibilityGONEInt0 = (callbackSelectorVisibility != null) ? callbackSelectorVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                if (callback != null) {
                    // read callback.typeName
                    callbackTypeName = callback.typeName;
                }
                updateRegistration(7, callbackTypeName);
                callbackTypeNameToString = (callbackTypeName != null) ? callbackTypeName.get() : null;
            }
        }
        // 0x184b combines the modal bit 0x800, its observable bits 0x1, 0x2, 0x8 and 0x40, and
        // 0x1000.
        if ((dirtyFlags & 0x184bL) != 0) {
            // Example: editing goodsName fires local id 0 and the flags become 0x1; only 0x1801
            // matches, so only descInput's text is refreshed.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (modal != null) {
                    // read modal.goodsName
                    modalGoodsName = modal.goodsName;
                }
                // Re-registering on each pass moves the listener to the goodsName of the current
                // modal.
                updateRegistration(0, modalGoodsName);
                modalGoodsNameToString = (modalGoodsName != null) ? modalGoodsName.get() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (modal != null) {
                    // read modal.priceText
                    modalPriceText = modal.priceText;
                }
                updateRegistration(1, modalPriceText);
                modalPriceTextToString = (modalPriceText != null) ? modalPriceText.get() : null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (modal != null) {
                    // read modal.description
                    modalDescription = modal.description;
                }
                updateRegistration(3, modalDescription);
                modalDescriptionToString = (modalDescription != null) ? modalDescription.get() : null;
            }
            // The publish click listener is refreshed only when modal changes or on a full
            // invalidation, never on a text change.
            if ((dirtyFlags & 0x1800L) != 0 && modal != null) {
                modalPublishAndroidViewViewOnClickListener = (productListener == null) ? (productListener = new ProductClickListener()) : productListener;
                modalPublishAndroidViewViewOnClickListener = modalPublishAndroidViewViewOnClickListener.bindProduct(modal);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (modal != null) {
                    // read modal.sellTypeLabel
                    modalSellTypeLabel = modal.sellTypeLabel;
                }
                updateRegistration(6, modalSellTypeLabel);
                modalSellTypeLabelToString = (modalSellTypeLabel != null) ? modalSellTypeLabel.get() : null;
            }
        }

        // Only a new callback or a full invalidation rebinds the bottom bar model and the price
        // row click.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.bottomBar.setModel(callback);
            this.priceLayout.setOnClickListener(callbackSellTypeToggleListView);
        }
        if (handlerNull) {
            this.titleBar.setWholesaleItem(handler);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.priceLayout.setVisibility(callbackSelectorVisibilityVisibilityGONEInt0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // titleLabel shows modal.priceText; below, descInput shows goodsName and priceInput
            // shows description.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, modalPriceTextToString);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descInput, modalGoodsNameToString);
        }
        // Text watchers are attached only on a full invalidation, since the inverse listeners they
        // call are fields that never change.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only the after-text-changed slot is used; it calls descListener, which writes the
            // text back into modal.goodsName.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, descListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, priceListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, modalDescriptionToString);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, callbackTypeNameToString);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendLabel, modalSellTypeLabelToString);
        }
        // The nested typeSelectBinding receives the presenter only when the 0x200 or 0x1000 bit
        // was set.
        if (presenterNull) {
            this.typeSelectBinding.setSellItem(presenter);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.hintText.setOnClickListener(modalPublishAndroidViewViewOnClickListener);
        }
        // Runs the nested bindings after this binding's own views have been set.
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.typeSelectBinding);
        executeBindingsOn(this.titleBar);
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener descListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to modal.goodsName
            java.lang.String callbackproductName = android.databinding.adapters.TextViewBindingAdapter.getTextString(descInput);
            // Reads the current modal at change time, so edits go to whichever model is bound now;
            // with no modal or no goodsName field, the text is dropped.
            com.albevik.publish.modal.PublishViewModel modalRealProductName = modal;

            boolean modalProductNameJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> modalProductName = null;

            modalProductNameJavaLangObjectNull = (modalRealProductName) != (null);
            if (modalProductNameJavaLangObjectNull) {

                modalProductName = modalRealProductName.goodsName;

                if (modalProductName != null) {
                    // Setting goodsName fires local id 0, which schedules a rebind that sets
                    // descInput to the same text.
                    modalProductName.set(callbackproductName);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener priceListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to modal.description
            java.lang.String callbackproductRealPrice = android.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            // The same write-back for priceInput, into modal.description; nothing is written while
            // modal or its description field is null.
            com.albevik.publish.modal.PublishViewModel modalRealProductDesc = modal;

            boolean modalProductDescJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> modalProductDesc = null;

            modalProductDescJavaLangObjectNull = (modalRealProductDesc) != (null);
            if (modalProductDescJavaLangObjectNull) {

                modalProductDesc = modalRealProductDesc.description;

                if (modalProductDesc != null) {
                    // Fires local id 3 (bit 0x8), so priceInput is rebound through the 0x1808
                    // mask.
                    modalProductDesc.set(callbackproductRealPrice);
                }
            }
        }
    };
    /**
     * Forwards clicks to the bound model's onPublish; the instance is reused across rebinds and
     * handed out only while a model is bound.
     */
    public static class ProductClickListener implements android.view.View.OnClickListener{
        private com.albevik.publish.modal.PublishViewModel value;
        public ProductClickListener bindProduct(com.albevik.publish.modal.PublishViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener, rather than one
            // that would forward to null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPublish(arg0);
        }
    }
    /**
     * The same pattern for the price row, forwarding clicks to toggleList on the bound callback.
     */
    public static class SellTypeClickListener implements android.view.View.OnClickListener{
        private com.albevik.publish.PublishTypeViewModel value;
        public SellTypeClickListener bindSellType(com.albevik.publish.PublishTypeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleList(arg0);
        }
    }
    static {
        // 30 slots: 0 is the root, 1 to 9 are bound views, 10 to 12 are included layouts, and 13
        // to 29 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The view in slot 9, the media container, hosts two included layouts, placed in slots 11
        // and 12.
        sIncludes.setIncludes(9
                , new String[]{"layout_simplesell", "layout_wholesell"}
                , new int[]{11, 12}
                , new int[]{R.layout.layout_simplesell, R.layout.layout_wholesell});
        // The LinearLayout in slot 2 hosts one included layout, placed in slot 10.
        sIncludes.setIncludes(2
                , new String[]{"publish_typeselect_layout"}
                , new int[]{10}
                , new int[]{R.layout.publish_typeselect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.lin_select_category, 16);
        sViewsWithIds.put(R.id.tv_upPic, 17);
        sViewsWithIds.put(R.id.publish_photo, 18);
        sViewsWithIds.put(R.id.lin_video_model, 19);
        sViewsWithIds.put(R.id.lin_video, 20);
        sViewsWithIds.put(R.id.img_add_video, 21);
        sViewsWithIds.put(R.id.re_productRechtext, 22);
        sViewsWithIds.put(R.id.tv_productdec, 23);
        sViewsWithIds.put(R.id.tv_productRechtext, 24);
        sViewsWithIds.put(R.id.lin_sellType, 25);
        sViewsWithIds.put(R.id.re_sendType, 26);
        sViewsWithIds.put(R.id.tv_sendshow, 27);
        sViewsWithIds.put(R.id.re_refund, 28);
        sViewsWithIds.put(R.id.tv_refund, 29);
    }
    public FragmentPublishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills all 30 slots from the include table and the id
        // table before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
}
