/*
 * Holds a list of Essay items; unlike the nearby list responses it does not implement
 * IListResponse, so callers read the list field directly.
 */
package com.albevik.network.response;

import com.albevik.data.bean.Essay;
import com.albevik.network.BaseResponse;

import java.util.List;

public class GetTotalPrizeListResponse extends BaseResponse {

    public List<Essay> list;
}
