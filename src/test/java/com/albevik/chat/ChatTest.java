/*
 * Tests the chat and notice flows as the app runs them on the Hyphenate chat client: chatting with
 * a store from a goods page, the conversation list, system notices leading to goods, notifications
 * from the message service, the long-press menu and sending picked goods. Incoming messages are
 * built as received messages addressed to the logged-in user and pushed through the client's chat
 * manager, as if delivered. waitShown advances the main looper between checks so posted UI work
 * runs, and pages started for a result get their answer handed back by hand.
 */
package com.albevik.chat;

import static com.albevik.store.StoreTestBase.find;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.huanxinim.ChatActivity;
import com.albevik.storeshow.ProductDetailActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall 360 by 2400 dp screen, so lists lay out more rows at once and texts further down can be
 * found without scrolling.
 */
@Config(qualifiers = "w360dp-h2400dp")
public class ChatTest extends AppTestBase {

    /** The app's local database starts empty for each test (its open handle would outlive the test's files). */
    @org.junit.Before
    public void freshLocalDatabase() {
        org.litepal.LitePal.deleteDatabase();
    }

    static String shown(Activity page) {
        // Joining with | lets one contains check match text inside any single view's text, not
        // only whole texts.
        return String.join("|", texts(page));
    }

    static void waitShown(Activity page, String text) {
        try {
            waitFor(() -> {
                // Each check first lets 16 ms of main-looper time pass, about one frame, so
                // delayed posts and animations move on.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                return shown(page).contains(text);
            });
        } catch (AssertionError e) {
            // Rethrown with everything on screen, so a failure shows what was there instead.
            throw new AssertionError("'" + text + "' not in: " + shown(page));
        }
    }

    static void loginBuyer() {
        login(BUYER, BUYER_PWD);
        // Login may start activities; clearing them means the next started activity a test follows
        // is one it caused.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Chat with the store from a goods page: the goods card goes first, then typed text. */
    @Test
    public void chatWithTheStoreAboutAGoods() {
        loginBuyer();
        MainTabActivity main = launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        ProductDetailActivity.launch(main, "g2");
        Activity detail = follow(main);
        // The bottom bar is present once its attention icon is, and its binding is found through
        // that view.
        waitFor(() -> detail.findViewById(R.id.img_attention) != null);
        com.albevik.databinding.ProductNormalBottomBinding bar = android.databinding.DataBindingUtil.findBinding(detail.findViewById(R.id.img_attention));
        ((android.view.ViewGroup) bar.getRoot()).getChildAt(1).performClick(); // 客服 (chat) is the bar's second view
        // Waits until the tap has actually started an activity, since it may not do so at once.
        waitFor(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Activity chat = follow(detail);
        assertTrue(chat instanceof ChatActivity);
        // The store's name heads the chat before any message arrives, and the goods card offers
        // 发送商品.
        waitShown(chat, "园丁多肉");
        assertTrue(shown(chat).contains("发送商品"));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("还有货吗");
        chat.findViewById(R.id.btn_send).performClick();
        waitShown(chat, "还有货吗");
        // A reply from u2 shows in the chat already open, without reopening it.
        receive("u2", "有的，今天发货");
        waitShown(chat, "有的，今天发货");
    }

    /** A message from the chat partner, as the chat service delivers it. */
    static void receive(String from, String text) {
        // Built as a received text message from the given sender to the current user, then handed
        // to the chat manager as a one-item list, the way the client passes on delivered messages.
        EMMessage reply = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        reply.setFrom(from);
        reply.setTo(EMClient.getInstance().getCurrentUser());
        reply.setAttribute("nickName", "园丁多肉");
        reply.addBody(new com.hyphenate.chat.EMTextMessageBody(text));
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(reply));
    }

    /** The message tab lists the conversation with its last message; tapping it opens the chat. */
    @Test
    public void conversationsListTheChat() {
        loginBuyer();
        // Received before the main screen starts, so the conversation already exists when the
        // message tab loads.
        receive("u2", "新品上架了");
        MainTabActivity main = launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        main.findViewById(R.id.lin_message).performClick();
        waitShown(main, "新品上架了");
        assertTrue(shown(main).contains("园丁多肉"));
        android.view.View row = find(main.getWindow().getDecorView(), "新品上架了");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        Activity chat = follow(main);
        assertTrue(chat instanceof ChatActivity);
        waitShown(chat, "新品上架了");
    }

    /** Starts the message service from the intent that the app started it with. */
    private static Intent startMessageService() {
        // Taken from Robolectric's record of services the app started, which also removes it from
        // that record.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Runs create and then onStartCommand with flags 0 and start id 1, as a fresh start would.
        org.robolectric.Robolectric.buildService(com.albevik.huanxinim.HuanxinService.class, service).create().startCommand(0, 1);
        return service;
    }

    /** The notifications posted once the main thread has run what it was handed. */
    private static java.util.List<android.app.Notification> posted() {
        // Notifications may be posted from main-thread work, so that work runs first.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    static EMMessage notice(String type, String data) {
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.setFrom("system");
        m.setTo(EMClient.getInstance().getCurrentUser());
        m.setAttribute("type", type);
        m.setAttribute("data", data);
        // The body is the same text for every notice; only the type and data differ.
        m.addBody(new com.hyphenate.chat.EMTextMessageBody("白牡丹到货了"));
        return m;
    }

    /** A system notice is listed under its entry on the message tab and opens its goods. */
    @Test
    public void systemNoticeOpensItsGoods() {
        loginBuyer();
        // A type 1 notice whose data carries twoTabId g1; tapping through it ends on that goods
        // page.
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(notice("1", "{\"name\":\"白牡丹到货了\",\"twoTabId\":\"g1\"}")));
        MainTabActivity main = launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        main.findViewById(R.id.lin_message).performClick();
        waitShown(main, "白牡丹到货了");
        android.view.View row = find(main.getWindow().getDecorView(), "白牡丹到货了");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        // The notice row opens the notice list first, and a row there opens the goods.
        Activity notices = follow(main);
        assertTrue(notices instanceof com.albevik.huanxinim.NotifycationActivity);
        waitShown(notices, "白牡丹到货了");
        row = find(notices.getWindow().getDecorView(), "白牡丹到货了");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        Activity goods = follow(notices);
        assertTrue(goods instanceof ProductDetailActivity);
        // 出状态的白牡丹 is text on goods g1's page, showing the right goods opened.
        waitShown(goods, "出状态的白牡丹");
    }

    /** A notice the chat service brings on its own thread while the list is open joins the list on the main thread. */
    @Test
    public void noticeArrivingWhileTheListIsOpenJoinsItOnTheMainThread() throws Exception {
        loginBuyer();
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(notice("1", "{\"name\":\"白牡丹到货了\",\"twoTabId\":\"g1\"}")));
        MainTabActivity main = launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        com.albevik.huanxinim.NotifycationActivity.start(main, "系统消息", "system");
        Activity notices = follow(main);
        waitShown(notices, "白牡丹到货了");
        com.albevik.databinding.NotifycationBinding list = android.databinding.DataBindingUtil.findBinding(notices.findViewById(R.id.refresh));
        // rows is the adapter's own data list, so its size read later includes anything added to
        // that list.
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.recyclerView.getAdapter()).getData();
        int shown = rows.size();
        // Delivered on a separate thread, as the chat service does, and join waits until the
        // delivery call returns.
        Thread service = new Thread(() -> EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(notice("1", "{\"name\":\"生石花到货了\",\"twoTabId\":\"g1\"}"))));
        service.start();
        service.join();
        // Right after delivery off the main thread the list has not grown, so the addition is
        // handed to the main thread.
        assertEquals("the shown rows are not changed off the main thread", shown, rows.size());
        // The handed-over addition then brings exactly one new row.
        waitFor(() -> rows.size() == shown + 1);
    }

    /** A tapped notification of a notice opens the main screen, which goes on to the notice's target. */
    @Test
    public void tappedNotificationOpensItsTarget() {
        loginBuyer();
        startMessageService();
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(notice("1", "{\"name\":\"白牡丹到货了\",\"twoTabId\":\"g1\"}")));
        java.util.List<android.app.Notification> posted = posted();
        // The notification's PendingIntent holds the intent a tap would send; launching
        // MainTabActivity with it replays the tap.
        Intent tapped = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        MainTabActivity main = launch(MainTabActivity.class, tapped);
        // The main screen starts the goods page by itself from the intent's contents.
        Activity goods = follow(main);
        assertTrue(goods.toString(), goods instanceof ProductDetailActivity);
        waitShown(goods, "出状态的白牡丹");
    }

    /** A notice of a type the app does not know is still notified. */
    @Test
    public void noticeOfUnknownTypeIsNotified() {
        loginBuyer();
        startMessageService();
        // Type 11 is a notice type this test treats as unknown; a notification carrying the notice
        // text is still posted.
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(notice("11", "{\"name\":\"白牡丹到货了\"}")));
        java.util.List<android.app.Notification> posted = posted();
        assertFalse(posted.isEmpty());
        assertTrue(shadowOf(posted.get(posted.size() - 1)).getContentText().toString().contains("白牡丹到货了"));
    }

    /** A long-pressed message offers a menu; copying puts its text on the clipboard, deleting takes it out of the chat. */
    @Test
    public void longPressCopiesOrDeletesAMessage() {
        loginBuyer();
        MainTabActivity main = launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        ChatActivity.startChat(main, "u3", 1, "石头记");
        Activity chat = follow(main);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("生石花还有吗");
        chat.findViewById(R.id.btn_send).performClick();
        waitShown(chat, "生石花还有吗");

        // Copy comes first, while the message is still there to delete afterwards.
        menuAction(chat, "生石花还有吗", R.id.copy);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds exactly the message text.
        assertEquals("生石花还有吗", clip.getPrimaryClip().getItemAt(0).getText().toString());

        menuAction(chat, "生石花还有吗", R.id.delete);
        waitFor(() -> !shown(chat).contains("生石花还有吗"));
    }

    /** Long-presses the message, taps the menu item and hands the menu's answer back to the chat. */
    static void menuAction(Activity chat, String text, int item) {
        android.view.View bubble = find(chat.getWindow().getDecorView(), text);
        while (!bubble.isLongClickable()) bubble = (android.view.View) bubble.getParent();
        bubble.performLongClick();
        // The request intent is kept so the result can be paired with it when handed back.
        Intent request = org.robolectric.Shadows.shadowOf(chat).peekNextStartedActivityForResult().intent;
        Activity menu = follow(chat);
        assertTrue(menu instanceof com.albevik.huanxinim.ContextMenuActivity);
        menu.findViewById(item).performClick();
        org.robolectric.shadows.ShadowActivity m = org.robolectric.Shadows.shadowOf(menu);
        // Robolectric does not carry a finished activity's result back to its caller, so the
        // menu's result code and intent are passed to the chat by hand.
        org.robolectric.Shadows.shadowOf(chat).receiveResult(request, m.getResultCode(), m.getResultIntent());
        // Runs what the chat posted on getting the result, so a deleted message is gone before the
        // next check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Goods picked in the picker are sent into the chat as goods cards. */
    @Test
    public void pickedGoodsAreSentAsCards() {
        loginBuyer();
        MainTabActivity main = launch(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        ChatActivity.startChat(main, "u3", 1, "石头记");
        Activity chat = follow(main);
        chat.findViewById(R.id.btn_more).performClick();
        waitShown(chat, "发送商品");
        android.view.View item = find(chat.getWindow().getDecorView(), "发送商品");
        while (!item.hasOnClickListeners()) item = (android.view.View) item.getParent();
        item.performClick();
        // Kept to hand the picker's result back under the same request.
        Intent request = org.robolectric.Shadows.shadowOf(chat).peekNextStartedActivityForResult().intent;
        Activity picker = follow(chat);
        waitShown(picker, "日轮玉生石花");
        android.view.View goods = find(picker.getWindow().getDecorView(), "日轮玉生石花");
        while (!goods.hasOnClickListeners()) goods = (android.view.View) goods.getParent();
        // The mark is the row's first child, an image whose colour is compared before and after
        // the tap.
        android.widget.ImageView mark = (android.widget.ImageView) ((android.view.ViewGroup) goods).getChildAt(0);
        int unpicked = markColour(mark);
        goods.performClick();
        // The counter reads 1 / 4 once the tap is counted.
        waitShown(picker, "1 / 4");
        assertTrue("the picked goods' mark has a size and another colour", mark.getHeight() > 0 && markColour(mark) != unpicked);
        picker.findViewById(R.id.confirm).performClick();
        org.robolectric.shadows.ShadowActivity p = org.robolectric.Shadows.shadowOf(picker);
        // Delivers the picked goods to the chat, which sends them as a card showing the goods
        // name.
        org.robolectric.Shadows.shadowOf(chat).receiveResult(request, p.getResultCode(), p.getResultIntent());
        waitShown(chat, "日轮玉生石花");
    }

    /** The app starts the message service, which posts a notification for a new chat message. */
    @Test
    public void newMessageIsNotified() {
        loginBuyer();
        Intent service = startMessageService();
        assertEquals(com.albevik.huanxinim.HuanxinService.class.getName(), service.getComponent().getClassName());
        // With the service running, an ordinary chat message becomes a notification carrying its
        // text.
        receive("u2", "您的包裹已发出");
        java.util.List<android.app.Notification> posted = posted();
        assertFalse(posted.isEmpty());
        assertTrue(shadowOf(posted.get(posted.size() - 1)).getContentText().toString().contains("您的包裹已发出"));
    }
}
