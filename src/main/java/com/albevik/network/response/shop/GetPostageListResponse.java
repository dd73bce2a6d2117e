/*
 * Holds the server's list of postage templates as PostageBean entries; unlike the paged responses,
 * it has no getListData accessor.
 */
package com.albevik.network.response.shop;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.PostageBean;

import java.util.List;

/**
 * 获取运费模版列表
 */

public class GetPostageListResponse extends BaseResponse {

    public List<PostageBean> list;

}
