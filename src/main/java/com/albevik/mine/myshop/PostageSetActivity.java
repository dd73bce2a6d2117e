/*
 * Lets a shop owner view and change store postage settings. It loads the store's postage info and
 * shows a StorePostageView, where a freight amount can be checked and submitted. Tapping the rule
 * row fetches the threshold rules and pushes a PostageRulesView on top of the shared viewStack
 * inside contentFrame. Confirming a threshold either confirms an existing rule or creates one and
 * then confirms it. The info is then reloaded into the same StorePostageView and the rules view is
 * popped. One ShopApi instance serves every request, and each request runs on MRxHelper's network
 * scheduler behind a loading transformer.
 */
package com.albevik.mine.myshop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.base.BaseActivity;
import com.albevik.base.BasePresenter;
import com.albevik.common.adapter.BaseSelectOrCheckAdapter;
import com.albevik.common.errors.ErrorConsumer;
import com.albevik.common.errors.ViewStackAnimator;
import com.albevik.mine.myshop.postage.ShopApi;
import com.albevik.network.BaseResponse;
import com.albevik.network.bean.PostageBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.SetPostageRequest;
import com.albevik.network.response.shop.CreatePostageResponse;
import com.albevik.network.response.shop.GetPostageListResponse;
import com.albevik.network.response.shop.GetStorePostageInfoResponse;
import com.albevik.ui.Cancelable;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SpanUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

/**
 * 设置店铺运费activity
 */
public class PostageSetActivity extends BaseActivity {
    /**
     * Host for the stacked presenter views; ViewStackAnimator replaces, pushes and pops child
     * views inside it against the inherited viewStack.
     */
    private FrameLayout contentFrame;

    /**
     * Overwritten on every successful info load with whether the response's conditionalMailId is
     * empty.
     */
    private boolean hasConditionalMail = true;
    /**
     * Created once in onCreate and shared by the activity and all of its inner presenters for
     * every postage request.
     */
    private ShopApi postageService;
    private UnsetPromptView unsetPromptView;
    private StorePostageView storePostageView;
    private PostageRulesView postageRulesView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_postage);
        setTitleText("设置运费");
        postageService = new ShopApi();
        contentFrame = (FrameLayout) findViewById(R.id.fr_contanter);
        // The first screen appears only after this request succeeds; until then the frame stays
        // empty under the loading indicator.
        loadStorePostage();
    }

    /**
     * Fetches store postage info. The loading transformer gets a Cancelable that finishes the
     * activity, because cancelling leaves nothing to show. On success it records the
     * conditional-mail flag and shows the store view; failures go to ErrorConsumer.
     */
    private void loadStorePostage() {
        postageService.getStorePostageInfo()
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer(new Cancelable() {
                    @Override
                    public void cancel() {
                        finish();
                    }
                }))
                .subscribe(new Action1<GetStorePostageInfoResponse>() {
                    @Override
                    public void call(GetStorePostageInfoResponse data) {
                        PostageSetActivity.this.hasConditionalMail = StringUtils.isEmpty(data.conditionalMailId);
                        showStorePostage(data);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The view's row click loads the rules list. The presenter is kept in storePostageView so
     * reloadPostage can later rebind it in place instead of building a new one. replaceTopView
     * swaps it in as the top of the stack rather than pushing on top of it.
     */
    private void showStorePostage(GetStorePostageInfoResponse data) {
        storePostageView = new StorePostageView(activity, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPostageRules();
            }
        }, data);
        ViewStackAnimator.replaceTopView(viewStack, contentFrame, storePostageView.createView(contentFrame));
    }

    /**
     * Refetches the rule list on every tap and pushes a fresh PostageRulesView built from it.
     * Unlike the initial load, cancelling this loading does not finish the activity, and errors
     * are shown as a network-error toast.
     */
    private void loadPostageRules() {
        postageService.getPostageList()
                .compose(MRxHelper.getNetScheduler()).compose(loadingTransformer())
                .subscribe(new Action1<GetPostageListResponse>() {
                    @Override
                    public void call(GetPostageListResponse data) {
                        postageRulesView = new PostageRulesView(activity, "", data.list);
                        ViewStackAnimator.pushView(viewStack, contentFrame, postageRulesView.createView(contentFrame));
                    }
                }, error -> showError(error));
    }

    private void showError(Throwable error) {
        ToastUtils.showNetError(activity, error);
    }

    /**
     * Accepts any text Double.parseDouble accepts, so "12.5" gives true and "abc" or "" gives
     * false; only NumberFormatException is caught.
     */
    private static boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The base handling runs first, then the top stacked view is popped. The result is the
     * negation of what ViewStackAnimator.back reports.
     */
    @Override
    protected boolean onNavigationBack() {
        super.onNavigationBack();
        return !ViewStackAnimator.back(viewStack, contentFrame);
    }

    /**
     * Presenter showing a prompt whose trailing "去设置" part is coloured sky blue. Clicking the text
     * runs the listener passed in.
     */
    private class UnsetPromptView extends BasePresenter {
        private OnClickListener clickListener;

        public UnsetPromptView(BaseActivity activity, String tag, OnClickListener listener) {
            super(activity, tag);
            this.clickListener = listener;
        }

        @Override
        public View createView(ViewGroup container) {
            // Inflates only on the first call; later calls return the cached rootView with its
            // listener already bound.
            if (rootView == null) {
                rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_toset, container, false);
                TextView setView = (TextView) rootView.findViewById(R.id.tv_set);
                setView.setText(SpanUtils
                        .create("你还未设置包邮优惠,")
                        .append("去设置")
                        .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky)).build());
                setView.setOnClickListener(clickListener);
            }
            return rootView;
        }
    }

    /**
     * Presenter for the current settings: the threshold description, a freight input and a next
     * button. It keeps the latest info in storeInfo so the click handler validates against
     * whatever bindInfo last received.
     */
    private class StorePostageView extends BasePresenter {
        private View nextButton;

        private EditText freightInput;

        private TextView descText;

        private View checkLayout;

        private View bottomLine;

        private View explainView;

        private View topLine;

        private OnClickListener clickListener;
        private GetStorePostageInfoResponse storeInfo;

        public StorePostageView(BaseActivity activity, String tag, OnClickListener listener, GetStorePostageInfoResponse data) {
            super(activity, tag);
            this.clickListener = listener;
            this.storeInfo = data;
        }

        @Override
        public View createView(ViewGroup container) {
            // The view lookups must finish before bindNextClick and bindInfo run, because both use
            // these fields.
            if (rootView == null) {
                rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_alread_set, container, false);
                descText = (TextView) rootView.findViewById(R.id.tv_productRechtext);
                bottomLine = rootView.findViewById(R.id.bottom_line);
                topLine = rootView.findViewById(R.id.lin_top);
                explainView = rootView.findViewById(R.id.tv_explain);
                checkLayout = rootView.findViewById(R.id.ll_acount_check);
                View itemView = rootView.findViewById(R.id.re_productRechtext);
                freightInput = (EditText) rootView.findViewById(R.id.edt_yunfei);
                nextButton = rootView.findViewById(R.id.tv_next);
                bindNextClick();
                bindInfo(storeInfo);
                itemView.setOnClickListener(clickListener);
            }
            return rootView;
        }

        /**
         * A ruleMoney of exactly 0 hides the check layout, both lines, the explanation and the
         * next button; a null or non-zero ruleMoney shows them. The freight field is filled only
         * while visible: a non-null freight in cents is formatted by MoneyFormatter.formatCents
         * and the caret is moved to its end, and a null freight clears it.
         */
        public void bindInfo(GetStorePostageInfoResponse data) {
            storeInfo = data;
            // intValue compares the whole-number value, so the boxed type does not matter; a null
            // ruleMoney keeps everything visible.
            int visibility = data != null && data.ruleMoney != null && data.ruleMoney.intValue() == 0 ? View.GONE : View.VISIBLE;
            checkLayout.setVisibility(visibility);
            bottomLine.setVisibility(visibility);
            topLine.setVisibility(visibility);
            explainView.setVisibility(visibility);
            nextButton.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                if (data.freight != null) {
                    String value = MoneyFormatter.formatCents(data.freight.intValue());
                    freightInput.setText(value);
                    freightInput.setSelection(value.length());
                } else {
                    freightInput.setText("");
                }
            }
            // Without a description the row shows "未设置".
            if (data != null && data.desc != null) {
                descText.setText(data.desc);
            } else {
                descText.setText("未设置");
            }
        }

        /**
         * Checks run in this order: a missing threshold (storeInfo or its ruleMoney null), empty
         * text, non-numeric text, then a zero amount. Only then is the value sent as cents via
         * MoneyFormatter.parseCents. For example "0.00" passes isNumber but parses to 0 and is
         * rejected.
         */
        private void bindNextClick() {
            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = freightInput.getText().toString();
                    if (storeInfo == null || storeInfo.ruleMoney == null) {
                        ToastUtils.showToast(activity, "请先设置满额包邮");
                    } else if (StringUtils.isEmpty(value)) {
                        ToastUtils.showToast(activity, "运费不能未空");
                    } else if (!isNumber(value)) {
                        ToastUtils.showToast(activity, "运费格式不正确");
                    } else if (Double.parseDouble(value) == 0) {
                        ToastUtils.showToast(activity, "运费不能为零，如果像设置全部包邮，请选择全部包邮");
                    } else {
                        // 设置运费：
                        postageService.setPostage(new SetPostageRequest(MoneyFormatter.parseCents(value)))
                                .compose(MRxHelper.getNetScheduler())
                                .compose(loadingTransformer())
                                .subscribe(new Action1<BaseResponse>() {
                                    @Override
                                    public void call(BaseResponse response) {
                                        // 设置运费成功
                                        ToastUtils.showToastAsync(activity, "设置成功");
                                        // The threshold is checked again against storeInfo as it
                                        // stands when the response arrives, since bindInfo may
                                        // have replaced it; the activity closes only when it is
                                        // set.
                                        if (storeInfo == null || storeInfo.ruleMoney == null) {
                                            ToastUtils.showToastAsync(activity, "请设置满额包邮");
                                        } else {
                                            finish();
                                        }
                                    }
                                }, new ErrorConsumer());
                    }
                }
            });
        }
    }

    /**
     * Presenter listing existing free-shipping thresholds in a three-column grid above an amount
     * input. Picking a rule copies its amount into the input. Confirming resolves the typed amount
     * to an existing rule by value, or creates a new one, and then confirms it.
     */
    private class PostageRulesView extends BasePresenter {
        private EditText priceInput;
        private View confirmButton;

        /**
         * Private copy of the list handed to the constructor, so later changes to that list do not
         * reach the adapter; a null list makes addAll throw.
         */
        private List<PostageBean> rules = new ArrayList<>();
        private BaseSelectOrCheckAdapter<PostageBean> ruleAdapter;

        public PostageRulesView(BaseActivity activity, String tag, List<PostageBean> list) {
            super(activity, tag);
            this.rules.clear();
            this.rules.addAll(list);
        }

        /**
         * Linear scan returning the first rule whose ruleMoney equals the given cents, so with
         * duplicate amounts the earliest wins; returns null when none match.
         */
        private PostageBean findRuleByMoney(long ruleMoney) {
            for (int i = 0; i < this.rules.size(); i++) {
                if (ruleMoney == rules.get(i).ruleMoney) {
                    return rules.get(i);
                }
            }
            return null;
        }

        @Override
        public View createView(ViewGroup container) {
            if (rootView == null) {
                rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_actual_set, container, false);
                priceInput = (EditText) rootView.findViewById(R.id.inputPassword);
                RecyclerView rulesList = (RecyclerView) rootView.findViewById(R.id.recyclerview);
                // Each cell is the item layout's root TextView, labelled "满<formatted amount>包邮",
                // and its selected state mirrors the check state.
                ruleAdapter = new BaseSelectOrCheckAdapter<PostageBean>(R.layout.item_check_button, rules, false) {
                    @Override
                    protected void convertChecked(BaseViewHolder helper, PostageBean item, boolean checked) {
                        TextView button = (TextView) helper.getConvertView();
                        button.setText("满" + MoneyFormatter.formatCents(item.ruleMoney) + "包邮");
                        button.setSelected(checked);
                    }
                };
                // Writes each selected rule's formatted amount into the input; if several indices
                // arrive, the last one iterated stays. The caret then moves to the end of the
                // text.
                ruleAdapter.setSelectionListener(new ResultCallback<Set<Integer>>() {
                    @Override
                    public void onResult(Set<Integer> result) {
                        for (Integer index : result) {
                            priceInput.setText(MoneyFormatter.formatCents(rules.get(index).ruleMoney));
                        }
                        priceInput.setSelection(priceInput.getText().toString().length());
                    }
                });
                rulesList.setLayoutManager(new GridLayoutManager(activity, 3));
                rulesList.setAdapter(ruleAdapter);
                confirmButton = rootView.findViewById(R.id.tv_next);

                // 确定按钮对应的处理
                confirmButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 创建完成之后返回详情页，并提示设置成功！
                        String value = priceInput.getText().toString();
                        // 首先检查设定的金额是否已经存在，如果存在则进行设置，否则创建
                        if (StringUtils.isEmpty(value)) {
                            ToastUtils.showToastAsync(activity, "包邮金额不能为空");
                        } else {
                            // The text is converted to cents, narrowed to int, and widened back to
                            // long for the lookup, so it matches rules by exact cent value.
                            Integer ruleMoney = (int) MoneyFormatter.parseCents(value);
                            PostageBean postage = findRuleByMoney(ruleMoney);
                            // An existing rule with this amount is only confirmed by id, so no
                            // duplicate rule is created.
                            if (postage != null) {
                                postageService.confirmPostage(postage.id)
                                        .compose(MRxHelper.getNetScheduler())
                                        .compose(loadingTransformer())
                                        .subscribe(new Action1<BaseResponse>() {
                                            @Override
                                            public void call(BaseResponse data) {
                                                ToastUtils.showToastAsync(activity, "设置成功");
                                                reloadPostage();
                                            }
                                        }, new ErrorConsumer());
                            } else {
                                // Creation and confirmation run in sequence: flatMap feeds the new
                                // rule's id into confirmPostage. Because the loading transformer
                                // is applied after flatMap, one indicator covers both calls. A
                                // failure in either goes to ErrorConsumer and skips the reload.
                                postageService.createPostage((long) ruleMoney.intValue())
                                        .compose(MRxHelper.getNetScheduler())
                                        .flatMap(new Func1<CreatePostageResponse, Observable<BaseResponse>>() {
                                            @Override
                                            public Observable<BaseResponse> call(CreatePostageResponse response) {
                                                return postageService.confirmPostage(response.id)
                                                        .compose(MRxHelper.getNetScheduler());
                                            }
                                        })
                                        .compose(loadingTransformer())
                                        .subscribe(new Action1<BaseResponse>() {
                                            @Override
                                            public void call(BaseResponse data) {
                                                ToastUtils.showToastAsync(activity, "设置成功");
                                                reloadPostage();
                                            }
                                        }, new ErrorConsumer());
                            }
                        }
                    }
                });
            }
            return rootView;
        }

        /**
         * Refetches store info after a successful confirm and updates the conditional-mail flag.
         * It rebinds the existing storePostageView with the fresh data and pops this rules view
         * off the stack. That view is always set, because this presenter is only reached from its
         * row click. Cancelling the loading finishes the activity.
         */
        private void reloadPostage() {
            // 重新加载页面
            postageService.getStorePostageInfo()
                    .compose(MRxHelper.getNetScheduler())
                    .compose(loadingTransformer(new Cancelable() {
                        @Override
                        public void cancel() {
                            finish();
                        }
                    }))
                    .subscribe(new Action1<GetStorePostageInfoResponse>() {
                        @Override
                        public void call(GetStorePostageInfoResponse data) {
                            PostageSetActivity.this.hasConditionalMail = StringUtils.isEmpty(data.conditionalMailId);
                            // 显示已经设置的界面
                            storePostageView.bindInfo(data);
                            ViewStackAnimator.back(viewStack, contentFrame);
                        }
                    }, new ErrorConsumer());
        }
    }
}
