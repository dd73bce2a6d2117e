/*
 * Request under B10 carrying one goods id, which its string form quotes.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B10")
public class GoodsPutAwayRequest extends Request {
    public String id;
    @Override
    public String toString() {
        return "GoodsPutAwayRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
