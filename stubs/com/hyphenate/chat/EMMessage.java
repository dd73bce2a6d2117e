// Stand-in for the Hyphenate chat SDK's EMMessage (the SDK is served by no registry): one chat
// message with its body, direction, status, timestamps and extension attributes. It is handed
// between screens as a Parcelable; the receiving side gets the stored message back by its id.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage implements Parcelable {

    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    private String msgId;
    private final Type type;
    private Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private long msgTime;
    private long localTime;
    private EMMessageBody body;
    private final Map<String, Object> ext = new LinkedHashMap<>();
    private volatile boolean acked;
    private volatile boolean unread;
    private volatile EMCallBack messageStatusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.msgId = UUID.randomUUID().toString();
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
    }

    /** A new outgoing message from the signed-in user; its body is added with addBody. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    /** A new incoming message; set its sender and receiver before handing it to EMChatManager. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.unread = true;
        message.to = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = to;
        return message;
    }

    /**
     * Unlike the Hyphenate SDK, which returns null when the picture file does not exist and stores
     * the send-original flag on the body, this stub never checks the file, and EMImageMessageBody
     * here drops sendOriginalImage.
     */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        EMMessage message = createSendMessage(Type.IMAGE);
        message.body = new EMImageMessageBody(new File(imagePath), sendOriginalImage);
        message.to = to;
        return message;
    }

    /**
     * Unlike the Hyphenate SDK, which returns null for a missing video file and keeps the
     * thumbnail and duration on the body, this stub does not check the file, and
     * EMVideoMessageBody here drops thumbPath and timeLength.
     */
    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String to) {
        EMMessage message = createSendMessage(Type.VIDEO);
        message.body = new EMVideoMessageBody(videoPath, thumbPath, timeLength);
        message.to = to;
        return message;
    }

    /**
     * Unlike the Hyphenate SDK, which returns null when the file does not exist, this stub builds
     * the message without checking the path.
     */
    public static EMMessage createFileSendMessage(String filePath, String to) {
        EMMessage message = createSendMessage(Type.FILE);
        message.body = new EMNormalFileMessageBody(new File(filePath));
        message.to = to;
        return message;
    }

    /** A copy for the receiver's side of a conversation: same id, body and attributes. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE);
        copy.msgId = msgId;
        copy.chatType = chatType;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.localTime = System.currentTimeMillis();
        copy.body = body;
        copy.ext.putAll(ext);
        copy.status = Status.SUCCESS;
        copy.unread = true;
        return copy;
    }

    /** Sets the body; a message has one body, so a later call replaces the earlier one. */
    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The other party of a single chat, or the group / room id. */
    public String conversationId() {
        if (chatType != ChatType.Chat) {
            return to;
        }
        return direct == Direct.SEND ? to : from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    //---------------------------------------- extension attributes ---------------------------------//

    public void setAttribute(String key, boolean value) {
        ext.put(key, value);
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        ext.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = ext.get(key);
        return value == null ? defaultValue : value.toString();
    }

    /** A boolean attribute, also read from the texts "true" / "false". */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = ext.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    /** The live attribute map. */
    public Map<String, Object> ext() {
        return ext;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", body:" + body + "}";
    }

    //---------------------------------------- Parcelable ---------------------------------//

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(type.name());
        dest.writeString(direct.name());
        dest.writeString(status.name());
        dest.writeString(chatType.name());
        dest.writeString(from);
        dest.writeString(to);
        dest.writeLong(msgTime);
        dest.writeLong(localTime);
        dest.writeInt(acked ? 1 : 0);
        dest.writeInt(unread ? 1 : 0);
        dest.writeString(body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage() : null);
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<String, Object> entry : ext.entrySet()) {
            Object value = entry.getValue();
            plain.put(entry.getKey(), value instanceof JSONObject || value instanceof JSONArray ? value.toString() : value);
        }
        dest.writeMap(plain);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            String id = in.readString();
            EMMessage message = new EMMessage(Type.valueOf(in.readString()), Direct.valueOf(in.readString()));
            message.msgId = id;
            message.status = Status.valueOf(in.readString());
            message.chatType = ChatType.valueOf(in.readString());
            message.from = in.readString();
            message.to = in.readString();
            message.msgTime = in.readLong();
            message.localTime = in.readLong();
            message.acked = in.readInt() == 1;
            message.unread = in.readInt() == 1;
            String text = in.readString();
            if (text != null) {
                message.body = new EMTextMessageBody(text);
            }
            Map<String, Object> plain = new HashMap<>();
            in.readMap(plain, EMMessage.class.getClassLoader());
            message.ext.putAll(plain);
            // The stored message, when there is one, so that changes made through it reach the store.
            EMMessage stored = EMClient.getInstance().chatManager().getMessage(id);
            return stored != null ? stored : message;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
