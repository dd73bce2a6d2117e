package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

/**
 * 获取轮播列表.
 */
@Cmd("P02")
public class GetBannerListRequest extends Request {
}
