/*
 * Declares no fields of its own; the request is identified by command U12.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U12")
public class GetBankListRequest extends Request {
}
