/*
 * Empty response for cancelling an order, adding nothing to BaseResponse.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;

public class CancleOrderResponse extends BaseResponse {
}
