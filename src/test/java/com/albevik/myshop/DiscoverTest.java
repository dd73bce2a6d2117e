package com.albevik.myshop;

import android.app.Activity;
import com.albevik.databinding.ShopBinding;
import org.junit.Test;

public class DiscoverTest extends ShopTestSupport {
    void open(java.util.function.Function<ShopBinding, android.view.View> f, String name) {
        Activity shop = shopPage();
        ShopBinding b = binding(shop);
        f.apply(b).performClick();
        Activity a = next(shop);
        for (int i = 0; i < 40; i++) { waitFor(() -> true); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("### " + name + " " + a.getClass().getSimpleName() + " " + texts(a));
    }
    @Test public void all() { open(b -> b.allOrderLayout, "S6"); }
    @Test public void waitClose() { open(b -> b.waitCloseUpperText, "S9"); }
    @Test public void shelf() { open(b -> b.huojiaManagerLayout, "S12"); }
    @Test public void active() { open(b -> b.activeManagerLayout, "S16"); }
    @Test public void refund() { open(b -> b.waitRefundMoneyLayout, "S20"); }
    @Test public void check() { open(b -> b.acountCheckLayout, "S22"); }
    @Test public void info() { open(b -> b.titleLayoutContainer, "S3"); }
    @Test public void postage() { open(b -> b.postageLayout, "S4"); }
}
