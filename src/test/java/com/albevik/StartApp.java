package com.albevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the backend replacement, then the app from its launcher; prints the
 * texts on screen and draws it to target/start-&lt;screen&gt;.png. -Dscreen=home|category|message|cart|mine
 * picks the bottom tab; a page the tab opens instead (the login page) is followed. -Dlogin=phone:password
 * logs in through the login screen first.
 */
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    private static final String[] TABS = {"home", "category", "message", "cart", "mine"};
    private static final int[] TAB_IDS = {R.id.lin_home, R.id.lin_category, R.id.lin_message, R.id.lin_shopCar, R.id.lin_mine};

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "home");
        String user = System.getProperty("login");
        if (user != null) {
            login(user.split(":")[0], user.split(":")[1]);
            // the login page opens the main screen on its Mine tab; the start goes on from the launcher
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        Activity shown = follow(launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class)));
        int tab = Arrays.asList(TABS).indexOf(screen);
        if (tab > 0) {
            shown.findViewById(TAB_IDS[tab]).performClick();
            if (shadowOf(shown).peekNextStartedActivity() != null) {
                shown = follow(shown);
            }
        }
        // Answers of the backend and pictures arrive on other threads; give them a moment.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        System.out.println("screen " + screen + ": " + shown.getClass().getName());
        for (String text : texts(shown)) {
            System.out.println("  " + text);
        }
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target", "start-" + screen + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn to " + png.getPath());
    }
}
