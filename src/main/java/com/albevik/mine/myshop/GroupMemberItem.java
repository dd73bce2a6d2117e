/*
 * Row model for one member of a group order, giving the status text, display name and a chat
 * action for binding.
 */
package com.albevik.mine.myshop;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.huanxinim.ChatActivity;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.GroupOrderStatus;

public class GroupMemberItem extends ItemNode {
    public static final int GROUP_TYPE = 2;
    public GetDeliveryListResponse.GroupItemDetail member;
    public String countText;

    public GroupMemberItem(GetDeliveryListResponse.GroupItemDetail member) {
        super(1);
        this.member = member;
        // A count of -1 yields empty text; any other count is shown as "x" followed by the number,
        // so 3 gives "x3".
        if (member.count == -1) countText = "";
        else countText = "x" + member.count;
    }

    @Override
    public int getLevel() {
        return GROUP_TYPE;
    }

    public String getStatusText() {
        return GroupOrderStatus.getOrderStatusText(member.status);
    }

    public String getUserName() {
        GetDeliveryListResponse.User user = member.user;
        // Falls back to loginName when nickName is empty; member.user must be non-null.
        return StringUtils.isEmpty(user.nickName) ? user.loginName : user.nickName;
    }

    public void onChatClick(View view) {
        // Chat is started with the user's id, a type of 1, and the same name the row displays.
        ChatActivity.startChat(view.getContext(), member.user.id, 1, getUserName());
    }
}
