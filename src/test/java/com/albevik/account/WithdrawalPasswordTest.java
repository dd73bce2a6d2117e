/*
 * Tests the withdrawal password: setting one when a seller without it tries to withdraw, changing
 * it with the old one from shop info, and resetting it by SMS. Each successful change is proven by
 * withdrawWith, which withdraws 1元 through a fresh withdrawal screen with the new password and
 * expects success. The seller logged in earlier in the test is the one withdrawing, since
 * openWithdrawAgain launches the screen without logging in.
 */
package com.albevik.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.ModifyLoginPwdBinding;
import com.albevik.databinding.ModifyStoreInfoBinding;
import com.albevik.databinding.ResetTiXianBinding;
import com.albevik.databinding.SetDrawMoneyPwdBinding;
import com.albevik.mine.accountinfo.ModifyDrawMoneyPwd;
import com.albevik.mine.accountinfo.NewAccountBanlance;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Set or change the withdrawal password, reset it by SMS. */
public class WithdrawalPasswordTest extends AccountTests {

    /** Withdraws 1 元 on the seller's 提款 screen with this password, which must be accepted. */
    private static void withdrawWith(String password) {
        Activity page = WithdrawTest.openWithdrawAgain();
        type(page, R.id.edt_input_money, "1");
        click(page, R.id.re_submit);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.inputPassword)).setText(password);
        d.findViewById(R.id.ok).performClick();
        // The page only finishes once the dialog's password was accepted, so this proves the new
        // password works.
        waitFor(page::isFinishing);
        assertEquals("提现成功", toast());
    }

    @Test
    public void sellerWithoutOneSetsItOnTheWayToWithdrawing() {
        Activity withdraw = WithdrawTest.openWithdraw("13800000003");
        // This seller has no withdrawal password yet, so the withdrawal screen closes itself and
        // starts the set-password page.
        assertTrue(withdraw.isFinishing());
        Activity set = follow(withdraw);
        assertTrue(set instanceof ModifyDrawMoneyPwd);
        SetDrawMoneyPwdBinding form = binding(set);
        form.drawMoneyPwd.setText("246810");
        form.surePwd.setText("246810");
        right(set);
        waitFor(set::isFinishing);
        assertEquals("设置成功", toast());
        Activity back = follow(set);
        assertTrue(back instanceof NewAccountBanlance);
        // Back on the withdrawal screen, this seller's balance reads 0元.
        waitFor(() -> texts(back).contains("0元"));
    }

    @Test
    public void differingNewPasswordsRefused() {
        Activity set = follow(WithdrawTest.openWithdraw("13800000003"));
        SetDrawMoneyPwdBinding form = binding(set);
        form.drawMoneyPwd.setText("246810");
        form.surePwd.setText("246811");
        right(set);
        // 246810 and 246811 differ only in the last digit; the refusal comes with no wait.
        assertEquals("两次密码不一致", toast());
    }

    @Test
    public void changedFromShopInfoThenUsedToWithdraw() {
        Activity info = openStoreInfo(SELLER);
        ((ModifyStoreInfoBinding) binding(info)).tvDrawMoney.performClick();
        Activity change = follow(info);
        ModifyLoginPwdBinding form = binding(change);
        // 123456 is the current password, the same one WithdrawTest withdraws with.
        form.oldPasswordEdit.setText("123456");
        form.newPasswordEdit.setText("654321");
        right(change);
        waitFor(change::isFinishing);
        assertEquals("修改成功", toast());
        withdrawWith("654321");
    }

    @Test
    public void wrongOldPasswordRefused() {
        Activity info = openStoreInfo(SELLER);
        ((ModifyStoreInfoBinding) binding(info)).tvDrawMoney.performClick();
        Activity change = follow(info);
        ModifyLoginPwdBinding form = binding(change);
        form.oldPasswordEdit.setText("999999");
        form.newPasswordEdit.setText("654321");
        right(change);
        waitFor(() -> "原提现密码错误".equals(toast()));
        assertFalse(change.isFinishing());
    }

    @Test
    public void resetBySmsThenUsedToWithdraw() {
        Activity info = openStoreInfo(SELLER);
        ((ModifyStoreInfoBinding) binding(info)).tvResetDrawmoney.performClick();
        Activity reset = follow(info);
        ResetTiXianBinding form = binding(reset);
        form.phoneEdit.setText(SELLER);
        solveCaptcha(form.tvSendCode);
        form.sendCodeButton.performClick();
        waitFor(() -> Backend.smsCode(SELLER) != null);
        form.codeEdit.setText(Backend.smsCode(SELLER));
        // The new password goes in with the SMS code, and one submit both checks the code and sets
        // the password.
        form.etPassword.setText("135790");
        form.tvSubmit.performClick();
        waitFor(reset::isFinishing);
        assertEquals("修改成功", toast());
        withdrawWith("135790");
    }
}
