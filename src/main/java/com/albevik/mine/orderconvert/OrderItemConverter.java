/*
 * Maps order line beans to OrderItemViewModel rows, one per input and in the same order. Every
 * price comes from the goods spec when getGoodsSpec() is non-null and from the goods otherwise,
 * and the same spec test also sets the remark and its visibility.
 */
package com.albevik.mine.orderconvert;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.mine.accountinfo.OrderItemViewModel;
import com.albevik.network.bean.OrderItemDetailBean;
import com.albevik.utils.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

public class OrderItemConverter {

    /**
     * An empty input list gives an empty result.
     */
    public List<ItemNode> convertItems(List<OrderItemDetailBean> items) {
        List<ItemNode> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            result.add(toViewModel(items.get(i)));
        }
        return result;
    }

    private OrderItemViewModel toViewModel(OrderItemDetailBean detailBean) {
        // The text fields are filled with values that differ from their names: countText holds the
        // unit agent price, statusText the purchase count, and both dateText and nameText the
        // agent total.
        OrderItemViewModel itemViewModel = new OrderItemViewModel(1, detailBean);
        itemViewModel.title = detailBean.goods.name;
        itemViewModel.priceText = MoneyFormatter.formatYuanSuffix(getPrice(detailBean));
        itemViewModel.countText = MoneyFormatter.formatYuanSuffix(getAgentPrice(detailBean));

        // Appends a unit suffix to purchaseCount, for example 3 becomes "3件".
        itemViewModel.statusText = String.valueOf(detailBean.purchaseCount + "件");
        itemViewModel.dateText = MoneyFormatter.formatYuanSuffix(getAgentTotal(detailBean));
        itemViewModel.nameText = MoneyFormatter.formatYuanSuffix(getAgentTotal(detailBean));
        // priceCount is narrowed with intValue() before formatting, so any fractional part is
        // dropped.
        itemViewModel.amountText = MoneyFormatter.formatYuanSuffix(detailBean.priceCount.intValue());
        // The remark and its visibility both follow the spec: no spec gives GONE and an empty
        // remark.
        itemViewModel.stateVisibility = detailBean.getGoodsSpec() == null ? View.GONE : View.VISIBLE;
        itemViewModel.remark = detailBean.getGoodsSpec() == null ? "" : detailBean.getGoodsSpec().name;
        return itemViewModel;
    }

    private long getPrice(OrderItemDetailBean detailBean) {
        if (detailBean.getGoodsSpec() == null) {
            return detailBean.goods.price;
        } else {
            return detailBean.getGoodsSpec().price;
        }
    }

    private long getAgentPrice(OrderItemDetailBean detailBean) {
        if (detailBean.getGoodsSpec() == null) {
            return detailBean.goods.agentPrice;
        } else {
            return detailBean.getGoodsSpec().agentPrice;
        }
    }

    /**
     * Multiplies the unit agent price by the count in long arithmetic, for example agentPrice 1250
     * with purchaseCount 3 gives 3750.
     */
    public long getAgentTotal(OrderItemDetailBean detailBean) {
        if (detailBean.getGoodsSpec() == null) {
            return detailBean.goods.agentPrice * detailBean.purchaseCount;
        } else {
            return detailBean.getGoodsSpec().agentPrice * detailBean.purchaseCount;
        }
    }
}
