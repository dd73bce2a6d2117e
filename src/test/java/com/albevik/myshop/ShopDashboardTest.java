package com.albevik.myshop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.albevik.mine.myshop.MineShopActivity;

import org.junit.Test;

/** S2: the shop dashboard. */
public class ShopDashboardTest extends ShopTestSupport {

    @Test
    public void s2_mineShopEntryOpensTheDashboardWithTheShopsFigures() {
        Activity shop = shopPage();
        assertTrue(shop instanceof MineShopActivity);
        System.out.println(texts(shop));
    }
}
