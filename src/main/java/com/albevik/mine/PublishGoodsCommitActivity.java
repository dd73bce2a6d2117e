/*
 * Lets the user rate and review one purchased item from an order. The commit bean passed in the
 * intent supplies the order, the goods and an optional spec, and the layout binds to this
 * activity's getters and content field. A selection group over three rating rows sets level.
 * commit checks that content and level are present, sends the review through CommentApi, and
 * closes the screen on success.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.databinding.PublishCommitBinding;
import com.albevik.base.BaseActivity;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.commit.CommitGoodsRequest;
import com.albevik.network.response.commit.CommitResponse;
import com.albevik.network.response.order.NeedCommitGoodsListResponse;
import com.albevik.playershow.api.CommentApi;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.SelectionGroup;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PublishGoodsCommitActivity extends BaseActivity {

    public PublishCommitBinding binding;
    public String orderId;
    public GoodsBean goods;
    public NeedCommitGoodsListResponse.GoodsCommitBean commitBean;
    public String coverUrl;
    private SelectionGroup ratingSelector;
    /**
     * Stays null until a rating row is chosen; commit refuses to send while it is null.
     */
    private Integer level;
    /**
     * Two-way review text from the layout, read by commit.
     */
    public ObservableField<String> content = new ObservableField<>();

    public static void start(Context context, NeedCommitGoodsListResponse.GoodsCommitBean goodsCommitBean) {
        Intent intent = new Intent(context, PublishGoodsCommitActivity.class);
        intent.putExtra("goodsCommitBean", goodsCommitBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_commit);
        setTitleText("发表评价");
        // The activity needs the "goodsCommitBean" extra, because every field below is derived
        // from it.
        commitBean = (NeedCommitGoodsListResponse.GoodsCommitBean) getIntent().getSerializableExtra("goodsCommitBean");
        orderId = commitBean.orderId;
        goods = commitBean.goods;
        // Uses the spec's picture when the item was bought with a spec, otherwise the goods' own
        // picture.
        coverUrl = commitBean.getGoodsSpec() == null ? commitBean.goods.spreadPics : commitBean.getGoodsSpec().picUrl;
        binding.setActivity(this);
        initRating();
    }

    public int getGoodsPoints() {
        return GroupOrderStatus.getGoodsVisibility(commitBean);
    }

    public CharSequence getCommitTip() {
        return GroupOrderStatus.getGoodsName(commitBean);
    }


    private void initRating() {
        ArrayList<List<Integer>> groups = new ArrayList<>();
        // Each group lists a row's container, image and text ids. The groups are ordered three,
        // two, one.
        groups.add(Arrays.asList(R.id.lin_three, R.id.image_three, R.id.tv_three));
        groups.add(Arrays.asList(R.id.lin_two, R.id.image_two, R.id.tv_two));
        groups.add(Arrays.asList(R.id.lin_one, R.id.image_one, R.id.tv_one));

        ratingSelector = new SelectionGroup(getWindow().getDecorView(), groups);
        ratingSelector.setOnSelectListener(new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                // The selection index is shifted by one, so a reported 0 becomes level 1.
                level = integer + 1;
            }
        });
    }


    public CharSequence getGoodsTitle() {
        return goods.name + "  " + goods.description;
    }

    public void commit(View view) {
        // The empty-content check comes before the rating check, so with both missing only the
        // content toast appears.
        if (StringUtils.isEmpty((CharSequence) content.get())) {
            ToastUtils.showToastAsync(this, "评论内容不能为空");
            return;
        }
        if (level == null) {
            ToastUtils.showToastAsync(this, "请评分");
            return;
        }
        CommitGoodsRequest request = new CommitGoodsRequest(orderId, goods.id, content.get());
        request.level = level;
        GoodsSpec spec = commitBean.getGoodsSpec();
        // The specification id is only set for items bought with a spec.
        if (spec != null) {
            request.specificationId = spec.id;
        }

        // Runs on the network scheduler and is bound to the lifecycle. Success shows a toast and
        // closes the screen; a failure only shows a toast, so the user can retry.
        new CommentApi().commitGoods(request)
                .compose(MRxHelper.<CommitResponse>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::onCommitSuccess, this::onCommitError);

    }


    private void onCommitSuccess(CommitResponse response) {
        ToastUtils.showToastAsync(this, "评论成功");
        finish();
    }

    private void onCommitError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }
}
