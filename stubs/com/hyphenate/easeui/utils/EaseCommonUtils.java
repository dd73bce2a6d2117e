// Stand-in for EaseUI's EaseCommonUtils (the Hyphenate UI kit is served by no registry): storage
// check, the one-line digest of a message, the conversation type of a chat type.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.Environment;

import com.albevik.R;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;

public class EaseCommonUtils {

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The text of a text message; "[图片]", "[语音]"... for the other kinds. */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null) {
            return "";
        }
        switch (message.getType()) {
            case TXT:
                // A call or big-expression text message gives only the label in this stub; EaseUI
                // puts the call label before the message text, and gives the text itself for a big
                // expression that has one.
                if (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VOICE_CALL, false)) {
                    return context.getString(R.string.ease_voice_call);
                }
                if (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL, false)) {
                    return context.getString(R.string.ease_video_call);
                }
                if (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)) {
                    return context.getString(R.string.ease_big_expression);
                }
                return message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            case IMAGE:
                return context.getString(R.string.ease_picture);
            case VOICE:
                return context.getString(R.string.ease_voice);
            case VIDEO:
                return context.getString(R.string.ease_video);
            case LOCATION:
                return context.getString(R.string.ease_location);
            case FILE:
                return context.getString(R.string.ease_file);
            case CMD:
                return message.getBody() instanceof EMCmdMessageBody ? ((EMCmdMessageBody) message.getBody()).action() : "";
            default:
                return "";
        }
    }

    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }
}
