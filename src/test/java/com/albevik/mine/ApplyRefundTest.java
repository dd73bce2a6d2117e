/*
 * Reaches the refund form by tapping through the Mine page's wait-receive tile, the fourth tab of
 * the order screen, the first order's detail and its first goods. Each test then fills count,
 * reason and sometimes a photo, submits, and checks the toast the form answers with: accepted,
 * missing amount or missing photo.
 */
package com.albevik.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;

import com.albevik.MainTabActivity;
import com.albevik.databinding.ActivitySalesReturnBinding;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.databinding.OrderOkFragmentBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for a refund of a shipped order's goods, with a photo. */
public class ApplyRefundTest extends MineTests {

    /** Opens the refund form of the first goods of the newest shipped order (o2). */
    private static Activity openRefundForm() {
        MainTabActivity main = openMine();
        ((MineFragmentBinding) binding(mine(main).getView())).waitReceiveLayout.performClick();
        MyOrderActivity orders = (MyOrderActivity) follow(main);
        MyOrderListFragment list = (MyOrderListFragment) orders.getFragments().get(3);
        // Orders load asynchronously; both rows must be there before row 0 is clicked.
        waitFor(() -> list.getView() != null && list.items.size() == 2);
        click(row(((OrderOkFragmentBinding) binding(list.getView())).recyclerView, 0), "detailButton");
        Activity goods = follow(orders);
        // The goods page is ready once its 黄丽 entry shows.
        waitFor(() -> texts(goods).toString().contains("黄丽"));
        click(row(recycler(goods), 0), "titleText");
        return follow(goods);
    }

    @Test
    public void refundAGoodsWithAPhoto() throws Exception {
        Activity form = openRefundForm();
        ActivitySalesReturnBinding b = binding(form);
        b.countEdit.setText("1");
        ((EditText) view(b, "editText")).setText("叶片晒伤了");
        pickPhoto(form, b.photoList);
        b.submitButton.performClick();
        waitFor(() -> "退款已受理".equals(toast()));
    }

    @Test
    public void aCountThatIsNotANumberIsPricedAtZero() {
        Activity form = openRefundForm();
        ActivitySalesReturnBinding b = binding(form);
        // 一 is not digits, so the count gives no amount and the form asks for one instead of
        // sending.
        b.countEdit.setText("一");
        ((EditText) view(b, "editText")).setText("叶片晒伤了");
        b.submitButton.performClick();
        waitFor(() -> "请输入退款金额".equals(toast()));
    }

    @Test
    public void countIsCappedAtTheBoughtCountAndAPhotoIsNeeded() {
        Activity form = openRefundForm();
        ActivitySalesReturnBinding b = binding(form);
        b.countEdit.setText("5");
        // Read right after setText with no wait: the cap to the bought count of 1 is applied as
        // the text changes.
        assertEquals("1", b.countEdit.getText().toString());
        ((EditText) view(b, "editText")).setText("叶片晒伤了");
        b.submitButton.performClick();
        // Count and reason are valid but no photo was picked, so submit stops here.
        waitFor(() -> "请选择图片".equals(toast()));
    }
}
