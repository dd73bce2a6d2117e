// Stand-in for EaseUI's EaseChatRow (the Hyphenate UI kit is served by no registry): one message
// row of the chat list. A subclass inflates its layout into the row and fills it; the row finds
// the usual parts by id when the layout has them (timestamp, iv_userhead, tv_userid, bubble,
// progress_bar, msg_status), shows the time, the sender's avatar, and passes clicks on.
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albevik.R;
import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.util.DateUtils;

import java.util.Date;

public abstract class EaseChatRow extends LinearLayout {
    /** Rows closer in time than this show no time label of their own. */
    private static final long TIME_LABEL_GAP = 5 * 60 * 1000;

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = (TextView) findViewById(R.id.tv_userid);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        // A layout without the sending marks still gets them (hidden), so subclasses can set them.
        if (progressBar == null) {
            progressBar = new ProgressBar(context);
            progressBar.setVisibility(GONE);
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (statusView == null) {
            statusView = new ImageView(context);
            statusView.setImageResource(R.drawable.ease_msg_state_fail);
            statusView.setVisibility(GONE);
            addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        onFindViewById();
    }

    /** Binds the row to a message (rows are reused by the list) and fills it. */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        setUpBaseView();
        onSetUpView();
        setClickListeners();
    }

    private void setUpBaseView() {
        if (timeStampView != null) {
            Object previous = position > 0 && position - 1 < adapter.getCount() ? adapter.getItem(position - 1) : null;
            if (previous instanceof EMMessage
                    && Math.abs(message.getMsgTime() - ((EMMessage) previous).getMsgTime()) < TIME_LABEL_GAP) {
                timeStampView.setVisibility(GONE);
            } else {
                timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                timeStampView.setVisibility(VISIBLE);
            }
        }
        if (userAvatarView != null) {
            String avatar = message.getStringAttribute("avatar", null);
            if (TextUtils.isEmpty(avatar) || (context instanceof Activity && ((Activity) context).isDestroyed())) {
                userAvatarView.setImageResource(R.drawable.ease_default_avatar);
            } else {
                Glide.with(context).load(avatar).placeholder(R.drawable.ease_default_avatar).into(userAvatarView);
            }
        }
        if (usernickView != null) {
            if (message.getChatType() == EMMessage.ChatType.Chat || message.direct() == EMMessage.Direct.SEND) {
                usernickView.setVisibility(GONE);
            } else {
                usernickView.setText(message.getStringAttribute("nickName", message.getFrom()));
                usernickView.setVisibility(VISIBLE);
            }
        }
    }

    private void setClickListeners() {
        View bubble = bubbleLayout != null ? bubbleLayout : this;
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                    onBubbleClick();
                }
            }
        });
        bubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            }
        });
        statusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && message.status() == EMMessage.Status.FAIL) {
                    itemClickListener.onResendClick(message);
                }
            }
        });
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(avatarUser());
                    }
                }
            });
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarLongClick(avatarUser());
                    }
                    return true;
                }
            });
        }
    }

    private String avatarUser() {
        return message.direct() == EMMessage.Direct.SEND ? EMClient.getInstance().getCurrentUser() : message.getFrom();
    }

    /** Has the row updated (onUpdateView, on the main thread) when the message's send ends. */
    protected void setMessageSendCallback() {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                updateView();
            }

            @Override
            public void onError(int code, String error) {
                updateView();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void updateView() {
        post(new Runnable() {
            @Override
            public void run() {
                onUpdateView();
            }
        });
    }

    /** Inflates the row's layout into this row. */
    protected abstract void onInflateView();

    /** Finds the row's own views. */
    protected abstract void onFindViewById();

    /** Fills the row from {@link #message}. */
    protected abstract void onSetUpView();

    /** Called when the message's send ends. */
    protected abstract void onUpdateView();

    /** Called on a click on the bubble that the list's listener did not take. */
    protected abstract void onBubbleClick();
}
