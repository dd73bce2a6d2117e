/*
 * Lets a seller set a group-buy count and unit price, with both fields data-bound to the nested
 * view model. The int mode decides the setup. Modes 0 and 1 prefill from the wholesale rule and
 * keep the count at or below that rule's count. Mode 2 prefills from the goods' group fields and
 * locks the title and name inputs, and any other value leaves the fields blank. Submitting checks
 * both fields, converts the price to cents and posts a GroupInfo under event key "4", then resets
 * the page state.
 */
package com.albevik.publish;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BasePresenter;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.GroupsetBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;
import com.albevik.publish.modal.GroupInfo;
import com.albevik.ui.PageView;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;

public class AddGroupInfoActivity extends BaseActivity {
    /**
     * The extra keys here must match those read in onCreate. A missing type reads as 0, which
     * takes the wholesale branch, so a rule needs to be passed in.
     */
    public static void start(Activity activity, int type, GoodsBean goodsBean, PublishWholeSellGoodsRequest.WholesaleRuleBean groupWhole) {
        Intent intent = new Intent(activity, AddGroupInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("groupWhole", groupWhole);
        intent.putExtra("GoodsBean", goodsBean);
        activity.startActivity(intent);
    }

    private AddGroupViewModel viewModel;
    private GroupsetBinding binding;
    private PublishWholeSellGoodsRequest.WholesaleRuleBean wholesaleRule;
    private GoodsBean goodsBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_groupset);
        setTitleText("团购设置");
        viewModel = new AddGroupViewModel(this);
        int type = getIntent().getIntExtra("type", 0);
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        // The binding is attached before the switch, so values set on the observable fields below
        // show up in the layout.
        binding.setGroupInfo(viewModel);
        switch (type) {
            case 0:
            case 1:
                wholesaleRule = (PublishWholeSellGoodsRequest.WholesaleRuleBean) getIntent().getSerializableExtra("groupWhole");
                viewModel.price.set(MoneyFormatter.formatCents(wholesaleRule.price));
                viewModel.count.set(String.valueOf(wholesaleRule.count));
                // Fires on every change to count, including its own reset, which stops there
                // because the reset value equals the limit. With a rule count of 50, typing 60
                // shows the toast and puts back "50", while 30 stays; an empty field returns early
                // so the user can clear it.
                viewModel.count.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (StringUtils.isEmpty(viewModel.count.get())) return;
                        if (Integer.valueOf(viewModel.count.get()) > wholesaleRule.count) {
                            ToastUtils.showToastAsync(thisActivity, "团购的数量设置，不能超过批发的最小阶梯中的数量");
                            viewModel.count.set(String.valueOf(wholesaleRule.count));
                        }
                    }
                });
                // Flushes pending bindings so the edit text already holds the count text before
                // the cursor is moved to its end.
                binding.executePendingBindings();
                binding.nameEdit.setSelection(viewModel.count.get().length());
                break;
            case 2:
                if (goodsBean != null && GoodsBean.isGroup(goodsBean.isGroup)) {
                    viewModel.count.set(String.valueOf(goodsBean.groupNumber));
                    // groupPrice is passed through the same cents formatter as the wholesale
                    // price.
                    viewModel.price.set(MoneyFormatter.formatCents(goodsBean.groupPrice.intValue()));
                }
                binding.titleText.setEnabled(false);
                binding.nameEdit.setEnabled(false);
                binding.cancelText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public static class AddGroupViewModel extends BasePresenter {
        public ObservableField<String> count = new ObservableField<>();
        public ObservableField<String> price = new ObservableField<>();

        public AddGroupViewModel(PageView view) {
            super(view);
        }

        /**
         * Price is checked before count, so a form with both blank reports the missing price
         * first. Once both are non-empty, the price string is turned into cents and narrowed to
         * int, and the first GroupInfo argument is fixed at 1.
         */
        public void onSubmitClick(View view) {
            if (StringUtils.isEmpty(price.get())) {
                this.view.showToast("请添加团购单价");
                return;
            }
            if (StringUtils.isEmpty(count.get())) {
                this.view.showToast("请添加团购数量");
                return;
            }
            GroupInfo info = new GroupInfo(1, Integer.parseInt(this.count.get()), (int) MoneyFormatter.parseCents(this.price.get()));
            this.view.notifyPagingSuccess().post(RxEvent.create("4", info));
            this.view.resetState();
        }
    }
}
