/*
 * Inherits the whole NormalOrderRequest payload and changes only the command code, to S09.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;

@Cmd("S09")
public class GetNewestGoodsInfoRequest extends NormalOrderRequest {
}
