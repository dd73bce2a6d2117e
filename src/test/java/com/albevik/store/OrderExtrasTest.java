package com.albevik.store;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.coupon.ui.SelectCouponActivity;
import com.albevik.mine.OrderPayActivity;
import com.albevik.network.bean.GoodsBean;
import com.albevik.shoppingcart.CommodityInventoryActivity;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.*;

public class OrderExtrasTest extends StoreTestBase {

    /** On the order page the usable red packet is chosen and taken off the payable. */
    @Test
    public void couponChosenForTheOrder() {
        loginBuyer();
        Activity detail = SpecCartTest.chooseSpec("g4", null, true);
        Activity order = follow(detail);
        waitShown(order, "1个红包可用");
        tap(order, "1个红包可用");
        Activity select = follow(order);
        assertTrue(select instanceof SelectCouponActivity);
        waitShown(select, "店铺满减券");
        tap(select, "店铺满减券");
        waitShown(order, "¥ -3");
        assertTrue(shown(order).contains("应付: ¥ 32")); // goods 25 + postage 10 - red packet 3
    }

    /** The goods list of an order, opened with its goods as the order rows do. */
    @Test
    public void orderGoodsListed() {
        MainTabActivity main = mainTab();
        ArrayList<OrderPayActivity.NormalOrderBean> goods = new ArrayList<>();
        for (String[] g : new String[][]{{"g1", "白牡丹"}, {"g4", "日轮玉生石花"}}) {
            OrderPayActivity.NormalOrderBean bean = new OrderPayActivity.NormalOrderBean();
            bean.goods = new GoodsBean();
            bean.goods.id = g[0];
            bean.goods.name = g[1];
            bean.count = 2;
            goods.add(bean);
        }
        CommodityInventoryActivity.start(main, goods);
        Activity page = follow(main);
        waitShown(page, "日轮玉生石花");
        assertTrue(shown(page).contains("白牡丹"));
    }
}
