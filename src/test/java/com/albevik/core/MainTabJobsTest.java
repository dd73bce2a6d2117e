/*
 * Robolectric tests for the main tab screen's own jobs: the message badge, a deep link through the
 * splash screen, the update offer, ending a helper process, and the push click receiver. start()
 * launches the splash as the launcher would and follows it to the main screen; the other test
 * classes use it too. badge reads which drawable resource the message tab icon was made from.
 * Several tests depend on device state set first: a login, storage permissions, or a faked running
 * process.
 */
package com.albevik.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.SplanshActivity;
import com.albevik.utils.UserSessionUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import android.Manifest;
import android.app.Dialog;
import android.net.Uri;

import java.util.Collections;

import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs of the main tab screen itself: message badge, deep link, update, helper processes, push receiver. */
public class MainTabJobsTest extends AppTestBase {

    public static MainTabActivity start() {
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));
        // The cast throws if the splash opens anything other than the main screen.
        return (MainTabActivity) follow(splash);
    }

    private static int badge(MainTabActivity main) {
        // The message tab is compared by the resource id its drawable was created from, not by
        // pixels.
        return shadowOf(((ImageView) main.findViewById(R.id.img_message)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aChatMessageLightsTheMessageTabBadge() {
        login(BUYER, BUYER_PWD);
        MainTabActivity main = start();
        // The chat client must report a previous login before the message below can reach this
        // user's session.
        waitFor(() -> EMClient.getInstance().isLoggedInBefore());
        assertEquals(R.drawable.no_message_tab_select, badge(main));

        // An incoming text message from "store1" to the logged-in user, passed to the chat manager
        // as though it had been received.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("store1");
        message.setTo(UserSessionUtils.getUserId());
        message.addBody(new EMTextMessageBody("你好"));
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(message));

        waitFor(() -> badge(main) == R.drawable.have_message_tab_select);
    }

    @Test
    public void aWebLinkOpensTheMainScreen() {
        Uri link = Uri.parse("albevik://mlink/home?from=web");
        Activity splash = launch(SplanshActivity.class, new Intent(Intent.ACTION_VIEW, link)
                .setClass(RuntimeEnvironment.getApplication(), SplanshActivity.class));

        Activity main = follow(splash);

        // A view link through the splash must land on the main screen with the same data URI, and
        // the splash must finish.
        assertEquals(MainTabActivity.class, main.getClass());
        assertEquals(link, main.getIntent().getData());
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // With both storage permissions granted the update check runs; without them it is skipped,
        // as the permission test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainTabActivity main = start();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer dialog shows the new version's notes, such as "修复了一些问题".
        assertEquals(true, texts(offer.getWindow().getDecorView()).contains("修复了一些问题"));
        Views.tap(offer.getWindow().getDecorView(), "立即更新");

        // peek waits without consuming, and get then takes the install intent. Both are read from
        // the application, since that is where the install is started.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent carries the package archive MIME type, so it goes to the system
        // installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aVersionPutOffIsNotOfferedAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        // "以后再说" puts this version off; the second start must then show no new dialog.
        Views.tap(offer.getWindow().getDecorView(), "以后再说");

        start();
        long until = System.currentTimeMillis() + 1500; // the second check has answered by then
        waitFor(() -> System.currentTimeMillis() > until);

        // The latest dialog is still the first offer, so the second check showed nothing.
        assertEquals(offer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutStoragePermissionThereIsNoUpdateCheck() {
        start();

        // With no storage permission the main screen shows this toast on start instead of checking
        // for updates.
        assertEquals("没有读写权限，将会不能使用自动更新功能", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMainScreenEndsAHelperProcess() {
        start();
        // A process named with the ":webview" suffix and this process's pid makes the app see
        // itself as that helper process when onCreate runs.
        android.app.ActivityManager.RunningAppProcessInfo helper = new android.app.ActivityManager.RunningAppProcessInfo(
                "com.albevik:webview", android.os.Process.myPid(), null);
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(helper));
        app.onCreate(); // the application as it starts in the web page's process
        SecurityManager before = System.getSecurityManager();
        // System.exit becomes an ExitCalled exception, so the test can observe the exit without
        // stopping the JVM. checkPermission is left empty so nothing else is blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the main screen's kill broadcasts
            // Reached only if a second of main looper time passes without an exit.
            throw new AssertionError("the helper process was not ended");
        } catch (ExitCalled expected) {
        } finally {
            // The previous security manager is restored even when the assertion fails, so later
            // tests can exit normally.
            System.setSecurityManager(before);
        }
    }

    /**
     * Extends SecurityException, the type checkExit declares, so it passes out of System.exit
     * unchanged.
     */
    private static class ExitCalled extends SecurityException {
    }

    @Test
    public void aHuaweiPushClickEventReachesTheReceiver() {
        // The log is cleared so that only lines from this broadcast are counted.
        org.robolectric.shadows.ShadowLog.clear();
        // A push click broadcast with the "event" and "pushMsg" extras a notification tap would
        // carry.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.huawei.android.push.intent.CLICK")
                .putExtra("event", "NOTIFICATION_OPENED").putExtra("pushMsg", "{\"type\":1}"));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        boolean logged = false;
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("HmReceiver")) {
            // Any single "onEvent" line that mentions pushMsg passes the check.
            logged |= item.msg.startsWith("onEvent") && item.msg.contains("pushMsg");
        }
        assertEquals(true, logged);
    }
}
