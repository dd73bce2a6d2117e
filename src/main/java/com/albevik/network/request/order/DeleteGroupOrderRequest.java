/*
 * Deletes a group order by id under S14; toString renders an id of 7 as
 * DeleteGroupOrderRequest{id='7'}.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S14")
public class DeleteGroupOrderRequest extends Request {
    public String id;

    @Override
    public String toString() {
        return "DeleteGroupOrderRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
