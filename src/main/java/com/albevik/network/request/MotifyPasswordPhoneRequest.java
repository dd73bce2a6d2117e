package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//参数
//phone : 手机号,
//code : 验证码
@Cmd("U03")
public class MotifyPasswordPhoneRequest extends Request {
    public String phone;
    /**
     * Both fields start null; nothing here checks them before use.
     */
    public String code;
}
