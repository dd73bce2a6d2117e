/*
 * Request under U04 sending a phone number with its code.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U04")
public class MotifyPhoneRequest extends Request {
    public String phone;
    public String code;//验证码
}
