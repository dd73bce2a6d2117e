package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

/**
 * 获取入口列表.
 */
@Cmd("P03")
public class GetEntryPortRequest extends Request {
}
