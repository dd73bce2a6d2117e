/*
 * Binds one account row to an AccountDetailItem set under BR.model: its icon, date, time and type
 * name, its observable amount text and its observable detail visibility. mDirtyFlags holds one bit
 * per source, as listed in the flag mapping at the end. Those bits are set by setItem, by
 * onFieldChange when a registered observable fires, and by invalidateAll. executeBindings
 * snapshots and clears the bits, re-reads only the values whose bits are set and pushes them into
 * the views. Row clicks go through one reused AccountInfoClickListener that forwards to the item's
 * onItemClick.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.accountinfo.AccountDetailItem;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemAccountContentBindingImpl extends AccountContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ll_date is looked up by id, in the last of nine slots; slots 0 to 7 are filled by
        // mapBindings from the layout's other bound views.
        sViewsWithIds.put(R.id.ll_date, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Created on the first bind that has an item, then reused; each pass only swaps the item it
     * forwards to.
     */
    private AccountInfoClickListener mAccountInfoClickListener;

    public ItemAccountContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAccountContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: id 0 is item.amountText and id 1 is
        // item.detailVisibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh and lies inside every mask in executeBindings
                // (0xc, 0xd, 0xe), so all views are rewritten.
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
        if (BR.model == variableId) {
            setItem((com.albevik.mine.accountinfo.AccountDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.accountinfo.AccountDetailItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new item rewrites every view and re-registers
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only which slot fired matters, and
        // the observable object itself is not inspected.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDetailVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleLabel(android.databinding.ObservableField<java.lang.String> ItemTitleLabel, int fieldId) {
        // Only a BR._all change is counted; a change reported with any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailVisibility(android.databinding.ObservableInt ItemDetailVisibility, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDetailVisibilityGet = 0;
        java.lang.String itemAmountTextGet = null;
        com.albevik.mine.accountinfo.AccountDetailItem item = this.item;
        java.lang.String itemTimeLabel = null;
        AccountInfoClickListener itemBindAccountInfoAndroidViewViewOnClickListener = null;
        java.lang.String itemDateLabel = null;
        android.databinding.ObservableField<java.lang.String> itemAmountText = null;
        java.lang.String itemTypeName = null;
        android.databinding.ObservableInt itemDetailVisibility = null;
        int itemTypeIcon = 0;

        // 0xf is the union of all four bits; with none set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc is item or full refresh. For example, an amountText change sets only 0x1,
                // and 0x1 & 0xc is 0, so the icon, texts and click listener are neither re-read
                // nor rewritten.
                if ((dirtyFlags & 0xcL) != 0 && item != null) {
                    // read item.timeLabel
                    itemTimeLabel = item.getTimeLabel();
                    // bind item::onClick
                    itemBindAccountInfoAndroidViewViewOnClickListener = (((mAccountInfoClickListener == null) ? (mAccountInfoClickListener = new AccountInfoClickListener()) : mAccountInfoClickListener).setValue(item));
                    // read item.typeIcon
                    itemTypeIcon = item.getTypeIcon();
                    // read item.dateLabel
                    itemDateLabel = item.getDateLabel();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                }


                // 0xd is amountText, item or full refresh; for an amount change 0x1 & 0xd = 0x1,
                // so only this branch and the titleView write below run.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.amountText
                            itemAmountText = item.amountText;
                    }
                    // Registers the current observable under slot 0 so its changes come back
                    // through onFieldChange; with a null item, null is passed and the earlier
                    // registration in that slot is dropped, so a replaced item's field no longer
                    // reaches this binding.
                    updateRegistration(0, itemAmountText);

                    if (itemAmountText != null) {
                        // read item.amountText.get()
                        itemAmountTextGet = itemAmountText.get();
                    }
                }
                // 0xe is detailVisibility, item or full refresh, mirroring the amountText branch
                // but with slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.detailVisibility
                            itemDetailVisibility = item.detailVisibility;
                    }
                    updateRegistration(1, itemDetailVisibility);

                    // When the item or its field is null the value stays 0, which is View.VISIBLE,
                    // so the icon in mboundView7 is shown.
                    if (itemDetailVisibility != null) {
                        // read item.detailVisibility.get()
                        itemDetailVisibilityGet = itemDetailVisibility.get();
                    }
                }
        }
        // Runs when the item or full-refresh bit is set; with a null item the three texts are set
        // to null, the icon adapter receives 0 and the click listener is removed.
        if ((dirtyFlags & 0xcL) != 0) {

            DataBingAdapter.setImageResource(this.iconView, itemTypeIcon);
            this.mboundView1.setOnClickListener(itemBindAccountInfoAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, itemDateLabel);
            TextViewBindingAdapter.setText(this.mboundView3, itemTimeLabel);
            TextViewBindingAdapter.setText(this.mboundView5, itemTypeName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView7.setVisibility(itemDetailVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemAmountTextGet);
        }
    }
    /**
     * Forwards a click to the item held in value; setValue returns null for a null item, so such a
     * row gets no click listener at all.
     */
    public static class AccountInfoClickListener implements android.view.View.OnClickListener{
        private com.albevik.mine.accountinfo.AccountDetailItem value;
        public AccountInfoClickListener setValue(com.albevik.mine.accountinfo.AccountDetailItem value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.onItemClick(arg0); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.amountText
        flag 1 (0x2L): item.detailVisibility
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
