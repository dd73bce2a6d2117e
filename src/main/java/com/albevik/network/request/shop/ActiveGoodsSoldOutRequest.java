/*
 * Request with command code G18 carrying a single id, set through the constructor.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("G18") public class ActiveGoodsSoldOutRequest extends Request{
    public String id;

    public ActiveGoodsSoldOutRequest(String id) {
        this.id = id;
    }
}
