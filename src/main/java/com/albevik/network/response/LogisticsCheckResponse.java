/*
 * Carries a shipment lookup result: an int status, an OrderLogistics detail and a list of dated
 * trace entries that LogisticsTrace can order.
 */
package com.albevik.network.response;

import android.support.annotation.NonNull;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.OrderLogistics;

import java.util.Date;
import java.util.List;

/**
 * 物流查询
 */
public class LogisticsCheckResponse extends BaseResponse{

    /**
     * status_no and status_have are the two named values for status, but the field is a plain int
     * and the class does not check it against them.
     */
    public static final int status_no = 0;
    public static final int status_have = 1;
    public int status;
    public OrderLogistics detail;

    public List<LogisticsTrace> traces;

    /**
     * Prints only detail; status and traces are left out of the text.
     */
    @Override
    public String toString() {
        return "LogisticsCheckResponse{" +
                "detail=" + detail +
                '}';
    }

    public static class LogisticsTrace implements Comparable<LogisticsTrace>{
        /**
         * 发生时间
         */
        public Date time;
        /**
         * 描述
         */
        public String desc;

        // newest trace first
        @Override
        public int compareTo(@NonNull LogisticsTrace o) {
            // Compares the other trace's time with this one, which reverses natural Date order: a
            // 10:00 trace sorts before a 09:00 trace. A null time on either side throws
            // NullPointerException.
            return o.time.compareTo(this.time);
        }
    }
}
