/*
 * Registration result with the same userId and token fields as LoginResponse, on top of the result
 * code and message.
 */
package com.albevik.network;

/**
 * 注册
 */
public class RegisterResponse extends BaseResponse
{
    public String userId;

    public String token;

    @Override
    public String toString() {
        return "RegisterResponse{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
