/*
 * Carries one boolean, focus, and overrides toString to print it, as in
 * GetUserFocusResponse{focus=true}.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class GetUserFocusResponse extends BaseResponse {
    public boolean focus;

    @Override
    public String toString() {
        return "GetUserFocusResponse{" +
                "focus=" + focus +
                '}';
    }
}
