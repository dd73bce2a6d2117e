/*
 * Keeps the item_spec views in step with a SpecItemViewModel whose fields are observables. setSpec
 * and observable changes set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads the spec's observables, registers on each one it reads, and writes
 * only to the views whose bits were set. Registered observables report back through onFieldChange,
 * whose local ids 0 to 5 match the updateRegistration calls. Edit and delete clicks go through two
 * reusable listener objects that forward to the current spec.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.myshop.SpecItemViewModel;

public class ItemSpecBindingImpl extends ItemSpecBinding  {

    /**
     * Both this and sViewsWithIds are null: there are no included layouts and no id-mapped views,
     * so mapBindings collects all eight bound views by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows spec.subtitle and mboundView6 shows spec.specLabel; mboundView2 and
     * mboundView7 carry the edit and delete clicks and are visible only while spec.selected is
     * true.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    private SpecEditClickListener mSpecOnEditClickAndroidViewViewOnClickListener;
    /**
     * Both stay null until the first pass with a non-null spec. After that they keep pointing at
     * the last non-null spec, even when the views are given null listeners.
     */
    private SpecDeleteClickListener mSpecOnDeleteClickAndroidViewViewOnClickListener;

    public ItemSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per tagged view in item_spec.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one for each local field id 0 to 5 used by updateRegistration; slots
        // 3, 4 and 5 of the bindings array are the image, title and price views.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to locate the view.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        // Tagging the root lets a later bind on the same view find this binding instead of mapping
        // the views again.
        setRootTag(root);
        // Forces a first full bind, so the views reflect the current (initially null) spec before
        // setSpec is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests, so the next pass
                // refreshes all views and re-registers every observable.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including observable changes that have not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.model id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.model == variableId) {
            setSpec((SpecItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpec(@Nullable SpecItemViewModel Spec) {
        // 0x40 is also in every mask, so replacing the spec, even with null, rebinds all views and
        // moves each observable registration to the new spec's fields.
        this.mSpec = Spec;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Callbacks added to this binding with addOnPropertyChangedCallback see the change under
        // BR.model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 selected, 1
        // specLabel, 2 price, 3 subtitle, 4 specImage, 5 specTitle. A true result makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSpecFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSpecLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSpecPrice((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSpecImage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSpecTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecFlag(ObservableBoolean ObservableSpecFlag, int fieldId) {
        // Only BR._all, which is what a set on the observable reports, marks the field dirty; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: each owns one bit, here 0x2, which the 0xc2 mask in
     * executeBindings checks before re-reading specLabel into mboundView6.
     */
    private boolean onChangeSpecLabel(ObservableField<String> ObservableSpecLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0xc4 mask, so a price change re-reads spec.price and updates only the
     * price view.
     */
    private boolean onChangeSpecPrice(ObservableField<CharSequence> ObservableSpecPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0xc8 mask, which refreshes the subtitle text in mboundView1.
     */
    private boolean onChangeSubtitle(ObservableField<String> ObservableSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0xd0 mask, which reloads the image view.
     */
    private boolean onChangeSpecImage(ObservableField<String> ObservableSpecImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0xe0 mask, which refreshes the title view.
     */
    private boolean onChangeSpecTitle(ObservableField<String> ObservableSpecTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specLabelSpec = null;
        java.lang.String subtitleSpec = null;
        android.databinding.ObservableBoolean specFlag = null;
        boolean specFlagGet = false;
        java.lang.String specImageSpec = null;
        // The spec is read once, so the whole pass works on one object even if setSpec runs
        // meanwhile.
        com.albevik.mine.myshop.SpecItemViewModel spec = mSpec;
        android.databinding.ObservableField<java.lang.String> subtitle = null;
        android.databinding.ObservableField<java.lang.String> specLabelspecGetSpecLabel = null;
        int specFlagViewVISIBLEViewGONE = 0;
        SpecEditClickListener specOnEditClick = null;
        SpecDeleteClickListener specOnDeleteClick = null;
        android.databinding.ObservableField<java.lang.CharSequence> priceText = null;
        android.databinding.ObservableField<java.lang.String> specTitle = null;
        java.lang.CharSequence priceTextspecGetPrice = null;
        java.lang.String specTitleSpec = null;
        android.databinding.ObservableField<java.lang.String> specImage = null;

        // 0xff covers the bits set by setSpec, invalidateAll and the six observable handlers; each
        // inner mask is one field's bit plus 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (spec != null) {
                        // read spec.selected
                        specFlag = spec.selected;
                    }
                    // Registering even when specFlag is null drops any listener left on the
                    // previous spec's observable, so an old spec can no longer mark this binding
                    // dirty.
                    updateRegistration(0, specFlag);


                    // specFlagGet stays false when there is no spec or no selected observable,
                    // which hides the edit and delete views with GONE.
                    if (specFlag != null) {
                        // read spec.selected.get()
                        specFlagGet = specFlag.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(specFlagGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read spec.selected.get() ? View.VISIBLE : View.GONE
                    specFlagViewVISIBLEViewGONE = ((specFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (spec != null) {
                        // read spec.specLabel
                        specLabelspecGetSpecLabel = spec.specLabel;
                    }
                    updateRegistration(1, specLabelspecGetSpecLabel);


                    if (specLabelspecGetSpecLabel != null) {
                        // read spec.specLabel.get()
                        specLabelSpec = specLabelspecGetSpecLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                    // With no spec both listener locals stay null, so the views lose their click
                    // handlers; with a spec, setValue always returns the listener itself.
                    if (spec != null) {
                        // listeners are created once and re-pointed at the current spec
                        specOnEditClick = ((mSpecOnEditClickAndroidViewViewOnClickListener == null)
                                ? (mSpecOnEditClickAndroidViewViewOnClickListener = new SpecEditClickListener())
                                : mSpecOnEditClickAndroidViewViewOnClickListener).setValue(spec);
                        specOnDeleteClick = ((mSpecOnDeleteClickAndroidViewViewOnClickListener == null)
                                ? (mSpecOnDeleteClickAndroidViewViewOnClickListener = new SpecDeleteClickListener())
                                : mSpecOnDeleteClickAndroidViewViewOnClickListener).setValue(spec);
                    }
            }
            // Example: if only spec.price is set, dirtyFlags is 0x4, so this block and the price
            // text update run while every other field and view is left untouched.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (spec != null) {
                        // read spec.price
                        priceText = spec.price;
                    }
                    updateRegistration(2, priceText);


                    if (priceText != null) {
                        // read spec.price.get()
                        priceTextspecGetPrice = priceText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (spec != null) {
                        // read spec.subtitle
                        subtitle = spec.subtitle;
                    }
                    updateRegistration(3, subtitle);


                    if (subtitle != null) {
                        // read spec.subtitle.get()
                        subtitleSpec = subtitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (spec != null) {
                        // read spec.specImage
                        specImage = spec.specImage;
                    }
                    updateRegistration(4, specImage);


                    if (specImage != null) {
                        // read spec.specImage.get()
                        specImageSpec = specImage.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (spec != null) {
                        // read spec.specTitle
                        specTitle = spec.specTitle;
                    }
                    updateRegistration(5, specTitle);


                    if (specTitle != null) {
                        // read spec.specTitle.get()
                        specTitleSpec = specTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // setImageProduct receives the specImage string, or null when there is no spec or no
            // specImage observable.
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.image, specImageSpec);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, subtitleSpec);
        }
        // Listeners are reassigned only when the spec itself changes or on a full invalidate,
        // since nothing else affects them.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView2.setOnClickListener(specOnEditClick);
            this.mboundView7.setOnClickListener(specOnDeleteClick);
        }
        // Both views share one visibility derived from spec.selected.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView2.setVisibility(specFlagViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(specFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null label, from a missing spec or observable, is passed through to the text view
            // as is.
            TextViewBindingAdapter.setText(this.mboundView6, specLabelSpec);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.title, specTitleSpec);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.price, priceTextspecGetPrice);
        }
    }
    // Listener Stub Implementations
    public static class SpecEditClickListener implements android.view.View.OnClickListener{
        /**
         * The spec that clicks are forwarded to; replaced whenever executeBindings calls setValue.
         */
        private SpecItemViewModel value;
        public SpecEditClickListener setValue(SpecItemViewModel value) {
            this.value = value;
            // Returning null for a null spec lets the caller pass the result straight to
            // setOnClickListener to remove the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current spec's onEditClick.
            this.value.onEditClick(arg0);
        }
    }
    public static class SpecDeleteClickListener implements android.view.View.OnClickListener{
        private SpecItemViewModel value;
        public SpecDeleteClickListener setValue(SpecItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as the edit listener, but to onDeleteClick.
            this.value.onDeleteClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spec.selected
        flag 1 (0x2L): spec.specLabel
        flag 2 (0x4L): spec.price
        flag 3 (0x8L): spec.subtitle
        flag 4 (0x10L): spec.specImage
        flag 5 (0x20L): spec.specTitle
        flag 6 (0x40L): spec
        flag 7 (0x80L): null
        flag 8 (0x100L): !spec.selected.get()
        flag 9 (0x200L): spec.selected.get()
    flag mapping end*/
}
