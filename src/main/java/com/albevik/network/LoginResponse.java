/*
 * Login result that adds a user id and token to BaseResponse; check success() before using them.
 */
package com.albevik.network;

/**
 * 登录
 */
public class LoginResponse extends BaseResponse
{
    public String userId;
    public String token;

    @Override
    public String toString() {
        return "LoginResponse{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
