/*
 * Fills a commodity row from an OrderItemViewModel. The image URL, formatted order price, goods
 * name and count text are plain reads, while the spec name and spec visibility come from two
 * observables this binding listens to. Each source sets its own bit in mDirtyFlags: setCommodity
 * sets 0x4, the two observables set 0x1 and 0x2, and invalidateAll sets 0x8. Each of these also
 * leads to a scheduled executeBindings. That pass takes the bits under the lock and redoes only
 * the groups of reads and view writes those bits cover. tvCount shows the spec name and takes the
 * spec visibility.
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
import com.albevik.mine.OrderPayActivity;
import com.albevik.network.bean.GoodsBean;
import com.albevik.shoppingcart.OrderItemViewModel;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.utils.MoneyFormatter;

public class ItemCommodityInventoryBindingImpl extends ItemCommodityInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills all six slots from the binding tags in the layout rather than
     * from view ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivImage;
    @NonNull
    private final TextView tvPrice;

    /**
     * Starts with every bit set, so the binding counts as pending until the first pass. The
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemCommodityInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommodityInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for specName and 1 for specVisibility, matching
        // the updateRegistration calls below. The view slots do not follow field order: tvTitle is
        // slot 2, tvCount slot 3 and tvSubtitle slot 4.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // These views are bound here but kept private, so users of the base type cannot reach
        // them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no field, and every mask in executeBindings includes it. A full
                // invalidation therefore redoes all three groups.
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
        // The model is registered under the BR.model id, so setVariable with that id reaches
        // setCommodity. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setCommodity((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommodity(@Nullable OrderItemViewModel commodity) {
        this.commodity = commodity;
        synchronized(this) {
            // Bit 0x4 is in every mask, because a new model can change both observables and every
            // plain field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 routes to the spec
        // name handler and 1 to the visibility handler. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommodityName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCommodityVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommodityName(ObservableField<String> Commodity_specName, int fieldId) {
        // Only BR._all, the id an observable reports when its value is set, marks the spec name
        // dirty. Other field ids return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommodityVisibility(ObservableInt Commodity_specVisibility, int fieldId) {
        // Same rule as the spec name handler, but it sets bit 0x2, which selects only the
        // visibility group.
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
            // Snapshot and clear under the lock. A change that arrives during the pass then sets
            // fresh bits and a new request, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commodityVisibilityGet = 0;
        CharSequence commodityOrderPriceFormatPriceShow = null;
        GoodsBean commodityOrderGoods = null;
        String commodityOrderGoodsName = null;
        // Read once, so every value below comes from the same model even if setCommodity runs
        // meanwhile.
        OrderItemViewModel commodity = this.commodity;
        String commodityCountText = null;
        OrderPayActivity.NormalOrderBean commodityOrder = null;
        String commodityImageUrl = null;
        long commodityOrderPrice = 0;
        ObservableInt commodityVisibility = null;
        String commoditySpecNameGet = null;
        ObservableField<String> commoditySpecName = null;

        // Example: if only the spec name changed, the flags are 0x1. Then 0x1 & 0xd is non-zero,
        // while 0x1 & 0xc and 0x1 & 0xe are zero. Only the spec name group runs, and only
        // tvCount's text is reset.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (commodity != null) {
                            // read commodity.specName
                            commoditySpecName = commodity.specName;
                        }
                        // Moves the slot 0 listener to the current model's specName, or drops it
                        // when there is no model. After that, a replaced model's field no longer
                        // triggers rebinds.
                        updateRegistration(0, commoditySpecName);

                        if (commoditySpecName != null) {
                            // read commodity.specName.get()
                            commoditySpecNameGet = commoditySpecName.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (commodity != null) {
                            // read commodity.order
                            commodityOrder = commodity.order;
                            // read commodity.imageUrl
                            commodityImageUrl = commodity.imageUrl;
                            // read commodity.getCountText()
                            commodityCountText = commodity.getCountText();
                        }


                        if (commodityOrder != null) {
                            // read commodity.order.goods
                            commodityOrderGoods = commodityOrder.goods;
                            // read commodity.order.price
                            commodityOrderPrice = commodityOrder.price;
                        }


                        if (commodityOrderGoods != null) {
                            // read commodity.order.goods.name
                            commodityOrderGoodsName = commodityOrderGoods.name;
                        }

                        // Runs even when the order is missing, in which case the value formatted
                        // is 0.
                        commodityOrderPriceFormatPriceShow = MoneyFormatter.formatPriceShow(commodityOrderPrice);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (commodity != null) {
                            // read commodity.specVisibility
                            commodityVisibility = commodity.specVisibility;
                        }
                        // Same re-registration as slot 0, for specVisibility in slot 1.
                        updateRegistration(1, commodityVisibility);

                        if (commodityVisibility != null) {
                            // read commodity.specVisibility.get()
                            commodityVisibilityGet = commodityVisibility.get();
                        }
                }
        }
        // The writes use the same masks as the reads, so a view is touched only when a value it
        // shows may have changed.
        if ((dirtyFlags & 0xcL) != 0) {

            DataBingAdapter.setImageUrl(this.ivImage, commodityImageUrl);
            TextViewBindingAdapter.setText(this.tvPrice, commodityOrderPriceFormatPriceShow);
            TextViewBindingAdapter.setText(this.tvTitle, commodityOrderGoodsName);
            TextViewBindingAdapter.setText(this.tvSubtitle, commodityCountText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int from specVisibility goes straight to setVisibility. A missing model or
            // observable leaves it at 0, which is View.VISIBLE.
            this.tvCount.setVisibility(commodityVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, commoditySpecNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): commodity.specName
        flag 1 (0x2L): commodity.specVisibility
        flag 2 (0x4L): commodity
        flag 3 (0x8L): null
    flag mapping end*/
}
