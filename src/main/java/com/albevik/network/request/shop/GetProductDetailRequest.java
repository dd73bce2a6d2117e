/*
 * Request with command code B08 carrying a single public id field.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B08") public class GetProductDetailRequest extends Request{
    public String id;

}
