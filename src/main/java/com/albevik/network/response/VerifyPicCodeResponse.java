/*
 * Carries two separate strings, code and codeValue; nothing here relates or compares them.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class VerifyPicCodeResponse extends BaseResponse {
    public String code;

    public String codeValue;
}
