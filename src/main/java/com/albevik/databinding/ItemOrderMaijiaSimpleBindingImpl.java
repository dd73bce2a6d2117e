/*
 * Copies text, image, visibility and click handlers from one SellerSimpleOrderItem onto thirteen
 * views of item_order_maijia_simple. It watches no observable fields, so the only triggers are
 * setItem (bit 0x1) and invalidateAll (bit 0x2), and each makes executeBindings re-read every
 * getter and field of the item. Two reused listener objects forward taps on the root and the title
 * view, while the refuse view gets a new lambda on each pass. Changing fields of the same item
 * does not update the views until setItem or invalidateAll runs again.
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
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.myshop.SellerSimpleOrderItem;

public class ItemOrderMaijiaSimpleBindingImpl extends ItemOrderMaijiaSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView thumbView;
    @NonNull
    private final TextView tagView;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView refuseView;
    // listeners
    private ItemOrderMaijiaClickListener mItemClick;
    private ItemOrderMaijiaClickListener1 mShopClick;

    public ItemOrderMaijiaSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, all filled by mapBindings from binding tags, since no view is registered
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderMaijiaSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so nothing inside the item is watched. Positions used: 1 imageView,
        // 7 nameView, 5 priceView, 2 salesView, 3 specView, 6 totalView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.imageView.setTag(null);
        // The remaining views sit at 0 root, 10 layoutSecond, 11 titleView, 4 thumbView, 8
        // tagView, 9 divider and 12 refuseView.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[10];
        this.layoutSecond.setTag(null);
        this.titleView = (TextView) bindings[11];
        this.titleView.setTag(null);
        this.thumbView = (ImageView) bindings[4];
        this.thumbView.setTag(null);
        this.tagView = (TextView) bindings[8];
        this.tagView.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        this.refuseView = (TextView) bindings[12];
        this.refuseView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.salesView.setTag(null);
        this.specView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views take their defaults even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it alone passes the 0x3 mask.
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
        // Only BR.model is accepted; other ids return false.
        if (BR.model == variableId) {
            setItem((SellerSimpleOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerSimpleOrderItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to refresh every view.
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
            // Bits are taken and cleared under the lock, so a concurrent setItem schedules its own
            // pass.
            mDirtyFlags = 0;
        }
        ItemOrderMaijiaClickListener itemGroupOnClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence itemTotalText = null;
        java.lang.CharSequence itemSpecText = null;
        ItemOrderMaijiaClickListener1 itemGroupOnClickAndroidViewViewOnClickListener1 = null;
        java.lang.String itemStatusText = null;
        java.lang.CharSequence itemGoodsTitle = null;
        // Visibility defaults are 0, which is View.VISIBLE, so with a null item every toggled view
        // is shown while its text and listener are cleared.
        int itemRefuseVisibility = 0;
        java.lang.String itemGoodsPicUrl = null;
        java.lang.CharSequence itemCreateTimeText = null;
        int itemSpecColor = 0;
        int itemGroupVisibility = 0;
        int itemModifyVisibility = 0;
        java.lang.String itemGroupProgressText = null;
        com.albevik.mine.myshop.SellerSimpleOrderItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // the click listeners are reused across bindings
                    if (mItemClick == null) {
                        mItemClick = new ItemOrderMaijiaClickListener();
                    }
                    itemGroupOnClickAndroidViewViewOnClickListener = mItemClick.setValue(item);
                    itemTotalText = item.getTotalText();
                    // Local names do not match their use: itemSpecText (from getGoodsName) becomes
                    // totalView's text, and itemSpecColor (from getGoodsVisibility) becomes
                    // totalView's visibility.
                    itemSpecText = item.getGoodsName();
                    itemStatusText = item.getStatusText();
                    itemCreateTimeText = item.getCreateTime();
                    if (mShopClick == null) {
                        mShopClick = new ItemOrderMaijiaClickListener1();
                    }
                    itemGroupOnClickAndroidViewViewOnClickListener1 = mShopClick.setValue(item);
                    itemGoodsTitle = item.getGoodsTitle();
                    // refuseVisibility drives three views together: layoutSecond, divider and
                    // nameView.
                    itemRefuseVisibility = item.refuseVisibility;
                    itemGoodsPicUrl = item.getPicUrl();
                    itemGroupVisibility = item.groupVisibility;
                    itemGroupProgressText = item.groupProgressText;
                    itemModifyVisibility = item.modifyVisibility;
                    itemSpecColor = item.getGoodsVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imageView is only shown or hidden here, by groupVisibility; the picture URL goes to
            // thumbView instead.
            this.imageView.setVisibility(itemGroupVisibility);
            // A tap on the root calls onItemClick. A tap on the title view calls
            // onModifyGroupCountClick.
            this.layoutRoot.setOnClickListener(itemGroupOnClickAndroidViewViewOnClickListener);
            this.layoutSecond.setVisibility(itemRefuseVisibility);
            this.titleView.setOnClickListener(itemGroupOnClickAndroidViewViewOnClickListener1);
            // The picture URL is loaded into thumbView through DataBingAdapter.setImageProduct.
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.thumbView, itemGoodsPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, itemTotalText);
            this.divider.setVisibility(itemRefuseVisibility);
            // nameView displays groupProgressText, and the next line shows or hides it with
            // refuseVisibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGroupProgressText);
            this.nameView.setVisibility(itemRefuseVisibility);
            // 无货: offered while the order waits for shipment (status 10), as onRefuseClick and
            // the server expect; hidden again once the order is refused.
            this.refuseView.setVisibility(itemModifyVisibility);
            // Builds a new lambda on each pass that captures this pass's item, so taps reach the
            // item bound at that time; with no item the handler is removed.
            this.refuseView.setOnClickListener(item == null ? null : v -> item.onRefuseClick(v));
            // priceView shows the goods title, salesView the creation time and specView the status
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemGoodsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesView, itemCreateTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specView, itemStatusText);
            // totalView's visibility and text come from the same item, so both update in the same
            // pass.
            this.totalView.setVisibility(itemSpecColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, itemSpecText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change is ever handled.
        return false;
    }
    // Listener Stub Implementations
    public static class ItemOrderMaijiaClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the item for root taps; setValue returns null for a null item, so the root loses
         * its handler.
         */
        private SellerSimpleOrderItem value;
        public ItemOrderMaijiaClickListener setValue(SellerSimpleOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the tapped view to onItemClick of the item last passed to setValue.
            value.onItemClick(arg0);
        }
    }
    public static class ItemOrderMaijiaClickListener1 implements android.view.View.OnClickListener{
        /**
         * A separate instance from mItemClick lets the two views forward to different item methods
         * while each holds the same item.
         */
        private SellerSimpleOrderItem value;
        public ItemOrderMaijiaClickListener1 setValue(SellerSimpleOrderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onModifyGroupCountClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
