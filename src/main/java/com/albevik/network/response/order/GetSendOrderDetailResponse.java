/*
 * Shipping-order detail, reusing GetDeliveryListResponse's OnOrderShowBean as the payload.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;

public class GetSendOrderDetailResponse extends BaseResponse {


    public GetDeliveryListResponse.OnOrderShowBean detail;


}
