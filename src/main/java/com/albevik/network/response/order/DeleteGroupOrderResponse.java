/*
 * Empty response for deleting a group order, adding nothing to BaseResponse.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;

public class DeleteGroupOrderResponse extends BaseResponse {
}
