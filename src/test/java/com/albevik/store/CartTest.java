package com.albevik.store;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.databinding.ItemShopCarSimpleProductBinding;
import com.albevik.mine.OrderPayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

public class CartTest extends StoreTestBase {

    /** Logs in, puts the goods into the cart through its page and opens the cart tab. */
    static Activity cartWith(String goodsId, String spec) {
        login(BUYER, BUYER_PWD);
        Activity page = SpecCartTest.chooseSpec(goodsId, spec, false);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        return openCart(page);
    }

    static Activity openCart(Activity from) {
        MainTabActivity.start(from, MainTabActivity.TAB_SHOP_CAR);
        Activity cart = follow(from);
        waitFor(() -> cart.findViewById(R.id.up_down_widget) != null);
        return cart;
    }

    static ItemShopCarSimpleProductBinding row(Activity cart) {
        return android.databinding.DataBindingUtil.findBinding(cart.findViewById(R.id.up_down_widget));
    }

    @Test
    public void quantityChangeIsKeptAndCheckedOut() {
        Activity cart = cartWith("g2", null);
        waitShown(cart, "黄丽");
        tap(cart, "+");
        assertEquals(2, row(cart).upDownWidget.getTextValue());
        Activity reopened = openCart(cart);
        waitFor(() -> row(reopened).upDownWidget.getTextValue() == 2);

        ((android.view.ViewGroup) row(reopened).getRoot()).getChildAt(3).performClick(); // the row's select mark
        waitShown(reopened, "11.8");
        org.robolectric.Shadows.shadowOf(reopened).clearNextStartedActivities();
        tap(reopened, "结算");
        Activity pay = followLater(reopened);
        assertTrue(pay.toString(), pay instanceof OrderPayActivity);
        waitShown(pay, "黄丽");
    }
}
