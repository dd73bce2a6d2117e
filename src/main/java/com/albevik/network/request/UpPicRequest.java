/*
 * Fieldless request type defined entirely by its @Cmd annotation.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("333333333333333333333333333333333333333333333333333333333333333333333333333333333333333")
public class UpPicRequest extends Request {
}
