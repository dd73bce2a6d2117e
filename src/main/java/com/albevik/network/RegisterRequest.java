package com.albevik.network;

/**
 * 注册
 */
@Cmd(Constants.CMD_U01)
public class RegisterRequest extends Request {
    public String phone;//手机号
    public String code; //短信验证码
    public String password;//登录密码
}
