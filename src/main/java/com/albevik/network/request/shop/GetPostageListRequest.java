/*
 * Request with command code B11 that carries no fields of its own.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B11") public class GetPostageListRequest extends Request{
}
