package com.albevik.playershow;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the player-show tests: the home screen as host, views by type or text, row bindings, the last toast. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class PlayShowTestSupport extends AppTestBase {

    static MainTabActivity home() {
        return launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
    }

    static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        find(root, type, out);
        return out;
    }

    private static <V extends View> void find(View v, Class<V> type, List<V> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** The visible TextView showing exactly this text. */
    static TextView text(View root, String text) {
        for (TextView t : all(root, TextView.class)) if (text.contentEquals(t.getText())) return t;
        throw new AssertionError("no view shows " + text + " in " + texts(root));
    }

    /** Bindings of the rows a visible list shows, of the given type. */
    static <B extends ViewDataBinding> List<B> rows(View root, Class<B> type) {
        List<B> out = new ArrayList<>();
        for (RecyclerView list : all(root, RecyclerView.class))
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
                if (type.isInstance(b)) out.add(type.cast(b));
            }
        return out;
    }

    /** All visible texts under the view, joined: for rows that show a text inside a longer one. */
    static String shown(View root) {
        return String.join("\n", texts(root));
    }

    /** Waits until the page shows the text (alone or inside a longer one). */
    static void waitShown(android.app.Activity page, String text) {
        try {
            waitFor(() -> shown(page.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("never shown: " + text + " in " + texts(page));
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
