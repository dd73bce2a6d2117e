/*
 * Request with command code B15 that carries no fields of its own.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B15") public class GetStorePostageInfoRequest extends Request{

}
