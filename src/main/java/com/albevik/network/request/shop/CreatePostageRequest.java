/*
 * Request with command code B12 carrying one long amount, ruleMoney, set by the constructor.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B12") public class CreatePostageRequest extends Request{

    public long ruleMoney;

    public CreatePostageRequest(long ruleMoney) {
        this.ruleMoney = ruleMoney;
    }
}
