/*
 * Row model for one group buy, exposing title, price, count and progress text for the
 * group_buy_item binding. convert starts a countdown that ends 48 hours after the entry's
 * createTime. When the countdown ends, the item removes itself from the shared list and notifies
 * the adapter, but only while the list is not scrolling. Equality and hashing delegate to the
 * wrapped entry, so items.remove(this) finds the first row holding an equal entry.
 */
package com.albevik.groupbuying;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.databinding.GroupBuyItemBinding;
import com.albevik.network.response.GetGroupBuyListResponse;
import com.albevik.storeshow.ProductGroupDetailActivity;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Func0;

public class GroupBuyItem extends ItemNode {


    public final GetGroupBuyListResponse.GroupBuyList groupBuy;

    /**
     * These three are injected by GroupBuyFragment.merge; they stay null until then, and the
     * countdown end listener dereferences all of them.
     */
    public AdapterNotifier itemAdapter;
    public ObservableArrayList<ItemNode> items;
    public Func0<Boolean> scrollIdleCheck;
    /**
     * Set when convert finds the countdown already over, or when the end listener removes the row.
     */
    private boolean expired;

    public GroupBuyItem(GetGroupBuyListResponse.GroupBuyList groupBuy) {
        super(-1);
        this.groupBuy = groupBuy;
    }

    public String getTitle() {

        return groupBuy.goods.name + " " + groupBuy.goods.description;
    }

    /**
     * The formatted cents value is prefixed with a yuan sign.
     */
    public String getPriceText() {
        return "¥ " + MoneyFormatter.formatCents(groupBuy.price);
    }

    public String getCountText() {
        return GroupOrderStatus.concatGroupCount(groupBuy.successCount,groupBuy.payCount);
    }
    public void onItemClick(View v) {
        ProductGroupDetailActivity.startWithGroupBuy(v.getContext(), groupBuy);
    }

    public int getPercent() {

        return GroupOrderStatus.getProgressPercent(groupBuy.successCount, groupBuy.payCount);

    }
    public String getPercentText() {

        return GroupOrderStatus.getProgressPercent(groupBuy.successCount, groupBuy.payCount)+"%";

    }
    @Override
    public void convert(BaseViewHolder helper) {
        super.convert(helper);
        ViewDataBinding binding = helper.getBinding();

        if (binding instanceof GroupBuyItemBinding == false)
            return;
        GroupBuyItemBinding groupBuyItemBinding = (GroupBuyItemBinding) binding;
        // Remaining time is 172,800,000 ms (48 h) minus the entry's age; an entry created 10 hours
        // ago gives 172,800,000 − 36,000,000 = 136,800,000 ms, which is 38 hours.
        long countdown = 2 * 24 * 3600 * 1000l - (System.currentTimeMillis() - groupBuy.createTime.getTime());
        if(countdown<=0){
            expired=true;
        }
        groupBuyItemBinding.countdownView.start(countdown);
        groupBuyItemBinding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                ToastUtils.showToastAsync(cv.getContext(),"团购以结束");
                // only remove the item while the list is not scrolling
                if (!scrollIdleCheck.call())
                    return;
                // position is inherited from ItemNode and is the index passed to both adapter
                // notifications.
                itemAdapter.notifyRemoved(position);
                itemAdapter.notifyRangeChanged(position, items.size());
                 items.remove(GroupBuyItem.this);
                expired = true;
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupBuyItem)) return false;
        GroupBuyItem groupBuyItem = (GroupBuyItem) o;
        return groupBuy.equals(groupBuyItem.groupBuy);
    }

    @Override
    public int hashCode() {
        return groupBuy.hashCode();
    }

    @Override
    public int getLevel() {

        return 0;
    }

    // a group buy ends 48 hours after it was created
    public boolean isCountdownOver() {
        // Uses the same formula as convert; a remaining time of exactly zero already counts as
        // over.
        long countdown = 2 * 24 * 3600 * 1000l - (System.currentTimeMillis() - groupBuy.createTime.getTime());
        if (countdown <= 0)
            return true;
        else
            return false;
    }

    /**
     * The video marker is shown only when the goods report having a video.
     */
    public int getVideoVisibility() {
        return groupBuy.goods.haveVideo() ? View.VISIBLE :
                View.GONE;
    }
}
