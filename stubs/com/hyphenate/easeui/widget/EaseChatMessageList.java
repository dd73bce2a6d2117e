// Stand-in for EaseUI's EaseChatMessageList (the Hyphenate UI kit is served by no registry): the
// ListView of one conversation's message rows; refresh may be called from any thread (it runs
// on the main thread).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * Unlike EaseUI's message list, this stub has no pull-down refresh for loading older messages. It
 * reads none of the list's own style attributes, such as showing nicknames.
 */
public class EaseChatMessageList extends FrameLayout {
    private final ListView listView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private EaseMessageAdapter messageAdapter;

    public interface MessageListItemClickListener {
        /** True when the click was handled; else the row handles it. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        void onResendClick(EMMessage message);
    }

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the signed-in user's conversation with toChatUsername (created when missing). */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        messageAdapter = new EaseMessageAdapter(getContext(), conversation, customChatRowProvider);
        listView.setAdapter(messageAdapter);
        messageAdapter.refresh();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        if (messageAdapter != null) {
            messageAdapter.setItemClickListener(listener);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public void refresh() {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                if (messageAdapter != null) {
                    messageAdapter.refresh();
                }
            }
        });
    }

    /** Refreshes and scrolls to the newest message. */
    public void refreshSelectLast() {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                if (messageAdapter != null) {
                    messageAdapter.refresh();
                    listView.setSelection(listView.getCount() - 1);
                }
            }
        });
    }

    private void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
