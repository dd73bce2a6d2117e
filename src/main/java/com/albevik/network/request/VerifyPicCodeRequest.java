/*
 * Request (U99) holding code and codeValue, both required by its only constructor.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U99")
public class VerifyPicCodeRequest extends Request {

    public String code;
    public String codeValue;

    public VerifyPicCodeRequest(String code, String codeValue) {
        this.code = code;
        this.codeValue = codeValue;
    }
}
