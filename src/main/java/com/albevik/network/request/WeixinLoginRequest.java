/*
 * WeChat login request (U100) with two constructors that take nickName, headImage and openId in
 * that order; the second also sets unionId.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U100")
public class WeixinLoginRequest extends Request {
    public String openId;
    public String nickName;
    public String headImage;
    public String unionId;

    /**
     * Leaves unionId null; use the four-argument form when a unionId is available.
     */
    public WeixinLoginRequest(String nickName, String headImage, String openId) {
        this.nickName = nickName;
        this.headImage = headImage;
        this.openId = openId;
    }

    public WeixinLoginRequest(String nickName, String headImage, String openId, String unionId) {
        this.nickName = nickName;
        this.headImage = headImage;
        this.openId = openId;
        this.unionId = unionId;
    }
}
