package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

/**
 * 获取物品名称
 */
@Cmd("P13")
public class GetGoodsNameRequest extends Request {
}
