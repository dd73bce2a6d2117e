/*
 * Filters the user's coupons by status under C02; the three constants supply the 1, 2 and 3
 * values, and an unset status is sent as 0.
 */
package com.albevik.network.request.coupon;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("C02")
public class GetCouponRequest extends Request {
    public int status;// 1未使用 2已使用 3已过期
    public static final int not_use = 1;
    public static final int already_use = 2;
    public static final int overdue = 3;
}
