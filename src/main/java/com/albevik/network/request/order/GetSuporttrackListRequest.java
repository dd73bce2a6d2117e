/*
 * Declares no fields, so only its P15 command code distinguishes it.
 */
package com.albevik.network.request.order;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("P15")
public class GetSuporttrackListRequest extends Request {
}
