/*
 * Response carrying a plain list of strings and no methods.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

import java.util.List;

public class GetPlayShowNotificationReponse extends BaseResponse {

    public List<String> list;
}
