/*
 * Tests withdrawing a seller's balance to a bank card, and gives other tests their way onto the
 * withdrawal screen. openWithdraw goes through the shop dashboard and returns once the balance
 * text is filled or the page is finishing, the latter when the screen hands off elsewhere;
 * openWithdrawAgain launches it directly and waits for the card rows. withdraw types an amount,
 * submits and confirms the password dialog, returning the dialog so a test can see whether it
 * stayed open.
 */
package com.albevik.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.ShopBinding;
import com.albevik.mine.accountinfo.NewAccountBanlance;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdraw money to a bank card. */
public class WithdrawTest extends AccountTests {

    /** The seller's withdrawal screen, opened from the shop dashboard's 提款, once its cards are listed. */
    static Activity openWithdraw(String phone) {
        Activity shop = openShop(phone);
        ((ShopBinding) binding(shop)).tixianText.performClick();
        Activity page = follow(shop);
        // Accepting a finishing page lets callers see the hand-off to setting a withdrawal
        // password instead of waiting in vain.
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_prize)).length() > 0 || page.isFinishing());
        return page;
    }

    /** The withdrawal screen opened again by the same intent, once its cards are listed. */
    static Activity openWithdrawAgain() {
        Activity page = launch(NewAccountBanlance.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewAccountBanlance.class));
        // A null container and an empty one both count as not ready yet.
        waitFor(() -> page.findViewById(R.id.lin_contanter) != null && ((android.view.ViewGroup) page.findViewById(R.id.lin_contanter)).getChildCount() > 0);
        return page;
    }

    private static Dialog withdraw(Activity page, String money, String password) {
        type(page, R.id.edt_input_money, money);
        click(page, R.id.re_submit);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.inputPassword)).setText(password);
        d.findViewById(R.id.ok).performClick();
        return d;
    }

    @Test
    public void withdrawToTheListedCardLowersTheBalance() {
        Activity page = openWithdraw(SELLER);
        waitFor(() -> texts(page).contains("6225880000001234"));
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.Arrays.asList("120元", "招商银行")));
        assertTrue("the selected card's mark shows", ((android.widget.ImageView) page.findViewById(R.id.img_select)).getDrawable() != null);
        withdraw(page, "50", "123456");
        waitFor(page::isFinishing);
        assertEquals("提现成功", toast());
        Activity again = launch(NewAccountBanlance.class, page.getIntent());
        // 120元 minus the 50 withdrawn leaves 70元, read from a fresh launch so the stored balance
        // is shown.
        waitFor(() -> texts(again).contains("70元"));
    }

    @Test
    public void wrongWithdrawalPasswordKeepsTheDialogOpen() {
        Activity page = openWithdraw(SELLER);
        waitFor(() -> texts(page).contains("6225880000001234"));
        Dialog password = withdraw(page, "50", "111111");
        waitFor(() -> "提现密码错误".equals(toast()));
        // A wrong password leaves the dialog up for another try.
        assertTrue(password.isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void amountAboveTheBalanceRefused() {
        Activity page = openWithdraw(SELLER);
        waitFor(() -> texts(page).contains("6225880000001234"));
        type(page, R.id.edt_input_money, "120.01");
        click(page, R.id.re_submit);
        // 120.01 is one fen over the 120元 balance; the refusal is read with no wait, before any
        // request.
        assertEquals("可提款金额不足！", toast());
    }
}
