/*
 * Turns an OrderLinkItem into a clickable image for item_order_more. setOrderItem sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings then gives thumbView a click listener that calls
 * orderItem.onDetailClick and passes orderItem.label to DataBingAdapter.setImageProduct. Nothing
 * is observed, so a changed label appears only after setOrderItem or invalidateAll runs again.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.mine.OrderLinkItem;

public class ItemOrderMoreBindingImpl extends ItemOrderMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ImageView thumbView;
    // listeners
    private OrderMoreClickListener mOrderMoreClick;

    public ItemOrderMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root at 0 and thumbView at 1, both found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrderMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, and the base type takes no view handles.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        setRootTag(root);
        // Runs a first bind, so thumbView gets a null listener and a null label before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, forcing a full refresh.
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setOrderItem((OrderLinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable OrderLinkItem OrderItem) {
        this.orderItem = OrderItem;
        synchronized(this) {
            // Bit 0x1 is set before the rebind request, so the pass it schedules sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped to zero under the lock; changes after this point schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderItemLabel = null;
        com.albevik.mine.OrderLinkItem orderItem = this.orderItem;
        OrderMoreClickListener orderItemOnDetailAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null orderItem both the listener and the label stay null, so thumbView
                // loses its handler and receives a null label.
                if (orderItem != null) {
                    // the click listener is reused across bindings
                    if (mOrderMoreClick == null) {
                        mOrderMoreClick = new OrderMoreClickListener();
                    }
                    orderItemOnDetailAndroidViewViewOnClickListener = mOrderMoreClick.setValue(orderItem);
                    // read orderItem.label
                    orderItemLabel = orderItem.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is set on thumbView only; the root gets no click handler from this
            // binding.
            this.thumbView.setOnClickListener(orderItemOnDetailAndroidViewViewOnClickListener);
            // label is the image source passed to setImageProduct.
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.thumbView, orderItemLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OrderMoreClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the item whose onDetailClick runs on a tap; setValue returns null for a null item.
         */
        private OrderLinkItem value;
        public OrderMoreClickListener setValue(OrderLinkItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the tapped view to the item stored by the last setValue.
            value.onDetailClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
