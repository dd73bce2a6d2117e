/*
 * Fills a delivery row from a DeliveryItem: count text, sender and logistics sections, receiver
 * name, phone and full address, logistics company and number, plus two tap targets. setDelivery
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears those bits. It then reads from the item, from its delivery
 * and from that delivery's address, each step only when the object before it is non-null, and
 * writes every result into the views. logisticsLayout is shown or hidden by whether
 * StringUtils.isEmpty reports the remark empty, and the remark is also its title.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.myshop.DeliveryItem;

public class ItemSendadressBindingImpl extends SendAddressItemBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.tv_ontact is located by its id and stored in slot 16, the last of the 17 slots.
        sViewsWithIds.put(R.id.tv_ontact, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Visibility comes from getCountVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout contactLayout;
    /**
     * Visibility comes from the item's visibility field.
     */
    @NonNull
    private final android.widget.LinearLayout senderLayout;
    /**
     * Shows the item's mail-type text.
     */
    @NonNull
    private final android.widget.TextView statusText;
    /**
     * GONE when the remark is reported empty, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout logisticsLayout;
    @NonNull
    private final android.widget.TextView logisticsTitleText;
    /**
     * Visibility comes from getLogisticsVisibility.
     */
    @NonNull
    private final android.widget.ImageView arrowIcon;
    @NonNull
    private final android.widget.TextView contactText;
    /**
     * Shows the item's count text.
     */
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView receiverNameText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView addressText;
    /**
     * Visibility comes from getCopyVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout logisticsInfoLayout;
    @NonNull
    private final android.widget.TextView logisticsNameText;
    @NonNull
    private final android.widget.TextView logisticsNumText;
    // listeners
    private DetailClickListener mDeliveryOnLookClickListener;
    /**
     * Both holders are created on first need and rebound to the current item on each pass.
     */
    private CopyClickListener mDeliveryCopyListener;

    public ItemSendadressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots, indexes 0 to 16, and the constructor reads every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSendadressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 16 go to the two text views held by the base binding; slot 16 is the view
        // found by id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactLayout = (android.widget.LinearLayout) bindings[1];
        this.contactLayout.setTag(null);
        this.senderLayout = (android.widget.LinearLayout) bindings[10];
        this.senderLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[11];
        this.statusText.setTag(null);
        this.logisticsLayout = (android.widget.LinearLayout) bindings[12];
        this.logisticsLayout.setTag(null);
        this.logisticsTitleText = (android.widget.TextView) bindings[13];
        this.logisticsTitleText.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[14];
        this.arrowIcon.setTag(null);
        this.contactText = (android.widget.TextView) bindings[15];
        this.contactText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.receiverNameText = (android.widget.TextView) bindings[3];
        this.receiverNameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[5];
        this.addressText.setTag(null);
        this.logisticsInfoLayout = (android.widget.LinearLayout) bindings[6];
        this.logisticsInfoLayout.setTag(null);
        this.logisticsNameText = (android.widget.TextView) bindings[7];
        this.logisticsNameText.setTag(null);
        this.logisticsNumText = (android.widget.TextView) bindings[8];
        this.logisticsNumText.setTag(null);
        // Only one of the two base views has its tag cleared here.
        this.titleText.setTag(null);
        // Ties this binding to root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so every value is re-read.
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
        // Other ids return false. The cast throws for a value that is not a DeliveryItem.
        if (BR.model == variableId) {
            setDelivery((DeliveryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelivery(@Nullable DeliveryItem Delivery) {
        // The item is written before the flag is set under the lock, so the pass that sees bit 0x1
        // reads this item.
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.myshop.DeliveryItem delivery = mDelivery;
        // Visibility locals start at 0, which is View.VISIBLE. With a null item, the four
        // visibilities read from the item therefore stay VISIBLE while the texts go null.
        int deliveryCountVisibility = 0;
        int deliveryTipVisibility = 0;
        java.lang.String deliveryRemark = null;
        com.albevik.network.response.order.GetDeliveryListResponse.SendAddress deliveryDeliveryAddress = null;
        int deliveryVisibility = 0;
        com.albevik.network.response.order.GetDeliveryListResponse.Delivery deliveryDelivery = null;
        java.lang.String deliveryDeliveryAddressReceiverName = null;
        int deliveryHiddenVisibility = 0;
        com.albevik.databinding.ItemSendadressBindingImpl.DetailClickListener deliveryOnLookClickListener = null;
        java.lang.String deliveryDeliveryAddressAllAddress = null;
        java.lang.String deliveryDeliveryAddressPhone = null;
        java.lang.String deliveryCountText = null;
        java.lang.String deliveryDeliveryLogisticsName = null;
        com.albevik.databinding.ItemSendadressBindingImpl.CopyClickListener deliveryCopyListener = null;
        java.lang.String deliveryDeliveryLogisticsNum = null;
        int deliveryLogisticsVisibility = 0;
        java.lang.String deliveryStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // These reads need only the item. Both click holders are bound here, so with a
                // null item both stay null and the two views lose their listeners.
                if (delivery != null) {
                    // read delivery.remark
                    deliveryRemark = delivery.remark;
                    // read delivery.tipVisibility
                    deliveryTipVisibility = delivery.getLogisticsVisibility();
                    // read delivery.hiddenVisibility
                    deliveryHiddenVisibility = delivery.getCopyVisibility();


                    // Created once, then rebound to the current item on each pass.
                    if (mDeliveryCopyListener == null) {
                        mDeliveryCopyListener = new CopyClickListener();
                    }
                    deliveryCopyListener = mDeliveryCopyListener.withDelivery(delivery);
                    // read delivery.countVisibility
                    deliveryCountVisibility = delivery.getCountVisibility();
                    // read delivery.countText
                    deliveryCountText = delivery.getCountText();


                    if (mDeliveryOnLookClickListener == null) {
                        mDeliveryOnLookClickListener = new DetailClickListener();
                    }
                    deliveryOnLookClickListener = mDeliveryOnLookClickListener.withDelivery(delivery);
                    // read delivery.visibility
                    deliveryVisibility = delivery.visibility;
                    // read delivery.delivery
                    deliveryDelivery = delivery.delivery;
                    // read delivery.statusText
                    deliveryStatusText = delivery.getMailTypeText();
                }
        // read StringUtils.isEmpty(deliveryRemark)
        boolean deliveryRemarkIsEmpty = com.albevik.utils.StringUtils.isEmpty((CharSequence) deliveryRemark);
            // The remark test runs even when the item is null, with deliveryRemark null. This
            // branch records the outcome only in the local copy of the flags, 0x8 for empty and
            // 0x4 otherwise, and mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryRemarkIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // When delivery.delivery is null, the address, logistics number and company stay
                // null.
                if (deliveryDelivery != null) {
                    // read delivery.delivery.address
                    deliveryDeliveryAddress = deliveryDelivery.address;
                    // read delivery.delivery.logisticsNum
                    deliveryDeliveryLogisticsNum = deliveryDelivery.logisticsNum;
                    // read delivery.delivery.logisticsName
                    deliveryDeliveryLogisticsName = deliveryDelivery.logisticsName;
                }

                    // read StringUtils.isEmpty(deliveryRemark) ? View.GONE : View.VISIBLE
                    deliveryLogisticsVisibility = deliveryRemarkIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                // The address is reached only through a non-null delivery. For example, a null
                // delivery.delivery leaves the receiver, phone and address texts null.
                if (deliveryDeliveryAddress != null) {
                    // read delivery.delivery.address.receiverName
                    deliveryDeliveryAddressReceiverName = deliveryDeliveryAddress.receiverName;
                    // read delivery.delivery.address.allAddress
                    deliveryDeliveryAddressAllAddress = deliveryDeliveryAddress.getAllAddress();
                    // read delivery.delivery.address.phone
                    deliveryDeliveryAddressPhone = deliveryDeliveryAddress.phone;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // contactLayout follows getCountVisibility and senderLayout follows the item's
            // visibility field.
            this.contactLayout.setVisibility(deliveryCountVisibility);
            this.senderLayout.setVisibility(deliveryVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deliveryStatusText);
            // GONE or VISIBLE from the remark test; the same remark becomes this section's title
            // text on the next line.
            this.logisticsLayout.setVisibility(deliveryLogisticsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsTitleText, deliveryRemark);
            // arrowIcon takes getLogisticsVisibility.
            this.arrowIcon.setVisibility(deliveryTipVisibility);
            this.contactText.setOnClickListener(deliveryCopyListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deliveryCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameText, deliveryDeliveryAddressReceiverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, deliveryDeliveryAddressPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, deliveryDeliveryAddressAllAddress);
            // logisticsInfoLayout takes getCopyVisibility.
            this.logisticsInfoLayout.setVisibility(deliveryHiddenVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsNameText, deliveryDeliveryLogisticsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsNumText, deliveryDeliveryLogisticsNum);
            // Tapping titleText calls onLookLogisticsClick on the current item. Tapping contactText calls
            // copy instead.
            this.titleText.setOnClickListener(deliveryOnLookClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private DeliveryItem value;
        /**
         * A null input returns null, so the view gets no listener; otherwise the same holder
         * serves every pass.
         */
        public DetailClickListener withDelivery(DeliveryItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to onLookLogisticsClick on the item bound most recently.
            this.value.onLookLogisticsClick(view); 
        }
    }
    /**
     * Same pattern as DetailClickListener, but the tap is forwarded to the item's copy method.
     */
    public static class CopyClickListener implements android.view.View.OnClickListener{
        private DeliveryItem value;
        /**
         * A null input returns null, so contactText gets no listener.
         */
        public CopyClickListener withDelivery(DeliveryItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.copy(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delivery
        flag 1 (0x2L): null
        flag 2 (0x4L): !StringUtils.isEmpty(delivery.remark)
        flag 3 (0x8L): StringUtils.isEmpty(delivery.remark)
    flag mapping end*/
}
