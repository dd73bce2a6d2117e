/*
 * Helpers and a test for choosing a goods spec. chooseSpec opens the detail, presses add to cart
 * or buy now, picks the spec in the latest popup and confirms; cart, order and pay tests build on
 * it. popup reads the latest popup window from the Robolectric shadow application. bottomBar finds
 * the detail's bottom bar binding through its attention image.
 */
package com.albevik.store;

import android.app.Activity;
import android.widget.PopupWindow;

import com.albevik.R;
import com.albevik.databinding.ProductNormalBottomBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SpecCartTest extends StoreTestBase {

    static ProductNormalBottomBinding bottomBar(Activity page) {
        return android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.img_attention));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the goods, picks the named spec in its popup (for the bottom-bar button given) and confirms. */
    static Activity chooseSpec(String goodsId, String spec, boolean buy) {
        Activity page = GoodsDetailTest.openGoods(goodsId);
        // img_attention sits in the bottom bar, so its presence means the buttons can be tapped.
        waitFor(() -> page.findViewById(R.id.img_attention) != null);
        String button = buy ? "立即购买" : "加入购物车";
        waitDrawn(page, button);
        tap(page, button);
        // With a null spec, no choice is clicked and the popup's current selection is confirmed.
        if (spec != null) {
            android.view.View v = find(popup().getContentView(), spec);
            while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
            v.performClick();
        }
        popup().getContentView().findViewById(R.id.tv_add).performClick();
        return page;
    }

    @Test
    public void chosenSpecGoesIntoTheCart() {
        loginBuyer();
        Activity page = chooseSpec("g1", "单头8cm", false);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.img_shopcar).performClick();
        Activity cart = follow(page);
        waitShown(cart, "白牡丹");
        assertTrue(shown(cart), shown(cart).contains("单头8cm"));
        // 15.9 is the price the cart shows for the 单头8cm spec.
        assertTrue(shown(cart).contains("15.9"));
    }
}
