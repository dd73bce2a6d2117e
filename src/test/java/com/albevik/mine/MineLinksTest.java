/*
 * Two tests. One taps the WeChat row on the Mine page, confirms the dialog, and checks that the id
 * was copied to the clipboard and WeChat was started. The other logs in as a shop owner, opens a
 * chat with buyer u1, and counts that buyer's orders in the chat's order pane.
 */
package com.albevik.mine;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.albevik.MainTabActivity;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.huanxinim.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine page's WeChat row, and the chat partner's orders for a shop owner. */
public class MineLinksTest extends MineTests {

    @Test
    public void copyTheWeChatIdAndOpenWeChat() {
        // The shadow package manager gets a WeChat launcher activity with a MAIN/LAUNCHER filter,
        // so a launch intent for com.tencent.mm can resolve under the test.
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(wechat, launcher);
        MainTabActivity main = openMine();
        ((MineFragmentBinding) binding(mine(main).getView())).weixinCodeText.performClick();
        confirmDialog();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ExampleShop_2017", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void shopOwnerSeesTheChatPartnersOrders() {
        MainTabActivity main = openMine(SELLER, SELLER_PWD);
        // The store flag comes from the loaded profile; the chat is started only once it is set.
        waitFor(() -> com.albevik.utils.UserSessionUtils.getUserInfo().isHaveStore());
        ChatActivity.startChat(main, "u1", 1, "买家小花");
        ChatActivity chat = (ChatActivity) follow(main);
        waitFor(() -> orders(chat) != null && orders(chat).getView() != null && !orders(chat).items.isEmpty());
        // the buyer's orders from this shop still to ship or receive: o1, o2, o4
        assertEquals(3, orders(chat).items.size());
        assertTrue(texts(orders(chat).getView()).contains("待发货"));
    }

    private static OrderListFragment orders(ChatActivity chat) {
        // The order pane is looked up by its class name used as the fragment tag; it is null until
        // added, which the wait above allows for.
        return (OrderListFragment) chat.getSupportFragmentManager().findFragmentByTag(OrderListFragment.class.getName());
    }
}
