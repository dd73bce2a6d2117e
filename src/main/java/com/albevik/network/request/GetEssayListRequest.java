/*
 * Paged request for command A03 listing essays, with type choosing which ones and userId as an
 * extra field. Two constant groups exist: the type_by_ ordering values 1 to 4 and the TYPE_PALSY_
 * scope values 0 and 1, which match the comment on type. toString omits userId.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("A03")
public class GetEssayListRequest extends Request {

    public static final int type_by_time = 1;//按时间排序
    public static final int type_by_like = 2;//按赞量排序
    public static final int type_by_week_rank = 3;//按周排位
    public static final int type_by_month_rank = 4;//按月排位


    public static  final int TYPE_PALSY_SLEF=0;
    public static  final int TYPE_PALSY_All=1;

    public int pageIndex;
    public int pageSize;
    public int type;    // 查询方式: 0  用户自己的状态;  1  所有的

    public String userId;


    @Override
    public String toString() {
        return "GetEssayListRequest{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", type=" + type +
                '}';
    }
}
