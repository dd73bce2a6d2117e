/*
 * Holds the userId, phone and token from this call; isBindPhone works out the binding state only
 * from whether StringUtils reports phone as empty.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.utils.StringUtils;

public class ThridLoginResponse extends BaseResponse {
    public String userId;
    //空代表未绑定
    public String phone;
    //登陆凭证
    public String token;

    /**
     * 是否绑定过手机号
     */
    public boolean isBindPhone(){
        return !StringUtils.isEmpty(phone);
    }

}
