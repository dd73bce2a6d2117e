/*
 * Groups three strings, version, url and description, with no parsing or comparison of the
 * version.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class UpdateResponse extends BaseResponse {
    public String version;
    public String url;
    public String description;
}
