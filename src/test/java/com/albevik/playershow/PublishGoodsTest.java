/*
 * Exercises the goods publish form, a PublishGoodsFragment inside PublishActivity, as a seller:
 * new goods, copies, an edit, the rich description, wholesale tiers with a group buy, and the
 * video player's switch to full screen and back. Tests open the form from the home screen and wait
 * until the fragment has its view. They then reach inputs through the data binding, or by position
 * and hint among the visible EditTexts. A photo pick is answered with a PNG written to the cache,
 * and dialogs and popups are found through Robolectric's shadows. Publishing ends on the shelf
 * page opened for u3, where the names and values are read back.
 */
package com.albevik.playershow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.albevik.MainTabActivity;
import com.albevik.databinding.GroupsetBinding;
import com.albevik.databinding.PublishFragmentBinding;
import com.albevik.publish.PublishActivity;
import com.albevik.publish.PublishGoodsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a goods, editing one, its rich description, its group-buy settings, its video full screen. */
public class PublishGoodsTest extends PlayShowTestSupport {
    /** The seller whose shop has its postage set, as publishing asks first. */
    static final String FULL_SELLER = "13800000003";

    /**
     * Returns the first PublishGoodsFragment among the activity's support fragments, or null while
     * none is attached, so callers can wait on it.
     */
    static PublishGoodsFragment form(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments())
            if (f instanceof PublishGoodsFragment) return (PublishGoodsFragment) f;
        return null;
    }

    /**
     * Requires form(page) to have a view, which newForm and copyOf wait for before returning.
     */
    static PublishFragmentBinding binding(Activity page) {
        return DataBindingUtil.getBinding(form(page).getView());
    }

    /** A picture in the app's files, as the image picker hands back. */
    static String picture() throws Exception {
        // Uses one fixed file name in the cache directory, so each call overwrites the same file.
        // Its path is what the form receives as the picked image.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a 40x40 solid green bitmap as PNG. The quality value 100 has no effect on
            // this lossless format.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    @Test
    public void sellerPublishesANormalGoods() throws Exception {
        Activity page = newForm();
        PublishFragmentBinding b = binding(page);
        // The category picker is a dialog whose bar holds 确定. Confirming its preset choice sets
        // the category, which the page then shows as 景天科.
        b.categoryLayout.performClick();
        waitFor(() -> picker() != null);
        text(picker().getWindow().getDecorView(), "确定").performClick();
        waitShown(page, "景天科");
        // The first four visible inputs, in all()'s depth-first order, take the name, a
        // description, 12.5 and 8.
        List<EditText> inputs = all(b.getRoot(), EditText.class);
        inputs.get(0).setText("新到桃蛋");
        inputs.get(1).setText("粉嫩的桃蛋");
        inputs.get(2).setText("12.5");
        inputs.get(3).setText("8");
        // in 零售 mode the hidden wholesale part covers nothing
        assertEquals(0, b.titleBar.getRoot().getHeight());
        // Adds a photo, publishes and opens the shelf, which must then list the new name.
        waitShown(publishAndOpenShelf(page, b), "新到桃蛋");
    }

    @Test
    public void publishingWithoutANameOrCategoryIsRefused() {
        Activity page = newForm();
        PublishFragmentBinding b = binding(page);
        // On an empty form the first refusal concerns the name. Once the name is filled, the next
        // refusal concerns the category, so the two checks must run in this order.
        text(b.getRoot(), "发布").performClick();
        waitFor(() -> "商品名称不能为空".equals(toast()));
        all(b.getRoot(), EditText.class).get(0).setText("新到桃蛋");
        text(b.getRoot(), "发布").performClick();
        waitFor(() -> "请选择商品分类".equals(toast()));
    }

    /** Adds a photo, publishes the form and opens the seller's shelf. */
    private Activity publishAndOpenShelf(Activity page, PublishFragmentBinding b) throws Exception {
        addPhoto(page, b);
        // Publishing waits until there is exactly one photo and it has a tagUrl, not just until
        // the tile exists.
        waitFor(() -> form(page).getPhotos().size() == 1 && form(page).getPhotos().get(0).tagUrl != null);
        text(b.getRoot(), "发布").performClick();
        waitFor(() -> "商品发布成功！".equals(toast()));
        Activity host = home();
        // The shelf is opened for u3, where the goods just published must show.
        com.albevik.mine.myshop.MineGoodsShelfActivity.start(host, "u3");
        return follow(host);
    }

    /** The publish form of a new goods, opened by the full seller from the main screen. */
    private Activity newForm() {
        login(FULL_SELLER, SELLER_PWD);
        MainTabActivity host = home();
        PublishActivity.start(host);
        Activity page = follow(host);
        // Holds until the fragment is attached and has its view, the precondition of binding().
        waitFor(() -> form(page) != null && form(page).getView() != null);
        return page;
    }

    /**
     * Opens the form given only a goods id, in mode 1. The wait holds until the form reports a
     * selected video, which for g4 means the goods data has been loaded into it.
     */
    private Activity copyOf(String goodsId) {
        login(FULL_SELLER, SELLER_PWD);
        MainTabActivity host = home();
        com.albevik.network.bean.GoodsBean goods = new com.albevik.network.bean.GoodsBean();
        goods.id = goodsId;
        PublishActivity.startWithGoods(host, goods, 1);
        Activity page = follow(host);
        waitFor(() -> form(page) != null && form(page).getView() != null && form(page).isVideoSelected());
        return page;
    }

    @Test
    public void copyOfMyGoodsIsPublishedUnderANewName() {
        Activity page = copyOf("g4");
        PublishFragmentBinding b = binding(page);
        EditText name = all(b.getRoot(), EditText.class).get(0);
        // Waits for the loaded name before renaming, so a late load cannot overwrite the new name.
        waitFor(() -> "日轮玉生石花".contentEquals(name.getText()));
        name.setText("日轮玉生石花 二号");
        text(b.getRoot(), "发布").performClick();
        waitFor(() -> "商品发布成功！".equals(toast()));
        Activity host = home();
        com.albevik.mine.myshop.MineGoodsShelfActivity.start(host, "u3");
        waitShown(follow(host), "日轮玉生石花 二号");
    }

    @Test
    public void editedGoodsWithoutRefundsStaysWithoutRefunds() {
        // Uses SELLER rather than FULL_SELLER, and edits g3 in MODE_EDIT.
        login(SELLER, SELLER_PWD);
        MainTabActivity host = home();
        com.albevik.network.bean.GoodsBean goods = new com.albevik.network.bean.GoodsBean();
        goods.id = "g3";
        PublishActivity.startWithGoods(host, goods, PublishGoodsFragment.MODE_EDIT);
        Activity page = follow(host);
        // The wait ends once 桃蛋批发 shows, so the checks below read the loaded goods' values rather
        // than the new form's defaults.
        waitFor(() -> form(page) != null && form(page).getView() != null && texts(binding(page).getRoot()).contains("桃蛋批发"));
        // the form shows and publishes the goods' 不支持, not the new form's 支持
        assertTrue(texts(binding(page).getRoot()).contains("不支持"));
        assertEquals(0, form(page).getType());
    }

    @Test
    public void richDescriptionIsWrittenAndMarkedEdited() {
        Activity page = newForm();
        PublishFragmentBinding b = binding(page);
        // infoLayout opens the rich description editor as its own activity. Idling the main looper
        // for 600 ms runs the work posted in that time before the editor's inputs are read.
        b.infoLayout.performClick();
        Activity rich = follow(page);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        List<EditText> inputs = all(rich.getWindow().getDecorView(), EditText.class);
        inputs.get(0).setText("叶片饱满，颜色粉嫩");
        rich.findViewById(com.albevik.R.id.tv_finish).performClick();
        // tv_finish returns to the form. The form's titleText must then read 已编辑, and its first
        // rich text must hold the typed content.
        waitFor(() -> "已编辑".contentEquals(b.titleText.getText()));
        assertEquals("叶片饱满，颜色粉嫩", form(page).getRechTexts()[0].content);
    }

    @Test
    public void sellerEntersWholesaleTiersAndSetsAGroupBuy() throws Exception {
        Activity page = newForm();
        PublishFragmentBinding b = binding(page);
        List<EditText> inputs = all(b.getRoot(), EditText.class);
        inputs.get(0).setText("桃蛋团购");
        inputs.get(1).setText("桃蛋小苗，十人成团");
        b.categoryLayout.performClick();
        waitFor(() -> picker() != null);
        text(picker().getWindow().getDecorView(), "确定").performClick();
        waitShown(page, "景天科");
        // a category other than 多肉植物 sets the form to 单卖; the seller picks 批发 again
        b.locationLayout.performClick();
        // The popup is taken as the application shadow's latest one. The wait on infoLayout
        // confirms the tier section is visible, which input() needs because all() skips hidden
        // views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.albevik.R.id.tv_close).performClick();
        waitFor(() -> b.titleBar.infoLayout.getVisibility() == View.VISIBLE);
        // Tier one is 20 at 4.5 and tier two is 10 at 5.5. Tier two has the smaller quantity, so
        // the group buy below must take 10 and 5.5.
        input(b, "阶梯一 数量").setText("20");
        input(b, "阶梯一 单价(元)").setText("4.5");
        input(b, "阶梯二 数量").setText("10");
        input(b, "阶梯二 单价(元)").setText("5.5");
        // switchView is turned on here and must read as checked again in the copy at the end.
        b.titleBar.switchView.performClick();
        ((View) text(b.getRoot(), "团购设置").getParent()).performClick();
        text(dialogWith("同意").getWindow().getDecorView(), "同意").performClick();
        Activity settings = follow(page);
        // The settings page's binding is found through its view textView14.
        GroupsetBinding group = DataBindingUtil.findBinding(settings.findViewById(com.albevik.R.id.textView14));
        // the group buy starts from the smallest tier
        assertEquals("10", group.nameEdit.getText().toString());
        assertEquals("5.5", group.titleText.getText().toString());
        group.cancelText.performClick();
        // Tapping cancelText hands the values back to the form. The price returns multiplied by
        // 100, so 5.5 becomes 550.
        waitFor(() -> form(page).getGroupInfo().groupNumber != null);
        assertEquals(Integer.valueOf(10), form(page).getGroupInfo().groupNumber);
        assertEquals(Integer.valueOf(550), form(page).getGroupInfo().groupPrice);
        // the wholesale goods with its tiers, stock and group buy is published and the backend holds it
        input(b, "库存数量").setText("50");
        Activity shelf = publishAndOpenShelf(page, b);
        waitShown(shelf, "名称：桃蛋团购");
        assertTrue(texts(shelf).contains("库存：50"));
        // a copy of it reads back its tiers, stock and group buy
        com.albevik.core.Views.tap((View) com.albevik.core.Views.withText(shelf.getWindow().getDecorView(), "名称：桃蛋团购").getParent(), "复制");
        Activity copy = follow(shelf);
        waitFor(() -> form(copy) != null && form(copy).getView() != null);
        PublishFragmentBinding c = binding(copy);
        // Waits for both the loaded name and a visible tier section, since input() finds only
        // visible inputs.
        waitFor(() -> "桃蛋团购".contentEquals(all(c.getRoot(), EditText.class).get(0).getText()) && c.titleBar.infoLayout.getVisibility() == View.VISIBLE);
        assertEquals("50", input(c, "库存数量").getText().toString());
        assertEquals("20", input(c, "阶梯一 数量").getText().toString());
        assertEquals("5.5", input(c, "阶梯二 单价(元)").getText().toString());
        assertTrue(c.titleBar.switchView.isChecked());
    }

    /** The visible input with this hint. */
    static EditText input(PublishFragmentBinding b, String hint) {
        // Matches the hint exactly and skips inputs that have none. Inputs inside hidden parts are
        // never found, because all() prunes invisible subtrees.
        for (EditText e : all(b.getRoot(), EditText.class)) if (e.getHint() != null && hint.contentEquals(e.getHint())) return e;
        throw new AssertionError("no input hints " + hint);
    }

    @Test
    public void storedVideoGoesFullScreenAndBack() {
        // Robolectric's media player reports an 8000 ms duration with no preparation delay for any
        // source, so the stored video can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        login(FULL_SELLER, SELLER_PWD);
        MainTabActivity host = home();
        com.albevik.network.bean.GoodsBean goods = new com.albevik.network.bean.GoodsBean();
        goods.id = "g4";
        PublishActivity.startWithGoods(host, goods, PublishGoodsFragment.MODE_EDIT);
        // Built with its own ActivityController so the test can deliver configuration changes when
        // the orientation flips.
        ActivityController<PublishActivity> controller = Robolectric.buildActivity(PublishActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        PublishActivity page = controller.get();
        waitFor(() -> form(page) != null && form(page).getView() != null && form(page).getTitle() != null);
        ViewGroup row = binding(page).photoLayout;
        ViewGroup content = page.findViewById(android.R.id.content);
        // The last child of photoLayout is the video tile. Tapping it shows the inline player
        // panel in that row.
        row.getChildAt(row.getChildCount() - 1).performClick();
        View inline = surfaceUp(row);
        // the panel has room for the picture, not only for its control bar
        assertTrue(inline.getHeight() > inline.findViewById(com.albevik.R.id.lin_control_bottom).getHeight());
        // Full screen must request landscape. Robolectric does not rotate by itself, so the test
        // switches the qualifiers and delivers the configuration change by hand.
        inline.findViewById(com.albevik.R.id.tv_fullScreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // After the change the player panel must sit in the content view, the inline panel must be
        // detached and the window must carry FLAG_FULLSCREEN.
        View full = surfaceUp(content);
        assertEquals(null, inline.getParent());
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // img_back must request portrait. After that change and 100 ms of looper time, the inline
        // panel must be back in the row, the full panel detached and the flag cleared.
        full.findViewById(com.albevik.R.id.img_back).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(row, inline.getParent());
        assertEquals(null, full.getParent());
        assertEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The player panel shown in the container, once the system has laid it out and made its surface. */
    static View surfaceUp(ViewGroup container) {
        // Runs pending main-looper work first, so the panel is attached and laid out before the
        // search.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Searches from the last child so a panel added last wins, and takes the first child that
        // holds a surfaceView.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View panel = container.getChildAt(i);
            SurfaceView surface = panel.findViewById(com.albevik.R.id.surfaceView);
            if (surface == null) continue;
            SurfaceHolder holder = surface.getHolder();
            // Robolectric makes no real surface, so every callback on the fake holder is given
            // surfaceCreated and then surfaceChanged with the view's current size.
            for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceCreated(holder);
                c.surfaceChanged(holder, PixelFormat.RGBA_8888, surface.getWidth(), surface.getHeight());
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return panel;
        }
        throw new AssertionError("no player panel shown");
    }

    /** The shown option picker (its bar offers 确定). */
    static Dialog picker() {
        return dialogWith("确定");
    }

    static Dialog dialogWith(String text) {
        // Returns the first dialog that is showing and has this exact text among its visible
        // texts, or null, so callers can wait on it.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        return null;
    }

    static void addPhoto(Activity page, PublishFragmentBinding b) throws Exception {
        // Idles first so the photo grid's add tile is in place before its first child is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        b.photoView.getChildAt(0).performClick();
        // The add tile starts the picker for a result. The test answers that same intent with
        // RESULT_OK and one picture path in the list under the key result.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        ArrayList<String> result = new ArrayList<>();
        result.add(picture());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        // the frame after the pick lays the new photo tile out, on a device long before its upload reports progress
        b.photoView.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    }
}
