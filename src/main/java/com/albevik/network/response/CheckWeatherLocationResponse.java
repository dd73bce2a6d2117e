/*
 * Response whose int status becomes a boolean in needLocation, true only for 1.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class CheckWeatherLocationResponse extends BaseResponse {

    // 该地区需要定位（1是，0否）
    public int status;


    public boolean needLocation() {
        return this.status == 1;
    }
}
