/*
 * Declares no fields of its own; the request is identified by command C15.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("C15")
public class GetAccountTimeListRequest extends Request {
}
