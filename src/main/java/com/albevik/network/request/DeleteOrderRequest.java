/*
 * Request for command S06 with the order id to delete; toString shows only that id.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S06")
public class DeleteOrderRequest extends Request {
    public  String id;

    @Override
    public String toString() {
        return "DeleteOrderRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
