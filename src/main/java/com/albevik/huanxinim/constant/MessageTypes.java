package com.albevik.huanxinim.constant;

import com.albevik.huanxinim.ImConstant;

/**
 * The notice accounts whose conversations are not chats: system notices and interaction notices.
 * Their messages are listed by NotifycationActivity, not in a chat.
 */
public class MessageTypes {
    public static final String SYSTEM = ImConstant.SYSTEM;
    public static final String INTERACT = ImConstant.INTERACT;

    public static boolean isKnownType(String conversationId) {
        return SYSTEM.equals(conversationId) || INTERACT.equals(conversationId);
    }

    /**
     * The title shown for a notice conversation; null for a chat.
     */
    public static String getTypeLabel(String conversationId) {
        if (SYSTEM.equals(conversationId)) {
            return "系统消息";
        }
        if (INTERACT.equals(conversationId)) {
            return "互动消息";
        }
        return null;
    }
}
