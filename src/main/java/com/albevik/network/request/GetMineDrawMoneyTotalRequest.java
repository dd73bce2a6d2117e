/*
 * Declares no fields of its own; the request is identified by command W03.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("W03")
public class GetMineDrawMoneyTotalRequest extends Request {
}
