package com.albevik.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.SplanshActivity;
import com.albevik.databinding.OrderPayBinding;
import com.albevik.databinding.ProductNormalBottomBinding;
import com.albevik.shoppingcart.PaySelecetResultActivity;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.storeshow.ProductGroupDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M16: checking out goods bought from their page (buy now hands them to checkout as the cart does). */
public class CheckoutTest extends MineTests {

    private static MainTabActivity startApp() {
        login(BUYER, BUYER_PWD);
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));
        MainTabActivity main = (MainTabActivity) follow(splash);
        forgetStarted();
        return main;
    }

    /** Opens the goods page and buys one through its spec popup; returns the checkout screen. */
    private static Activity buyNow(MainTabActivity main, String goodsId) {
        ProductDetailActivity.launch(main, goodsId);
        Activity goods = follow(main);
        waitFor(() -> find(goods.findViewById(android.R.id.content), android.widget.FrameLayout.class) != null
                && bottomBar(goods) != null);
        view(bottomBar(goods), "buyNowButton").performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), "addText");
        return follow(goods);
    }

    private static ProductNormalBottomBinding bottomBar(Activity goods) {
        android.view.ViewGroup frame = (android.view.ViewGroup) view(binding(goods), "frameContainer");
        return frame.getChildCount() == 0 ? null : binding(frame.getChildAt(0));
    }

    @Test
    public void m16_checkOutGoodsIntoAnUnpaidOrder() {
        MainTabActivity main = startApp();
        Activity checkout = buyNow(main, "g2");
        assertEquals(OrderPayActivity.class, checkout.getClass());
        waitFor(() -> texts(checkout).toString().contains("文三路1号"));
        assertTrue(texts(checkout).contains("应付: ¥ 12.9"));
        ((OrderPayBinding) binding(checkout)).submitText.performClick();
        Activity pay = next(checkout);
        assertEquals(PaySelecetResultActivity.class, pay.getClass());
        waitFor(() -> texts(pay).contains("订单金额 ￥12.9"));
    }

    @Test
    public void m17_joinAGroupThroughCheckout() {
        MainTabActivity main = startApp();
        ProductGroupDetailActivity.startWithGroupId(main, "gp1");
        Activity group = follow(main);
        waitFor(() -> view(binding(group), "entryGroupText").isEnabled() && texts(group).toString().contains("桃蛋"));
        view(binding(group), "entryGroupText").performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.up_btn).performClick();
        forgetStarted();
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        Activity checkout = next(group);
        assertEquals(OrderPayActivity.class, checkout.getClass());
        waitFor(() -> texts(checkout).containsAll(java.util.Arrays.asList("浙江省杭州市西湖区文三路1号", "应付: ¥ 2")));
        ((OrderPayBinding) binding(checkout)).submitText.performClick();
        Activity pay = next(checkout);
        assertEquals(PaySelecetResultActivity.class, pay.getClass());
        waitFor(() -> texts(pay).contains("订单金额 ￥2"));
    }
}
