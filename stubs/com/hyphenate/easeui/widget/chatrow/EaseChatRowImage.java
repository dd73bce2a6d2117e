// Stand-in for EaseUI's EaseChatRowImage (the Hyphenate UI kit is served by no registry): the
// built-in row for picture messages, showing the picture's local file.
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.albevik.R;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;

public class EaseChatRowImage extends EaseChatRow {
    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.bubble);
    }

    @Override
    protected void onSetUpView() {
        String path = message.getBody() instanceof EMFileMessageBody ? ((EMFileMessageBody) message.getBody()).getLocalUrl() : null;
        if (path == null || !new File(path).exists() || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            imageView.setImageResource(R.drawable.ease_default_image);
        } else {
            Glide.with(context).load(new File(path)).placeholder(R.drawable.ease_default_image).into(imageView);
        }
        EaseChatRowText.showStatus(this);
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The body is empty in this stub, so a bubble click that the list's listener does not handle
     * does nothing; EaseUI's image row opens the picture full screen.
     */
    @Override
    protected void onBubbleClick() {
    }
}
