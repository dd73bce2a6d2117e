package com.albevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.utils.SharedPrefsStore;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Starts the app as a user does: the backend replacement in-process, then the launcher. */
final class AppStart {

    /** Port of the server the app was pointed at; ServerApi reads the setting once. */
    private static int port;

    private AppStart() {
    }

    /** A freshly seeded backend on 127.0.0.1, saved as the app's server (setting "2"). */
    static void startBackend() throws IOException {
        port = Backend.start(port);
        SharedPrefsStore.getInstance().put(RuntimeEnvironment.getApplication(), "2", "http://127.0.0.1:" + port);
    }

    /** Runs the launcher, then the screen it starts (MainTabActivity), shown and idle. */
    static MainTabActivity launch() {
        Activity splash = Robolectric.buildActivity(SplanshActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** Lets the main thread run what is due (network answers arrive from other threads). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles until the condition holds, up to about ten seconds. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Texts of the TextViews the user can see under view, in drawing order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
