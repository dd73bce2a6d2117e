/*
 * Response with nothing beyond what BaseResponse provides.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class DeleteOrderResponse extends BaseResponse {
}
