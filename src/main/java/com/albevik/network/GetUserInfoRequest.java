package com.albevik.network;

/**
 * 获取用户信息
 */
@Cmd(Constants.CMD_U10)
public class GetUserInfoRequest extends Request
{
}
