/*
 * Binds one delivery row of a send-order list to a TrackNumberViewModel held in the inherited
 * viewModel field. Besides its plain fields, the view model exposes four observables:
 * imageVisibility, image, company and trackNumber. executeBindings registers each one to a local
 * slot, so a change to one arrives through onFieldChange, sets its own dirty bit and rebinds only
 * the views fed by it. A new view model or an invalidate-all sets bits that every block tests, so
 * the whole row is refreshed, including the four reused click listeners and the delivery address
 * texts.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.albevik.mine.myshop.TrackNumberViewModel;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemUpSendorderBindingImpl extends SendOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView receiverNameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final LinearLayout receiverLayout;
    @NonNull
    private final TextView companyText;
    @NonNull
    private final LinearLayout contactLayout;
    @NonNull
    private final TextView trackNumberText;
    // variables
    private ItemUpSendorderBindingImpl.ContactClickListener mContactClickListener;
    private ItemUpSendorderBindingImpl.ReceiverClickListener mReceiverClickListener;
    private ItemUpSendorderBindingImpl.AddressClickListener mAddressClickListener;
    private ItemUpSendorderBindingImpl.ConfirmClickListener mConfirmClickListener;

    public ItemUpSendorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the container root in 0 and the bound views in 1 to 9, with the two image
        // views at 8 and 9 passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUpSendorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observable slots 0 to 3, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.receiverNameText = (TextView) bindings[1];
        this.receiverNameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.receiverLayout = (LinearLayout) bindings[4];
        this.receiverLayout.setTag(null);
        this.companyText = (TextView) bindings[5];
        this.companyText.setTag(null);
        this.contactLayout = (LinearLayout) bindings[6];
        this.contactLayout.setTag(null);
        this.trackNumberText = (TextView) bindings[7];
        this.trackNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this single bit forces a full
                // rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the view model variable
        if (BR.model == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; ids other
            // than model return false.
            setViewModel((TrackNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackNumberViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass requested below reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every inner mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads all four observables and moves their registrations off the old model's
            // objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is imageVisibility, 1 image, 2 company and
        // 3 trackNumber. Returning true schedules a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCount((ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelImage((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelCompany((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelTrackNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        // Only a whole-object notification is acted on; any other field id returns false and sets
        // no bit. Setting 0x1 makes the next pass run only the 0x31 parts, which re-read
        // imageVisibility and reset the leftImage visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        // Bit 0x2 limits the next pass to the 0x32 parts: the image observable is re-read and
        // rightImage gets the new path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(ObservableField<String> ViewModelCompany, int fieldId) {
        // Bit 0x4 limits the next pass to re-reading company and setting companyText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackNumber(ObservableField<String> ViewModelTrackNumber, int fieldId) {
        // Bit 0x8 limits the next pass to re-reading trackNumber and setting trackNumberText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so an observable change that sets a bit after this
            // line is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelImage = null;
        // Defaults to 0, the value of View.VISIBLE, so with no view model leftImage is shown.
        int viewModelCountGet = 0;
        String viewModelAddressPhone = null;
        String viewModelAddressReceiverName = null;
        String viewModelImageGet = null;
        ObservableField<String> viewModelCompany = null;
        String viewModelAddressGetAllAddress = null;
        ObservableField<String> viewModelTrackNumber = null;
        ObservableInt viewModelCount = null;
        TrackNumberViewModel viewModel = this.viewModel;
        String viewModelCompanyGet = null;
        ItemUpSendorderBindingImpl.AddressClickListener viewModelOnDeleteImageClick = null;
        ItemUpSendorderBindingImpl.ContactClickListener viewModelOnEditNumberClick = null;
        ItemUpSendorderBindingImpl.ReceiverClickListener viewModelOnCompanyClick = null;
        ItemUpSendorderBindingImpl.ConfirmClickListener viewModelOnImageClick = null;
        String viewModelTrackNumberGet = null;
        GetDeliveryListResponse.SendAddress viewModelAddress = null;
        GetDeliveryListResponse.Delivery viewModelDelivery = null;

        // 0x3f is the union of all six bits; with no bit set, nothing is read here.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is imageVisibility, view model and invalidate-all. For example, an imageVisibility change sets 0x1,
            // and 0x1 & 0x31 is nonzero, so this block runs while the 0x30 block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.imageVisibility
                    viewModelCount = (viewModel != null) ? viewModel.imageVisibility : null;
                    // Registers slot 0 to the current imageVisibility observable. Passing null drops the old
                    // registration, so a replaced view model's imageVisibility stops triggering rebinds.
                    updateRegistration(0, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.imageVisibility.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            // Runs only for a new view model or an invalidate-all, because the listeners, delivery
            // and address come from plain fields that send no change notification.
            if ((dirtyFlags & 0x30L) != 0) {
                // With a null view model the four listeners stay null, and the clickable views
                // lose their handlers further down.
                if (viewModel != null) {
                    // The listener class names do not match their handlers. AddressClickListener
                    // calls onDeleteImageClick, ContactClickListener onEditNumberClick,
                    // ReceiverClickListener onSelectCompanyClick and ConfirmClickListener onPickImageClick.
                    if (mAddressClickListener == null) {
                        // Each listener object is made once and rebound to the current view model,
                        // so passes after the first allocate no new listeners.
                        mAddressClickListener = new ItemUpSendorderBindingImpl.AddressClickListener();
                    }
                    viewModelOnDeleteImageClick = mAddressClickListener.bindViewModel(viewModel);
                    if (mContactClickListener == null) {
                        mContactClickListener = new ItemUpSendorderBindingImpl.ContactClickListener();
                    }
                    viewModelOnEditNumberClick = mContactClickListener.bindViewModel(viewModel);
                    if (mReceiverClickListener == null) {
                        mReceiverClickListener = new ItemUpSendorderBindingImpl.ReceiverClickListener();
                    }
                    viewModelOnCompanyClick = mReceiverClickListener.bindViewModel(viewModel);
                    if (mConfirmClickListener == null) {
                        mConfirmClickListener = new ItemUpSendorderBindingImpl.ConfirmClickListener();
                    }
                    viewModelOnImageClick = mConfirmClickListener.bindViewModel(viewModel);
                    // read viewModel.delivery
                    viewModelDelivery = viewModel.delivery;
                }
                // read viewModel.delivery.address
                viewModelAddress = (viewModelDelivery != null) ? viewModelDelivery.address : null;

                if (viewModelAddress != null) {
                    viewModelAddressReceiverName = viewModelAddress.receiverName;
                    viewModelAddressGetAllAddress = viewModelAddress.getAllAddress();
                    viewModelAddressPhone = viewModelAddress.phone;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.image
                    viewModelImage = (viewModel != null) ? viewModel.image : null;
                    // Slot 1 follows viewModel.image; with a null view model the registration is
                    // dropped and the path stays null.
                    updateRegistration(1, viewModelImage);

                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.company
                    viewModelCompany = (viewModel != null) ? viewModel.company : null;
                    // Slot 2 follows viewModel.company and is read only for bits 0x4, 0x10 or
                    // 0x20.
                    updateRegistration(2, viewModelCompany);

                if (viewModelCompany != null) {
                    viewModelCompanyGet = viewModelCompany.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.trackNumber
                    viewModelTrackNumber = (viewModel != null) ? viewModel.trackNumber : null;
                    // Slot 3 follows viewModel.trackNumber and is read only for bits 0x8, 0x10 or
                    // 0x20.
                    updateRegistration(3, viewModelTrackNumber);

                if (viewModelTrackNumber != null) {
                    viewModelTrackNumberGet = viewModelTrackNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The imageVisibility is passed straight to setVisibility, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.leftImage.setVisibility(viewModelCountGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // leftImage gets the delete-image handler and rightImage the image handler.
                // receiverLayout calls onSelectCompanyClick and contactLayout calls onEditNumberClick.
                this.leftImage.setOnClickListener(viewModelOnDeleteImageClick);
                this.rightImage.setOnClickListener(viewModelOnImageClick);
            // The address texts are set on the same 0x30 pass as the listeners, so an address edit
            // on an unchanged view model shows only after setViewModel or invalidateAll.
            TextViewBindingAdapter.setText(this.receiverNameText, viewModelAddressReceiverName);
            TextViewBindingAdapter.setText(this.phoneText, viewModelAddressPhone);
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGetAllAddress);
                this.receiverLayout.setOnClickListener(viewModelOnCompanyClick);
                this.contactLayout.setOnClickListener(viewModelOnEditNumberClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The path goes through DataBingAdapter.setImagePath, and a null path is passed on as
            // is.
            DataBingAdapter.setImagePath(this.rightImage, viewModelImageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.companyText, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.trackNumberText, viewModelTrackNumberGet);
        }
    }
    // Listener Stub Implementations
    public static class ContactClickListener implements View.OnClickListener{
        private TrackNumberViewModel value;
        /**
         * Stores the view model and returns null for null, so the caller's setOnClickListener
         * removes the handler and onClick never runs without a value; the other three listeners
         * follow the same rule.
         */
        public ContactClickListener bindViewModel(@Nullable TrackNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the view model.
            this.value.onEditNumberClick(arg0); 
        }
    }
    public static class ReceiverClickListener implements View.OnClickListener{
        private TrackNumberViewModel value;
        public ReceiverClickListener bindViewModel(@Nullable TrackNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSelectCompanyClick(arg0); 
        }
    }
    public static class AddressClickListener implements View.OnClickListener{
        private TrackNumberViewModel value;
        public AddressClickListener bindViewModel(@Nullable TrackNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteImageClick(arg0); 
        }
    }
    public static class ConfirmClickListener implements View.OnClickListener{
        private TrackNumberViewModel value;
        public ConfirmClickListener bindViewModel(@Nullable TrackNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPickImageClick(arg0); 
        }
    }
    // dirty flags: 0x1 imageVisibility, 0x2 image, 0x4 company, 0x8 trackNumber, 0x10 view model, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
