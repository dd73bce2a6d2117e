/*
 * Request (U50) with a new store's name, description, logo and address.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U50")
public class OpenStoreRequest extends Request {
    public String name;
    public String description;
    public String logo;
    public String address;
}
