/*
 * Response carrying two separate RespArtShowPraisePrize lists, one for week prizes and one for
 * month prizes.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.RespArtShowPraisePrize;

import java.util.List;

public class GetMineDrawMoneyMonthResponse extends BaseResponse {

    public List<RespArtShowPraisePrize> weekPrizeList;

    public List<RespArtShowPraisePrize> monthPrizeList;
}
