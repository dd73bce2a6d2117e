/*
 * Draws a chat row for a recalled message: it inflates its own layout, looks up the single text
 * view, and fills it with a notice worded by message direction.
 */
package com.albevik.huanxinim.weight;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albevik.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * function: message of message recall
 */
public class EaseChatRowRecall extends EaseChatRow {
    private TextView mContentText;

    public EaseChatRowRecall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.em_row_recall_message, this);
    }

    @Override
    protected void onFindViewById() {
        // mContentText is assigned only here, so onSetUpView relies on this lookup having already
        // run.
        mContentText = ((TextView) findViewById(R.id.text_content));
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onBubbleClick() {
    }

    @Override
    protected void onSetUpView() {
        String unrecalledContent;
        // Sent messages get the self-recall text with no arguments; any other direction formats
        // the received-recall text with the sender's id from getFrom().
        if (message.direct() == EMMessage.Direct.SEND) {
            unrecalledContent = String.format(context.getString(R.string.msg_recall_by_self));
        } else {
            unrecalledContent = String.format(context.getString(R.string.msg_recall_by_user), message.getFrom());
        }
        mContentText.setText(unrecalledContent);
    }
}
