/*
 * Covers the seller's monthly bill in AccountSellActivity. openBill logs in as the seller, waits
 * for the Mine page to show the shop entry, opens the shop dashboard and taps its account detail
 * text. The month tests either hand the bill a chosen month directly through receiveResult, or
 * pick it in the time page's NumberPicker dialog. Both rely on the seed placing the shop's income
 * 20 days before now. One test saves the bill's instance state and rebuilds the activity from it,
 * to check that the month survives.
 */
package com.albevik.mine;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import com.albevik.MainTabActivity;
import com.albevik.databinding.MineFragmentBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.albevik.R;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

/** The shop owner's bill, from the shop dashboard's 账单. */
public class ShopBillTest extends MineTests {

    private static Activity openBill() {
        MainTabActivity main = openMine(SELLER, SELLER_PWD);
        MineFragmentBinding mine = binding(mine(main).getView());
        // The shop tile leads to the shop only once the seller's store state has loaded into the
        // Mine page.
        waitFor(() -> "我的店铺".equals(mine.storeText.getText().toString()));
        mine.myShopLayout.performClick();
        Activity shop = next(main);
        // Clears the dashboard's start from the record so that follow(shop) launches only the
        // bill.
        forgetStarted();
        view(binding(shop), "accountDetailText").performClick();
        Activity bill = follow(shop);
        assertEquals(AccountSellActivity.class, bill.getClass());
        return bill;
    }

    @Test
    public void billListsTheShopsIncomeByMonth() {
        Activity bill = openBill();
        waitFor(() -> texts(bill).containsAll(Arrays.asList("11月", "收入 ￥120", "+120元")));
    }

    @Test
    public void chosenMonthStaysWhenTheScreenIsRecreated() {
        Activity bill = openBill();
        waitFor(() -> texts(bill).contains("+120元"));
        forgetStarted();
        bill.findViewById(R.id.btn_selectTime).performClick();
        Intent asked = shadowOf(bill).peekNextStartedActivity();
        // the shop's income (seed: 20 days ago), picked by month as the time page returns it
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(System.currentTimeMillis() - 20 * 86400000L));
        AccountSellActivity.CallBackBean chosen = new AccountSellActivity.CallBackBean();
        chosen.type = AccountSellActivity.CallBackBean.TYPE_MONTH;
        chosen.startTime = month;
        // Delivers the time page's result without ever launching that page, with the chosen bean
        // under the bean extra.
        shadowOf(bill).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("bean", chosen));
        waitFor(() -> texts(bill).contains(month));
        // a rotation: the screen's state is saved and a new screen is made from it
        Bundle saved = new Bundle();
        // Saves state through Instrumentation; the rebuilt activity gets this bundle and the
        // original intent, as after a rotation.
        new Instrumentation().callActivityOnSaveInstanceState(bill, saved);
        Activity again = Robolectric.buildActivity(AccountSellActivity.class, bill.getIntent()).setup(saved).get();
        waitFor(() -> texts(again).containsAll(Arrays.asList(month, "收入 ￥120", "+120元")));
    }

    @Test
    public void billOfAChosenMonth() {
        Activity bill = openBill();
        waitFor(() -> texts(bill).contains("+120元"));
        forgetStarted();
        bill.findViewById(R.id.btn_selectTime).performClick();
        Intent asked = shadowOf(bill).peekNextStartedActivity();
        Activity select = follow(bill);
        // the page builds its month and day tabs once its date index is parsed on an io thread
        waitFor(() -> select.findViewById(R.id.start_time) != null);
        select.findViewById(R.id.start_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // the picker opens on the latest month; the shop's income (seed: 20 days ago) may be the month before
        java.util.Calendar then = java.util.Calendar.getInstance();
        then.add(java.util.Calendar.DAY_OF_MONTH, -20);
        // back is 1 when 20 days ago lies in the previous month, so the month column is stepped
        // down once from the latest month it opens on. Otherwise it is 0.
        int back = then.get(java.util.Calendar.MONTH) == java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) ? 0 : 1;
        NumberPicker years = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // Takes the third child of the year picker's parent as the month column, which relies on
        // that layout order.
        NumberPicker months = (NumberPicker) ((android.view.ViewGroup) years.getParent()).getChildAt(2);
        months.setValue(months.getValue() - back);
        clickText(picker.getWindow().getDecorView(), "确定");
        select.findViewById(R.id.btn_confirm).performClick();
        ShadowActivity s = shadowOf(select);
        // Passes the time page's result back to the bill by hand, using the intent the bill asked
        // with.
        shadowOf(bill).receiveResult(asked, s.getResultCode(), s.getResultIntent());
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(then.getTime());
        waitFor(() -> texts(bill).containsAll(Arrays.asList(month, "收入 ￥120", "+120元")));
    }
}
