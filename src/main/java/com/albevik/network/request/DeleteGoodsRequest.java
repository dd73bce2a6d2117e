/*
 * Request for command B09 with the goods id to delete; toString shows only that id.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B09")
public class DeleteGoodsRequest extends Request {
    public String id;

    @Override
    public String toString() {
        return "DeleteGoodsRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
