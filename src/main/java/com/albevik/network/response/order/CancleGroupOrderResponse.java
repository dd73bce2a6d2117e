/*
 * Empty response for cancelling a group order, adding nothing to BaseResponse.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;

public class CancleGroupOrderResponse extends BaseResponse {
}
