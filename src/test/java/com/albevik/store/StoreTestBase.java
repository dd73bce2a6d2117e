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

    static String shown(Activity page) {
        return String.join("|", texts(page));
    }

    static void waitShown(Activity page, String text) {
        try {
            waitFor(() -> shown(page).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("'" + text + "' not in: " + shown(page));
        }
    }
}
