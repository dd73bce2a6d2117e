/*
 * Checks that the price for a quantity comes from the highest count step the quantity reaches,
 * whatever the list order, and that -1 comes back when no step is reached.
 */
package com.albevik.utils;

import static org.junit.Assert.assertEquals;

import com.albevik.network.request.shop.PublishWholeSellGoodsRequest.WholesaleRuleBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The wholesale price shown for a chosen quantity comes from these step rules. */
public class WholesaleRuleUtilsTest {

    private static WholesaleRuleBean rule(int count, long price) {
        WholesaleRuleBean rule = new WholesaleRuleBean();
        rule.count = count;
        rule.price = price;
        return rule;
    }

    @Test
    public void priceForCountTakesTheHighestStepReachedWhateverTheOrder() {
        // The steps are unsorted. 60 reaches 10 and 50, so the price is 700; 100 meets its step
        // exactly, so 500; 9 reaches none, and neither does any count against an empty list.
        List<WholesaleRuleBean> rules = new ArrayList<>(Arrays.asList(rule(100, 500), rule(10, 900), rule(50, 700)));
        assertEquals(700, WholesaleRuleUtils.getPriceForCount(60, rules));
        assertEquals(500, WholesaleRuleUtils.getPriceForCount(100, rules));
        assertEquals(-1, WholesaleRuleUtils.getPriceForCount(9, rules));
        assertEquals(-1, WholesaleRuleUtils.getPriceForCount(9, new ArrayList<>()));
    }
}
