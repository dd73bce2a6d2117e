/*
 * Maps thirteen view slots and registers six observable fields of the bound HandleRefundActivity.
 * On each pass it writes their values into the count, price, refund and memo texts and into the
 * visibility of the handle layout and the memo. The memo also flows back, because a text watcher
 * copies typed text into activity.memo. setActivity, a registered field firing onFieldChange, and
 * invalidateAll each set a bit in mDirtyFlags, which executeBindings reads and clears. The item
 * list gets the activity's items and item layout through DataBingAdapter on every pass that has an
 * activity.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

/**
 * Shows the observable texts of the HandleRefundActivity, hands its pictures to the item list and
 * shows the buttons and the memo as the activity says.
 */
public class ActivityRefundHandleBindingImpl extends ActivityRefundHandleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only six slots are found by id. Slots 4-6 and 8-10 are tagged views the binding writes
        // to, and slot 0 is the root, 13 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_text, 1);
        sViewsWithIds.put(R.id.goods_image, 2);
        sViewsWithIds.put(R.id.goods_name_text, 3);
        sViewsWithIds.put(R.id.description_text, 7);
        sViewsWithIds.put(R.id.agree_button, 11);
        sViewsWithIds.put(R.id.reject_button, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView refundText;
    @NonNull
    private final android.widget.TextView memoText;
    @NonNull
    private final android.widget.LinearLayout handleLayout;

    /**
     * Bits 0x1-0x20 stand for the six registration slots, 0x40 for a new activity and 0x80 for a
     * full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs when memoText's text changes; with no activity or no memo field the typed text is
     * dropped.
     */
    private android.databinding.InverseBindingListener memoChangeCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.albevik.mine.myshop.HandleRefundActivity activity = ActivityRefundHandleBindingImpl.this.activity;
            if (activity != null && activity.memo != null) {
                activity.memo.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(memoText));
            }
        }
    };

    public ActivityRefundHandleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRefundHandleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves registration slots 0-5, the same slots updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.refundText = (android.widget.TextView) bindings[6];
        this.refundText.setTag(null);
        this.itemList.setTag(null);
        this.memoText = (android.widget.TextView) bindings[9];
        this.memoText.setTag(null);
        this.handleLayout = (android.widget.LinearLayout) bindings[10];
        this.handleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x80 attaches the memo watcher, so this is the bit that puts the watcher on
            // after construction.
            mDirtyFlags = 0x80L;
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
        // BR.model is the id that carries the activity; any other id returns false.
        if (BR.model == variableId) {
            setActivity((com.albevik.mine.myshop.HandleRefundActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.albevik.mine.myshop.HandleRefundActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // 0x40 alone is enough, since executeBindings redoes everything when any bit is set.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                // For example, memo is registered at slot 2 and sets 1L << 2 = 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.myshop.HandleRefundActivity activity = this.activity;
        // Any set bit causes a full pass: all six fields are re-read and re-registered, not just
        // the one that changed.
        if (dirtyFlags != 0) {
            android.databinding.ObservableInt handleVisibility = activity == null ? null : activity.handleVisibility;
            android.databinding.ObservableInt memoVisibility = activity == null ? null : activity.memoVisibility;
            android.databinding.ObservableField<String> memo = activity == null ? null : activity.memo;
            android.databinding.ObservableField<String> count = activity == null ? null : activity.countText;
            android.databinding.ObservableField<CharSequence> price = activity == null ? null : activity.priceText;
            android.databinding.ObservableField<CharSequence> refund = activity == null ? null : activity.refundText;
            // Re-registering points each slot at the current activity's field; a null activity
            // passes null and drops the old registration.
            updateRegistration(0, handleVisibility);
            updateRegistration(1, memoVisibility);
            updateRegistration(2, memo);
            updateRegistration(3, count);
            updateRegistration(4, price);
            updateRegistration(5, refund);
            // The agree/reject buttons belong to the handling part, shown as handleVisibility says
            // while the refund waits for the seller (needHandle).
            if (handleVisibility != null) {
                // With no activity the visibilities are left as they were, while the texts below
                // are set to null.
                this.handleLayout.setVisibility(handleVisibility.get());
            }
            if (memoVisibility != null) {
                this.memoText.setVisibility(memoVisibility.get());
            }
            // setText leaves the view alone when the text is unchanged, which keeps the watcher's
            // own write from coming back as a new edit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memoText, memo == null ? null : memo.get());
            if ((dirtyFlags & 0x80L) != 0) {
                // The memo is the seller's message to the buyer: typed text goes back into memo.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memoText, null, null, null, memoChangeCallback);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, count == null ? null : count.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price == null ? null : price.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.refundText, refund == null ? null : refund.get());
            // activity.items is cast to ObservableArrayList, so it must be one. The adapter is
            // called again on every pass, not only when the items change.
            if (activity != null) {
                com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.itemList, (android.databinding.ObservableArrayList) activity.items, activity.itemLayout);
            }
        }
    }
}
