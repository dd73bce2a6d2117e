/*
 * Checks the buyer's balance history page, reached from the mine tab's account row: records sit
 * under their month, and the income tab shows only income. openHistory returns the page only once
 * the -20元 record is on the pager's current page, so each test starts with data loaded. shown
 * reads just that current page, because the pager also keeps neighbouring pages as its children.
 */
package com.albevik.account;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.albevik.mine.MineFragment;
import com.albevik.mine.accountinfo.AccountDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** See my balance history. */
public class BalanceHistoryTest extends AccountTests {

    private static Activity openHistory() {
        MineFragment mine = openMine(BUYER, BUYER_PWD);
        views(mine).accountLayout.performClick();
        Activity page = followTo(mine.getActivity(), AccountDetailActivity.class);
        waitFor(() -> shown(page).contains("-20元"));
        return page;
    }

    /** Texts of the pager's current page. */
    private static List<String> shown(Activity page) {
        List<ViewPager> pagers = new ArrayList<>();
        findAll(page.findViewById(android.R.id.content), ViewPager.class, pagers);
        ViewPager pager = pagers.get(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // A page's left edge sits at its index times the pager width: with a 1080-pixel pager
            // on item 1, the child whose left is at 1080 is chosen.
            if (child.getLeft() == pager.getCurrentItem() * pager.getWidth()) return texts(child);
        }
        // Empty until the current page is laid out, so the contains checks on it stay false until
        // then.
        return new ArrayList<>();
    }

    @Test
    public void mineBalanceOpensTheRecordsUnderTheirMonth() {
        Activity page = openHistory();
        assertTrue(texts(page).containsAll(Arrays.asList("全部", "收入", "支出")));
        List<String> rows = shown(page);
        // Position 3 is compared with itself, so any text there passes; the other five must match
        // exactly and in this order.
        assertTrue(rows.toString(), rows.subList(0, 6).equals(Arrays.asList("本月", "账单详情", "今天", rows.get(3), "消费", "-20元")));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("系统加款", "+20.6元")));
    }

    @Test
    public void incomeTabListsOnlyIncome() {
        Activity page = openHistory();
        List<TabLayout> tabs = new ArrayList<>();
        findAll(page.findViewById(android.R.id.content), TabLayout.class, tabs);
        // Selects the second tab; waiting for +600元 shows the income list has loaded before the
        // check that no text starts with a minus sign.
        tabs.get(0).getTabAt(1).select();
        waitFor(() -> shown(page).contains("+600元"));
        assertFalse(shown(page).toString(), shown(page).stream().anyMatch(t -> t.startsWith("-")));
    }
}
