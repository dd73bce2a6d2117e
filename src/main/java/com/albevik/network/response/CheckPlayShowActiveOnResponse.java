/*
 * Response holding two int states: status is compared with ON or off, and activityStatus with
 * ON_ACTIVITY_STATUS (1) or OFF_ACTIVITY_STATUS (-1).
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class CheckPlayShowActiveOnResponse extends BaseResponse {

    /** 活动开启状态 **/
    public static final int ON = 1;

    /** 活动关闭状态 **/
    public static final int off = 0;

    /** 正在上演的阶段 **/
    public static final int ON_ACTIVITY_STATUS = 1;

    /** 每期活动中间的空闲阶段 **/
    public static final int OFF_ACTIVITY_STATUS = -1;

    /** 活动开启状态 **/
    public int status;
    public int activityStatus;

}
