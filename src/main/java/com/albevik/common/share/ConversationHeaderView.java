/*
 * Wraps an inflated conversation header layout and keeps references to its avatar, unread count,
 * name, time and message views. update fills every field from values the caller passes in.
 * updateFromMessage fills only the count, message and time from a chat message, so the name and
 * avatar keep whatever was set before.
 */
package com.albevik.common.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.utils.GlideImageLoader;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;

import java.util.Date;

public class ConversationHeaderView {
    private final ImageView avatar;
    private final TextView unreadCount;
    private final TextView name;
    private final TextView time;
    private final TextView message;
    private ViewGroup root;

    public ViewGroup getRoot() {
        return root;
    }

    public ConversationHeaderView(Context context) {
        // The layout is inflated with no parent, so the layout params on its root element in XML
        // are not applied until the view is added to a container.
        root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_header_notifycation, null);
        avatar = (ImageView) root.findViewById(R.id.avatar);
        unreadCount = (TextView) root.findViewById(R.id.unread_msg_number);
        name = (TextView) root.findViewById(R.id.name);
        time = (TextView) root.findViewById(R.id.time);
        message = (TextView) root.findViewById(R.id.message);
    }

    public void update(String title, int count, String time, String msg, int resId) {
        message.setText(msg);
        // The badge is hidden when the count is zero or negative, but its text is still set, so it
        // is current if it becomes visible again.
        unreadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unreadCount.setText(String.valueOf(count));
        this.time.setText(time);
        // The avatar is loaded from a drawable resource id, not from a URL.
        GlideImageLoader.loadResourceImage(avatar.getContext(), resId, avatar);
        name.setText(title);
    }

    public void updateFromMessage(int count, EMMessage messageObj) {
        unreadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unreadCount.setText(String.valueOf(count));
        // Turns the message digest into a spannable with emoji images and tells the TextView to
        // keep it spannable so the images show.
        message.setText(EaseSmileUtils.getSmiledText(root.getContext(), EaseCommonUtils.getMessageDigest(messageObj, (root.getContext()))), TextView.BufferType.SPANNABLE);
        // The message time is in epoch milliseconds and is wrapped in a Date before formatting.
        time.setText(DateUtils.getTimestampString(new Date(messageObj.getMsgTime())));
    }

}
