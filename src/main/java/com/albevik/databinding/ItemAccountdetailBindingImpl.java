/*
 * Binds an order row to an OrderItemViewModel set under BR.model: a title, seven label lines and a
 * container whose visibility comes from the model. The model's public fields are read directly as
 * CharSequence values and an int visibility, without observing them. A row therefore refreshes
 * only when setAccountDetail is called again or invalidateAll runs. Both routes set a bit in
 * mDirtyFlags and request a rebind, and executeBindings snapshots and clears the bits and, if
 * either is set, rewrites every view at once.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.accountinfo.OrderItemViewModel;

public class ItemAccountdetailBindingImpl extends ItemAccountdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the spread view is found by id, in slot 10 of eleven; slots 0 to 9 hold the root,
        // title, detail container and seven labels, in the order the constructor assigns them.
        sViewsWithIds.put(R.id.spread, 10);
    }
    // views
    @NonNull
    private final LinearLayout root2;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout detailContainer;
    @NonNull
    private final TextView label1View;
    @NonNull
    private final TextView label2View;
    @NonNull
    private final TextView label3View;
    @NonNull
    private final TextView label4View;
    @NonNull
    private final TextView label5View;
    @NonNull
    private final TextView label6View;
    @NonNull
    private final TextView label7View;

    public ItemAccountdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAccountdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spread view in slot 10 is the only view handed to the base class; the rest are kept
        // in this class's private fields.
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[10]
            );
        // setTag(null) clears the tag each view carried in the inflated layout once the reference
        // is held.
        this.root2 = (android.widget.LinearLayout) bindings[0];
        this.root2.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.detailContainer = (android.widget.LinearLayout) bindings[2];
        this.detailContainer.setTag(null);
        this.label1View = (android.widget.TextView) bindings[3];
        this.label1View.setTag(null);
        this.label2View = (android.widget.TextView) bindings[4];
        this.label2View.setTag(null);
        this.label3View = (android.widget.TextView) bindings[5];
        this.label3View.setTag(null);
        this.label4View = (android.widget.TextView) bindings[6];
        this.label4View.setTag(null);
        this.label5View = (android.widget.TextView) bindings[7];
        this.label5View.setTag(null);
        this.label6View = (android.widget.TextView) bindings[8];
        this.label6View.setTag(null);
        this.label7View = (android.widget.TextView) bindings[9];
        this.label7View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; assignment drops any other pending bit because the
                // full refresh covers it.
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
        if (BR.model == variableId) {
            setAccountDetail((com.albevik.mine.accountinfo.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountDetail(@Nullable com.albevik.mine.accountinfo.OrderItemViewModel AccountDetail) {
        this.mAccountDetail = AccountDetail;
        synchronized(this) {
            // ORed in so that a full refresh already pending (0x2) is not lost; either bit alone
            // leads executeBindings to rewrite every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a set made after this point keeps its bit and
            // triggers a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence orderItemViewModelFloatRightText = null;
        com.albevik.mine.accountinfo.OrderItemViewModel accountDetail = mAccountDetail;
        java.lang.CharSequence orderItemViewModelOrderNumberText = null;
        java.lang.CharSequence orderItemViewModelDateText = null;
        java.lang.CharSequence orderItemViewModelCountconvertText = null;
        java.lang.CharSequence orderItemViewModelTypeText = null;
        java.lang.CharSequence orderItemViewModelNumconvertText = null;
        int orderItemViewModelDetailVisibility = 0;
        java.lang.CharSequence orderItemViewModelCompanyText = null;
        java.lang.CharSequence orderItemViewModelNoteText = null;

        // 0x3 is the union of the only two bits, so any pending change re-reads the whole model
        // rather than single fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text stays null, clearing the labels, and the visibility
                // stays 0 (View.VISIBLE), so the detail container is shown empty.
                if (accountDetail != null) {
                    // read accountDetail.floatRightText
                    orderItemViewModelFloatRightText = accountDetail.floatRightText;
                    // read accountDetail.orderNumberText
                    orderItemViewModelOrderNumberText = accountDetail.orderNumberText;
                    // read accountDetail.dateText
                    orderItemViewModelDateText = accountDetail.dateText;
                    // read accountDetail.countconvertText
                    orderItemViewModelCountconvertText = accountDetail.countconvertText;
                    // read accountDetail.typeText
                    orderItemViewModelTypeText = accountDetail.typeText;
                    // read accountDetail.numconvertText
                    orderItemViewModelNumconvertText = accountDetail.numconvertText;
                    // read accountDetail.companyText
                    orderItemViewModelCompanyText = accountDetail.companyText;
                    // read accountDetail.noteText
                    orderItemViewModelNoteText = accountDetail.noteText;
                    // read accountDetail.detailVisibility
                    orderItemViewModelDetailVisibility = accountDetail.detailVisibility;
                }
        }
        // The title shows dateText, and the labels do not follow field-declaration order (label4
        // gets companyText, label5 numconvertText), so check this pairing against the layout
        // before reordering.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label1View, orderItemViewModelOrderNumberText);
            TextViewBindingAdapter.setText(this.titleView, orderItemViewModelDateText);
            TextViewBindingAdapter.setText(this.label2View, orderItemViewModelTypeText);
            TextViewBindingAdapter.setText(this.label3View, orderItemViewModelCountconvertText);
            TextViewBindingAdapter.setText(this.label4View, orderItemViewModelCompanyText);
            TextViewBindingAdapter.setText(this.label5View, orderItemViewModelNumconvertText);
            TextViewBindingAdapter.setText(this.label6View, orderItemViewModelFloatRightText);
            // detailVisibility must be a View visibility constant such as View.VISIBLE or
            // View.GONE, since it goes straight to setVisibility.
            this.detailContainer.setVisibility(orderItemViewModelDetailVisibility);
            TextViewBindingAdapter.setText(this.label7View, orderItemViewModelNoteText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
