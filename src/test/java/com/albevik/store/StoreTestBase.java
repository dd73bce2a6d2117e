package com.albevik.store;

import android.app.Activity;
import android.content.Intent;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tall screen, so lists show all their rows; the page's texts joined for searching. */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class StoreTestBase extends AppTestBase {

    /** The app's local database starts empty for each test (its open handle would outlive the test's files). */
    @org.junit.Before
    public void freshLocalDatabase() {
        org.litepal.LitePal.deleteDatabase();
    }

    static MainTabActivity mainTab() {
        return launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
    }

    /** Lets the page's animations run their time (drawers, popups). */
    static void advance(long ms) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Draws the page frame by frame for the given time, as the display does (drawer slides run in computeScroll). */
    static void render(Activity page, long ms) {
        android.view.View decor = page.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        for (long t = 0; t < ms; t += 16) {
            advance(16);
            decor.draw(canvas);
        }
    }

    /** Taps the first shown text containing the given one (the tap lands on its nearest clickable parent, as a finger's does). */
    static void tap(Activity page, String text) {
        tapIn(page.getWindow().getDecorView(), text);
    }

    static void tapIn(android.view.View root, String text) {
        android.view.View v = find(root, text);
        if (v == null) throw new AssertionError("'" + text + "' not in: " + texts(root));
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
    }

    public static android.view.View find(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits until the shown text has been laid out with a size (a control squeezed to 0 px cannot be seen or tapped). */
    static void waitDrawn(Activity page, String text) {
        waitFor(() -> {
            advance(16);
            android.view.View v = find(page.getWindow().getDecorView(), text);
            return v != null && v.getWidth() > 0 && v.getHeight() > 0;
        });
    }

    /** follow, once the page has started the next screen (some start it after a background step). */
    static Activity followLater(Activity from) {
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** The root view the page set as its content (its binding's root). */
    static android.view.View content(Activity page) {
        return ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Logs the buyer in; the main screen the login page then opens is left unopened. */
    static void loginBuyer() {
        login(BUYER, BUYER_PWD);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static String shown(Activity page) {
        return String.join("|", texts(page));
    }

    static void waitShown(Activity page, String text) {
        try {
            waitFor(() -> {
                advance(16); // data bindings apply on the next frame
                return shown(page).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("'" + text + "' not in: " + shown(page));
        }
    }
}
