/*
 * Cancels an ordinary order by id under S07, with toString giving text such as
 * CancleOrderRequest{id='42'}.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S07")
public class CancleOrderRequest extends Request {
    public String id;

    @Override
    public String toString() {
        return "CancleOrderRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
