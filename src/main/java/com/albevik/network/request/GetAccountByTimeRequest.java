/*
 * Request for command C14 with beginTime and endTime as strings.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("C14")
public class GetAccountByTimeRequest extends Request {
    public String beginTime;
    public String endTime;
}
