/*
 * Formats money amounts held as long cents into yuan text, either as plain Strings or as styled
 * CharSequences with relative-size, strikethrough and color spans. formatCents is the core: most
 * methods convert through it, then add a currency prefix, labels or spans, partly via SpanUtils.
 * The goods methods pick a layout from a GoodsBean: wholesale rules give a price range, an active
 * discount gives the discounted price beside a struck-through original, specifications give a
 * min-to-max range, and otherwise the plain price is shown. The class also parses yuan text back
 * into cents and checks that entered prices and counts are positive.
 */
package com.albevik.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest.WholesaleRuleBean;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SpanUtils;
import com.albevik.utils.log.Logs;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

/**
 * 金额格式化,单位统一为分
 */
public class MoneyFormatter {
    /**
     * Prefix shared by the styled single-price and range methods; formatDiscountPrice appends the
     * same text directly.
     */
    public static final String CURRENCY_PREFIX = "¥ ";

    /**
     *
     * @param money 参数为金额
     * @param label 参数为标题label
     * @return 金额格式化 及前面标题label格式化
     */
    public static CharSequence formatLabeledMoney(long money, String label) {
        // label stays as given. The amount goes through formatCents and is followed by 元, with the
        // sky-blue color applied through SpanUtils.
        return SpanUtils.create(label)
                .append(formatCents(money))
                .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .append("元")
                .build();
    }

    public static CharSequence formatPendingSettle(long money) {
        return SpanUtils.create("待结算：")
                .append(formatCents(money))
                .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .append(" 元")
                .build();
    }

    public static CharSequence formatBeanBalance(long money) {
        return SpanUtils.create("肉币 ")
                .append(formatCents(money))
                .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .append(" 元")
                .build();
    }

    public static long parseCents(String price) {
        // new BigDecimal throws NumberFormatException on non-numeric text and NullPointerException
        // on null. longValue drops digits below one cent, so "12.345" gives 1234 and "-0.005"
        // gives 0.
        BigDecimal priceBd = new BigDecimal(price);
        return priceBd.multiply(new BigDecimal("100")).longValue();
    }

    public static String formatDecimal(double money){
        // Always two decimals with no trimming: 3.5 becomes "3.50".
        return new DecimalFormat("###0.00").format(money);
    }
    public static String formatYuanSuffix(long money){
        return formatCents(money)+"元";
    }

    public static String formatIncome(long money) {
        return "收入 ￥" + formatCents(money);
    }

    public static String formatWithdraw(long money) {
        // The sign is dropped, so -2500 prints as 提款 ￥25.
        return "提款 ￥" +formatCents(Math.abs(money));
    }

    /**
     * Enlargement factor for the main price text in the styled methods.
     */
    public static final float PRICE_SCALE = 1.2F;


    /**
     * 分转换为元，例：123456 ---》1234.56，并去掉末尾多余的0（如.00）
     *
     * @param money 金额（分）
     * @return 金额（元）
     */

    public static String formatCents(long money) {
        // money / 100d, formatted with "###0.00", gives two decimals: 123456 becomes "1234.56".
        // The steps below trim that text.
        String formatMoney = new DecimalFormat("###0.00").format(money / 100d);
         /*
         * 去掉多余的0
         */
        String[] fd = String.valueOf(formatMoney.toString()).split("\\.");
        // A zero fraction returns the integer part (100 gives "1"). A trailing zero is dropped
        // (120 gives "1.20", then "1.2"; -150 gives "-1.5"). Otherwise the two-decimal text stays.
        // Text without a '.' falls through to "0".
        if (fd.length > 1) {
            int pt = Integer.parseInt(fd[1]);
            if (pt == 0) {
                return fd[0];
            } else {
                char[] fdCharArr = formatMoney.toCharArray();
                if (String.valueOf(fdCharArr[fdCharArr.length - 1]).equals("0")) {
                    return formatMoney.substring(0, fdCharArr.length - 1);
                } else {
                    return formatMoney;
                }
            }
        }
        return "0";
    }

    public static String formatAbsCents(long money) {
        // Same trimming as formatCents, applied to the absolute value. Math.abs(Long.MIN_VALUE)
        // overflows and stays negative.
        long positiveMoney = Math.abs(money);
        String formatMoney = new DecimalFormat("###0.00").format(positiveMoney / 100d);
        /*
         * 去掉多余的0
         */
        String[] fd = String.valueOf(formatMoney.toString()).split("\\.");
        if (fd.length > 1) {
            int pt = Integer.parseInt(fd[1]);
            if (pt == 0) {
                return fd[0];
            } else {
                char[] fdCharArr = formatMoney.toCharArray();
                if (String.valueOf(fdCharArr[fdCharArr.length - 1]).equals("0")) {
                    return formatMoney.substring(0, fdCharArr.length - 1);
                } else {
                    return formatMoney;
                }
            }
        }
        return "0";
    }

    /**
     * 带样式的商品优惠价格
     *
     */
    public static CharSequence formatGoodsPrice(GoodsBean goodsBean) {
        // discountPrice is narrowed with intValue before being widened back to long, so it must be
        // non-null and fit in an int.
        return formatDiscountPrice(goodsBean.price, goodsBean.discountPrice.intValue());
    }

    /**
     * 带样式的商品优惠价格
     *
     * @param price        原价
     * @param discountPrice 现价
     */
    public static CharSequence formatDiscountPrice(long price, long discountPrice) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.length();
        builder.append("¥ ");
        builder.length();

        int priceStartPosition;
        int priceEndPosition;

        // Each span covers [start, end), measured just before and just after its append.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the span. Here only
        // the discounted amount, without its symbol, is scaled by PRICE_SCALE.
        priceStartPosition = builder.length();
        builder.append(formatCents(discountPrice));
        priceEndPosition = builder.length();

        builder.setSpan(
                new RelativeSizeSpan(PRICE_SCALE),
                priceStartPosition,
                priceEndPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        builder.append("  ");

        //添加缩小、删除线、灰色的原价
         priceStartPosition = builder.length();
        builder.append("¥ ");
        builder.append(formatCents(price));
        priceEndPosition = builder.length();

        builder.setSpan(
                new RelativeSizeSpan(0.8f),
                priceStartPosition,
                priceEndPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );


        builder.setSpan(
                new StrikethroughSpan(),
                priceStartPosition,
                priceEndPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        builder.setSpan(
                new ForegroundColorSpan(MyApplication.getAppInstance().getResources().getColor(R.color.font_gray)),
                priceStartPosition,
                priceEndPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return builder;
    }

    public static CharSequence formatPriceShow(long price) {
        // Used as the single-price fallback by the goods methods, and by formatSpecRange for a
        // single specification.
        String fd = formatCents(price);
        Logs.info("formatMoneyShow", "fd" + fd);
        return SpanUtils.create(CURRENCY_PREFIX)
                .append(fd).setRelativeSize(PRICE_SCALE)
                .build();
    }

    /**
     * 带样式的删除线金额
     *
     * @param price
     */
    public static CharSequence formatStrikePrice(long price) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        int symbolStartPosition;
        int startPosition;
        int endPosition;

        // The strikethrough starts at the symbol, so it runs through both prefix and amount, while
        // the size span covers only the amount.
        symbolStartPosition = builder.length();
        builder.append(CURRENCY_PREFIX);
        builder.length();

        startPosition = builder.length();
        builder.append(formatCents(price));
        endPosition = builder.length();

        builder.setSpan(
                new RelativeSizeSpan(PRICE_SCALE),
                startPosition,
                endPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        //整体添加删除线
        builder.setSpan(
                new StrikethroughSpan(),
                symbolStartPosition,
                endPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return builder;
    }

    /**
     * 格式化为负的价格
     */
    public static CharSequence formatNegativePrice(long price) {
        // price is expected as a positive magnitude. The minus goes after the prefix, so 250
        // becomes "¥ -2.5", and a negative price would show two minus signs.
        String fd = formatCents(price);
        Logs.info("formatMoneyShow", "fd" + fd);
        return SpanUtils.create(CURRENCY_PREFIX)
                .append("-" + fd).setRelativeSize(PRICE_SCALE)
                .build();
    }

    /**
     * 大货区间的文本展示
     *
     * @return SpannableStringBuilder
     */
    public static CharSequence formatWholesaleRange(List<WholesaleRuleBean> wholesaleRules) {
        // Null or empty rule lists give an empty string.
        if (!CollectionUtils.isNotEmpty(wholesaleRules)) {
            return "";
        }
        Logs.info("formatMoneyRangeShow", "小明解析数据");
        // The max-count rule's price comes first in the range and the min-count rule's price
        // second. Which rule is which is decided by WholesaleRuleUtils.
        WholesaleRuleBean maxRule = WholesaleRuleUtils.findMaxCountRule(wholesaleRules);
        WholesaleRuleBean minRule = WholesaleRuleUtils.findMinCountRule(wholesaleRules);

        return formatPriceRange(maxRule.price, minRule.price);
    }

    /**
     * @param maxPrice 区间前一个价格
     * @param minPrice 区间后一个价格，与前一个相等时只显示一个价格
     */
    public static CharSequence formatPriceRange(long maxPrice, long minPrice) {

        // Equal prices collapse to one amount. Otherwise the text is "¥ max-min" in argument
        // order: 1500 and 1200 give "¥ 15-12".
        if (maxPrice == minPrice) {
            return SpanUtils.create(CURRENCY_PREFIX).append(formatCents(minPrice))
                    .setRelativeSize(PRICE_SCALE)
                    .build();
        }

        String maxPriceStr = formatCents(maxPrice);
        String minPriceStr = formatCents(minPrice);

        return SpanUtils.create(CURRENCY_PREFIX).append(maxPriceStr + "-" + minPriceStr)
                .setRelativeSize(PRICE_SCALE)
                .build();
    }

    public static CharSequence formatPriceLabel(GoodsBean goodsBean) {
        // Uses the specification-aware layout of formatSpecPrice, then prefixes 价格:.
        final CharSequence priceText = formatSpecPrice(goodsBean);

        return SpanUtils.create("价格:")
                .append(priceText)
                .build();
    }

    public static CharSequence formatGoodsMoney(GoodsBean goodsInfo) {
        if (goodsInfo == null) {
            Logs.info("showMoneyByGoods", "商品bean为null");
            return "";
        }
        // Wholesale takes priority over an active discount, which takes priority over the plain
        // price.
        if (goodsInfo.isWholeSell()) {
            return formatWholesaleRange(goodsInfo.wholesaleRule);
        } else {
            if (goodsInfo.inActiveDuration()) {
                return formatGoodsPrice(goodsInfo);
            } else {
                return formatPriceShow(goodsInfo.price);
            }
        }
    }
    public static CharSequence formatSpecPrice(GoodsBean goodsInfo) {
        if (goodsInfo == null) {
            Logs.info("showMoneyByGoods", "商品bean为null");
            return "";
        }
        if (goodsInfo.isWholeSell()) {
            return formatWholesaleRange(goodsInfo.wholesaleRule);
        } else {
            if (goodsInfo.inActiveDuration()) {
                return formatGoodsPrice(goodsInfo);
            } else {
                // Specifications are consulted only after the wholesale and discount checks. With
                // none, the plain goods price is shown.
                if(CollectionUtils.isNotEmpty(goodsInfo.getSpecifications())){
                    return formatSpecRange(goodsInfo.getSpecifications());
                }else{
                    return formatPriceShow(goodsInfo.price);
                }
            }
        }
    }


    public static CharSequence formatSpecRange(List<GoodsSpec> specs) {
        int size = specs.size();
        if(size == 1){
            return formatPriceShow(specs.get(0).price);
        }else{
            // Sorts the caller's list in place by GoodsSpec's natural order. minSpec is whatever
            // sorts first and maxSpec whatever sorts last, and max is passed first, so a list
            // sorted as prices 800, 1000, 1200 gives "¥ 12-8". The list must be non-empty: an
            // empty one fails the size check and get(0) throws.
            Collections.sort(specs);
            GoodsSpec minSpec = specs.get(0);
            GoodsSpec maxSpec = specs.get(specs.size()-1);
            return formatPriceRange(maxSpec.price, minSpec.price);
        }
    }

    public static CharSequence formatFirstSpec(List<GoodsSpec> specList) {
        // Takes the first element as it stands, without sorting. The list must be non-empty.
        GoodsSpec minSpec = specList.get(0);
        return formatPriceShow(minSpec.price);
    }


    /**
     * 商品金额的格式化(不含有规格)
     *
     * @param goodsInfo
     * @return
     */
    public static CharSequence formatGoodsMoneyNoSpec(GoodsBean goodsInfo) {
        if (goodsInfo == null) {
            Logs.info("showMoneyByGoods", "商品bean为null");
            return "";
        }

        // Unlike formatGoodsMoney, this ignores an active discount: non-wholesale goods show only
        // price.
        if (goodsInfo.isWholeSell()) {
            return formatWholesaleRange(goodsInfo.wholesaleRule);
        } else {
            return formatPriceShow(goodsInfo.price);
        }
    }

    public static CharSequence formatBeanBalanceDark(long money) {
        return SpanUtils.create("肉币  ")
                .setForegroundColor(ResUtils.getColorById(R.color.font_black))
                .append(formatCents(money))
                .build();
    }

    /**
     * 验证价格是否为正数
     */
    public static boolean hasPositivePrice(String originPriceText) {
        try {
            // Goes through parseCents, so amounts under one cent such as "0.004" truncate to 0 and
            // give false. Unparseable text also gives false.
            return !StringUtils.isEmpty(originPriceText) && MoneyFormatter.parseCents(originPriceText) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 验证数量是否为正数
     */
    public static boolean hasPositiveCount(String originCountText) {
        try {
            // Only whole numbers parse. "1.5" and values beyond int range throw
            // NumberFormatException and give false.
            return !StringUtils.isEmpty(originCountText) && Integer.valueOf(originCountText) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 格式化应付的价格
     */
    public static CharSequence formatPayable(long unitPrice, long discount) {
        // The amount part reuses formatPriceShow, so it carries CURRENCY_PREFIX and the enlarged
        // size.
        return SpanUtils.create("应付: ")
                .setForegroundColor(ResUtils.getColorById(R.color.font_black))
                .append(formatPriceShow(unitPrice))
                .setForegroundColor(ResUtils.getColorById(R.color.recommend_red_text))
                .build();
    }

    /**
     * 格式化折扣金额
     */
    public static CharSequence formatDiscount(long unitPrice, long discount) {

        // 如果折扣金额为0 则无需显示
        if (discount == 0) {
            // In this case the result is a plain String with no spans.
            return formatCents(unitPrice);
        }

        // Otherwise the text is the unit price, then the deduction in parentheses: 1000 and 200
        // give "10( 抵扣-2 )".
        return SpanUtils.create(formatCents(unitPrice))
                .setForegroundColor(ResUtils.getColorById(R.color.font_black))
                .append("( 抵扣-")
                .setForegroundColor(ResUtils.getColorById(R.color.recommend_red_text))
                .append(formatCents(discount))
                .setForegroundColor(ResUtils.getColorById(R.color.recommend_red_text))
                .append(" )")
                .setForegroundColor(ResUtils.getColorById(R.color.recommend_red_text))
                .build();
    }

    public static CharSequence formatGoodsNameDesc(String goodsName, String goodsDesc) {
        // An empty name or description is replaced with fixed text, so the builder always gets two
        // non-empty parts.
        if (StringUtils.isEmpty(goodsName)){
            goodsName = "商品名称为null";
        }
        if (StringUtils.isEmpty(goodsDesc)){
            goodsDesc = "商品描述为null";
        }
        return SpanUtils.create(goodsName)
                .append("  ")
                .append(goodsDesc)
                .setForegroundColor(ResUtils.getColorById(R.color.font_gray))
                .setRelativeSize(0.8f)
                .build();
    }


    /**
     * 样品费的格式化
     * @return
     */
    public static CharSequence formatSampleMoney(){
        // Takes no arguments; both amounts are fixed text. The ￥ sign is drawn at 0.8 size, "100元"
        // is unstyled, and "￥200元" is at half size, struck through and gray.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //开始的值
        int rmb_start;
        rmb_start=builder.length();
        builder.append("￥");
        int rmb_end;
        rmb_end=builder.length();
        builder.setSpan(new RelativeSizeSpan(0.8f), rmb_start, rmb_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //实际样品值
        builder.length();
        builder.append("100元");
        builder.length();

        builder.append("  ");

        //划线价格

        int money_start2;
        money_start2=builder.length();
        builder.append("￥200元");
        int money_end2=builder.length();
        //设置相对长度是0.5
        builder.setSpan(new RelativeSizeSpan(0.5f), money_start2, money_end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置删除线
        builder.setSpan(new StrikethroughSpan(), money_start2, money_end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置前景颜色，颜色是灰色android.R.color.darker_gray
        builder.setSpan(new ForegroundColorSpan(MyApplication.getAppInstance().getResources().getColor(android.R.color.darker_gray))
                ,money_start2,money_end2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

}
