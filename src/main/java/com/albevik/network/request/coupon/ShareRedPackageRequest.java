/*
 * Sends the id of the order to share under command code C04.
 */
package com.albevik.network.request.coupon;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//分享订单给好友
@Cmd("C04")
public class ShareRedPackageRequest extends Request {
    public String orderId;
}
