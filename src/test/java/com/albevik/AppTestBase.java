package com.albevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.databinding.UserLoginBinding;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.UserSessionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend replacement runs on a loopback port with its seed state
 * fresh for each test, and the app's server setting (key "2", read once when ServerApi loads)
 * points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String BUYER = "13800000001", BUYER_PWD = "buyer123";
    public static final String SELLER = "13800000002", SELLER_PWD = "seller123";
    private static int port;

    @Before
    public void startBackend() throws Exception {
        port = Backend.start(port);
        SharedPrefsStore.setInstance(null);
        SharedPrefsStore.getInstance().put(RuntimeEnvironment.getApplication(), "2", "http://127.0.0.1:" + port);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Logs in through the login screen, as a user does; returns once the session and user info are saved. */
    public static void login(String phone, String password) {
        UserLoginActivity page = launch(UserLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        UserLoginBinding binding = android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.tv_login));
        ((TextView) binding.userNameEdit.getEditUserName()).setText(phone);
        ((TextView) binding.userPwdEdit.getEdittextPassword()).setText(password);
        binding.loginText.performClick();
        waitFor(() -> UserSessionUtils.isLoggedIn() && UserSessionUtils.getUserInfo() != null);
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity the intent names, as the system does for startActivity. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The next activity the given one started, launched. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started from " + from);
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Texts of the visible TextViews under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The colour a mark's shape picture shows in the mark's current state. */
    public static int markColour(View mark) {
        return ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) mark).getDrawable().getCurrent()).getColor().getDefaultColor();
    }
}
