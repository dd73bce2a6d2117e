/*
 * Wraps one goods entry awaiting a review as a list row, exposing text, visibilities and click
 * handlers read straight from the wrapped bean. Clicking the product opens its detail page, while
 * clicking the row opens the review-publishing screen for that entry.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.network.response.order.NeedCommitGoodsListResponse;
import com.albevik.base.ItemNode;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.GroupOrderStatus;

public class CommitGoodsItem extends ItemNode {
    public String picUrl;
    public NeedCommitGoodsListResponse.GoodsCommitBean goodsCommit;
    private Integer commitCount;

    /**
     * Sets commitCount, which getLevel returns, but leaves picUrl null.
     */
    public CommitGoodsItem(NeedCommitGoodsListResponse.GoodsCommitBean goodsCommit, Integer commitCount) {
        super(1);
        this.goodsCommit = goodsCommit;
        this.commitCount = commitCount;
    }


    /**
     * Fills picUrl from the spec's picture when a spec exists, else from the goods' spreadPics;
     * commitCount stays null, so getLevel returns 0.
     */
    public CommitGoodsItem(NeedCommitGoodsListResponse.GoodsCommitBean goodsCommit) {
        super(1);
        this.goodsCommit = goodsCommit;
        this.picUrl = goodsCommit.getGoodsSpec() == null ? goodsCommit.goods.spreadPics : goodsCommit.getGoodsSpec().picUrl;
    }

    public int getCommitColor() {
        return GroupOrderStatus.getGoodsVisibility(goodsCommit);
    }

    public CharSequence getCommitText() {
        return GroupOrderStatus.getGoodsName(goodsCommit);
    }

    public CharSequence getTitle() {
        return goodsCommit.goods.name + "  " + goodsCommit.goods.description;
    }

    public CharSequence getPurchaseCountText() {
        return goodsCommit.purchaseCount + "";
    }

    public void onProductClick(View view) {
        ProductDetailActivity.launch(view.getContext(), goodsCommit.goods.id);
    }

    public CharSequence getPriceCountText() {
        return MoneyFormatter.formatPriceShow(goodsCommit.priceCount);
    }

    public void onGoodsClick(View view) {
        PublishGoodsCommitActivity.start(view.getContext(), goodsCommit);
    }

    /**
     * Returns GONE once alreadCommit() is true; getUncommittedVisibility returns the reverse, so
     * exactly one of the two views is visible.
     */
    public int getCommittedVisibility() {
        return goodsCommit.alreadCommit() ? View.GONE : View.VISIBLE;
    }

    public int getUncommittedVisibility() {
        return goodsCommit.alreadCommit() ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getLevel() {
        return commitCount == null ? 0 : commitCount;
    }
}
