package com.albevik.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.SplanshActivity;
import com.albevik.mine.MineFragment;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account tests: log in, start the app, open the Mine tab. */
public abstract class AccountTests extends AppTestBase {

    /** Logs in as the given user, starts the app from its launcher and opens the Mine tab. */
    static MineFragment openMine(String phone, String pwd) {
        login(phone, pwd);
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));
        MainTabActivity main = (MainTabActivity) follow(splash);
        main.findViewById(R.id.lin_mine).performClick();
        waitFor(() -> mine(main) != null && mine(main).getView() != null);
        return mine(main);
    }

    static MineFragment mine(FragmentActivity main) {
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.TAG4);
    }

    /** The Mine page's views, as its binding names them. */
    static com.albevik.databinding.MineFragmentBinding views(MineFragment mine) {
        return android.databinding.DataBindingUtil.findBinding(mine.getView().findViewById(R.id.re_title_layout));
    }

    /** The data binding of the page's content view. */
    static <T extends android.databinding.ViewDataBinding> T binding(Activity page) {
        return android.databinding.DataBindingUtil.findBinding(((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the right button of the page's title bar (its own text view, or the menu item the base adds). */
    static void right(Activity page) {
        View v = page.findViewById(R.id.tv_right_text);
        if (v != null && v.getVisibility() == View.VISIBLE) v.performClick();
        else if (!org.robolectric.Shadows.shadowOf(page).clickMenuItem(0x7f0e0001)) throw new AssertionError("no right button on " + page);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the account info screen from the Mine page's header. */
    static Activity openAccountInfo(String phone, String pwd) {
        MineFragment mine = openMine(phone, pwd);
        views(mine).titleLayout.performClick();
        return follow(mine.getActivity());
    }

    /** Types the text of the captcha picture the view shows, once the backend has drawn it. */
    static void solveCaptcha(com.albevik.ui.widget.VerifyPicCodeView view) {
        waitFor(() -> backend.Backend.captchaText(view.getRandomCode()) != null);
        ((TextView) view.findViewById(R.id.et_yanzhengma)).setText(backend.Backend.captchaText(view.getRandomCode()));
    }

    /** Opens the seller's shop dashboard from the Mine page, once it shows the shop's info. */
    static Activity openShop(String phone) {
        MineFragment mine = openMine(phone, SELLER_PWD);
        views(mine).myShopLayout.performClick();
        Activity shop = followTo(mine.getActivity(), com.albevik.mine.myshop.MineShopActivity.class);
        waitFor(() -> ((com.albevik.databinding.ShopBinding) binding(shop)).shopNameText.length() > 0);
        return shop;
    }

    /** Opens the shop's info page (bank cards, withdrawal password) from the dashboard title. */
    static Activity openStoreInfo(String phone) {
        Activity shop = openShop(phone);
        ((com.albevik.databinding.ShopBinding) binding(shop)).titleLayoutContainer.performClick();
        return follow(shop);
    }

    /** Waits until the activity has started one of the given type (passing over others it started), and launches it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T followTo(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return launch(type, found[0]);
    }

    /** The group-buy checkout of goods g3 as the group page opens it, for the user logged in, once its address header is filled. */
    static Activity openGroupCheckout() {
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));
        MainTabActivity main = (MainTabActivity) follow(splash);
        com.albevik.network.bean.GoodsBean goods = new com.albevik.network.bean.GoodsBean();
        goods.id = "g3";
        com.albevik.mine.OrderPayActivity.start(main, goods, 1, 200, null);
        Activity checkout = followTo(main, com.albevik.mine.OrderPayActivity.class);
        waitFor(() -> checkout.findViewById(R.id.tv_charge) != null || texts(checkout).contains("订单支付") && texts(checkout).size() > 3);
        return checkout;
    }

    /** The dialog shown last, if it is still showing. */
    static android.app.Dialog dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog showing");
        return d;
    }

    /** Sets the wheels of the picker dialog showing now and confirms. */
    static void pick(int... positions) {
        android.app.Dialog d = dialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        findAll(d.getWindow().getDecorView(), android.widget.NumberPicker.class, wheels);
        for (int i = 0; i < positions.length; i++) wheels.get(i).setValue(positions[i]);
        clickText(d.getWindow().getDecorView(), "确定");
    }

    static <V extends View> void findAll(View root, Class<V> type, java.util.List<V> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) findAll(((android.view.ViewGroup) root).getChildAt(i), type, out);
        }
    }

    /** Clicks the visible text view under root that shows exactly this text. */
    static void clickText(View root, String text) {
        java.util.List<TextView> views = new java.util.ArrayList<>();
        findAll(root, TextView.class, views);
        for (TextView v : views) {
            if (v.isShown() && text.contentEquals(v.getText())) {
                v.performClick();
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no view showing " + text + " in " + texts(root));
    }

    /** Taps a photo button and answers the picture picker it opens with one picture file, as a user picking it does. */
    static void pickPhoto(Activity page, View button) {
        button.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        java.io.File file = new java.io.File(page.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(file.getPath());
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }

    static void type(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    static void click(Activity page, int id) {
        View v = page.findViewById(id);
        if (v == null) throw new AssertionError("no view " + page.getResources().getResourceEntryName(id) + " in " + page);
        v.performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
