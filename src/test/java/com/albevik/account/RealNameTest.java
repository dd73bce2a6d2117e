/*
 * Tests the real-name form with three ID photos, reached when a buyer without a real name taps
 * 我要开店 on the mine tab, and the view a verified seller sees from shop info. After saving, the form
 * hands on to opening a shop, and reopening it shows the name but not the full ID number. The
 * refusals for a missing photo or a short ID number are read right after the tap, so they come
 * before any request.
 */
package com.albevik.account;

import android.app.Activity;
import android.content.Intent;

import com.albevik.R;
import com.albevik.databinding.RealNameUnboundBinding;
import com.albevik.mine.MineFragment;
import com.albevik.mine.accountinfo.RealNameActivity;
import com.albevik.mine.myshop.StartShopActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verify my real name with ID photos. */
public class RealNameTest extends AccountTests {

    /** The buyer taps 我要开店 without a real name: the real-name form opens first. */
    private static Activity openRealNameForShop() {
        MineFragment mine = openMine(BUYER, BUYER_PWD);
        views(mine).myShopLayout.performClick();
        return followTo(mine.getActivity(), RealNameActivity.class);
    }

    @Test
    public void realNameWithPhotosSavedThenOpeningAShopGoesOn() {
        Activity page = openRealNameForShop();
        RealNameUnboundBinding form = binding(page);
        type(page, R.id.et_name, "李小花");
        type(page, R.id.et_user_id, "11010119950505678x");
        pickPhoto(page, form.pickFrontButton);
        pickPhoto(page, form.pickBackButton);
        pickPhoto(page, form.pickHandButton);
        right(page);
        waitFor(page::isFinishing);
        assertEquals("设置成功", toast());
        // The next started activity after saving is the shop-opening page, so the real-name form
        // was a step on the way there.
        assertEquals(StartShopActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Activity again = launch(RealNameActivity.class, new Intent(page, RealNameActivity.class));
        assertTrue(texts(again).toString(), texts(again).contains("李小花"));
        // Reopening shows the saved name while the full ID number stays hidden.
        assertFalse(texts(again).contains("11010119950505678x"));
    }

    @Test
    public void verifiedSellerSeesNameAndMaskedIdFromShopInfo() {
        Activity info = openStoreInfo(SELLER);
        ((com.albevik.databinding.ModifyStoreInfoBinding) binding(info)).tvRealName.performClick();
        Activity page = follow(info);
        assertTrue(page instanceof RealNameActivity);
        assertTrue(texts(page).toString(), texts(page).contains("张园丁"));
        assertFalse(texts(page).toString(), texts(page).contains("110101199001011234"));
        // The 18-digit number keeps its first and last three digits with twelve asterisks between
        // them: 110, twelve stars, 234.
        assertTrue(texts(page).toString(), texts(page).contains("110************234"));
    }

    @Test
    public void allThreePhotosAreNeeded() {
        Activity page = openRealNameForShop();
        RealNameUnboundBinding form = binding(page);
        type(page, R.id.et_name, "李小花");
        type(page, R.id.et_user_id, "11010119950505678x");
        pickPhoto(page, form.pickFrontButton);
        // Only front and back are picked; the hand-held photo is left out.
        pickPhoto(page, form.pickBackButton);
        right(page);
        assertEquals("身份证照片选择不能为空", toast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void badIdNumberRefused() {
        Activity page = openRealNameForShop();
        type(page, R.id.et_name, "李小花");
        type(page, R.id.et_user_id, "1101011995");
        right(page);
        // With no photos picked the toast still names the ID number, so that check comes before
        // the photo check.
        assertEquals("您输入的身份证号码不正确", toast());
    }
}
