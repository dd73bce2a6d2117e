package com.albevik.huanxinim.helper;

import android.content.Context;

import com.albevik.data.bean.PushMessage;
import com.albevik.mine.GroupOrderDetail;
import com.albevik.mine.OrderDetailActivity;
import com.albevik.mine.myshop.HandleRefundActivity;
import com.albevik.utils.StringUtils;
import com.hyphenate.chat.EMClient;

/**
 * Unread chat count for badges, and the screen an order push message opens.
 */
public class MessageNavigator {

    private MessageNavigator() {
    }

    /**
     * Unread messages over all conversations; 0 while the chat client is not signed in.
     */
    public static int getUnreadCount() {
        try {
            return EMClient.getInstance().chatManager().getUnreadMessageCount();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Refund messages open the refund (the seller's side for 1xx codes), other order messages
     * open the order or group order.
     */
    public static void openMessage(Context context, PushMessage message) {
        if (message == null) {
            return;
        }
        int type = message.type == null ? 0 : message.type;
        if (type == PushMessage.PushMessageType.Store_Refund.type && !StringUtils.isEmpty(message.id)) {
            HandleRefundActivity.start(context, message.id, true);
        } else if (type == PushMessage.PushMessageType.Buyer_Refund.type && !StringUtils.isEmpty(message.id)) {
            HandleRefundActivity.start(context, message.id, false);
        } else if (!StringUtils.isEmpty(message.orderId)) {
            if (message.isGroupOrder()) {
                GroupOrderDetail.start(context, message.orderId);
            } else {
                OrderDetailActivity.start(context, message.orderId);
            }
        }
    }
}
