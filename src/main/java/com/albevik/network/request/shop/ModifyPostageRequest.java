/*
 * Request with command code B14 whose open flag takes OPEN (1) or CLOSE (0), set through the
 * constructor.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B14") public class ModifyPostageRequest extends Request{

    public static final int OPEN = 1;
    public static final int CLOSE = 0;
    public int open;

    public ModifyPostageRequest(int open) {
        this.open = open;
    }
}
