/*
 * Binds one GoodsItem to the group-buy put-away row. It uses the same dirty-flag cycle as
 * ItemGroupBuyCompleteBindingImpl: setItem sets bit 0x1 and requests a rebind, invalidateAll sets
 * 0x2, and executeBindings consumes the flags. Views that depend on the item use two reusable
 * listener objects, each set to the new item. The two edit views instead get fixed
 * ItemClickListener callbacks, created once in the constructor, that read mItem only when clicked.
 * Because of that split, the edit callbacks are attached only on a full invalidation, while an
 * item change rewrites only the item-derived views.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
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
import com.albevik.click.ItemClickListener;
import com.albevik.mine.myshop.GoodsItem;
import com.albevik.network.bean.GoodsBean;
import com.albevik.ui.databing.DataBingAdapter;

/**
 * Binds one GoodsItem to the put-away row. Some text views show other values than their names:
 * priceText gets item.stockText, countText gets item.putAwayTime and stateText gets
 * item.rejectReason. The two edit views report clicks through onItemClick.
 */
public class ItemGroupBuyPutAwayBindingImpl extends ItemGroupBuyPutAwayBinding implements ItemClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private OnClickListenerImpl mOnClickListener;
    private OnClickListenerImpl1 mOnClickListener1;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Created once with indexes 1 and 2; onItemClick switches on that index to pick the edit mode
     * it passes on.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ItemGroupBuyPutAwayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 bound views, positions 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyPutAwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Public views by array position: 5 name, 6 price, 1 count, 7 state.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 1);
        // Both callbacks are assigned before invalidateAll schedules the first pass, which is the
        // pass that attaches them.
        mCallback3 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches the edit callbacks, so setting it guarantees they are set
                // on the next pass.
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
        // Accepts one variable id. For any other id it changes nothing and returns false.
        boolean variableSet = true;
        // 18 is the binding id of the item variable
        if (BR.model == variableId) {
            setItem((GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GoodsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers, then schedules a pass. Setting the item again before that pass runs
        // only ORs the same bit.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a concurrent setItem leaves a new bit
        // that triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStockText = null;
        OnClickListenerImpl itemOnPutAwayClick = null;
        java.lang.String itemPutAwayTimeText = null;
        java.lang.String itemNameText = null;
        java.lang.String itemSpreadPics = null;
        java.lang.CharSequence itemRejectReasonText = null;
        OnClickListenerImpl1 itemOnDetailClick = null;
        // A local copy keeps one item for the whole pass.
        GoodsItem item = this.mItem;
        GoodsBean itemGoods = null;

        // With a null item all locals stay null, so the texts and the image are bound with null
        // and both item listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.putAwayTime
                    itemPutAwayTimeText = item.getPutAwayTime();
                    // read item.onPutAwayClick
                    OnClickListenerImpl putAwayListener;
                    if (mOnClickListener == null) {
                        putAwayListener = new OnClickListenerImpl();
                        mOnClickListener = putAwayListener;
                    }
                    else {
                        putAwayListener = mOnClickListener;
                    }
                    itemOnPutAwayClick = putAwayListener.setItem(item);
                    // read item.rejectReason
                    itemRejectReasonText = item.getRejectReason();
                    // read item.nameText
                    itemNameText = item.getNameText();
                    // read item.goods
                    itemGoods = item.goods;
                    // read item.onDetailClick
                    OnClickListenerImpl1 detailListener;
                    if (mOnClickListener1 == null) {
                        detailListener = new OnClickListenerImpl1();
                        mOnClickListener1 = detailListener;
                    }
                    else {
                        detailListener = mOnClickListener1;
                    }
                    itemOnDetailClick = detailListener.setItem(item);
                    // read item.stockText
                    itemStockText = item.getStockText();

                    // goods may be absent; the image URL then stays null.
                    if (itemGoods != null) {
                        // read item.goods.spreadPics
                        itemSpreadPics = itemGoods.spreadPics;
                    }
                }
        }
        // After construction the flags are 0x2, so this block and the next both run. After a later
        // setItem the flags are 0x1; 0x1 & 0x2 is 0, so the callbacks are not touched, while 0x1 &
        // 0x3 is 1, so the item views are rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUrl(this.mboundView3, itemSpreadPics);
            this.mboundView4.setOnClickListener(itemOnDetailClick);
            this.mboundView9.setOnClickListener(itemOnPutAwayClick);
            TextViewBindingAdapter.setText(this.nameText, itemNameText);
            TextViewBindingAdapter.setText(this.priceText, itemStockText);
            TextViewBindingAdapter.setText(this.countText, itemPutAwayTimeText);
            TextViewBindingAdapter.setText(this.stateText, itemRejectReasonText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // Index 1 comes from mCallback2 on mboundView2 and passes 2 to onEditClick; index 2 comes
        // from mCallback3 on mboundView8 and passes 1.
        switch(index) {
            case 1: {
                // localize variables for thread safety
                // item
                GoodsItem item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                // mItem is read at click time, not bind time, so the click acts on the current
                // item. A click before any item is set does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onEditClick(callbackArg_0, 2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                GoodsItem item1 = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull1 = false;

                // Same null guard as case 1.
                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {

                    item1.onEditClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodsItem item;
        /**
         * Returns null for a null item, so the put-away view gets no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setItem(GoodsItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the item last passed to setItem.
            item.onPutAwayClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodsItem item;
        /**
         * Same contract as OnClickListenerImpl, for the detail action on mboundView4.
         */
        public OnClickListenerImpl1 setItem(GoodsItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onDetailClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
