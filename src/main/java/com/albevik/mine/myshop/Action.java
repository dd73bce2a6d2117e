/*
 * One editable goods-spec row. It inflates item_add_spec and binds the layout's model variable to
 * this object, so the layout works through the observable name, price, stock, remark and picUrl
 * fields. An existing spec can be loaded with bindSpec. validate checks the fields and shows a
 * toast on failure. buildSpec then writes the fields back into a GoodsSpec. Call validate before
 * buildSpec, because buildSpec parses price and stock without checking them.
 */
package com.albevik.mine.myshop;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.databinding.AddSpecItemBinding;
import com.albevik.utils.InputValidator;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;

public class Action{
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<CharSequence> price = new ObservableField<>();
    public ObservableField<String> stock = new ObservableField<String>();
    public ObservableField<String> remark = new ObservableField<String>();
    public ObservableField<String> picUrl = new ObservableField<String>();
    private final int maxCount = 100;
    private Activity activity;
    public final AddSpecItemBinding binding;
    private GoodsSpec goodsSpec;
    private String goodsId;


    public Action(Activity activity, ViewGroup parent) {
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_add_spec, parent, false);
        binding.setVariable(BR.model,this);
        this.goodsId=goodsId;
    }
    public Action(Activity activity, ViewGroup parent,String goodsId) {
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_add_spec, parent, false);
        binding.setVariable(BR.model,this);
        this.goodsId=goodsId;
    }

    /**
     * Keeps the spec so that a later buildSpec updates this same object instead of creating a new
     * one. Price comes in as integer cents and is shown in the formatted form from MoneyFormatter.
     */
    public void bindSpec(GoodsSpec spec) {
        this.goodsSpec = spec;
        name.set(spec.name);
        price.set(MoneyFormatter.formatCents(spec.price));
        stock.set(String.valueOf(spec.storeCount));
        picUrl.set(spec.picUrl);
    }

    public View getView() {
        return binding.getRoot();
    }

    /**
     * Checks name, price, stock and picture in that order. It stops at the first failure with a
     * toast and returns true only when every check passes.
     */
    public boolean validate() {
        if(StringUtils.isEmpty(name.get())) {
            ToastUtils.showToastAsync(activity,"规格名称不能为空");
            return false;
        }else if(InputValidator.containsInvalidXmlChar(name.get())){
            ToastUtils.showToastAsync(activity,"请您删掉特殊符号、表情符号，再提交规格信息哦~");
            return false;
        }

        if(StringUtils.isEmpty(price.get())) {
            ToastUtils.showToastAsync(activity,"输入的价格不能为空");
            return false;
        } else if(!MoneyFormatter.hasPositivePrice(String.valueOf(price.get()))) {
            ToastUtils.showToastAsync(activity,"输入的价格不规范");
            return false;
        }

        if(StringUtils.isEmpty(stock.get())) {
            ToastUtils.showToastAsync(activity,"输入的库存数量不能为空");
            return false;
        } else if(!MoneyFormatter.hasPositiveCount(stock.get())) {
            ToastUtils.showToastAsync(activity,"输入的库存数量不规范");
            return false;
        }

        if(StringUtils.isEmpty(picUrl.get())) {
            ToastUtils.showToastAsync(activity,"请检查图片上传是否成功");
            return false;
        }

        return true;
    }


    /**
     * Reuses the spec given to bindSpec. Otherwise it creates a new spec with this row's goodsId.
     */
    public GoodsSpec buildSpec() {
        if(goodsSpec == null) {
            goodsSpec = new GoodsSpec();
            goodsSpec.goodsId=goodsId;
        }

        goodsSpec.name = name.get();
        // The price text is parsed back to cents and narrowed to int, matching the cents value
        // that bindSpec formatted.
        goodsSpec.price = (int) MoneyFormatter.parseCents(String.valueOf(price.get()));
        // Integer.valueOf throws NumberFormatException on text that is not an integer, which is
        // why validate must pass first.
        goodsSpec.storeCount = Integer.valueOf(stock.get());
        goodsSpec.picUrl = picUrl.get();
        return goodsSpec;
    }

}
