package com.albevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The start command (README): the backend replacement, then the app from its launcher; prints the
 * texts on screen and draws it to target/start-&lt;screen&gt;.png. -Dscreen=home|category|message|cart|mine
 * picks the bottom tab; a screen the tab opens (the login page) is followed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final String[] TABS = {"home", "category", "message", "cart", "mine"};
    private static final int[] TAB_IDS = {R.id.lin_home, R.id.lin_category, R.id.lin_message, R.id.lin_shopCar, R.id.lin_mine};

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void start() throws Exception {
        AppStart.startBackend();
        String screen = System.getProperty("screen", "home");
        Activity shown = AppStart.launch();
        int tab = Arrays.asList(TABS).indexOf(screen);
        if (tab > 0) {
            shown.findViewById(TAB_IDS[tab]).performClick();
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> page = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(page, next).setup().get();
            }
        }
        // Network answers and pictures arrive on other threads; give them a moment.
        for (int i = 0; i < 40; i++) {
            AppStart.idle();
            Thread.sleep(50);
        }
        View decor = shown.getWindow().getDecorView();
        System.out.println("screen " + screen + ": " + shown.getClass().getName());
        for (String text : AppStart.visibleTexts(decor)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target", "start-" + screen + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn to " + png.getPath());
    }
}
