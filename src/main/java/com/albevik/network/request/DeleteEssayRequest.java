/*
 * Request for command A02 with the essay id to delete; toString shows only that id.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("A02")
public class DeleteEssayRequest extends Request {
    public String id;

    @Override
    public String toString() {
        return "DeleteEssayRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
