/*
 * Response carrying monthly account beans and a sysDate, with toMap indexing the beans by their
 * month formatted as yyyy-MM.
 */
package com.albevik.network.response;

import com.albevik.DateLabelUtils;
import com.albevik.network.BaseResponse;
import com.albevik.network.bean.MonthAccountBean;
import com.albevik.utils.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetAllAccountMonthResponse extends BaseResponse {
    public long sysDate;

    /** 列表数据 **/
    public List<MonthAccountBean> listMonth;

    public Map<String,MonthAccountBean> toMap(){
        Map<String,MonthAccountBean> map = new HashMap<>();
        // Returns an empty map, never null, when there are no months.
        if(!CollectionUtils.isNotEmpty(listMonth))return map;
        for (int i = 0; i < listMonth.size(); i++) {
            MonthAccountBean monthAccountBean = listMonth.get(i);
            // A later bean with the same yyyy-MM key replaces an earlier one, and each bean's
            // month must be non-null.
            map.put(DateLabelUtils.formatDate(monthAccountBean.month.getTime(),"yyyy-MM"), monthAccountBean);
        }
        return map;
    }
}
