/*
 * Request for command W04 carrying the rewardId to draw against.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("W04")
public class DrawPrizeRequest extends Request {
    public String rewardId;
}
