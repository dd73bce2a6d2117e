/*
 * Fieldless request identified only by its @Cmd code G02.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("G02")
public class GetWeekPrizeListRequest extends Request {
}
