/*
 * Request under S23 that names the order to check by orderId, which its string form echoes.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S23")
public class LogisticsCheckRequest extends Request {
    public String orderId;


    @Override
    public String toString() {
        return "LogisticsCheckRequest{" +
                "orderId='" + orderId + '\'' +
                '}';
    }
}
