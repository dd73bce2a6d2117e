package com.albevik.huanxinim.model;

import android.view.View;

import com.albevik.Router;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.IPushMessage;

/**
 * One notice row: the parsed message and the push type it was parsed as. A tap opens the notice's
 * target.
 */
public class PushMessageItem extends ItemNode {
    public IPushMessage message;
    public String type;

    public PushMessageItem(int itemType, IPushMessage message, String type) {
        super(itemType);
        this.message = message;
        this.type = type;
    }

    public void onItemClick(View view) {
        if (message instanceof Router.Parser) {
            ((Router.Parser) message).skip(message, type, view.getContext());
        }
    }
}
