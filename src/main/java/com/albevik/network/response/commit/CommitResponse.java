/*
 * Holds one id string on top of BaseResponse and declares no methods.
 */
package com.albevik.network.response.commit;

import com.albevik.network.BaseResponse;

public class CommitResponse extends BaseResponse {

    public String id;
}
