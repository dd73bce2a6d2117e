package com.albevik.network;

/**
 * 修改用户信息
 */
public class SetUserInfoResponse extends BaseResponse
{
}
