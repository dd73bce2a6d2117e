/*
 * Cancels a group order by id under S13; toString quotes the id, printing id='null' when it was
 * never set.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S13")
public class CancleGroupOrderRequest extends Request {
    public String id;

    @Override
    public String toString() {
        return "CancleGroupOrderRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
