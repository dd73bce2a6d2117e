/*
 * QQ login request (U101) whose only constructor takes nickName, headImage and openId in that
 * order, which is not the order the fields are declared in.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U101")
public class QQLoginRequest extends Request {
    public String openId;
    public String nickName;
    public String headImage;

    public QQLoginRequest(String nickName, String headImage, String openId) {
        this.nickName = nickName;
        this.headImage = headImage;
        this.openId = openId;
    }
}
