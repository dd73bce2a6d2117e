/*
 * Request for command U05 carrying the phone, code and codeValue strings.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U05")
public class ConfirmCodeRequest extends Request {
    public String phone;
    public String code;
    public String codeValue;
}
