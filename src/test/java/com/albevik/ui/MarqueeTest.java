package com.albevik.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albevik.AppTestBase;
import com.albevik.core.Views;
import com.albevik.playershow.PlayerShowActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The player-show announcement ticker (U8). */
public class MarqueeTest extends AppTestBase {

    @Test
    public void u8_thePlayerShowPageTicksTheAnnouncements() {
        login(BUYER, BUYER_PWD);

        PlayerShowActivity page = launch(PlayerShowActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayerShowActivity.class));

        waitFor(() -> Views.shows(page, "人气周榜每周一结算，前三名有奖"));
        assertTrue(Views.withText(page.getWindow().getDecorView(), "人气周榜每周一结算，前三名有奖").isShown());
    }
}
