/*
 * Response carrying one MonthAccountBean in its month field.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.MonthAccountBean;

public class GetAccountByTimeResponse extends BaseResponse {
    public MonthAccountBean month;
}
