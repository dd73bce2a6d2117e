/*
 * Logistics request (S31) built through two factories that differ only in whether orderId is set.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S31")
public class LogisticsMaijiaRequest extends Request {

    public String groupId;
    public String orderId;

    /**
     * Sets only groupId, so orderId stays null; for example, passing "g1" gives groupId "g1" and a
     * null orderId.
     */
    public static LogisticsMaijiaRequest getDispatchMailRequest(String groupId) {
        LogisticsMaijiaRequest request = new LogisticsMaijiaRequest();
        request.groupId = groupId;
        return request;
    }

    public static LogisticsMaijiaRequest getDirectMailRequest(String orderId, String groupId) {
        LogisticsMaijiaRequest request = new LogisticsMaijiaRequest();
        request.groupId = groupId;
        request.orderId = orderId;
        return request;
    }
}
