/*
 * Request with command code G13 that carries no fields of its own.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("G13") public class GetStoreActiveRequest extends Request{
}
