/*
 * Builds a goods title as styled text: the name, two spaces, then the description, with the name
 * and description segments given separate colour resources through SpanUtils. bean must be
 * non-null.
 */
package com.albevik.utils.dialog;

import com.albevik.R;
import com.albevik.network.bean.GoodsBean;

public class GoodsTextHelper {

    /**
     * 商品名称与描述拼接为分色显示的文本
     */
    public static CharSequence buildGoodsTitle(GoodsBean bean) {
        SpanUtils.SpanBuilder builder = SpanUtils.create(bean.name + "  ")
                .setForegroundColor(ResUtils.getColorById(R.color.font_black)).append(bean.description)
                .setForegroundColor(ResUtils.getColorById(R.color.font_black2));
        return builder.build();
    }
}
