/*
 * Exercises a category's goods list and its filter panel. openCategory starts the list from the
 * main tab. Each test then opens the filter through tv_filter, finds the panel binding from its
 * min-price field, types prices and confirms. Results are judged from the text on screen: first
 * which goods are present, then their order after sorting.
 */
package com.albevik.store;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.databinding.FilterFragmentBinding;
import com.albevik.storeshow.ProductListActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class GoodsListTest extends StoreTestBase {

    static Activity openCategory(String categoryId, String subjectId) {
        MainTabActivity main = mainTab();
        ProductListActivity.startByCategory(main, categoryId, subjectId);
        return follow(main);
    }

    @Test
    public void categoryListFilteredByPriceAndSorted() {
        Activity page = openCategory("c1", null);
        waitShown(page, "白牡丹");
        String all = shown(page);
        assertTrue(all.contains("黄丽") && all.contains("桃蛋批发"));
        // Category c1 with no subject holds 黄丽 and 桃蛋批发, but none of the goods outside it such as
        // 日轮玉生石花 or 姬胧月.
        assertFalse(all.contains("日轮玉生石花") || all.contains("姬胧月"));

        page.findViewById(R.id.tv_filter).performClick();
        render(page, 1000);
        FilterFragmentBinding filter = android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.edit_min));
        // The sort options are added after the panel opens. Waiting for three children ensures
        // getChildAt(2) below refers to an existing option.
        waitFor(() -> filter.styleFlow.getChildCount() == 3);
        filter.editMin.setText("5");
        filter.editMax.setText("20");
        filter.styleFlow.getChildAt(2).performClick(); // 价格由高到低
        filter.confirmButton.performClick();
        render(page, 1000);
        // The range 5 to 20 drops 桃蛋批发, so its absence shows the filtered list has arrived before
        // the order is read.
        waitFor(() -> !shown(page).contains("桃蛋批发"));
        all = shown(page);
        // indexOf on the joined screen text compares positions: sorted high to low, 白牡丹 must come
        // before 黄丽.
        assertTrue(all.indexOf("白牡丹") >= 0 && all.indexOf("白牡丹") < all.indexOf("黄丽"));
    }

    /** A minimum above the maximum swaps the two, keeping their cents (5.90 to 9.90 holds 黄丽 and 白牡丹). */
    @Test
    public void reversedPricesAreSwappedWithTheirCents() {
        Activity page = openCategory("c1", null);
        waitShown(page, "桃蛋批发");
        page.findViewById(R.id.tv_filter).performClick();
        render(page, 1000);
        FilterFragmentBinding filter = android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.edit_min));
        filter.editMin.setText("9.9");
        filter.editMax.setText("5.9");
        filter.confirmButton.performClick();
        render(page, 1000);
        // 桃蛋批发 vanishing shows the swapped range was applied. The fields are read back afterwards
        // to see the swap was written into them.
        waitFor(() -> !shown(page).contains("桃蛋批发"));
        assertEquals("5.9", filter.editMin.getText().toString());
        assertEquals("9.9", filter.editMax.getText().toString());
        waitShown(page, "黄丽");
        assertTrue(shown(page), shown(page).contains("白牡丹"));
    }
}
