/*
 * Picks rules from a wholesale tier list by their count field. It finds the rule with the largest
 * count, the one with the smallest, and the one whose tier a purchase quantity falls into,
 * reporting that rule's price.
 */
package com.albevik.utils;

import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;

import java.util.Collections;
import java.util.List;

public class WholesaleRuleUtils {
    /**
     * 找出数量规则的最大值
     *
     * @param rules 价格规则
     * @return 返回count最大的规则,如果rules为空则返回null
     */
    public static PublishWholeSellGoodsRequest.WholesaleRuleBean  findMaxCountRule(List<PublishWholeSellGoodsRequest.WholesaleRuleBean > rules) {
        long maxVal = Long.MIN_VALUE;
        int maxIndex = -1;
        if (rules != null && CollectionUtils.isNotEmpty(rules)) {
            for (int i = 0; i < rules.size(); i++) {
                // Using <= lets a later rule with an equal count replace the earlier one, so ties
                // return the last such rule.
                maxIndex = maxVal <= rules.get(i).count ? i : maxIndex;
                maxVal = Math.max(rules.get(i).count, maxVal);

            }
        }
        return maxIndex == -1 ? null : rules.get(maxIndex);
    }

    /**
     * 找出数量规则的最小值
     *
     * @param rules 价格规则
     * @return 返回count最小的规则,如果rules为空则返回null
     */
    public static PublishWholeSellGoodsRequest.WholesaleRuleBean  findMinCountRule(List<PublishWholeSellGoodsRequest.WholesaleRuleBean > rules) {
        long minVal = Long.MAX_VALUE;
        int minIndex = -1;
        if (rules != null && CollectionUtils.isNotEmpty(rules)) {
            for (int i = 0; i < rules.size(); i++) {
                // The strict > keeps the first rule among equal minimum counts.
                minIndex = minVal > rules.get(i).count ? i : minIndex;
                minVal = Math.min(rules.get(i).count, minVal);
            }
        }
        return minIndex == -1 ? null : rules.get(minIndex);
    }

    /**
     * 获取当前选中的数量对应的价格
     *
     * @param currentCount 当前选中的数量
     * @param rules        批发规则
     * @return 如果rules错误或找不到对应的价格则返回-1
     */
    public static long getPriceForCount(int currentCount, List<PublishWholeSellGoodsRequest.WholesaleRuleBean > rules) {
        if (!CollectionUtils.isNotEmpty(rules)) {
            return -1L;
        }
        // Sorts the caller's list in place by the rule's natural order; the loop then keeps the
        // last rule in that order whose count is at most currentCount.
        Collections.sort(rules);
        PublishWholeSellGoodsRequest.WholesaleRuleBean  stepRule = null;
        for (int i = 0; i < rules.size(); i++) {
            if (currentCount >= rules.get(i).count) {
                stepRule = rules.get(i);
            }
        }
        // If that order is by ascending count, tiers of 10 and 50 give the 10 tier's price for a
        // count of 30 and -1 for a count of 5.
        return stepRule == null ? -1 : stepRule.price;
    }
}
