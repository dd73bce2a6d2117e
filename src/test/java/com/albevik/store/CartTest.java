package com.albevik.store;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.databinding.ItemShopCarSimpleProductBinding;
import com.albevik.mine.OrderPayActivity;
import com.albevik.shoppingcart.ShopCar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

public class CartTest extends StoreTestBase {

    /** Each test starts with a fresh cart object (the process would be new); the database is emptied by the base. */
    @org.junit.Before
    public void emptyCart() throws Exception {
        java.lang.reflect.Constructor<ShopCar> fresh = ShopCar.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        ShopCar.INSTANCE = fresh.newInstance();
    }

    /** Logs in, puts the goods into the cart through its page and opens the cart tab. */
    static Activity cartWith(String goodsId, String spec) {
        loginBuyer();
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
        localDbDone();
        Activity reopened = openCart(cart);
        waitFor(() -> row(reopened).upDownWidget.getTextValue() == 2);

        android.view.View mark = ((android.view.ViewGroup) row(reopened).getRoot()).getChildAt(3); // the row's select mark
        waitFor(() -> mark.getWidth() > 0 && mark.getHeight() > 0);
        mark.performClick();
        waitShown(reopened, "11.8");
        waitDrawn(reopened, "全选");
        waitDrawn(reopened, "结算");
        org.robolectric.Shadows.shadowOf(reopened).clearNextStartedActivities();
        tap(reopened, "结算");
        Activity pay = followLater(reopened);
        assertTrue(pay.toString(), pay instanceof OrderPayActivity);
        waitShown(pay, "黄丽");
    }

    @Test
    public void selectedGoodsAreDeletedInEditMode() {
        Activity cart = cartWith("g2", null);
        waitShown(cart, "黄丽");
        tap(cart, "管理");
        advance(100);
        ((android.view.ViewGroup) row(cart).getRoot()).getChildAt(3).performClick();
        tap(cart, "删除");
        waitFor(() -> {
            advance(16);
            return cart.findViewById(R.id.up_down_widget) == null; // its row (the goods list under the cart offers 黄丽 too)
        });
        localDbDone();
        Activity reopened = openCartAgain(cart);
        waitShown(reopened, "没有更多数据"); // the goods list under the cart (it offers 黄丽 too) has come
        assertNull(reopened.findViewById(R.id.up_down_widget));
    }

    /** Two specs of one goods are two rows (the newer one first); deleting the older one leaves the newer. */
    @Test
    public void deletingOneSpecKeepsTheOtherSpecsRow() {
        loginBuyer();
        SpecCartTest.chooseSpec("g1", "单头5cm", false);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        Activity page = SpecCartTest.chooseSpec("g1", "单头8cm", false);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        Activity cart = openCart(page);
        waitShown(cart, "单头5cm");
        waitShown(cart, "单头8cm");
        tap(cart, "管理");
        advance(100);
        ItemShopCarSimpleProductBinding row5 = android.databinding.DataBindingUtil.findBinding(find(cart.getWindow().getDecorView(), "单头5cm"));
        ((android.view.ViewGroup) row5.getRoot()).getChildAt(3).performClick();
        tap(cart, "删除");
        waitFor(() -> {
            advance(16);
            return !shown(cart).contains("单头5cm");
        });
        assertTrue(shown(cart), shown(cart).contains("单头8cm"));
    }

    /** A cart tab already open shows goods added on another screen. */
    @Test
    public void openCartFollowsGoodsAddedElsewhere() {
        loginBuyer();
        MainTabActivity main = mainTab();
        main.findViewById(R.id.lin_shopCar).performClick();
        Activity page = SpecCartTest.chooseSpec("g4", null, false);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        waitShown(main, "日轮玉生石花");
    }

    /** Waits until the cart's background database writes so far are done (they run one after another). */
    static void localDbDone() {
        boolean[] done = {false};
        org.litepal.crud.DataSupport.countAsync(com.albevik.network.bean.ShopCarModel.class).listen(n -> done[0] = true);
        waitFor(() -> done[0]);
    }

    static Activity openCartAgain(Activity from) {
        MainTabActivity.start(from, MainTabActivity.TAB_SHOP_CAR);
        Activity cart = follow(from);
        waitFor(() -> shown(cart).contains("¥"));
        return cart;
    }
}
