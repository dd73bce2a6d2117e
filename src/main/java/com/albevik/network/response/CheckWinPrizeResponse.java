/*
 * Response carrying a list of RespArtShowPraiseUnReceivePrize entries, with no logic of its own.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.RespArtShowPraiseUnReceivePrize;

import java.util.List;

public class CheckWinPrizeResponse extends BaseResponse {
    public List<RespArtShowPraiseUnReceivePrize> list;
}
