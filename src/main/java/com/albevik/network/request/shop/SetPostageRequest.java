/*
 * Request with command code C13 carrying one long freight amount set by the constructor.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("C13") public class SetPostageRequest extends Request{

    public long freight;

    public SetPostageRequest(long freight) {
        this.freight = freight;
    }
}
