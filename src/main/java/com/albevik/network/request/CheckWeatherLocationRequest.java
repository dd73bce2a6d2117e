/*
 * Request for command L05 whose only field, id, is set at construction.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("L05")
public class CheckWeatherLocationRequest extends Request {
    public String id;

    public CheckWeatherLocationRequest(String id) {
        this.id=id;
    }
}
