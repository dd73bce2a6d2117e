/*
 * Opens the buyer's Mine page, waits for the login name, then checks balance, coupon count, the
 * three order badges, and the store entry's label and its tappable parent.
 */
package com.albevik.mine;

import com.albevik.MainTabActivity;
import com.albevik.databinding.MineFragmentBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The buyer's Mine page. */
public class MinePageTest extends MineTests {

    @Test
    public void showsProfileBalanceCouponsAndOrderBadges() {
        MainTabActivity main = openMine();
        MineFragmentBinding page = binding(mine(main).getView());
        // Only the name is waited for; the other fields are read at once, so they must be filled
        // by the same load.
        waitFor(() -> "买家小花".equals(page.loginNameText.getText().toString()));
        assertEquals("500", page.roubiText.getText().toString());
        assertEquals("1", page.hongbaoText.getText().toString());
        assertEquals("1", page.waitPayText.getText().toString());
        assertEquals("2", page.waitReceiveText.getText().toString());
        assertEquals("1", page.waitGroupText.getText().toString());
        assertEquals("我要开店", page.storeText.getText().toString());
        // the word is inside the row that takes its tap
        assertEquals(page.myShopLayout, page.storeText.getParent());
    }
}
