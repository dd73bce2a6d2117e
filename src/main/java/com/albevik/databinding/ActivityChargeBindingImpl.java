/*
 * Binds a charge screen to a ChargeActivity. The activity's amount field and an EditText are kept
 * in step both ways, and its amountLabels list feeds a TagFlowLayout through DataBingAdapter. A
 * change arrives through setActivity or through a listener on one of the two observables. Each
 * sets a bit in mDirtyFlags and requests a rebind: 0x1 for the list, 0x2 for the amount field, 0x4
 * for the activity, 0x8 for a full refresh. executeBindings later reads and clears those bits and
 * pushes only the affected values to the views, while typing in the EditText flows back through
 * editTextandroidTextAttrChanged into activity.amount.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.mine.accountinfo.ChargeActivity;

public class ActivityChargeBindingImpl extends ChargeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_chare is found by id, at slot 3. Slots 1 and 2, the EditText and the
        // TagFlowLayout, are found through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(com.albevik.R.id.tv_chare, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.amount.get()
            String activityAmountGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.albevik.mine.accountinfo.ChargeActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> activityAmount = null;



            // With no activity, or an activity whose amount is null, the typed text is dropped and
            // no observable is touched.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activityAmount = activity.amount;

                if (activityAmount != null) {
                    activityAmount.set(activityAmountGet);
                }
            }
        }
    };

    public ActivityChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the EditText, the TagFlowLayout and tv_chare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can watch, matching local ids 0
        // (amountLabels) and 1 (amount) used with updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.editText.setTag(null);
        this.tagFlowLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x8, so the first pass
        // binds every view, including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only BR.model is taken and routed to setActivity. Any other id returns false, so the
        // caller can tell the variable was not stored.
        if (BR.model == variableId) {
            setActivity((ChargeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChargeActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // 0x4 alone matches both the 0xd and 0xe masks in executeBindings, so a new activity
            // rereads both observables and moves their listeners. It does not reattach the text
            // watcher, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityList((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeActivityField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityList(ObservableArrayList<String> ActivityList, int fieldId) {
        // Only BR._all notifications mark the list dirty and return true; any other field id
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityField(ObservableField<String> ActivityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.accountinfo.ChargeActivity activity = mActivity;
        java.lang.String activityAmountGet = null;
        android.databinding.ObservableArrayList<java.lang.String> activityListLiveModel = null;
        android.databinding.ObservableField<java.lang.String> activityAmount = null;

        // Example: an edit to amount sets only 0x2, which passes 0xe but not 0xd or 0x8. Only the
        // EditText text is reset, and the flow layout and text watcher are left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.amountLabels
                    activityListLiveModel = activity.amountLabels;
                }
                // Runs even when activity is null, which passes null and drops any listener still
                // held on a previous activity's list.
                updateRegistration(0, activityListLiveModel);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (activity != null) {
                    // read activity.amount
                    activityAmount = activity.amount;
                }
                // Moves the listener from the old amount field to the current one, so later set()
                // calls on it reach onChangeActivityField.
                updateRegistration(1, activityAmount);

                    if (activityAmount != null) {
                        // read activity.amount.get()
                        activityAmountGet = activityAmount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, activityAmountGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list passed here is null when no activity is bound.
            com.albevik.ui.databing.DataBingAdapter.setChargeFlowAdapter(this.tagFlowLayout, activityListLiveModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
