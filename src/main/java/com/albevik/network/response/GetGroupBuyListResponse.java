/*
 * Response listing GroupBuyList entries through IListResponse. Each entry is an inner class
 * holding counters and a price, and its equality and hash rest only on the goods it refers to.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.network.bean.GoodsBean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GetGroupBuyListResponse extends BaseResponse implements IListResponse<GetGroupBuyListResponse.GroupBuyList> {

    public List<GroupBuyList> list;

    @Override public String toString() {
        return "GetGroupBuyListResponse{" + "list=" + list + '}';
    }

    @Override
    public List<GroupBuyList> getListData() {
        return list;
    }

    /**
     * Entries whose goods GoodsBean.equals treats as equal are equal whatever their id, price or
     * counts, so a HashSet of them keeps one entry per goods.
     */
    public  class GroupBuyList implements Serializable {
        public int plusCount;
        public GoodsBean goods;
        public String id;
        public int successCount;
        public long price;
        public int waitPayCount;
        public int payCount;

        public Date createTime;

        @Override
        public boolean equals(Object obj) {
            if(this == obj){
                return true;
            }

            if(! (obj instanceof GroupBuyList)){
                return false;
            }

            GroupBuyList other = (GroupBuyList) obj;
            // The goods field of this entry must be non-null; the comparison defers to
            // GoodsBean.equals, matching hashCode below.
            return goods.equals(other.goods);
        }


        @Override
        public int hashCode() {
            return goods.hashCode();
        }
    }
}
