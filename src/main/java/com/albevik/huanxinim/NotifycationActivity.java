/*
 * Shows the messages of one IM conversation as a list, choosing the conversation by the fromUser
 * id passed in with the screen title. onCreate binds messageList to the RecyclerView, marks the
 * conversation read, refreshes the app badge and loads a first page from the local database.
 * Pull-to-refresh pages in older messages from the database, and a message listener rebuilds the
 * list when messages for this conversation arrive. Each of these paths fills the list through
 * PushMessageRouter.parseMessages over the conversation's in-memory messages, and the listener
 * added in onCreate is removed in onDestroy.
 */
package com.albevik.huanxinim;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.common.share.FloatWindowManager;
import com.albevik.databinding.NotifycationBinding;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.huanxinim.helper.MessageNavigator;
import com.albevik.utils.AppUtils;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * 系统消息
 */
public class NotifycationActivity extends BaseActivity {
    /**
     * Can be null at first and be set later by the message listener; every path treats null as
     * having nothing to show or page.
     */
    private EMConversation conversation;
    private LinearLayoutManager layoutManager;
    private EMMessageListener messageListener;
    private ItemHolder itemAdapter;
    /**
     * Bound to the RecyclerView in onCreate, so clearing this list or adding to it is what changes
     * the screen.
     */
    private ObservableArrayList<ItemNode> messageList = new ObservableArrayList();
    private boolean hasNewMessage;
    private String fromUser;
    /**
     * Number of messages read from the local database per load, both on first open and on each
     * pull-to-refresh.
     */
    private int pageSize = 10;

    public static void start(Context packageContext, String title, String fromUser) {
        Intent starter = new Intent(packageContext, NotifycationActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("fromUser", fromUser);
        packageContext.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final NotifycationBinding layout = DataBindingUtil.setContentView(activity, R.layout.activity_notifycation);
        itemAdapter = new ItemHolder(R.layout.item_noticycation, 0);
        setTitleText(getIntent().getStringExtra("title"));
        fromUser = getIntent().getStringExtra("fromUser");
        layoutManager = new LinearLayoutManager(activity);
        layout.recyclerView.setLayoutManager(layoutManager);
        layout.setListPresenter(itemAdapter);
        layout.setItems(messageList);
        layout.executePendingBindings();
        layout.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a conversation there is nothing to page, so the spinner is stopped at
                // once rather than after the delay below.
                if (conversation == null) {
                    ToastUtils.showToastAsync(activity, "没有更多消息");
                    layout.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // Pages backwards from the oldest message held in memory, passing an empty id when
                // none is held. Example: with 10 messages in memory, this asks for up to 10 older
                // than the first one; the list is then rebuilt from getAllMessages rather than
                // from loadMessages alone, so older and current messages appear together.
                List<EMMessage> loadMessages = conversation.loadMoreMsgFromDB(conversation.getAllMessages().size() == 0 ? "" : conversation.getAllMessages().get(0).getMsgId(), pageSize);
                if (loadMessages.size() > 0) {
                    messageList.clear();
                    messageList.addAll(PushMessageRouter.parseMessages(conversation.getAllMessages(), getRxManager()));
                } else {
                    ToastUtils.showToastAsync(activity, "没有更多消息");
                }
                // After 300 ms the spinner stops. If 7 older messages were loaded they take
                // positions 0 to 6, so scrolling to position 7 at offset 0 puts the message that
                // was first before the refresh at the top.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layout.swipeRefreshLayout.setRefreshing(false);
                        if (loadMessages.size() > 0)
                            layoutManager.scrollToPositionWithOffset(loadMessages.size(), 0);
                    }
                }, 300);
            }
        });
        // The message listener is registered before the null check returns, so a screen opened
        // with no conversation still fills in once its first message arrives.
        conversation = EMClient.getInstance().chatManager().getConversation(fromUser);
        registerMessageListener();
        if (conversation == null) {
            ToastUtils.showToastAsync(activity, "暂无消息");
            return;
        }
        // Marking read comes before the badge update so the unread count passed to setBadgeNumber
        // reflects these messages as read.
        conversation.markAllMessagesAsRead();
        AppUtils.setBadgeNumber(activity, MessageNavigator.getUnreadCount());
        ChatLoginManager.getInstance().notifyListener();
        // An empty in-memory list only shows a toast; execution goes on so the database load below
        // can still fill the list.
        if (!CollectionUtils.isNotEmpty(conversation.getAllMessages())) {
            ToastUtils.showToastAsync(activity, "暂无消息");
        }
        conversation.loadMoreMsgFromDB(conversation.getAllMessages().size() == 0 ? "" : conversation.getAllMessages().get(0).getMsgId(), pageSize);
        List<EMMessage> messages = conversation.getAllMessages();
        messageList.addAll(PushMessageRouter.parseMessages(messages, getRxManager()));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutManager.scrollToPosition(messageList.size() - 1);
            }
        }, 300);
    }

    private void registerMessageListener() {
        messageListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> msg) {
                // A batch may mix conversations; it counts as new only if at least one message's
                // conversationId equals fromUser.
                hasNewMessage = false;
                for (int i = 0; i < msg.size(); i++) {
                    if (fromUser.equals(msg.get(i).conversationId())) {
                        hasNewMessage = true;
                    }
                }
                if (hasNewMessage) {
                    // Looked up again because the conversation may not have existed when onCreate
                    // ran.
                    conversation = EMClient.getInstance().chatManager().getConversation(fromUser);
                    if (null == conversation) {
                        return;
                    }
                    conversation.markAllMessagesAsRead();
                    List<EMMessage> messages = conversation.getAllMessages();
                    if (!CollectionUtils.isNotEmpty(messages)) {
                        return;
                    }
                    // Replaced wholesale from the in-memory messages, on the main thread that the
                    // list's views read it on. An empty conversation returns above and leaves the
                    // current list as it is.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            messageList.clear();
                            messageList.addAll(PushMessageRouter.parseMessages(messages, getRxManager()));
                        }
                    });
                    hasNewMessage = false;
                }

            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        };
        // Registered for the whole life of the screen; onDestroy removes this same instance.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The floating window is turned back on while this screen is out of the foreground and off
        // again in onResume.
        FloatWindowManager.setEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        FloatWindowManager.setEnabled(false);
    }
}
