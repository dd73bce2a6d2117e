/*
 * Walks a buyer without a shop through opening one. The Mine tab's shop entry first leads to the
 * real-name form, saving that leads to the shop form, and submitting that returns to the main tab,
 * which now shows the shop entry. pickPicture answers the image picker's request at each picture
 * step. A second test checks that the shop form alone refuses to submit without a logo.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.databinding.RealNameUnboundBinding;
import com.albevik.databinding.StartShopBinding;
import com.albevik.mine.accountinfo.RealNameActivity;
import com.albevik.mine.myshop.StartShopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A user without a shop opens one (real name first). */
public class StartShopTest extends ShopTestSupport {

    /** A picture the image picker hands back, as the user picks it. */
    private static void pickPicture(Activity page, View picker) throws Exception {
        // The click starts the picker for result; its request is answered with one PNG path under
        // the result extra, so the page sees a picked picture.
        picker.performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).getNextStartedActivity(); // the picker, answered below
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(file.getPath());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
    }

    @Test
    public void openAShopAfterGivingTheRealName() throws Exception {
        MainTabActivity main = mineTab(BUYER, BUYER_PWD);
        // Waiting for the open-shop label confirms the buyer has no shop yet.
        waitFor(() -> "我要开店".equals(((TextView) main.findViewById(R.id.tv_store)).getText().toString()));
        // Draining earlier started activities leaves the queue holding only what the shop entry
        // click starts, which next then follows.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.re_my_shop).performClick();

        Activity realName = next(main);
        assertTrue(realName instanceof RealNameActivity);
        ((EditText) realName.findViewById(R.id.et_name)).setText("李小花");
        ((EditText) realName.findViewById(R.id.et_user_id)).setText("110101199505051232");
        RealNameUnboundBinding rb = binding(realName);
        // The front, back and hand-held pictures are each picked before saving.
        pickPicture(realName, rb.pickFrontButton);
        pickPicture(realName, rb.pickBackButton);
        pickPicture(realName, rb.pickHandButton);
        tap(realName, "保存");

        Activity form = next(realName);
        assertTrue(form.getClass().getName(), form instanceof StartShopActivity);
        StartShopBinding b = binding(form);
        b.shopName.setText("小花多肉");
        b.shopAddress.setText("浙江省杭州市");
        b.shopDescription.setText("阳台上养大的多肉");
        pickPicture(form, b.ivPhoto);
        b.tvNext.performClick();

        // Submitting finishes the form and starts the main tab, whose store entry switches to the
        // shop label.
        waitFor(form::isFinishing);
        Activity mine = next(form);
        assertTrue(mine instanceof MainTabActivity);
        waitFor(() -> "我的店铺".equals(((TextView) mine.findViewById(R.id.tv_store)).getText().toString()));
    }

    @Test
    public void theFormAsksForTheLogo() throws Exception {
        // The form is launched directly, skipping the real-name step, since only the logo check is
        // under test.
        Activity form = launch(StartShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), StartShopActivity.class));
        StartShopBinding b = binding(form);
        b.shopName.setText("小花多肉");
        b.shopAddress.setText("浙江省杭州市");
        b.shopDescription.setText("阳台上养大的多肉");

        b.tvNext.performClick();

        assertEquals("请设置店铺头像", ShadowToast.getTextOfLatestToast());
    }
}
