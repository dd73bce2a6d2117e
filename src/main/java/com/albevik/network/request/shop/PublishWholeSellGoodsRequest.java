/*
 * Request with command code B06 for publishing or editing goods with wholesale and group-buy data,
 * including tiered prices in wholesaleRule. Each WholesaleRuleBean pairs a price with a count and
 * orders by count alone. This ordering lets minCountLevel pick the tier with the lowest count.
 */
package com.albevik.network.request.shop;

import android.support.annotation.NonNull;

import com.albevik.data.bean.RechText;
import com.albevik.network.Cmd;
import com.albevik.network.Request;
import com.albevik.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

@Cmd("B06") public class PublishWholeSellGoodsRequest extends Request{

    public int directMailCount;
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
    public List<String> picUrls;
    /** 视频路径（二级路径） **/
    public String video;
    /** 团购价格 **/
    public Integer groupPrice;
    /** 团人数 **/
    public Integer groupNumber;
    /** 是否团购，0否，1是 **/
    public Integer isGroup;
    /** 邮寄方式（1免费，2付款方式，3到付） **/
    public Integer mailType;
    /** 邮费，int，单位：分，邮费均摊到商品里，隐藏字段 **/
    public Integer mailMoney;
    /** 会员价 **/
    public Integer agentPrice;
    /** 商品富文本描述 **/
    public RechText[] richTexts;
    /** 支持无忧退款，0不支持，1支持 **/
    public Integer supportRefund;
    /** 阶梯价格 **/
    public List<WholesaleRuleBean> wholesaleRule;

    public long videoTime;

    public int count;

    /**
     * Prints wholesaleRule through each bean's toString, but leaves out picUrls, video, richTexts,
     * count and the group fields.
     */
    @Override public String toString() {
        return "PublishWholeSellGoodsRequest{" + "directMailCount=" + directMailCount + ", description='" + description + '\'' + ", typeId='" + typeId
            + '\'' + ", agentPrice=" + agentPrice + ", goodsName='" + goodsName + '\'' + ", sellType=" + sellType + ", categoryId='" + categoryId + '\''
            + ", subjectId='" + subjectId + '\'' + ", wholesaleRule=" + wholesaleRule + ", pictures=" + '}';
    }

    /**
     * Two tiers with equal counts compare as equal even when their prices differ.
     */
    public static class WholesaleRuleBean implements java.io.Serializable,Comparable<WholesaleRuleBean> {
        public long price;
        public int count;

        @Override
        public String toString() {
            return "WholesaleRuleBean{" +
                    "price=" + price +
                    ", count=" + count +
                    '}';
        }

        @Override
        public int compareTo(@NonNull WholesaleRuleBean wholesaleRuleBean) {
            // Subtraction gives the order: count 10 against count 50 yields -40, so the smaller
            // count sorts first.
            return this.count - wholesaleRuleBean.count;
        }

        public static WholesaleRuleBean minCountLevel(List<WholesaleRuleBean> ruleBeans) {
            // Returns null when CollectionUtils finds no entries, since Collections.min throws on
            // an empty collection.
            if (!CollectionUtils.isNotEmpty(ruleBeans))return null;
            // For tiers with counts 50, 10 and 100, this returns the count-10 tier.
            return Collections.min(ruleBeans);
        }
    }

}
