// Stand-in for EaseUI's EaseMessageAdapter (the Hyphenate UI kit is served by no registry): the
// ListView adapter of one conversation's messages: built-in text and picture rows, or the app's
// rows from an EaseCustomChatRowProvider.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageAdapter extends BaseAdapter {
    private static final int TYPE_SENT_TXT = 0;
    private static final int TYPE_RECEIVED_TXT = 1;
    private static final int TYPE_SENT_IMAGE = 2;
    private static final int TYPE_RECEIVED_IMAGE = 3;
    private static final int BUILT_IN_TYPES = 4;

    private final Context context;
    private final EMConversation conversation;
    private final EaseCustomChatRowProvider customRowProvider;
    private List<EMMessage> messages = new ArrayList<>();
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseMessageAdapter(Context context, EMConversation conversation, EaseCustomChatRowProvider customRowProvider) {
        this.context = context;
        this.conversation = conversation;
        this.customRowProvider = customRowProvider;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Reads the conversation's messages again and redraws; call on the main thread. */
    public void refresh() {
        messages = conversation == null ? new ArrayList<EMMessage>() : conversation.getAllMessages();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return BUILT_IN_TYPES + (customRowProvider == null ? 0 : Math.max(0, customRowProvider.getCustomChatRowTypeCount()));
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (customRowProvider != null) {
            int customType = customRowProvider.getCustomChatRowType(message);
            if (customType > 0) {
                return BUILT_IN_TYPES + customType - 1;
            }
        }
        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        if (message.getType() == EMMessage.Type.IMAGE) {
            return received ? TYPE_RECEIVED_IMAGE : TYPE_SENT_IMAGE;
        }
        return received ? TYPE_RECEIVED_TXT : TYPE_SENT_TXT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRow row = convertView instanceof EaseChatRow ? (EaseChatRow) convertView : createChatRow(message, position);
        row.setUpView(message, position, itemClickListener);
        return row;
    }

    /**
     * Every type except IMAGE, including VIDEO and FILE, falls through to a text row in this stub,
     * whereas EaseUI's adapter has its own rows for voice, video, file and location messages.
     */
    private EaseChatRow createChatRow(EMMessage message, int position) {
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            EaseChatRow row = customRowProvider.getCustomChatRow(message, position, this);
            if (row != null) {
                return row;
            }
        }
        if (message.getType() == EMMessage.Type.IMAGE) {
            return new EaseChatRowImage(context, message, position, this);
        }
        return new EaseChatRowText(context, message, position, this);
    }
}
