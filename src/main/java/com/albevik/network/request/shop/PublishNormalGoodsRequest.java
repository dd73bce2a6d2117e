/*
 * Request with command code B06 for publishing a goods item sold singly. Per its field comments,
 * leaving id null publishes a new item and setting it edits an existing one. Price and postage are
 * in fen, boxed fields may stay null, and the constants give the values for sellType,
 * supportRefund and mailType.
 */
package com.albevik.network.request.shop;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.data.bean.RechText;
import com.albevik.network.Cmd;
import com.albevik.network.Request;

import java.util.List;

/**
 * Shares command code B06 with PublishWholeSellGoodsRequest, which also carries sellType with the
 * same 1 and 2 meanings.
 */
@Cmd("B06") public class PublishNormalGoodsRequest extends Request{


    public long videoTime;
    /** 价格，单位：分 **/
    public Long price;
    /** 库存，int类型 **/
    public Integer count;
    public List<String> picUrls;
    /** 描述 **/
    public String description;
    /** 分类id **/
    public String typeId;
    /** 商品名称 **/
    public String goodsName;
    /** 销售类型（1单卖，2批发） **/
    public int sellType;
    /** 分类3id **/
    public String categoryId;
    /** 商品id，如果传了id就是修改，不传就是发布 **/
    public String id;
    /** 不存在后台不处理 **/
    public String subjectId;
    /** 邮寄方式（1免费，2付款方式，3到付） **/
    public Integer mailType;
    /** 邮费，int，单位：分，邮费均摊到商品里，隐藏字段 **/
    public Integer mailMoney;
    /** 视频路径（二级路径） **/
    public String video;
    /** 商品富文本描述 **/
    public RechText[] richTexts;
    /** 规格设置 **/
    public List<GoodsSpec> specifications;
    /** 支持无忧退款，0不支持，1支持 **/
    public Integer supportRefund;


    /** 销售类型-单卖 **/
    public static final int SELLTYPE_SINGLE = 1;
    /** 销售类型-批发 **/
    public static final int SELLTYPE_WHOLESALE = 2;

    /** 支持退款 **/
    public static final int REFUND_SUPORT = 1;
    /** 不支持退款 **/
    public static final int REFUND_NOT_SUPORT = 0;
    /** 免费邮寄 **/
    public static final int SENDTYPE_FREE = 1;
    /** 付款方式 **/
    public static final int SENDTYPE_PAYMONEY = 2;
    /** 到付方式 **/
    public static final int SENDTYPE_ARRIVE_PAY = 3;

    /**
     * Prints price, count, text and category fields only; picUrls, video, richTexts,
     * specifications and the postage fields are not included.
     */
    @Override public String toString() {
        return "PublishNormalGoodsRequest{" + "price=" + price + ", count=" + count + ", description='" + description + '\'' + ", typeId='"
            + typeId + '\'' + ", goodsName='" + goodsName + '\'' + ", sellType=" + sellType + ", categoryId='" + categoryId + '\'' + ", subjectId='"
            + subjectId + '\'' + ", pictures=" + '}';
    }
}
