/*
 * Drives the address manager and the address form against the backend's seeded addresses. Most
 * tests log in, open the group-buy checkout and reach the manager through the checkout's address
 * header. The manager is kept under an ActivityController so that, after a form finishes, pausing
 * and resuming it lets its list reload; resume then waits for the expected row count. Rows are
 * read straight off the RecyclerView's children and their parts, like the form's fields, by child
 * position, so both depend on the layouts' order.
 */
package com.albevik.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.AddAddressBinding;
import com.albevik.databinding.AddressManagerBinding;
import com.albevik.mine.accountinfo.AddAddressActivity;
import com.albevik.mine.accountinfo.AddressManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** See and pick addresses, set a default; add or edit one; delete one. */
public class AddressTest extends AccountTests {

    /** The address manager opened from the checkout's address header, kept under a controller so it can be resumed. */
    private static ActivityController<AddressManagerActivity> openManager(Activity checkout) {
        checkout.findViewById(R.id.lin_select_address).performClick();
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(AddressManagerActivity.class.getName(), next.getComponent().getClassName());
        // setup rather than launch keeps the controller, which resume needs later.
        ActivityController<AddressManagerActivity> manager = Robolectric.buildActivity(AddressManagerActivity.class, next).setup();
        // The list fills only after the backend answers, so this waits for a first row.
        waitFor(() -> rows(manager.get()).size() > 0);
        return manager;
    }

    private static void resume(ActivityController<?> page, int rowCount) {
        // Runs the manager through pause and resume again; the wait passes only once the shown
        // rows number rowCount, such as 2 after one address is added to the buyer's seeded one.
        page.pause().resume();
        waitFor(() -> rows((Activity) page.get()).size() == rowCount);
    }

    private static List<ViewGroup> rows(Activity manager) {
        RecyclerView list = ((AddressManagerBinding) binding(manager)).recyclerView;
        List<ViewGroup> out = new ArrayList<>();
        // Only rows the RecyclerView has attached are counted, not every address it holds.
        for (int i = 0; i < list.getChildCount(); i++) out.add((ViewGroup) list.getChildAt(i));
        return out;
    }

    // Row parts, in the row layout's order: name, phone, address, 设为默认, its check, 删除, 编辑.
    private static View setDefault(ViewGroup row) { return row.getChildAt(3); }
    private static View check(ViewGroup row) { return row.getChildAt(4); }
    private static View delete(ViewGroup row) { return row.getChildAt(5); }
    private static View edit(ViewGroup row) { return row.getChildAt(6); }

    /** Fills the address form: name, phone, the first city of the picked province, street; then saves. */
    private static void fillAndSave(Activity form, String name, String phone, int province, String street) {
        AddAddressBinding views = binding(form);
        ViewGroup root = (ViewGroup) views.getRoot();
        // Name goes through the binding; phone, street and the save button have no binding name
        // here and are taken as children 1, 6 and 8 of the form's root.
        views.addressEdit.setText(name);
        ((TextView) root.getChildAt(1)).setText(phone);
        // A negative province skips the region picker and keeps the region the form already holds,
        // as the edit test relies on.
        if (province >= 0) {
            views.fourthText.performClick();
            // Sets the first wheel to the province and the second to its first city, then
            // confirms; province 10 gives the 浙江省杭州市 prefix and 0 the 北京市北京市 one seen in the
            // asserts below.
            pick(province, 0);
        }
        ((TextView) root.getChildAt(6)).setText(street);
        root.getChildAt(8).performClick();
    }

    @Test
    public void firstAddressAddedFromTheCheckoutTip() {
        // This user logs in with the seller password and has no address yet, so the checkout shows
        // its no-address tip.
        login("13800000003", SELLER_PWD);
        Activity checkout = openGroupCheckout();
        waitFor(() -> checkout.findViewById(R.id.tv_tip_no_address).getVisibility() == View.VISIBLE);
        checkout.findViewById(R.id.tv_tip_no_address).performClick();
        Activity form = follow(checkout);
        assertTrue(form instanceof AddAddressActivity);
        assertTrue("the default switch has its word", texts(form).contains("设为默认"));
        // Child 5 is the region row's arrow; a height above zero shows it was laid out.
        assertTrue("the region row's arrow has a size", ((ViewGroup) binding(form).getRoot()).getChildAt(5).getHeight() > 0);
        fillAndSave(form, "李石", "13800000003", 10, "文一路8号");
        waitFor(form::isFinishing);
        assertEquals("操作成功", toast());
        // The header joins province, city and street into one line and name and phone with two
        // spaces.
        waitFor(() -> texts(checkout).contains("浙江省杭州市文一路8号"));
        assertTrue(texts(checkout).contains("李石  13800000003"));
    }

    @Test
    public void phoneMustHaveElevenDigits() {
        login("13800000003", SELLER_PWD);
        Activity checkout = openGroupCheckout();
        waitFor(() -> checkout.findViewById(R.id.tv_tip_no_address).getVisibility() == View.VISIBLE);
        checkout.findViewById(R.id.tv_tip_no_address).performClick();
        Activity form = follow(checkout);
        // A seven-digit phone is refused before saving, so the toast is immediate and the form
        // stays open.
        fillAndSave(form, "李石", "1380000", 10, "文一路8号");
        assertEquals("手机号码必须是11位数字", toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void addedAddressSetAsDefaultAndPickedForTheOrder() {
        login(BUYER, BUYER_PWD);
        Activity checkout = openGroupCheckout();
        waitFor(() -> texts(checkout).contains("浙江省杭州市西湖区文三路1号"));
        ActivityController<AddressManagerActivity> manager = openManager(checkout);
        assertTrue(texts(rows(manager.get()).get(0)).containsAll(java.util.Arrays.asList("小花", BUYER, "浙江省杭州市西湖区文三路1号")));
        // The seeded address is the default, shown by its selected check.
        assertTrue(check(rows(manager.get()).get(0)).isSelected());
        ((AddressManagerBinding) binding(manager.get())).addButton.performClick();
        Activity form = follow(manager.get());
        fillAndSave(form, "小花公司", "13800000009", 0, "长安街1号");
        waitFor(form::isFinishing);
        // Two rows: the seeded address first, the new one second.
        resume(manager, 2);
        ViewGroup added = rows(manager.get()).get(1);
        assertTrue(texts(added).toString(), texts(added).contains("北京市北京市长安街1号"));
        setDefault(added).performClick();
        // Setting the default is a backend call, so the toast is awaited.
        waitFor(() -> "设置成功".equals(toast()));
        assertTrue(check(rows(manager.get()).get(1)).isSelected());
        assertFalse(check(rows(manager.get()).get(0)).isSelected());
        // markColour reads the drawable for the mark's current state, so a selected and an
        // unselected mark must give different colours.
        assertTrue("the default's mark has a size and another colour", check(rows(manager.get()).get(1)).getHeight() > 0
                && markColour(check(rows(manager.get()).get(1))) != markColour(check(rows(manager.get()).get(0))));
        // Tapping a row itself, not one of its buttons, picks that address for the order and
        // closes the manager.
        rows(manager.get()).get(1).performClick();
        assertTrue(manager.get().isFinishing());
        waitFor(() -> texts(checkout).contains("北京市北京市长安街1号"));
        ActivityController<AddressManagerActivity> again = openManager(checkout);
        // Reopened, the manager lists the new default first.
        assertTrue(texts(rows(again.get()).get(0)).contains("小花公司"));
    }

    @Test
    public void addressEditedFromTheManager() {
        login(BUYER, BUYER_PWD);
        ActivityController<AddressManagerActivity> manager = openManager(openGroupCheckout());
        edit(rows(manager.get()).get(0)).performClick();
        Activity form = follow(manager.get());
        AddAddressBinding views = binding(form);
        assertEquals("小花", views.addressEdit.getText().toString());
        fillAndSave(form, "小花", BUYER, -1, "西湖区文三路2号");
        waitFor(form::isFinishing);
        // An edit keeps the count at one row; the second wait covers the reloaded text arriving
        // after the count.
        resume(manager, 1);
        waitFor(() -> texts(rows(manager.get()).get(0)).contains("浙江省杭州市西湖区文三路2号"));
    }

    @Test
    public void twoAddressesDeletedOneAfterTheOther() {
        login(BUYER, BUYER_PWD);
        ActivityController<AddressManagerActivity> manager = openManager(openGroupCheckout());
        ((AddressManagerBinding) binding(manager.get())).addButton.performClick();
        Activity form = follow(manager.get());
        fillAndSave(form, "小花公司", "13800000009", 0, "长安街1号");
        waitFor(form::isFinishing);
        resume(manager, 2);
        // Deletes the seeded address first, so the added one becomes row 0.
        delete(rows(manager.get()).get(0)).performClick();
        waitFor(() -> rows(manager.get()).size() == 1);
        assertTrue(texts(rows(manager.get()).get(0)).contains("小花公司"));
        delete(rows(manager.get()).get(0)).performClick();
        waitFor(() -> rows(manager.get()).isEmpty());
        // Resuming with zero rows checks that the reload does not bring the deleted addresses
        // back.
        resume(manager, 0);
    }

    @Test
    public void addressDeletedFromTheManager() {
        login(BUYER, BUYER_PWD);
        ActivityController<AddressManagerActivity> manager = openManager(openGroupCheckout());
        delete(rows(manager.get()).get(0)).performClick();
        waitFor(() -> rows(manager.get()).isEmpty());
        resume(manager, 0);
        // One more idle lets any late answer land before the list is checked as still empty.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(rows(manager.get()).isEmpty());
    }
}
