// Stand-in for EaseUI's EaseCustomChatRowProvider (the Hyphenate UI kit is served by no
// registry): lets the app draw some messages with its own rows. Row types are 1..count; a type
// of 0 or less means the built-in row.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    /** The app's row for the message, or null for the built-in row. */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
