/*
 * Lottery-eligibility response: canGet accepts only a non-null type of 1 or 2.
 */
package com.albevik.network.response.order;

import com.albevik.network.BaseResponse;

public class GetSendLotteryResponse extends BaseResponse {

   public Integer type;

   public boolean canGet(){
       return type!=null&&(type==1||type==2);
   }

}
