/*
 * Wraps one GoodsBean as a list node for data-bound product rows. The constructor fixes the
 * free-mail tag visibility and the title label from MailHelper. The getters recompute price text,
 * wholesale and video visibility and the styled title each time they are read. createItems turns a
 * product list into nodes in the same order, and openDetail opens the detail screen for the
 * wrapped product's id.
 */
package com.albevik.storeshow.detail;

import android.databinding.ObservableField;
import android.view.View;

import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.network.bean.GoodsBean;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.MailHelper;
import com.albevik.utils.dialog.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductItemViewModel extends ItemNode {
    /**
     * When null, getLevel reports the default level 2.
     */
    private Integer viewType;
    public ObservableField<String> titleText;
    public GoodsBean product;

    public int tagVisibility;
    public ProductItemViewModel(int type,GoodsBean product) {
        this(type,product,null);
    }
    public ProductItemViewModel(int type,GoodsBean product,Integer viewType) {
        super(type);
        this.product = product;
        // These are evaluated once here, so later changes to the product do not update the tag or
        // the label.
        this.tagVisibility = MailHelper.isFreeMail(product)? View.VISIBLE:View.GONE;
        this.titleText = new ObservableField<>(MailHelper.getMailLabel(product));
        this.viewType = viewType;
    }

    @Override
    public int getLevel() {
        if (viewType == null) {
            return 2;
        } else {
            return viewType;
        }
    }

    public void openDetail(View view){
        ProductDetailActivity.launch(view.getContext(), this.product.id);
    }
    public static List<ItemNode> createItems(List<GoodsBean> products){
        // Uses node type 1 and level 2 by default.
        return createItems(products,1,2);
    }
    public static List<ItemNode> createItems(List<GoodsBean> products,int type,int viewType){
        List<ItemNode> returnValue = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            returnValue.add(new ProductItemViewModel(type,products.get(i),viewType));
        }
        return returnValue;
    }

    public CharSequence getPriceText() {
        return MoneyFormatter.formatGoodsMoney(product);
    }

    public int getWholesaleVisibility() {
        return product.isWholeSell()?View.VISIBLE:View.GONE;
    }
    public CharSequence getTitleSpan() {
        // Builds the marks first, then the text. A "d" placeholder carries the wholesale image,
        // and a space plus another placeholder carries the group image when isGroup qualifies.
        // Then come the name in black, two spaces, and the description at 0.8 size in gray; a
        // missing description becomes an empty string.
        SpanUtils.SpanBuilder spanBuilder = SpanUtils.create("");
        if(product.isWholeSell()){
            spanBuilder.append("d").setImageBitmap(MyApplication.getWholeMarkBitmap());
        }
        if(product.isGroup!=null&&GoodsBean.isGroup(product.isGroup)){
            spanBuilder.append(" ").append("d").setImageBitmap(MyApplication.getGroupMarkBitmap());
        }
        return spanBuilder
                .append(product.name)
                .setForegroundColor(MyApplication.getAppInstance().getResources().getColor(R.color.font_black))
                .append("  ")
                .append(StringUtils.isEmpty(product.description)?"":product.description)
                .setRelativeSize(0.8f)
                .setForegroundColor(MyApplication.getAppInstance().getResources().getColor(R.color.font_gray))
                .build();
    }

    public int getVideoVisibility() {
        return product.haveVideo()?View.VISIBLE:View.GONE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductItemViewModel)) return false;
        ProductItemViewModel that = (ProductItemViewModel) o;
        // Two models are equal when their products share an id and their view types are both null
        // or equal; the node type passed to the constructor is not compared.
        if (this.product!=null? !this.product.id.equals(that.product.id) :that.product!=null) return false;
        if (viewType == null) {
            return viewType == that.viewType;
        }else return viewType.equals(that.viewType);
    }
}
