package com.albevik.myshop;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.albevik.databinding.ShopBinding;
import org.junit.Test;

public class Discover2Test extends ShopTestSupport {
    static void dump(View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String extra = v instanceof RecyclerView ? " items=" + (((RecyclerView) v).getAdapter() == null ? "noadapter" : ((RecyclerView) v).getAdapter().getItemCount()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " h=" + v.getHeight() + t + extra);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    void open(java.util.function.Function<ShopBinding, android.view.View> f, String name) {
        Activity shop = shopPage();
        ShopBinding b = binding(shop);
        f.apply(b).performClick();
        Activity a = next(shop);
        for (int i = 0; i < 40; i++) { waitFor(() -> true); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("### " + name + " " + a.getClass().getSimpleName() + " " + texts(a) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        dump(a.findViewById(android.R.id.content), "");
    }
    @Test public void all() { open(b -> b.allOrderLayout, "S6"); }
    @Test public void waitClose() { open(b -> b.waitCloseUpperText, "S9"); }
    @Test public void check() { open(b -> b.acountCheckLayout, "S22"); }
}
