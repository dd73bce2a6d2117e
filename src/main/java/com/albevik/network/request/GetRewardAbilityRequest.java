/*
 * Request under GET_USER_WEEK_REWARD_DRAW_ABILITY carrying a single userId field.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("GET_USER_WEEK_REWARD_DRAW_ABILITY")
public class GetRewardAbilityRequest extends Request {

    public String userId;
}
