/*
 * Empty request type carrying neither fields nor an @Cmd annotation.
 */
package com.albevik.network.request;

import com.albevik.network.Request;

public class GetRankListRequest extends Request {
}
