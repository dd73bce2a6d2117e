/*
 * Request with no fields and, unlike its neighbours, no @Cmd annotation.
 */
package com.albevik.network.request;

import com.albevik.network.Request;

public class GetPlayShowBannerRequest extends Request {
}
