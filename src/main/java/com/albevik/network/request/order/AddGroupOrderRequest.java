/*
 * Joins an existing group by adding groupId to every field inherited from
 * PublishGroupOrderRequest, under command S04.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;

@Cmd("S04")
public class AddGroupOrderRequest extends PublishGroupOrderRequest {
    public String groupId;//订单id
}
