/*
 * Command B01 request naming the store by storeId.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B01")
public class GetShopInfoRequest extends Request {
    public String storeId;

}
