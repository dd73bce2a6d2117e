/*
 * Shows a popup for choosing how many units of a wholesale product to buy and at what tier price.
 * showWholesaleRules copies and sorts the tier rules and finds the rules with the smallest and
 * largest count. It turns each rule's count into a tag label and primes the quantity widget and
 * price text from the smallest tier. Tag taps, typed counts and the count dialog all feed the
 * quantity widget, whose text-change listener re-highlights the matching tag, notifies the change
 * callback and recomputes the price. The cart and buy buttons validate the count and pass it to
 * their callbacks, and showAtLocation dims the host window until the dismiss listener restores it.
 */
package com.albevik.storeshow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.databinding.PopGoodsPropertyBinding;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.ui.widget.AddCountDialog;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.WholesaleRuleUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 批发商品数量与价格的选择弹窗
 */
public class WholesalePopup extends PopupWindow {
    public WholesalePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private PopGoodsPropertyBinding binding;
    private Activity activity;
    /**
     * Kept in the order Collections.sort gives it, and the tag labels are built from it in that
     * same order, so tag position i refers to wholesaleRules.get(i) in the click listener and in
     * selectTagForCount.
     */
    private List<PublishWholeSellGoodsRequest.WholesaleRuleBean> wholesaleRules = new ArrayList(); // 批发规则
    /**
     * Tag labels, one per rule count. The list is handed to the layout binding once in initView,
     * and afterwards updateTags only replaces its content.
     */
    private ObservableArrayList<String> propertyTags = new ObservableArrayList<>();
    /**
     * Position of the last tapped tag, or -1 until a tag is tapped. Tapping the same position
     * again leaves the typed quantity alone.
     */
    private int selectedIndex = -1;
    private GoodsBean goods;
    private ResultCallback<Integer> countCallback;
    /**
     * Receives every count the quantity widget reports, through onCountChanged.
     */
    private ResultCallback<Integer> changeCallback;

    private ResultCallback<Integer> addToCartCallback;
    private ResultCallback<Integer> buyNowCallback;

    /**
     * Returns the tier price from the last updatePrice call. It is -1 if updatePrice has not run
     * yet or if the lookup returned -1.
     */
    public long getSelectedPrice() {
        return selectedPrice;
    }

    private long selectedPrice = -1;
    /**
     * Tag positions to highlight, shared by initSelection, the tag click listener and
     * selectTagForCount. The set is passed to the flow layout adapter again after each change.
     */
    private HashSet<Integer> selectedTags = new HashSet<>();
    // 批发规则的最大值和最小值
    private PublishWholeSellGoodsRequest.WholesaleRuleBean maxRule;
    private PublishWholeSellGoodsRequest.WholesaleRuleBean minRule;

    /**
     * 展示批发规则列表
     */
    public void showWholesaleRules(List<PublishWholeSellGoodsRequest.WholesaleRuleBean> list, GoodsBean goodsBean) {
        this.goods = goodsBean;
        // When isNotEmpty reports false, the tag area and its title are hidden and the method
        // returns. The image, rules, extreme rules and price text keep their previous state.
        if (!CollectionUtils.isNotEmpty(list)) {
            binding.flowLayout.setVisibility(View.GONE);
            binding.titleNumberText.setVisibility(View.GONE);
            return;
        } else {
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.titleNumberText.setVisibility(View.VISIBLE);
        }
        wholesaleRules.clear();
        wholesaleRules.addAll(list);
        // Sorting before the labels are built keeps tag positions aligned with rule indexes. The
        // order is whatever WholesaleRuleBean's compareTo defines.
        Collections.sort(wholesaleRules);
        // Both lookups scan the sorted list. They return null only for an empty list, which the
        // check above already excludes.
        maxRule = findMaxRule();
        minRule = findMinRule();
        GlideImageLoader.loadRoundedImage(binding.productImage.getContext(),
                goodsBean.spreadPics, binding.productImage, 6);
        // initSelection reads minRule and goods, so it has to come after the two lookups above.
        initSelection();
        Logs.info("WholesaleBean", "最大的销售bean" + maxRule.toString() + "最小的" + minRule.toString() + "元");
        // Each rule's count becomes its decimal string in list order; for example, counts 10, 50,
        // 100 become the tags "10", "50", "100". toList emits them as one list, so updateTags
        // swaps every label at once. An error goes to MobclickAgent.reportError and leaves the old
        // labels in place.
        Observable.from(wholesaleRules)
                .map(new Func1<PublishWholeSellGoodsRequest.WholesaleRuleBean, String>() {
                    @Override
                    public String call(PublishWholeSellGoodsRequest.WholesaleRuleBean bean) {
                        return countText(bean);
                    }

                    private String countText(PublishWholeSellGoodsRequest.WholesaleRuleBean bean) {
                        return "" + bean.count;
                    }
                }).toList()
                .compose(MRxHelper.getNetScheduler())
                .subscribe(strings -> updateTags(strings), new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                MobclickAgent.reportError(activity, new Throwable("PopSelectProductProperty.setWholesaleRules", throwable));
                            }
                        }
                );
    }

    private void updateTags(List<String> strings) {
        propertyTags.clear();
        propertyTags.addAll(strings);
    }

    /**
     * Highlights the first tag, then sets the quantity range, shows the price for minRule's count
     * and shows the stock from goods.plusCount.
     */
    private void initSelection() {
        selectedTags.add(0);
        binding.flowLayout.getAdapter().setSelectedList(selectedTags);
        // 显示第一个的选中
        setupCountRange();
        updatePrice(minRule.count);
        binding.stockText.setText("库存：" + goods.plusCount);
    }

    private void setupCountRange() {
        binding.quantityWidget.setMin_value(minRule.count);
        // The upper bound never falls below the lower one. Stock 50 with a smallest tier of 10
        // gives a range of 10..50, while stock 5 gives 10..10.
        binding.quantityWidget.setMax_value(goods.plusCount >= minRule.count ? goods.plusCount : minRule.count);
        binding.quantityWidget.setDefaultValue(minRule.count);
    }

    private void updatePriceRange() {
        // Shows a single price when both extreme rules share it. Otherwise it shows maxRule's
        // price, a dash, then minRule's price.
        if (maxRule.price == minRule.price) {
            binding.moneyRangeText.setText("￥" + MoneyFormatter.formatCents(maxRule.price) + "元");
            return;
        }
        binding.moneyRangeText.setText("￥" +
                MoneyFormatter.formatCents(maxRule.price) + "-" +
                MoneyFormatter.formatCents(minRule.price));
    }

    private void initView() {
        // Inflated with a null parent, so the popup's MATCH_PARENT width and WRAP_CONTENT height
        // set below decide its size.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_goods_property, null);
        binding = (PopGoodsPropertyBinding) DataBindingUtil.bind(view);
        setContentView(binding.getRoot());
        setAnimationStyle(R.style.pop_window_animation_group);
        setFocusable(true);
        view.measure(0, 0);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Colour 0 is fully transparent, so only the inflated layout is visible. Together with
        // setOutsideTouchable(true), a tap outside the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        binding.setItems(propertyTags);
        binding.executePendingBindings();
        binding.finishImage.setOnClickListener(v -> onCancelClick(v));
        // Undoes the 0.5 alpha that showAtLocation puts on the host window. It runs on every
        // dismissal, including after showAsDropDown, which does not dim.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                activity.getWindow().setAttributes(attributes);
            }
        });
        binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selection is single: the set is cleared before the tapped position is added. The
                // count is written to the widget only when a different tag is tapped, so tapping
                // the current tag again keeps a count the user typed.
                selectedTags.clear();
                selectedTags.add(position);
                binding.flowLayout.getAdapter().setSelectedList(selectedTags);
                if (selectedIndex != position) {
                    binding.quantityWidget.setTextValue(wholesaleRules.get(position).count);
                    selectedIndex = position;
                }
                return false;
            }
        });
        binding.quantityWidget.setOnTextChangeListener(count -> onCountChanged(count));
        // Tapping the count field opens AddCountDialog seeded with the widget's current value. The
        // dialog's count is written back to the widget in its onReject callback.
        binding.quantityWidget.setEditTextClickListtener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCountDialog dialog = new AddCountDialog(activity);
                dialog.setOnPNClickListener(new DefaultCallback() {
                    @Override
                    public void onReject() {
                        super.onReject();
                        binding.quantityWidget.setTextValue(dialog.getCurrentCount());
                    }
                });
                dialog.show(binding.quantityWidget.getTextValue());
            }
        });
        bindAddCartButton();
        bindBuyButton();
    }

    // 关闭
    private void onCancelClick(View view) {
        dismiss();
    }

    // 选中标记
    private void onCountChanged(int count) {
        // The order is highlight, then notify changeCallback, then recompute selectedPrice. A
        // changeCallback that calls getSelectedPrice therefore still sees the price for the
        // previous count.
        selectTagForCount(count);
        notifyCountCallback(count);
        updatePrice(count);
    }

    private boolean validateCount() {
        // The stock is checked against the smallest tier first. With a minRule count of 10, a
        // stock of 10 or less shows the stock toast and blocks the action, while a stock of 11
        // moves on to the zero-count check.
        if (goods.plusCount <= minRule.count) {
            ToastUtils.showToastAsync(activity, "商品库存不足，请稍后购买");
            return false;
        }
        if (binding.quantityWidget.getTextValue() == 0) {
            ToastUtils.showToastAsync(activity, "商品数量不能为零");
            return false;
        }
        return true;
    }

    private void bindAddCartButton() {
        binding.addCartText.setOnClickListener(view -> onAddToCartClick(view));
    }

    private void onAddToCartClick(View v) {
        // With no callback set, the click returns before validation, so no toast appears.
        if (addToCartCallback == null) {
            return;
        }
        if (!validateCount()) {
            return;
        }
        addToCartCallback.onResult(binding.quantityWidget.getTextValue());
    }

    private void bindBuyButton() {
        binding.buyNowText.setOnClickListener(v -> onBuyClick(v));
    }

    private void onBuyClick(View v) {
        // Uses the same guard order as onAddToCartClick; the validated widget value goes to
        // buyNowCallback.
        if (buyNowCallback == null) {
            return;
        }
        if (!validateCount()) {
            return;
        }
        buyNowCallback.onResult(binding.quantityWidget.getTextValue());
    }

    /**
     * Highlights the tag whose rule count equals count exactly, and otherwise clears all
     * highlights. With counts 10, 50, 100, a count of 50 selects tag 1 and a count of 60 selects
     * none. The method changes nothing if no rules are loaded or the flow layout has no adapter
     * yet.
     */
    private void selectTagForCount(int count) {
        if (!CollectionUtils.isNotEmpty(wholesaleRules)) {
            return;
        }
        if (binding.flowLayout.getAdapter() == null) {
            return;
        }
        selectedTags.clear();
        for (int i = 0; i < wholesaleRules.size(); i++) {
            if (count == wholesaleRules.get(i).count) {
                selectedTags.add(i);
                binding.flowLayout.getAdapter().setSelectedList(selectedTags);
                return;
            }
        }
        binding.flowLayout.getAdapter().setSelectedList(selectedTags);
    }

    /**
     * Looks up the tier price for count. A result of -1 falls back to the price range text, and
     * any other value is shown as the single price.
     */
    private void updatePrice(int count) {
        selectedPrice = WholesaleRuleUtils.getPriceForCount(count, wholesaleRules);
        if (selectedPrice == -1) {
            updatePriceRange();
        } else {
            binding.moneyRangeText.setText(MoneyFormatter.formatPriceShow(selectedPrice));
        }
        Logs.info("prize", "价格选中" + selectedPrice);
    }

    private void notifyCountCallback(int count) {
        if (changeCallback == null) {
            return;
        }
        changeCallback.onResult(count);
    }

    public void setCountCallback(ResultCallback<Integer> resultCallback) {
        this.countCallback = resultCallback;
    }

    public void setChangeCallback(ResultCallback<Integer> changeCallback) {
        this.changeCallback = changeCallback;
    }

    @Override
    public void showAsDropDown(View parent) {
        super.showAsDropDown(parent);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host window to half opacity after showing; the dismiss listener set in initView
        // restores it.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * A linear scan for the rule with the largest count. Because the test is <=, a later rule with
     * an equal count replaces an earlier one, so counts 10, 50, 50 pick index 2.
     */
    private PublishWholeSellGoodsRequest.WholesaleRuleBean findMaxRule() {
        int index = -1;
        if (this.wholesaleRules != null && CollectionUtils.isNotEmpty(this.wholesaleRules)) {
            long max = Long.MIN_VALUE;
            for (int i = 0; i < this.wholesaleRules.size(); i++) {
                if (max <= this.wholesaleRules.get(i).count) {
                    index = i;
                }
                max = Math.max(this.wholesaleRules.get(i).count, max);
            }
        }
        return index == -1 ? null : this.wholesaleRules.get(index);
    }

    /**
     * Mirrors findMaxRule but with a strict >, so the first of several tied smallest counts wins:
     * counts 10, 10, 50 pick index 0.
     */
    private PublishWholeSellGoodsRequest.WholesaleRuleBean findMinRule() {
        int index = -1;
        if (this.wholesaleRules != null && CollectionUtils.isNotEmpty(this.wholesaleRules)) {
            long min = Long.MAX_VALUE;
            for (int i = 0; i < this.wholesaleRules.size(); i++) {
                if (min > this.wholesaleRules.get(i).count) {
                    index = i;
                }
                min = Math.min(this.wholesaleRules.get(i).count, min);
            }
        }
        return index == -1 ? null : this.wholesaleRules.get(index);
    }

    public void setAddToCartCallback(ResultCallback<Integer> addToCartCallback) {
        this.addToCartCallback = addToCartCallback;
    }

    public void setBuyNowCallback(ResultCallback<Integer> buyNowCallback) {
        this.buyNowCallback = buyNowCallback;
    }
}
