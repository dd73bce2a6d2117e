package com.albevik.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.SplanshActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Shared steps of the Mine tests: the buyer logged in, the app started, the Mine tab opened. */
public abstract class MineTests extends AppTestBase {

    /** Logs in as the given user, starts the app from its launcher and opens the Mine tab. */
    static MainTabActivity openMine(String phone, String pwd) {
        login(phone, pwd);
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));
        MainTabActivity main = (MainTabActivity) follow(splash);
        main.findViewById(R.id.lin_mine).performClick();
        waitFor(() -> mine(main) != null && mine(main).getView() != null);
        forgetStarted();
        return main;
    }

    static MainTabActivity openMine() {
        return openMine(BUYER, BUYER_PWD);
    }

    static MineFragment mine(FragmentActivity main) {
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.TAG4);
    }

    /** The data binding of a screen's or row's root view. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(View root) {
        return (T) DataBindingUtil.getBinding(root);
    }

    /** The data binding of an activity's content view (DataBindingUtil.setContentView). */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return binding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A view the binding holds under the given field name (public or private), e.g. a row's action button. */
    static View view(ViewDataBinding binding, String field) {
        for (Class<?> c = binding.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return (View) f.get(binding);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no view " + field + " in " + binding.getClass());
    }

    /** Taps the view the bound row holds under the given field name. */
    static void click(View row, String field) {
        view(binding(row), field).performClick();
    }

    /** The row view at the adapter position, once laid out. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the confirming button of the open confirm dialog (DialogHelper.showConfirmDialog). */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
    }

    /** Waits until the activity has started another (answers arrive on other threads), then launches that one. */
    static Activity next(Activity from) {
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** The first RecyclerView on the screen. */
    static RecyclerView recycler(Activity activity) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        if (list == null) throw new AssertionError("no list on " + activity);
        return list;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the list shows at least n rows. */
    static RecyclerView rows(Activity activity, int n) {
        waitFor(() -> find(activity.getWindow().getDecorView(), RecyclerView.class) != null
                && recycler(activity).getAdapter() != null && recycler(activity).getAdapter().getItemCount() >= n);
        return recycler(activity);
    }

    /** Picks a photo on the device through the app's image picker, as a user does. */
    static void pickPhoto(Activity form, RecyclerView photoList) throws Exception {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, "leaf.png"))) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        row(photoList, 0).performClick();
        Intent asked = org.robolectric.Shadows.shadowOf(form).peekNextStartedActivity();
        Activity picker = follow(form);
        android.widget.GridView grid = find(picker.getWindow().getDecorView(), android.widget.GridView.class);
        grid.performItemClick(null, 1, 1); // the camera cell comes first
        if (!picker.isFinishing()) {
            // multi-select: confirm on the bar, "确定(1/n)"
            for (String t : texts(picker)) if (t.startsWith("确定(")) clickText(picker.getWindow().getDecorView(), t);
        }
        org.robolectric.shadows.ShadowActivity p = org.robolectric.Shadows.shadowOf(picker);
        org.robolectric.Shadows.shadowOf(form).receiveResult(asked, p.getResultCode(), p.getResultIntent());
        // the list shows the picked photo at its next layout pass, before the upload reports progress
        row(photoList, 0);
    }

    /** Forgets the activities started so far (the record of started activities is the application's, not one screen's). */
    static void forgetStarted() {
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** Taps the visible view showing exactly this text. */
    static void clickText(View root, String text) {
        View found = withText(root, text);
        if (found == null) throw new AssertionError("no " + text + " in " + texts(root));
        found.performClick();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen's texts after a layout pass on a tall window, so every row of a list filled by an answer is shown. */
    static java.util.List<String> shown(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : 1080, h = 6000;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        return texts(activity);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
