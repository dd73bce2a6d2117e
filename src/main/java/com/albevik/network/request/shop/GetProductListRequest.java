/*
 * Filter, sort and paging request with command code B07 for product lists. There are no
 * constructors, so callers set only the filters they need. The boxed Integer and Long fields stay
 * null when unused, while the int paging fields default to 0. The static constants give values for
 * status, type and sellType, and the nested Sort factories build the entries for sorts.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

import java.util.List;

@Cmd("B07") public class GetProductListRequest extends Request{

    public static final String RECOMMEND_CATEGORYID = "cff0b773c0b240a3b0a172bda6b5aa6";
    /**
     * TYPE_RECOMMEND and TYPE_GROUP are both 1, so the field each is assigned to decides its
     * meaning.
     */
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_WHOLE = 0;
    public static final int TYPE_GROUP = 1;
    public static final int SELLTYPE_SIMPLE = 1;
    public static final int SELLTYPE_WHOLE = 2;


    /** 商品分类ID **/
    public String typeId;
    /** 小分类ID **/
    public String categoryId;
    /** 店铺ID **/
    public String storeId;
    /** 商品状态 **/
    public Integer status;
    /** 商品名模糊查询 **/
    public String likeName;
    /** 是否推荐，0普通，1推荐 **/
    public Integer type;
    /** 是否是团购（0否，1是） **/
    public Integer isGroup;
    /** 销售类型（1单卖，2批发） **/
    public Integer sellType;
    public int pageSize;
    public int pageIndex;
    public String address;
    public Long greater;
    public Long less;
    public List<Sort> sorts;
    public String subjectId;


    /** 待审核 **/
    public static final int STATUS_CHECK = 0;
    /** 上架 **/
    public static final int STATUS_UP = 1;
    /** 下架 **/
    public static final int STATUS_DOWN = 2;
    /** 被拒绝 **/
    public static final int STATUS_REJECT = -1;

    public static class Sort{
        public static final String SORT_TYPE_ASC = "asc";
        public static final String SORT_TYPE_DESC = "desc";


        /**
         * The direction comes from the caller, normally SORT_TYPE_ASC or SORT_TYPE_DESC, whereas
         * getSellCountSort fixes it to descending on sell_count.
         */
        public static Sort getPriceSort(String sortType){
            Sort sort = new Sort();
            sort.name = "price";
            sort.type = sortType;
            return sort;
        }

        public static Sort getSellCountSort(){
            Sort sort = new Sort();
            sort.name = "sell_count";
            sort.type = SORT_TYPE_DESC;
            return sort;
        }

        public String name;
        public String type;
    }
}
