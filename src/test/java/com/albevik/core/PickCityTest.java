/*
 * Opens a goods list for a category listed by location, with no location permission, then picks a
 * city and hands the picker's result back to the list, which must then show that city.
 */
package com.albevik.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.location.ui.PickCityActivity;
import com.albevik.storeshow.ProductListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Setting my city for a location-based goods list. */
public class PickCityTest extends AppTestBase {

    @Test
    public void aPickedCityBecomesTheListsLocation() {
        MainTabActivity main = MainTabJobsTest.start();
        ProductListActivity.startByCategory(main, "c32", null); // a category the server lists by location
        ProductListActivity list = (ProductListActivity) follow(main);
        waitFor(() -> Views.shows(list, "定位中..."));
        assertEquals("不能使用定位功能，将不能为您推荐附近的商品", ShadowToast.getTextOfLatestToast()); // no location permission

        Views.tap(list, "定位中...");
        // Peeking reads the pending start-for-result without taking it, so its intent can be
        // handed back with the result later on.
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity pick = follow(list);
        assertEquals(PickCityActivity.class, pick.getClass());
        ListView cities = (ListView) pick.findViewById(com.albevik.R.id.city_list);
        shadowOf(cities).performItemClick(1);
        assertEquals(true, pick.isFinishing());

        // Robolectric passes no result between activities by itself; receiveResult delivers the
        // picker's code and data to the list.
        shadowOf(list).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals(true, Views.shows(list, "上海"));
    }
}
