/*
 * Gathers the chat module's fixed string keys in one class; because it extends the library's
 * EaseConstant, code can reach the inherited keys and these added ones through ImConstant alone.
 * Every member is a compile-time String constant, so code that matches on these values depends on
 * their exact text.
 */
package com.albevik.huanxinim;

import com.hyphenate.easeui.EaseConstant;

public class ImConstant extends EaseConstant {
    public static final String NEW_FRIENDS = "item_new_friends"; // 新的朋友
    public static final String GROUPS = "item_groups"; // 群聊
    public static final String CHATROOM = "item_chatroom"; // 聊天室
    public static final String ACCOUNT_REMOVED = "account_removed"; //帐号被移除
    public static final String CONFLICT = "conflict"; //帐号在其他设备登陆
    public static final String USER_FORBIDDEN = "user_forbidden"; //帐号被禁用
    public static final String KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password"; //密码被修改
    public static final String KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";    //多个设备同时登录
    public static final String ROBOTS = "item_robots";
    /**
     * Spelled java.lang.String in full, which is the same type the other constants use.
     */
    public static final java.lang.String MSG_TYPE = "msgtype";
    public static final String ACTION_GROUP_CHANGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANGED = "action_contact_changed";
    public static final String AVATAR = "avatar";
    public static final String NICK_NAME = "nickName";
    public static final String STORE_ID = "storeId";
    public static final String PRODUCT_MESSAGE = "ProductMessage";
    public static final String SYSTEM = "system";
    public static final String INTERACT = "interact";
    public static final String MESSAGE = "message";
}
