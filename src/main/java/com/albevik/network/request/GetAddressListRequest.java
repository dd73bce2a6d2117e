/*
 * Declares no fields of its own; the request is identified by command U08.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U08")
public class GetAddressListRequest extends Request {
}
