/*
 * Builds a price summary row for an order much like OrderInfoItem but without the multi-store and
 * remark visibility rules. Coupon text and visibility, freight label and remark text are set in
 * the constructor from the order and its first store order; amounts and freight text are formatted
 * on each getter call. It adds a freight explanation dialog and a copy action for the order id.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.bean.StoreOrderBean;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.utils.AppUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.MailHelper;
import com.albevik.utils.dialog.ToastUtils;

public class OrderPriceItem extends ItemNode {
    public OrderBean order;
    public final StoreOrderBean storeOrder;
    public final String freightLabel;
    public final String remarkText;


    /**
     * Reads order.storeOrders.get(0), so the list must not be empty; storeOrder, freightLabel and
     * remarkText are final and keep these values.
     */
    public OrderPriceItem(int itemType, OrderBean order, int orderType) {
        super(itemType);
        this.order = order;
        this.orderType = orderType;
        couponText = MoneyFormatter.formatNegativePrice(order.couponPrice);
        couponVisibility = order.couponPrice == 0 ? View.GONE : View.VISIBLE;
        storeOrder = order.storeOrders.get(0);
        freightLabel = storeOrder.isNullFreight() ? "配送方式" : "运费";
        remarkText = StringUtils.isEmpty(storeOrder.remarks) ? "" : "备注:" + storeOrder.remarks;
    }

    public String getOrderIdText() {
        return "订单编号：" + order.id;
    }

    public String getCreateTimeText() {
        return "下单时间：" + OrderDateUtils.formatDate(order.createTime, "yyyy-MM-dd HH:mm:ss");
    }

    public CharSequence getPriceCountText() {
        return MoneyFormatter.formatPriceShow(order.priceCount);
    }

    public CharSequence couponText;
    public int couponVisibility;
    private int orderType;

    public int getHiddenVisibility() {
        return View.GONE;
    }

    public CharSequence getPaymentAmountText() {
        // With amountPayable 0, mailPrice is added when isNeedPaySendMoney() holds: priceCount
        // 1000 and mailPrice 200 show the formatted 1200, otherwise 1000. A non-zero amountPayable
        // is shown as it is.
        if (order.amountPayable == 0) {
            if (order.isNeedPaySendMoney()) {
                return MoneyFormatter.formatPriceShow(order.priceCount + order.mailPrice);
            } else {
                return MoneyFormatter.formatPriceShow(order.priceCount);
            }
        } else {
            return MoneyFormatter.formatPriceShow(order.amountPayable);
        }
    }

    public String getPaymentLabel() {
        // Unlike OrderInfoItem, type 10 is listed too, though it and every unlisted type give the
        // same paid label; only 0 and -1 give the payable label.
        switch (orderType) {
            case 0:
            case -1:
                return "需付款：";
            case 1:
            case 10:
            case 20:
            case 30:
                return "实付款：";
        }
        return "实付款：";
    }

    /**
     * Both callbacks are empty, so the dialog only informs; its body text is the mail_price string
     * resource.
     */
    public void onFreightClick(View view) {
        DialogHelper.showOrderDialog(
                view.getContext(),
                new DialogHelper.DialogContent("我知道了", "", "运费说明", view.getContext().getResources().getString(R.string.mail_price)),
                new ConfirmCallback() {
                    @Override
                    public void onAccept() {

                    }

                    @Override
                    public void onReject() {

                    }
                }
        );
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public CharSequence getFreightText() {
        // Reads mailType from the store order, whereas OrderInfoItem reads it from the order.
        if (storeOrder.isNullFreight()) {
            return MailHelper.getMailTypeName(storeOrder.mailType);
        }
        return MoneyFormatter.formatPriceShow(storeOrder.freight);
    }

    public void copy(View view) {
        AppUtils.copy(view.getContext(), order.id);
        ToastUtils.showToastAsync(view.getContext(), "复制成功");
    }
}
