/*
 * Backs the wholesale pricing form with observable string fields for stock, minimum order, selling
 * price and up to three count/price tiers. bindGoods fills these fields from stored cent values,
 * and buildRules turns each complete tier back into a rule priced in cents. validate runs its
 * checks in a fixed order and shows the first failing message through the page view: at least one
 * complete tier, distinct counts, not a lone tier of one item, no price rise along the sorted
 * rules, positive stock, and stock covering the greatest rule's count. checkSingleItemMode and
 * checkPriceOrder are static and accept any rule list.
 */
package com.albevik.publish;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.CompoundButton;

import com.albevik.BasePresenter;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;
import com.albevik.ui.PageView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class WholesalePriceViewModel extends BasePresenter {
    public ObservableInt groupVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isGroup = new ObservableBoolean(false);
    /**
     * Mirrors the check box through checkedListener; nothing here reads it except isChecked.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            checked = b;
        }
    };
    public ObservableField<String> stockCount = new ObservableField<>();
    public ObservableField<String> minCount = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> tier1Count = new ObservableField<>();
    public ObservableField<String> tier2Count = new ObservableField<>();
    public ObservableField<String> tier3Count = new ObservableField<>();
    public ObservableField<String> tier1Price = new ObservableField<>();
    public ObservableField<String> tier2Price = new ObservableField<>();
    public ObservableField<String> tier3Price = new ObservableField<>();


    public WholesalePriceViewModel(PageView view) {
        super(view);
    }

    /**
     * Only the first three rules fill tiers; later entries are ignored, and tiers past the end of
     * the list keep whatever values they already held.
     */
    public void bindGoods(List<PublishWholeSellGoodsRequest.WholesaleRuleBean> wholeSellCountPriceList, long price, int minCount, int stockCount, GoodsBean goodsBean) {
        groupVisibility.set(View.VISIBLE);
        this.price.set(MoneyFormatter.formatCents(price));
        this.minCount.set("" + minCount);
        this.stockCount.set("" + stockCount);
        isGroup.set(GoodsBean.isGroup(goodsBean.isGroup));
        if (CollectionUtils.isNotEmpty(wholeSellCountPriceList)) {
            for (int i = 0; i < wholeSellCountPriceList.size(); i++) {
                PublishWholeSellGoodsRequest.WholesaleRuleBean bean = wholeSellCountPriceList.get(i);
                if (i == 0) {
                    tier1Count.set("" + bean.count);
                    tier1Price.set(MoneyFormatter.formatCents(bean.price));
                } else if (i == 1) {
                    tier2Count.set("" + bean.count);
                    tier2Price.set(MoneyFormatter.formatCents(bean.price));
                } else if (i == 2) {
                    tier3Count.set("" + bean.count);
                    tier3Price.set(MoneyFormatter.formatCents(bean.price));
                }
            }
        }
    }

    /**
     * Keeps tier order 1, 2, 3 and skips incomplete tiers, so with only tier 2 filled the list has
     * one rule; it is rebuilt from the fields on every call.
     */
    public List<PublishWholeSellGoodsRequest.WholesaleRuleBean> buildRules() {
        List<PublishWholeSellGoodsRequest.WholesaleRuleBean> rules = new ArrayList<>();
        final PublishWholeSellGoodsRequest.WholesaleRuleBean rule1 = buildRule(tier1Count, tier1Price);
        final PublishWholeSellGoodsRequest.WholesaleRuleBean rule2 = buildRule(tier2Count, tier2Price);
        final PublishWholeSellGoodsRequest.WholesaleRuleBean rule3 = buildRule(tier3Count, tier3Price);

        if (rule1 != null) {
            rules.add(rule1);
        }
        if (rule2 != null) {
            rules.add(rule2);
        }
        if (rule3 != null) {
            rules.add(rule3);
        }

        return rules;
    }

    private PublishWholeSellGoodsRequest.WholesaleRuleBean buildRule(ObservableField<String> tierCount, ObservableField<String> tierPrice) {
        PublishWholeSellGoodsRequest.WholesaleRuleBean rule = null;
        if (isRuleComplete(tierCount, tierPrice)) {
            rule = new PublishWholeSellGoodsRequest.WholesaleRuleBean();
            rule.count = Integer.valueOf(tierCount.get());
            // Converts the price text to cents by multiplying by 100 and truncating: "12.5" gives
            // 1250 and "12.345" gives 1234.
            rule.price = new BigDecimal((tierPrice.get())).multiply(new BigDecimal("100")).longValue();
        }
        return rule;
    }

    public boolean validate() {
        PublishWholeSellGoodsRequest params = new PublishWholeSellGoodsRequest();
        // A tier counts only when isRuleComplete accepts it, so a half-filled tier is left out
        // here rather than reported.
        if (!isRuleComplete(tier1Count, tier1Price) &&
                !isRuleComplete(tier2Count, tier2Price) &&
                !isRuleComplete(tier3Count, tier3Price)) {
            view.showToast("至少设置一个批发价格");
            return false;
        }
        if (hasDuplicateCounts()) {
            view.showToast("价格阶梯中，商品的数量不能设置相同");
            return false;
        }

        List<PublishWholeSellGoodsRequest.WholesaleRuleBean> rules = buildRules();
        // Sorting uses the rule type's own ordering; checkPriceOrder and Collections.max below
        // rely on that same order.
        Collections.sort(rules);


        final String singleItemMessage = checkSingleItemMode(rules);
        if (singleItemMessage != null) {
            view.showToast(singleItemMessage);
            return false;
        }

        final String orderMessage = checkPriceOrder(rules);
        if (orderMessage != null) {
            view.showToast(orderMessage);
            return false;
        }

        PublishWholeSellGoodsRequest.WholesaleRuleBean maxCount = Collections.max(rules);

        // Stock must be present and positive before it is compared with the rules.
        if (StringUtils.isEmpty(stockCount.get()) || Integer.valueOf(stockCount.get()) <= 0) {
            view.showToast("请设置适当库存数量");
            return false;
        }

        // Compares stock with the count of the greatest rule under that ordering; for example,
        // stock 80 against a rule of count 100 fails.
        if (Integer.valueOf(stockCount.get()) < maxCount.count) {
            view.showToast("库存数量必须大于价格阶梯中设置的数量");
            return false;
        }

        return true;
    }

    /**
     * The selling price divided by the lowest tier price, both in cents, must be at most 0.95:
     * 1000 against 1100 gives 0.909 and passes, while 1000 against 1000 fails; with no complete
     * tier the divisor is Long.MAX_VALUE and the check passes.
     */
    private boolean isDiscountEnough() {
        final long sellingPriceCents = toCents(price.get());

        final long minWholesalePriceCents = minPrice();
        return ((double) sellingPriceCents) / minWholesalePriceCents <= 0.95;
    }

    private boolean hasDuplicateCounts() {
        List<PublishWholeSellGoodsRequest.WholesaleRuleBean> rules = buildRules();
        HashSet set = new HashSet();
        for (int i = 0; i < rules.size(); i++) {
            set.add(rules.get(i).count);
        }
        // Equal counts collapse in the set, so tiers of 10, 10 and 50 give two set entries against
        // three rules.
        if (set.size() != rules.size()) return true;
        return false;
    }


    private long toCents(String value) {
        return new BigDecimal(value).multiply(new BigDecimal("100")).longValue();
    }

    private long minPrice() {
        List<PublishWholeSellGoodsRequest.WholesaleRuleBean> rules = buildRules();
        // Stays Long.MAX_VALUE when no tier is complete.
        long min = Long.MAX_VALUE;
        for (int i = 0; i < rules.size(); i++) {
            min = Math.min(min, rules.get(i).price);
        }
        return min;
    }


    private boolean isRuleComplete(ObservableField<String> tierCount, ObservableField<String> tierPrice) {
        String count = tierCount.get();
        String price = tierPrice.get();

        // The count is parsed with Integer.valueOf and the price with MoneyFormatter.parseCents,
        // and both must be positive; the checks short-circuit, so empty text is rejected before
        // any parsing.
        return !StringUtils.isEmpty(count) && !StringUtils.isEmpty(price) &&
                Integer.valueOf(count) > 0 &&
                MoneyFormatter.parseCents(tierPrice.get()) > 0;
    }

    private int minTierCount() {
        // Only null marks a tier as absent; when all three are null the result is 0 instead of
        // Integer.MAX_VALUE.
        int min1 = (tier1Count.get() == null ? Integer.MAX_VALUE : Integer.valueOf(tier1Count.get()));
        int min2 = tier2Count.get() == null ? Integer.MAX_VALUE : Integer.valueOf(tier2Count.get());
        int min3 = tier3Count.get() == null ? Integer.MAX_VALUE : Integer.valueOf(tier3Count.get());

        int min = Math.min(min1, Math.min(min2, min3));
        if (min == Integer.MAX_VALUE) {
            return 0;
        }
        return min;
    }

    public PublishWholeSellGoodsRequest.WholesaleRuleBean findSmallestRule() {
        List<PublishWholeSellGoodsRequest.WholesaleRuleBean> rules = buildRules();
        // Returns null when no tier is complete.
        if (!CollectionUtils.isNotEmpty(rules)) return null;
        PublishWholeSellGoodsRequest.WholesaleRuleBean smallest = null;
        int smallestCount = Integer.MAX_VALUE;
        for (int i = 0; i < rules.size(); i++) {
            // The strict comparison keeps the first of equal counts: counts 20, 5, 5 give the
            // tier-2 rule.
            if (rules.get(i).count < smallestCount) {
                smallest = rules.get(i);
            }
            smallestCount = smallest.count;
        }
        return smallest;
    }

    public static String checkSingleItemMode(List<PublishWholeSellGoodsRequest.WholesaleRuleBean> rules) {
        if (CollectionUtils.isNotEmpty(rules)) {
            // A lone rule with count 1 is rejected; two or more rules, or a single rule with count
            // 2 or more, pass.
            if (rules.size() == 1 && rules.get(0).count == 1) {
                return "不符合批发模式价格设置，请重新选择售卖类型。";
            }
        }
        return null;
    }

    public static String checkPriceOrder(List<PublishWholeSellGoodsRequest.WholesaleRuleBean> rules) {
        // Each rule must not be priced above the one before it: prices 900 then 950 fail, while
        // 950 then 900 or equal prices pass; lists of zero or one rule pass because the loop never
        // runs.
        for (int i = 0; i < rules.size() - 1; i++) {
            final PublishWholeSellGoodsRequest.WholesaleRuleBean tier1 = rules.get(i);
            final PublishWholeSellGoodsRequest.WholesaleRuleBean tier2 = rules.get(i + 1);
            if (tier1.price < tier2.price) {
                return "不符合批发模式价格设置，请重新选择售卖类型。";
            }
        }
        return null;
    }
}
