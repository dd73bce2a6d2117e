package com.albevik.store;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.albevik.AppTestBase;
import org.junit.Test;

@org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
public class DebugTest extends AppTestBase {
    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "")
                + (v instanceof android.support.v7.widget.RecyclerView ? " items=" + (((android.support.v7.widget.RecyclerView) v).getAdapter() == null ? -1 : ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount()) : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        try { waitFor(() -> System.currentTimeMillis() > end); } catch (AssertionError e) {}
    }
    @Test
    public void t() {
        long t0=System.currentTimeMillis();
        Activity page = GoodsListTest.openCategory("c1", null);
        System.out.println("opened " + (System.currentTimeMillis()-t0));
        settle(2000);
        page.findViewById(com.albevik.R.id.tv_filter).performClick();
        com.albevik.databinding.FilterFragmentBinding filter = android.databinding.DataBindingUtil.findBinding(page.findViewById(com.albevik.R.id.edit_min));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        android.support.v4.widget.DrawerLayout d = (android.support.v4.widget.DrawerLayout) filter.getRoot().getRootView().findViewById(com.albevik.R.id.fr_right_contanter).getParent().getParent();
        System.out.println("open? " + d.isDrawerOpen(android.view.Gravity.RIGHT));
        filter.editMin.setText("5");
        filter.editMax.setText("20");
        filter.styleFlow.getChildAt(2).performClick();
        filter.confirmButton.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        settle(3000);
        System.out.println("open? " + d.isDrawerOpen(android.view.Gravity.RIGHT)+ " visible "+d.isDrawerVisible(android.view.Gravity.RIGHT));
        dump(page.getWindow().getDecorView(), "");
    }
}
