/*
 * Drives the register page opened from the login page's register link. sendSms types the phone,
 * reads from Backend the picture code the widget made for its key, submits it, and waits until
 * Backend holds an SMS code. The tests then register with the right code, a wrong one, or BUYER's
 * phone, which already has an account. Two more check that registering needs the agreement, and
 * that the privacy link opens a page whose title matches its asset file.
 */
package com.albevik.store;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.albevik.AppTestBase;
import com.albevik.R;
import com.albevik.databinding.RegisterBinding;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.storeshow.UserRegisterActivity;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.UserSessionUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.*;

public class RegisterTest extends AppTestBase {
    /**
     * A phone for new accounts; registeredPhoneIsRefused uses BUYER instead.
     */
    static final String PHONE = "13900000009";

    static RegisterBinding openRegister() {
        UserLoginActivity login = launch(UserLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        login.findViewById(R.id.tv_register).performClick();
        Activity page = follow(login);
        assertTrue(page instanceof UserRegisterActivity);
        // The binding is found from a view on the register page, so callers work on that page and
        // not on the login one.
        return android.databinding.DataBindingUtil.findBinding(page.findViewById(R.id.tv_register));
    }

    static void sendSms(RegisterBinding b, String phone) {
        b.phoneEdit.setText(phone);
        // The key names the picture code. Backend.captchaText returns null until the code exists,
        // so the wait below covers that delay.
        String key = b.verifyPicView.getRandomCode();
        waitFor(() -> Backend.captchaText(key) != null);
        ((EditText) b.verifyPicView.findViewById(R.id.et_yanzhengma)).setText(Backend.captchaText(key));
        b.submitText.performClick();
        // Waiting for the SMS code ensures the send has finished before a test types the code.
        waitFor(() -> Backend.smsCode(phone) != null);
    }

    @Test
    public void registerWithSmsCodeLogsIn() {
        RegisterBinding b = openRegister();
        sendSms(b, PHONE);
        b.codeEdit.setText(Backend.smsCode(PHONE));
        b.passwordEdit.setText("flower123");
        b.registerText.performClick();
        waitFor(() -> UserSessionUtils.getUserInfo() != null);
        assertEquals(PHONE, UserSessionUtils.getUserInfo().phone);
        // After registering, the activity holding the binding must finish.
        waitFor(() -> b.getRoot().getContext() instanceof Activity && ((Activity) b.getRoot().getContext()).isFinishing());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        RegisterBinding b = openRegister();
        sendSms(b, PHONE);
        // Picks a code sure to differ from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        b.codeEdit.setText("000000".equals(Backend.smsCode(PHONE)) ? "111111" : "000000");
        b.passwordEdit.setText("flower123");
        b.registerText.performClick();
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSessionUtils.isLoggedIn());
    }

    @Test
    public void registeredPhoneIsRefused() {
        RegisterBinding b = openRegister();
        sendSms(b, BUYER);
        b.codeEdit.setText(Backend.smsCode(BUYER));
        b.passwordEdit.setText("flower123");
        b.registerText.performClick();
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void agreementMustBeAccepted() {
        RegisterBinding b = openRegister();
        b.phoneEdit.setText(PHONE);
        ((EditText) b.verifyPicView.findViewById(R.id.et_yanzhengma)).setText("abcd");
        b.codeEdit.setText("123456");
        b.passwordEdit.setText("flower123");
        // After this click on the agreement row, the register click is refused at once with the
        // agreement toast, before any code is checked.
        b.protocolLayout.performClick();
        b.registerText.performClick();
        assertEquals("必须先同意协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePrivacyLinkOpensTheShippedPolicyPage() throws Exception {
        RegisterBinding b = openRegister();
        android.text.Spanned agreement = (android.text.Spanned) b.protocolText.getText();
        int at = agreement.toString().indexOf("隐私政策");
        // Calls the clickable span at the first character of 隐私政策 directly, as a tap there would.
        agreement.getSpans(at, at, android.text.style.ClickableSpan.class)[0].onClick(b.protocolText);

        Intent page = org.robolectric.Shadows.shadowOf((Activity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals("示例店铺隐私政策", page.getStringExtra(WebViewShow.TITLE_EXTRA));
        String asset = page.getStringExtra(WebViewShow.URL_EXTRA).substring("file:///android_asset/".length());
        try (java.util.Scanner html = new java.util.Scanner(RuntimeEnvironment.getApplication().getAssets().open(asset), "UTF-8")) {
            // The \A delimiter makes Scanner return the whole file as a single token.
            assertTrue(html.useDelimiter("\\A").next().contains("<title>示例店铺隐私政策</title>"));
        }
    }
}
