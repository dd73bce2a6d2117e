/*
 * Drives checkout from two entries: buy now on a goods page through its spec popup, and joining
 * group gp1 through its count popup. Both end on OrderPayActivity. Submitting leads to the pay
 * selection screen, or, after paying from the balance, to the group result screen. The tests check
 * totals and the postage label, the activity cards by order size, the lottery gift, and the
 * refusal of a buyer with no address.
 */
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking out goods bought from their page (buy now hands them to checkout as the cart does). */
public class CheckoutTest extends MineTests {

    static MainTabActivity startApp() {
        return startApp(BUYER, BUYER_PWD);
    }

    private static MainTabActivity startApp(String phone, String pwd) {
        // The login comes before the splash starts, so the app is launched with a session in
        // place.
        login(phone, pwd);
        // The intent copies a launcher start: MAIN with the LAUNCHER category, aimed at the splash
        // class.
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));
        MainTabActivity main = (MainTabActivity) follow(splash);
        forgetStarted();
        return main;
    }

    /** Opens the goods page and buys one through its spec popup; returns the checkout screen. */
    static Activity buyNow(MainTabActivity main, String goodsId) {
        ProductDetailActivity.launch(main, goodsId);
        Activity goods = follow(main);
        // The bottom bar is put into frameContainer after the page loads, so the buy button is
        // waited for rather than read at once.
        waitFor(() -> find(goods.findViewById(android.R.id.content), android.widget.FrameLayout.class) != null
                && bottomBar(goods) != null);
        view(bottomBar(goods), "buyNowButton").performClick();
        // The spec popup is not an activity; it is taken as the application's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), "addText");
        return follow(goods);
    }

    private static ProductNormalBottomBinding bottomBar(Activity goods) {
        android.view.ViewGroup frame = (android.view.ViewGroup) view(binding(goods), "frameContainer");
        // An empty frame gives null, which keeps the wait polling until the bar is inflated.
        return frame.getChildCount() == 0 ? null : binding(frame.getChildAt(0));
    }

    @Test
    public void checkOutGoodsIntoAnUnpaidOrder() {
        MainTabActivity main = startApp();
        Activity checkout = buyNow(main, "g2");
        assertEquals(OrderPayActivity.class, checkout.getClass());
        waitFor(() -> texts(checkout).toString().contains("文三路1号"));
        // 园丁多肉 sets no free-postage threshold: its label says 包邮 and no freight is added to 4.9
        waitFor(() -> texts(checkout).contains("应付: ¥ 4.9"));
        assertTrue(texts(checkout).contains("包邮"));
        // performClick works on a view of any size, so the height check separately proves the
        // button was laid out to be seen.
        assertTrue("提交订单 has a size", ((OrderPayBinding) binding(checkout)).submitText.getHeight() > 0);
        ((OrderPayBinding) binding(checkout)).submitText.performClick();
        Activity pay = next(checkout);
        assertEquals(PaySelecetResultActivity.class, pay.getClass());
        waitFor(() -> texts(pay).contains("订单金额 ￥4.9"));
    }

    /** Joins the running group gp1 from its page with the given count; returns the checkout screen once it shows the address. */
    private static Activity joinGroup(MainTabActivity main, int count) {
        ProductGroupDetailActivity.startWithGroupId(main, "gp1");
        Activity group = follow(main);
        // The button must be enabled and the group's goods loaded before the tap opens the count
        // popup.
        waitFor(() -> view(binding(group), "entryGroupText").isEnabled() && texts(group).toString().contains("桃蛋"));
        view(binding(group), "entryGroupText").performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each press of up_btn raises the count; one press yields the ¥ 2 total that
        // joinAGroupThroughCheckout expects, and ten presses give the large order.
        for (int i = 0; i < count; i++) popup.getContentView().findViewById(R.id.up_btn).performClick();
        forgetStarted();
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        Activity checkout = next(group);
        assertEquals(OrderPayActivity.class, checkout.getClass());
        // Waiting for the full address makes sure the checkout has loaded before it is returned.
        waitFor(() -> texts(checkout).contains("浙江省杭州市西湖区文三路1号"));
        return checkout;
    }

    /** Joins gp1 with the count, submits and pays from the balance; returns the group result screen. */
    private static Activity joinAndPay(int count) {
        Activity checkout = joinGroup(startApp(), count);
        // Submits only once the total has moved off ¥ 0.
        waitFor(() -> !texts(checkout).contains("应付: ¥ 0"));
        ((OrderPayBinding) binding(checkout)).submitText.performClick();
        Activity pay = next(checkout);
        waitFor(() -> texts(pay).toString().contains("余额："));
        // reAccountCharge pays from the balance shown above.
        view(binding(pay), "reAccountCharge").performClick();
        Activity result = next(pay);
        assertEquals(GroupOrderResultActivity.class, result.getClass());
        return result;
    }

    @Test
    public void joinAGroupThroughCheckout() {
        Activity checkout = joinGroup(startApp(), 1);
        waitFor(() -> texts(checkout).contains("应付: ¥ 2"));
        ((OrderPayBinding) binding(checkout)).submitText.performClick();
        Activity pay = next(checkout);
        assertEquals(PaySelecetResultActivity.class, pay.getClass());
        waitFor(() -> texts(pay).contains("订单金额 ￥2"));
    }

    @Test
    public void groupResultShowsThePaidAmountAndActivities() {
        Activity result = joinAndPay(1);
        // below the lottery's minimum amount only the red-packet card shows
        waitFor(() -> texts(result).containsAll(Arrays.asList("2元", "分享红包")));
        // Checked after the wait, so the lottery card's absence is judged on a loaded page.
        assertTrue(!texts(result).contains("下单抽奖"));
    }

    @Test
    public void claimTheLotteryGiftOfALargeOrder() {
        // Ten pieces lift the amount above the lottery minimum that one piece stays below.
        Activity result = joinAndPay(10);
        waitFor(() -> result.findViewById(R.id.img_getLottery) != null);
        result.findViewById(R.id.img_getLottery).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_down) != null);
        android.widget.TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.tv_orderInfo);
        assertTrue(info.getText().toString().contains("13800000001"));
    }

    @Test
    public void checkoutWithoutAnAddressIsRefused() {
        // seller 13800000003 has no address; it buys another shop's goods
        Activity checkout = buyNow(startApp("13800000003", SELLER_PWD), "g2");
        // Waiting for the total first means the refusal comes from the missing address, not from a
        // page still loading.
        waitFor(() -> texts(checkout).contains("应付: ¥ 4.9"));
        ((OrderPayBinding) binding(checkout)).submitText.performClick();
        waitFor(() -> "请选择地址".equals(toast()));
    }
}
