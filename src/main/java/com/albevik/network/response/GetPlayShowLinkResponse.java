/*
 * Response carrying one url string beside the BaseResponse fields.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class GetPlayShowLinkResponse extends BaseResponse {

    public String url;
}
