/*
 * Holds one boolean flag, ability, and one string, drawUrl, and declares no methods of its own.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class GetRewardAbilityResponse extends BaseResponse {
    public boolean ability;
    //领取红包地址
    public String  drawUrl;
}
