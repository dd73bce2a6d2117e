/*
 * Binds one GroupBuyItem to a group-buy list row. setGroupItem stores the item, sets dirty bit 0x1
 * and asks for a rebind. Later, executeBindings takes and clears the dirty bits under a lock, then
 * reads the item's texts, progress percent, video-icon visibility and goods spreadPics and writes
 * them into the views. A single GroupBuyItemClickHandler is reused across rebinds, repointed at
 * the current item each time, and set on both the row and actionView. The dirty bits are the only
 * state shared between setter and binder, which is why every access is inside synchronized(this).
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.groupbuying.GroupBuyItem;
import com.albevik.network.response.GetGroupBuyListResponse;

public class GroupBuyItemBindingImpl extends GroupBuyItemBinding  {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The countdown view carries an id but no binding expression, so it is mapped by id into
        // slot 9 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_countdownViewTest3, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.albevik.ui.widget.GoodsImageView productImage;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView actionView;
    // listeners
    private GroupBuyItemClickHandler clickHandler;

    public GroupBuyItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 10 slots. Slots 0–8 come from the layout's binding tags and
        // slot 9 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupBuyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched; that is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared once its reference is held, so the marker
        // is not left on the view.
        this.rootLayout.setTag(null);
        this.productImage = (com.albevik.ui.widget.GoodsImageView) bindings[1];
        this.productImage.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.statusView = (android.widget.TextView) bindings[7];
        this.statusView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[8];
        this.actionView.setTag(null);
        this.originalPriceText.setTag(null);
        this.salePriceText.setTag(null);
        this.statusText.setTag(null);
        // Links the root view to this binding so a later bind or getBinding on the same view finds
        // it.
        setRootTag(root);
        // Runs last, after every view field is set, so the first frame binds all views even if no
        // item is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything"; it replaces any pending 0x1, and
                // executeBindings treats both alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only the BR.model id is accepted; the variable is cast to GroupBuyItem, so another
            // type throws ClassCastException. Returning false for other ids tells the caller the
            // variable does not belong here.
            if (BR.model == variableId) {
                setGroupItem((GroupBuyItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupItem(@Nullable GroupBuyItem groupItem) {
        // The item is stored before the dirty bit is set, so a bind pass that sees the bit also
        // sees the new item.
        this.groupItem = groupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the model property changed, then
        // schedules the view update.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock means a setGroupItem that runs during binding sets
        // its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceTextGroupBuyGoodsSpreadPics = null;
        int videoVisibilityInt = 0;
        java.lang.String countTextInt = null;
        java.lang.String priceTextItemInt = null;
        java.lang.String itemstitle = null;
        GroupBuyItem item = this.groupItem;
        GetGroupBuyListResponse.GroupBuyList itemgroupBuyGoods = null;
        com.albevik.network.bean.GoodsBean itemgroupBuyGoodsGoods = null;
        java.lang.String percentTextItem = null;
        GroupBuyItemClickHandler itemClickHandlerItem = null;
        int percentItem = 0;

        // Mask 0x3 covers both the item bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: texts null, visibility 0
                // (View.VISIBLE), progress 0 and no click listener. A cleared row therefore shows
                // empty text and drops its old listener.
                if (item != null) {
                    // read item.groupBuy
                    itemgroupBuyGoods = item.groupBuy;
                    // reuse one click handler, bound to the current item
                    if (clickHandler == null) {
                        clickHandler = new GroupBuyItemClickHandler();
                    }
                    // setItem returns the handler itself here because item is non-null.
                    itemClickHandlerItem = clickHandler.setItem(item);
                    // read item.getTitle()
                    itemstitle = item.getTitle();
                    // read item.getCountText()
                    countTextInt = item.getCountText();
                    // read item.getPriceText()
                    priceTextItemInt = item.getPriceText();
                    // read item.getPercentText()
                    percentTextItem = item.getPercentText();
                    // read item.getPercent()
                    percentItem = item.getPercent();
                    // read item.getVideoVisibility()
                    videoVisibilityInt = item.getVideoVisibility();
                }


                // Each hop of item.groupBuy.goods.spreadPics is null-checked separately, so a
                // missing link leaves the image source null rather than throwing.
                if (itemgroupBuyGoods != null) {
                    // read item.groupBuy.goods
                    itemgroupBuyGoodsGoods = itemgroupBuyGoods.goods;
                }


                if (itemgroupBuyGoodsGoods != null) {
                    // read item.groupBuy.goods.spreadPics
                    priceTextGroupBuyGoodsSpreadPics = itemgroupBuyGoodsGoods.spreadPics;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same handler serves both the whole row and actionView, so both clicks reach
            // item.onItemClick.
            this.rootLayout.setOnClickListener(itemClickHandlerItem);
            com.albevik.ui.databing.DataBingAdapter.setImageProduct(this.productImage, priceTextGroupBuyGoodsSpreadPics);
            this.imageView.setVisibility(videoVisibilityInt);
            this.progressBar.setProgress(percentItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, percentTextItem);
            this.actionView.setOnClickListener(itemClickHandlerItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, countTextInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salePriceText, priceTextItemInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemstitle);
        }
    }
    // Listener Stub Implementations
    public static class GroupBuyItemClickHandler implements View.OnClickListener {
        /**
         * Holds the item that the next click is forwarded to; it is replaced on every rebind.
         */
        private GroupBuyItem item;

        public GroupBuyItemClickHandler setItem(GroupBuyItem value) {
            this.item = value;
            // Returning null for a null item leaves the views with no listener at all, so onClick
            // never runs against an empty item.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
                // Forwards the clicked view, so the item can tell the row from actionView.
                item.onItemClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
