/*
 * Presents one GoodsBean as a level-0 list row with its name, price and sell badge, and opens the
 * product detail page on click.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.bean.GoodsBean;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.utils.MoneyFormatter;

public class GoodsItem extends ItemNode {
    public GoodsBean goods;

    public GoodsItem(GoodsBean goods) {
        super(1);
        this.goods = goods;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Joins name and description directly, with no separator between them.
     */
    public String getNameAndDescription() {
        return goods.name + goods.description;
    }

    public CharSequence getPriceText() {
        return MoneyFormatter.formatGoodsMoney(goods);
    }

    /**
     * The view shows only for sellType 2; every other value hides it.
     */
    public int getSellVisibility() {
        return goods.sellType == 2 ? View.VISIBLE : View.GONE;
    }

    public void onGoodsClick(View view) {
        ProductDetailActivity.launch(view.getContext(), goods.id);
    }
}
