/*
 * Holds one string, picUrl, and declares no methods of its own.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class UpPicResponse extends BaseResponse {
    public String picUrl;
}
