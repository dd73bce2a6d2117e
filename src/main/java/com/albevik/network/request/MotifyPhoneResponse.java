/*
 * Response type adding a userId and a token to BaseResponse.
 */
package com.albevik.network.request;

import com.albevik.network.BaseResponse;

public class MotifyPhoneResponse extends BaseResponse {
    public String userId;
    public String token;//登录密钥
}
