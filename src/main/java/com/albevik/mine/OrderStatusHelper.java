/*
 * Turns a group-buy order status code into the status label, the texts of the two action buttons,
 * and the visibility of the share button, countdown and remaining-time views in one order-detail
 * binding. The status is fixed in the constructor, and bindStatus writes it to the views.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.databinding.GroupOrderDetailBinding;
import com.albevik.mine.remote.OrderRepository;
import com.albevik.utils.dialog.GroupOrderStatus;

/**
 * Description: 订单状态
 */

public class OrderStatusHelper {
    private GroupOrderDetailBinding viewHolder;
    private int status;
    private OrderRepository formatter = new OrderRepository();
    public boolean showButtons;
    public OrderStatusHelper(int status,GroupOrderDetailBinding viewHolder){
        this.status = status;
        this.viewHolder = viewHolder;
    }
    /**
     * Each branch touches only the views it names and never resets the others. A view that an
     * earlier bind hid stays hidden in a branch that only sets its text. The countdown and
     * remaining-time views are made visible only for unpaid orders and are never hidden here.
     */
    public void bindStatus(){
        switch (status){
            case GroupOrderStatus.STATUS_UNPAID://待付款
                viewHolder.statusText.setText("待付款");
                viewHolder.deleteOrderText.setText("去支付");
                viewHolder.cancelOrderText.setText("取消订单");
                viewHolder.countdownView.setVisibility(View.VISIBLE);
                viewHolder.surplusText.setVisibility(View.VISIBLE);
                viewHolder.shareText.setVisibility(View.GONE);
                break;
            case GroupOrderStatus.STATUS_GROUPING://拼团中
                viewHolder.statusText.setText("拼团中");
                // In the grouping, wait-ship, group-failed and no-stock branches, both action
                // buttons are hidden and only the label is set.
                viewHolder.deleteOrderText.setVisibility(View.GONE);
                viewHolder.cancelOrderText.setVisibility(View.GONE);
                viewHolder.shareText.setVisibility(View.VISIBLE);
                break;
            case GroupOrderStatus.STATUS_WAIT_SHIP://拼团成功,待发货
                viewHolder.statusText.setText("拼团成功,待发货");
                viewHolder.deleteOrderText.setVisibility(View.GONE);
                viewHolder.cancelOrderText.setVisibility(View.GONE);
                viewHolder.shareText.setVisibility(View.GONE);
                break;
            case GroupOrderStatus.STATUS_SHIPPED://待收货
                viewHolder.statusText.setText("待收货");
                viewHolder.deleteOrderText.setText("确认收货");
                viewHolder.cancelOrderText.setText("查看物流");
                viewHolder.shareText.setVisibility(View.GONE);
                break;
            case GroupOrderStatus.STATUS_COMPLETED://已完成
                viewHolder.statusText.setText("已完成");
                viewHolder.deleteOrderText.setText("查看物流");
                viewHolder.cancelOrderText.setText("删除订单");
                viewHolder.shareText.setVisibility(View.GONE);
                break;
            // The raw codes -101, -100 and -10 fall through to the cancelled branch and show the
            // same label and single delete button.
            case -101:
            case -100:
            case -10:
            case GroupOrderStatus.STATUS_CANCELLED://已取消
                viewHolder.statusText.setText("已取消");
                viewHolder.deleteOrderText.setText("删除订单");
                viewHolder.cancelOrderText.setVisibility(View.GONE);
                viewHolder.shareText.setVisibility(View.GONE);
                break;
            case GroupOrderStatus.STATUS_GROUP_FAILED_CANCEL://拼团失败,撤单
                viewHolder.statusText.setText("拼团失败,撤单");
                viewHolder.deleteOrderText.setVisibility(View.GONE);
                viewHolder.cancelOrderText.setVisibility(View.GONE);
                viewHolder.shareText.setVisibility(View.GONE);
                break;
            case GroupOrderStatus.STATUS_NO_STOCK_CANCEL://无货撤单
                viewHolder.statusText.setText("无货撤单");
                viewHolder.deleteOrderText.setVisibility(View.GONE);
                viewHolder.cancelOrderText.setVisibility(View.GONE);
                viewHolder.shareText.setVisibility(View.GONE);
                break;
            // An unknown status changes nothing, so the binding keeps its layout defaults or the
            // last bound state.
            default:
                break;
        }
    }
}
