package com.albevik.myshop;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.SplanshActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Shared steps of the shop tests: the app from its launcher, the Mine tab. */
@Config(sdk = 35, qualifiers = "h2400dp")
public abstract class ShopTestSupport extends AppTestBase {

    /** Logs in, starts the app from the launcher and opens the Mine tab; returns once its shop entry is bound. */
    static MainTabActivity mineTab(String phone, String pwd) {
        login(phone, pwd);
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));
        MainTabActivity main = (MainTabActivity) follow(splash);
        main.findViewById(R.id.lin_mine).performClick();
        waitFor(() -> main.findViewById(R.id.tv_store) != null && ((TextView) main.findViewById(R.id.tv_store)).getText().length() > 0);
        return main;
    }

    /** The seller's shop page, opened from the Mine tab as a user does. */
    static Activity shopPage() {
        return shopPage(SELLER, "园丁多肉");
    }

    /** The shop page of this seller (password seller123), opened from the Mine tab. */
    static Activity shopPage(String seller, String storeName) {
        MainTabActivity main = mineTab(seller, SELLER_PWD);
        waitFor(() -> "我的店铺".equals(((TextView) main.findViewById(R.id.tv_store)).getText().toString()));
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.re_my_shop).performClick();
        Activity shop = next(main);
        waitForTexts(shop, storeName);
        return shop;
    }

    /** The visible view under root whose text is exactly this (the topmost when several), or null. */
    static android.view.View withText(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) return null;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                android.view.View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        return null;
    }

    static android.view.View withText(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text, or the nearest of its parents that takes taps (a list row). */
    static void tap(android.view.View root, String text) {
        android.view.View v = withText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Waits until the activity shows all these texts. */
    static void waitForTexts(Activity a, String... wanted) {
        try {
            waitFor(() -> texts(a).containsAll(java.util.Arrays.asList(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError("wanted " + java.util.Arrays.toString(wanted) + " in " + texts(a)
                    + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The activity the given one started last, launched. */
    static Activity next(Activity from) {
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    static <T extends android.databinding.ViewDataBinding> T binding(Activity a) {
        return android.databinding.DataBindingUtil.findBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lets running animations (a list row's change animation keeps the old row on screen) end. */
    static void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
