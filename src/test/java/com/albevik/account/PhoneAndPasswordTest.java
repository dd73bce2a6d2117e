/*
 * Covers the SMS-checked account flows: changing the bound phone from account info, resetting a
 * forgotten login password from the login screen, and the refusals for mismatched passwords, wrong
 * SMS codes and wrong picture captchas. Each flow solves the picture captcha, asks for a code,
 * waits until Backend holds the code issued for the phone and types it back. changePhoneForm moves
 * on from the page showing the current number to the change form, then finds that form's binding
 * through one of its views inside the fragment container.
 */
package com.albevik.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.AccountManageActivityBinding;
import com.albevik.databinding.BindPhoneFragmentBinding;
import com.albevik.databinding.ModifyPasswordPhoneBinding;
import com.albevik.databinding.ResetLoginPwdBinding;
import com.albevik.databinding.UserLoginBinding;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.utils.UserSessionUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bind or change the phone, reset the login password by SMS. */
public class PhoneAndPasswordTest extends AccountTests {

    @Test
    public void changeBoundPhoneFromAccountInfo() {
        Activity info = openAccountInfo(BUYER, BUYER_PWD);
        ((AccountManageActivityBinding) binding(info)).phoneText.performClick();
        FragmentActivity page = (FragmentActivity) follow(info);
        assertTrue(texts(page).contains("已绑定手机号码 ：" + BUYER));
        BindPhoneFragmentBinding form = changePhoneForm(page);
        form.phoneInput.setText("13912345678");
        solveCaptcha(form.picCodeView);
        form.sendCodeButton.performClick();
        // The code may not exist right after the tap, so the test waits until Backend has one for
        // this number before reading it.
        waitFor(() -> Backend.smsCode("13912345678") != null);
        form.codeInput.setText(Backend.smsCode("13912345678"));
        right(page);
        waitFor(page::isFinishing);
        assertEquals("绑定成功", toast());
        ((AccountManageActivityBinding) binding(info)).phoneText.performClick();
        assertTrue(texts(follow(info)).contains("已绑定手机号码 ：13912345678"));
    }

    @Test
    public void forgottenLoginPasswordResetBySms() {
        UserLoginActivity login = launch(UserLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        ((UserLoginBinding) android.databinding.DataBindingUtil.findBinding(login.findViewById(R.id.tv_login))).forgetPwdText.performClick();
        Activity verify = follow(login);
        ModifyPasswordPhoneBinding form = binding(verify);
        form.etPhone.setText(BUYER);
        solveCaptcha(form.verifyPicCodeView);
        form.tvSendCode.performClick();
        waitFor(() -> Backend.smsCode(BUYER) != null);
        form.etVerifyCode.setText(Backend.smsCode(BUYER));
        right(verify);
        waitFor(verify::isFinishing);
        Activity reset = follow(verify);
        ResetLoginPwdBinding pwd = binding(reset);
        pwd.passwordEdit.setText("fresh888");
        pwd.confirmEdit.setText("fresh888");
        right(reset);
        waitFor(reset::isFinishing);
        assertEquals("修改成功", toast());
        // The session is cleared, so the closing login starts logged out and can only use the new
        // password.
        UserSessionUtils.clearSession();
        login(BUYER, "fresh888");
    }

    @Test
    public void newPasswordsMustMatch() {
        // Launched directly without the SMS step; the toast is read right after the tap, so the
        // mismatch is refused before any request.
        Activity reset = launch(com.albevik.mine.accountinfo.ResetPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.albevik.mine.accountinfo.ResetPwdActivity.class));
        ResetLoginPwdBinding pwd = binding(reset);
        pwd.passwordEdit.setText("fresh888");
        pwd.confirmEdit.setText("fresh889");
        right(reset);
        assertEquals("两次输入不一致", toast());
        assertFalse(reset.isFinishing());
    }

    private static BindPhoneFragmentBinding changePhoneForm(FragmentActivity page) {
        // right moves from the page showing the bound number to the change form; the binding is
        // reached through the captcha field inside the fragment container.
        right(page);
        return android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.fr_contanter).findViewById(R.id.et_yanzhengma));
    }

    @Test
    public void wrongSmsCodeLeavesThePhone() {
        Activity info = openAccountInfo(BUYER, BUYER_PWD);
        ((AccountManageActivityBinding) binding(info)).phoneText.performClick();
        FragmentActivity page = (FragmentActivity) follow(info);
        BindPhoneFragmentBinding form = changePhoneForm(page);
        form.phoneInput.setText("13912345678");
        solveCaptcha(form.picCodeView);
        form.sendCodeButton.performClick();
        waitFor(() -> Backend.smsCode("13912345678") != null);
        // Picks a code that differs from the issued one: 000000, or 111111 when 000000 happens to
        // be the issued code.
        form.codeInput.setText("000000".equals(Backend.smsCode("13912345678")) ? "111111" : "000000");
        right(page);
        waitFor(() -> "短信验证码错误".equals(toast()));
        assertFalse(page.isFinishing());
        // Both the page and the session are checked, so a refused code changes neither.
        assertEquals(BUYER, UserSessionUtils.getPhone());
    }

    @Test
    public void codeCanBeAskedAgainAfterAWrongCaptcha() {
        Activity info = openAccountInfo(BUYER, BUYER_PWD);
        ((AccountManageActivityBinding) binding(info)).phoneText.performClick();
        BindPhoneFragmentBinding form = changePhoneForm((FragmentActivity) follow(info));
        form.phoneInput.setText("13912345678");
        form.sendCodeButton.performClick();
        // Without a captcha answer the request is refused on the spot, so the toast is read with
        // no wait.
        assertEquals("图片验证码不能为空", toast());
        // Waits until Backend knows the captcha for the view's current random code before entering
        // a wrong answer.
        waitFor(() -> Backend.captchaText(form.picCodeView.getRandomCode()) != null);
        ((TextView) form.picCodeView.findViewById(R.id.et_yanzhengma)).setText("zzzzz");
        form.sendCodeButton.performClick();
        waitFor(() -> "图片验证码错误".equals(toast()));
        // After the wrong answer, a solved captcha still lets the code be sent, so a failed
        // captcha does not block a retry.
        solveCaptcha(form.picCodeView);
        form.sendCodeButton.performClick();
        waitFor(() -> Backend.smsCode("13912345678") != null);
    }
}
