/*
 * Fieldless request identified only by its @Cmd code G06.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("G06")
public class GetPlayshowNotificationRequest extends Request {
}
