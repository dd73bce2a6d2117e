/*
 * Login request tagged through @Cmd with CMD_U02. Its two public fields make up the body that
 * ServerApi serializes.
 */
package com.albevik.network;

/**
 * 登录
 */
@Cmd(Constants.CMD_U02)
public class LoginRequest extends Request
{
    public String login_name; //登录名
    public String password;//登录密码

    @Override
    public String toString() {
        return "LoginRequest{" +
                "login_name='" + login_name + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
