/*
 * Response carrying a list of CategoryPort entries and no methods.
 */
package com.albevik.network.response;

import com.albevik.data.bean.CategoryPort;
import com.albevik.network.BaseResponse;

import java.util.List;

public class GetBannerResponse extends BaseResponse {

    public List<CategoryPort> list;
}
