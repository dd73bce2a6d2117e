/*
 * Request with command code B13 carrying a single id set by the constructor.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B13") public class ConfirmPostageRequest extends Request{
    public String id;

    public ConfirmPostageRequest(String id) {
        this.id = id;
    }
}
