package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

/**
 * The three fields start null and are filled by the caller.
 */
@Cmd("U52")
public class ResetTiKuanPasswordRequest extends Request {
    //参数
    //phone : 手机号
    //code : 验证码
    //password : 新的密码
    public String phone;
    public String code;
    public String password;

}
