/*
 * Shows one purchased goods entry as a refund row with title, status label and a return button.
 * While refundStatus equals STATUS_INIT the return button shows and the submitted-state view
 * hides; any other status reverses that. refundStatusName maps status constants to the labels
 * shown.
 */
package com.albevik.mine;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.network.response.order.NeedCommitGoodsListResponse;
import com.albevik.ui.PageView;
import com.albevik.utils.dialog.GroupOrderStatus;

public class RefundGoodsItem extends ItemNode {
    public String picUrl;
    public NeedCommitGoodsListResponse.GoodsCommitBean goodsCommit;
    public ObservableArrayList<ItemNode> subItems;
    public AdapterNotifier adapter;
    public PageView uiHelper;

    public RefundGoodsItem(NeedCommitGoodsListResponse.GoodsCommitBean goodsCommit) {
        super(-1);
        this.goodsCommit = goodsCommit;
        // Same picture choice as CommitGoodsItem: the spec's picUrl when a spec exists, else the
        // goods' spreadPics.
        this.picUrl = goodsCommit.getGoodsSpec() == null ? goodsCommit.goods.spreadPics : goodsCommit.getGoodsSpec().picUrl;
    }

    public CharSequence getTitle() {
        return goodsCommit.goods.name + "  " + goodsCommit.goods.description;
    }

    public CharSequence getRefundStatusText() {
        return refundStatusName(goodsCommit.refundStatus);
    }

    public int getRefundVisibility() {
        return goodsCommit.refundStatus == OrderGoodsRefund.STATUS_INIT ? View.VISIBLE : View.GONE;
    }

    public void onReturnClick(View view) {
        SalesReturnActivity.start(view.getContext(), goodsCommit);
    }

    public int getSubmitVisibility() {
        // Complement of getRefundVisibility, so exactly one of the two views shows for any status.
        return goodsCommit.refundStatus == OrderGoodsRefund.STATUS_INIT ? View.GONE : View.VISIBLE;
    }

    public int getCommitColor() {
        return GroupOrderStatus.getGoodsVisibility(goodsCommit);
    }

    public CharSequence getPriceText() {
        return GroupOrderStatus.getGoodsName(goodsCommit);
    }


    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Starts from the unknown-status label and overwrites it for REJECT, AUDIT, PASS and
     * UNSUPPORTREFUND; STATUS_INIT, like any unlisted value, keeps that default.
     */
    public static String refundStatusName(int status) {
        String name = "未知状态";
        switch (status) {
            case OrderGoodsRefund.STATUS_REJECT:
                name = "不同意退款";
                break;
            case OrderGoodsRefund.STATUS_INIT:
                break;
            case OrderGoodsRefund.STATUS_AUDIT:
                name = "审核中";
                break;
            case OrderGoodsRefund.STATUS_PASS:
                name = "同意退款";
                break;
            case OrderGoodsRefund.UNSUPPORTREFUND:
                name = "不支持退款";
                break;
            default:
                break;
        }
        return name;
    }
}
