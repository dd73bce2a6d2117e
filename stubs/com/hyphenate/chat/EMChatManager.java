// Stand-in for the Hyphenate chat SDK's EMChatManager (the SDK is served by no registry): an
// in-memory message store. Every user has a box of conversations; a message sent by the
// signed-in user is kept in the sender's conversation and a copy in the receiver's, and the
// registered EMMessageListeners are told. receiveMessages is the door for messages that the
// chat server would push (system notices, other users' messages).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> boxes = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private static String currentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    private synchronized Map<String, EMConversation> box(String owner) {
        String key = owner == null ? "" : owner;
        Map<String, EMConversation> box = boxes.get(key);
        if (box == null) {
            box = new LinkedHashMap<>();
            boxes.put(key, box);
        }
        return box;
    }

    private synchronized EMConversation conversationOf(String owner, String conversationId,
                                                       EMConversation.EMConversationType type, boolean create) {
        if (conversationId == null) {
            return null;
        }
        Map<String, EMConversation> box = box(owner);
        EMConversation conversation = box.get(conversationId);
        if (conversation == null && create) {
            conversation = new EMConversation(conversationId, type);
            box.put(conversationId, conversation);
        }
        return conversation;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    //---------------------------------------- listeners ---------------------------------//

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    //---------------------------------------- conversations of the signed-in user ---------------------------------//

    /** The conversation with this id, or null when there is none. */
    public EMConversation getConversation(String conversationId) {
        return conversationOf(currentUser(), conversationId, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String conversationId, EMConversation.EMConversationType type,
                                          boolean createIfNotExists) {
        return conversationOf(currentUser(), conversationId, type, createIfNotExists);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(box(currentUser()));
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** The signed-in user's message with this id, or null. */
    public EMMessage getMessage(String msgId) {
        if (msgId == null) {
            return null;
        }
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /** Keeps a message in the signed-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        EMConversation conversation = conversationOf(currentUser(), message.conversationId(), typeOf(message), true);
        if (conversation != null && conversation.getMessage(message.getMsgId(), false) == null) {
            conversation.insertMessage(message);
        }
    }

    //---------------------------------------- sending and receiving ---------------------------------//

    /**
     * Sends from the signed-in user: the message is kept in its conversation (command messages
     * are not), a copy goes to the receiver's box in a single chat, listeners get
     * onMessageDelivered and the message's callback onSuccess. Without a signed-in user or a
     * receiver it fails with the callback's onError.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        String user = currentUser();
        if (user == null) {
            fail(message, callback, EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        if (message.getTo() == null || message.getTo().isEmpty()) {
            fail(message, callback, EMError.MESSAGE_INVALID, "no receiver");
            return;
        }
        message.setFrom(user);
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) {
            saveMessage(message);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getChatType() == EMMessage.ChatType.Chat && !user.equals(message.getTo())) {
            receiveMessages(Collections.singletonList(message.copyForReceiver()));
        }
        if (message.getType() != EMMessage.Type.CMD) {
            List<EMMessage> sent = Collections.singletonList(message);
            for (EMMessageListener listener : listeners) {
                listener.onMessageDelivered(sent);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void fail(EMMessage message, EMCallBack callback, int code, String error) {
        message.setStatus(EMMessage.Status.FAIL);
        for (EMMessageListener listener : listeners) {
            listener.onMessageChanged(message, message.status());
        }
        if (callback != null) {
            callback.onError(code, error);
        }
    }

    /**
     * Delivers incoming messages: each goes to the box of its receiver (getTo; for groups and
     * rooms, the signed-in user) as unread. Those for the signed-in user reach the listeners:
     * command messages through onCmdMessageReceived (they are not kept), the others through
     * onMessageReceived.
     */
    public void receiveMessages(List<EMMessage> messages) {
        String user = currentUser();
        List<EMMessage> received = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : messages) {
            message.setDirection(EMMessage.Direct.RECEIVE);
            if (message.status() == EMMessage.Status.CREATE) {
                message.setStatus(EMMessage.Status.SUCCESS);
            }
            String owner = message.getChatType() == EMMessage.ChatType.Chat ? message.getTo() : user;
            boolean forCurrentUser = owner != null && owner.equals(user);
            if (message.getType() == EMMessage.Type.CMD) {
                if (forCurrentUser) {
                    commands.add(message);
                }
                continue;
            }
            message.setUnread(true);
            EMConversation conversation = conversationOf(owner, message.conversationId(), typeOf(message), true);
            if (conversation != null) {
                conversation.insertMessage(message);
                if (forCurrentUser) {
                    received.add(message);
                }
            }
        }
        for (EMMessageListener listener : listeners) {
            if (!received.isEmpty()) {
                listener.onMessageReceived(received);
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(commands);
            }
        }
    }

    /**
     * Takes back a message the signed-in user sent: it leaves the sender's and the receiver's
     * conversations.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        String user = currentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        if (message == null || message.direct() != EMMessage.Direct.SEND || !user.equals(message.getFrom())) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a message you sent can be recalled");
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation == null || conversation.getMessage(message.getMsgId(), false) == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message not found");
        }
        conversation.removeMessage(message.getMsgId());
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            EMConversation other = conversationOf(message.getTo(), user, EMConversation.EMConversationType.Chat, false);
            if (other != null) {
                other.removeMessage(message.getMsgId());
            }
        }
    }

    /**
     * Read receipt for a message received from user `to`: marks it read and acknowledged on
     * both sides.
     */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        String user = currentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMConversation mine = getConversation(to);
        EMMessage received = mine == null ? null : mine.getMessage(msgId, true);
        if (received == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message not found");
        }
        received.setAcked(true);
        EMConversation theirs = conversationOf(to, user, EMConversation.EMConversationType.Chat, false);
        EMMessage sent = theirs == null ? null : theirs.getMessage(msgId, false);
        if (sent != null) {
            sent.setAcked(true);
        }
    }
}
