/*
 * Builds the message tab's list from the chat client. onCreateView builds the view once into
 * rootView2 and attaches one adapter. refresh collects the conversations that are not notice
 * accounts and that have a last message, sorts them newest first and hands them to the adapter,
 * which puts the two notice rows ahead of them. refresh runs in onResume, when the fragment is
 * unhidden, and through the main-thread handler when the listener hears of received or recalled
 * messages. The listener is added in onResume and removed in onPause, so live updates arrive only
 * while the fragment is resumed.
 */
package com.albevik.huanxinim.chatlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.common.share.ConversationHeaderView;
import com.albevik.databinding.MessageCenterBinding;
import com.albevik.huanxinim.ChatActivity;
import com.albevik.huanxinim.NotifycationActivity;
import com.albevik.huanxinim.constant.MessageTypes;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The message tab: the system and interaction notice entries first, then the chats, newest first,
 * each with its unread count. Kept current while shown.
 */
public class MessageCenterFragment extends BaseRxFragment {
    public static final String TAG = "MessageCenter";
    private static final String[] NOTICE_TYPES = {MessageTypes.SYSTEM, MessageTypes.INTERACT};

    private boolean backVisible;
    private MessageCenterBinding binding;
    private View backView;
    private ConversationAdapter adapter = new ConversationAdapter();
    /**
     * Posting through this main-looper handler lets refresh touch the adapter on the UI thread,
     * whichever thread the chat client calls the listener on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only received and recalled messages trigger a rebuild. Read, delivery, command and change
     * events leave the rows as they are.
     */
    private EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            postRefresh();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            postRefresh();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    public static MessageCenterFragment newInstance(String tag) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows a back arrow that closes the host; for the message center opened on its own screen.
     */
    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        if (backView != null) {
            backView.setVisibility(backVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A second onCreateView returns the view built before, so the binding, backView and the
        // adapter attachment are set up once.
        if (rootView2 != null) {
            return rootView2;
        }
        binding = MessageCenterBinding.inflate(inflater, container, false);
        LinearLayout root = (LinearLayout) binding.getRoot();
        View content = inflater.inflate(R.layout.frg_message_center, root, false);
        root.addView(content);
        backView = content.findViewById(R.id.img_back);
        // backVisible may have been set before the view existed, so it is applied here. Later
        // calls to setBackVisible change backView directly.
        backView.setVisibility(backVisible ? View.VISIBLE : View.GONE);
        backView.setOnClickListener(v -> getActivity().finish());
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        rootView2 = root;
        return rootView2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The registration is paired with the removal in onPause. Refreshing right after it picks
        // up messages that arrived while the fragment was paused.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the list is rebuilt here.
        if (!hidden) {
            refresh();
        }
    }

    private void postRefresh() {
        handler.post(this::refresh);
    }

    /**
     * Rebuilds the rows from the chat client's conversations.
     */
    public void refresh() {
        List<EMConversation> chats = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Notice conversations have fixed rows of their own. Conversations without a last
            // message are skipped, which the comparator relies on because it reads
            // getLastMessage() on both sides.
            if (!MessageTypes.isKnownType(conversation.conversationId()) && conversation.getLastMessage() != null) {
                chats.add(conversation);
            }
        }
        Collections.sort(chats, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation o1, EMConversation o2) {
                // The arguments are swapped to sort newest first. With times 100 for o1 and 200
                // for o2, Long.compare(200, 100) returns 1, so o1 sorts after o2.
                return Long.compare(o2.getLastMessage().getMsgTime(), o1.getLastMessage().getMsgTime());
            }
        });
        // setChats swaps in the new list and notifyDataSetChanged redraws every row, including the
        // two notice rows.
        adapter.setChats(chats);
    }

    /**
     * Rows 0 and 1 are the notice entries, the rest one per chat.
     */
    private class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        private List<EMConversation> chats = new ArrayList<>();

        void setChats(List<EMConversation> chats) {
            this.chats = chats;
            notifyDataSetChanged();
        }

        @Override
        public ConversationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is one view type, so notice rows and chat rows share ConversationHeaderView
            // and a recycled holder may have shown either kind.
            return new ConversationHolder(new ConversationHeaderView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(ConversationHolder holder, int position) {
            // Positions 0 and 1 map to NOTICE_TYPES, and position 2 maps to chats.get(0).
            if (position < NOTICE_TYPES.length) {
                holder.bindNotice(NOTICE_TYPES[position]);
            } else {
                holder.bindChat(chats.get(position - NOTICE_TYPES.length));
            }
        }

        @Override
        public int getItemCount() {
            // The count is at least 2, so the notice rows show even when there are no chats.
            return NOTICE_TYPES.length + chats.size();
        }
    }

    private class ConversationHolder extends RecyclerView.ViewHolder {
        private final ConversationHeaderView view;

        ConversationHolder(ConversationHeaderView view) {
            super(view.getRoot());
            this.view = view;
            view.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bindNotice(final String type) {
            final String title = MessageTypes.getTypeLabel(type);
            int iconRes = MessageTypes.SYSTEM.equals(type) ? R.mipmap.scc_icon_system_message : R.mipmap.scc_icon_interact_message;
            // The placeholder is written first so a recycled row does not keep old text.
            // updateFromMessage overwrites it only when the notice conversation exists and has a
            // last message.
            view.update(title, 0, "", "暂无消息", iconRes);
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(type);
            if (conversation != null && conversation.getLastMessage() != null) {
                view.updateFromMessage(conversation.getUnreadMsgCount(), conversation.getLastMessage());
            }
            view.getRoot().setOnClickListener(v -> NotifycationActivity.start(v.getContext(), title, type));
        }

        void bindChat(final EMConversation conversation) {
            EMMessage fromOther = conversation.getLatestMessageFromOthers();
            // The name comes from the nickName attribute of the latest message from the other
            // side. It falls back to the conversation id when there is no such message or no such
            // attribute.
            final String nickName = fromOther == null ? conversation.conversationId()
                    : fromOther.getStringAttribute("nickName", conversation.conversationId());
            view.update(nickName, 0, "", "", R.mipmap.scc_icon_chat_avatar);
            view.updateFromMessage(conversation.getUnreadMsgCount(), conversation.getLastMessage());
            view.getRoot().setOnClickListener(v -> ChatActivity.startChat(v.getContext(), conversation.conversationId(), 1, nickName));
        }
    }
}
