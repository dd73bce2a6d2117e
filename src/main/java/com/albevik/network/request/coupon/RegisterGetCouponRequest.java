/*
 * Carries no fields; only its L18 command code sets it apart from Request.
 */
package com.albevik.network.request.coupon;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("L18")
public class RegisterGetCouponRequest extends Request {
}
