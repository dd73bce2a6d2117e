/*
 * Wraps one order bean as a list item for data binding, reading the goods' current specification
 * once in the constructor to fill the spec label, its visibility and the image URL. Later changes
 * to that specification do not show in these fields, because nothing here updates them after
 * construction.
 */
package com.albevik.shoppingcart;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.mine.OrderPayActivity;

public class OrderItemViewModel extends ItemNode {
    public OrderPayActivity.NormalOrderBean order;
    public ObservableField<String> specName;
    public ObservableInt specVisibility;
    public String imageUrl;
    /**
     * Null when built with the one-argument constructor, which makes getLevel return 0.
     */
    private Integer groupId;

    public OrderItemViewModel(OrderPayActivity.NormalOrderBean order) {
        super(0);
        this.specName = new ObservableField<>("");
        this.specVisibility = new ObservableInt(View.VISIBLE);
        this.order = order;
        this.specName.set(order.goods.currentGoodsSpec == null ? "" : order.goods.currentGoodsSpec.name);
        // INVISIBLE rather than GONE, so with no specification the label is hidden but still takes
        // up its space.
        specVisibility.set(order.goods.currentGoodsSpec == null ? View.INVISIBLE : View.VISIBLE);
        // Falls back to the goods' spreadPics when no specification is set.
        imageUrl = order.goods.currentGoodsSpec == null ? order.goods.spreadPics : order.goods.currentGoodsSpec.picUrl;
    }

    public OrderItemViewModel(OrderPayActivity.NormalOrderBean order, Integer groupId) {
        super(0);
        this.specName = new ObservableField<>("");
        this.specVisibility = new ObservableInt(View.VISIBLE);
        this.order = order;
        this.groupId = groupId;
        this.specName.set(order.goods.currentGoodsSpec == null ? "" : order.goods.currentGoodsSpec.name);
        specVisibility.set(order.goods.currentGoodsSpec == null ? View.INVISIBLE : View.VISIBLE);
        imageUrl = order.goods.currentGoodsSpec == null ? order.goods.spreadPics : order.goods.currentGoodsSpec.picUrl;
    }

    @Override
    public int getLevel() {
        return groupId == null ? 0 : groupId;
    }

    public String getCountText() {
        return "数量:" + order.count;
    }
}
