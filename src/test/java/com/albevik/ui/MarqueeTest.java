/*
 * Both tests log in, launch the player-show page and poll until its announcement text is shown,
 * since the text arrives after the page opens; the second test then checks the text's size in
 * pixels.
 */
package com.albevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.albevik.AppTestBase;
import com.albevik.core.Views;
import com.albevik.playershow.PlayerShowActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The player-show announcement ticker. */
public class MarqueeTest extends AppTestBase {

    @Test
    public void thePlayerShowPageTicksTheAnnouncements() {
        login(BUYER, BUYER_PWD);

        PlayerShowActivity page = launch(PlayerShowActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayerShowActivity.class));

        waitFor(() -> Views.shows(page, "人气周榜每周一结算，前三名有奖"));
        assertTrue(Views.withText(page.getWindow().getDecorView(), "人气周榜每周一结算，前三名有奖").isShown());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theAnnouncementsShowAtTheLayoutsTextSize() {
        login(BUYER, BUYER_PWD);

        PlayerShowActivity page = launch(PlayerShowActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayerShowActivity.class));

        waitFor(() -> Views.shows(page, "人气周榜每周一结算，前三名有奖"));
        TextView notice = Views.withText(page.getWindow().getDecorView(), "人气周榜每周一结算，前三名有奖");
        // At xhdpi the density is 2, so with the default font scale 13 sp comes to 13 × 2 = 26 px;
        // the 0.5 tolerance allows for rounding.
        assertEquals(13 * page.getResources().getDisplayMetrics().scaledDensity, notice.getTextSize(), 0.5f); // mvTextSize="13sp"
    }
}
