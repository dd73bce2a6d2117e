/*
 * Request (P14) whose boxed type selects goods, store or group with the constants 1, 2 and 3.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("P14")
public class GetSearchTagRequest extends Request {

    public static final int TYPE_S_GOODS = 1;
    public static final int TYPE_S_STORE = 2;
    public static final int TYPE_S_GROUP = 3;
    public Integer type;
}
