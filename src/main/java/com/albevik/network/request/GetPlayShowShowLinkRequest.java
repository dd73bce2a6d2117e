/*
 * Command G11 request with one id, which its sole constructor requires.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("G11")
public class GetPlayShowShowLinkRequest extends Request {
    public String id;

    public GetPlayShowShowLinkRequest(String id) {
        this.id = id;
    }
}
