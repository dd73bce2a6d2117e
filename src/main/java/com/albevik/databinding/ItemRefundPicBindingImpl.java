/*
 * Shows one refund picture. setRefund stores a RefundPic, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings hands its picUrl to DataBingAdapter.setImageUrl for the picture
 * view. invalidateAll sets bit 0x2, which passes the same 0x3 mask, so either call leads to the
 * same single image update.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.GoodsImageView;

public class ItemRefundPicBindingImpl extends RefundPicItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final GoodsImageView picture;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundPic = null;
        // Read once into a local, so the whole pass uses one RefundPic even if setRefund runs
        // meanwhile.
        com.albevik.mine.myshop.HandleRefundActivity.RefundPic refund1 = refund;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null refund leaves the URL null, and setImageUrl receives that null.
            if (refund1 != null) {
                // read refund.picUrl
                refundPic = refund1.picUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                DataBingAdapter.setImageUrl(this.picture, refundPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRefundPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: bindings[0] is the root container and bindings[1] the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRefundPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange has no slot to handle.
        super(bindingComponent, root, 0);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.picture = (GoodsImageView) bindings[1];
        this.picture.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass loads the picture even before setRefund is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is accepted. Other ids return false without touching refund.
        if (BR.model == variableId) {
            setRefund((com.albevik.mine.myshop.HandleRefundActivity.RefundPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefund(@Nullable com.albevik.mine.myshop.HandleRefundActivity.RefundPic Refund) {
        this.refund = Refund;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so the next pass reloads the image from the new refund.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): refund
        flag 1 (0x2L): null
    flag mapping end*/
}
