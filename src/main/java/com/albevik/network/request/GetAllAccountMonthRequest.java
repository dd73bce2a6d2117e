/*
 * Declares no fields of its own; the request is identified by command D01.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd( "D01")
public class GetAllAccountMonthRequest extends Request {
}
