/*
 * Adapts either an article comment or a goods comment into one row model, and every getter takes
 * the article branch when goodsCommit is null. The goods constructors also fill the level badge:
 * visibility shows it only when goodsCommit.level is set, and levelText falls back to an empty
 * string. Only the three-argument constructor sets viewType and passes its own layout id to the
 * base class; the other two pass 1 and leave the level at 4.
 */
package com.albevik.playershow;

import android.view.View;

import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.network.response.commit.GetGoodsCommitListResponse;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.SpanText;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ResUtils;

import java.util.Date;

public class CommentItem extends ItemNode {
    //    文章的评论
    GetArticleCommitListResponse.ArticleCommit articleCommit;
    private Integer viewType;
    public int visibility = View.GONE;
    public String levelText = "";

    public CommentItem(GetArticleCommitListResponse.ArticleCommit articleCommit) {
        super(1);
        this.articleCommit = articleCommit;
    }

    public CommentItem(GetGoodsCommitListResponse.GoodsCommit goodsCommit, Integer level, int layoutResId) {
        super(layoutResId);
        this.goodsCommit = goodsCommit;
        this.viewType = level;
        // Article rows never run this, so their badge stays GONE with empty text.
        visibility = goodsCommit.level != null ? View.VISIBLE : View.GONE;
        levelText = StringUtils.isEmpty(goodsCommit.levelDesc) ? "" : goodsCommit.levelDesc;
    }

    GetGoodsCommitListResponse.GoodsCommit goodsCommit;

    public CommentItem(GetGoodsCommitListResponse.GoodsCommit goodsCommit) {
        super(1);
        this.goodsCommit = goodsCommit;
        visibility = goodsCommit.level != null ? View.VISIBLE : View.GONE;
        levelText = StringUtils.isEmpty(goodsCommit.levelDesc) ? "" : goodsCommit.levelDesc;
    }

    @Override
    public int getLevel() {
        return viewType == null ? 4 : viewType;
    }

    public String getAvatar() {
        return goodsCommit == null ? articleCommit.userHeadImg :  goodsCommit.userHeadImg;
    }

    public CharSequence getContent() {
        return goodsCommit == null ? buildContent() : goodsCommit.content;
    }

    /**
     * A reply gets a gray name prefix followed by the black comment text; any other article
     * comment returns its raw content.
     */
    private CharSequence buildContent() {
        return articleCommit.isToUser() ? SpanText.of("回复 " + articleCommit.toUser.nickNameOrUserId() + " ").setForegroundColor(ResUtils.getColorById(R.color.font_gray))
                .append((CharSequence) articleCommit.content).setForegroundColor(ResUtils.getColorById(R.color.font_black)).build() : articleCommit.content;
    }

    public String getNickName() {
        return goodsCommit == null ? articleCommit.nickNameOrUserId() :  goodsCommit.nickNameOrUserId();
    }

    public String getTime() {
        // Takes createTime from whichever comment is present and formats it to the minute.
        return  OrderDateUtils.formatDate(new Date(goodsCommit == null ? articleCommit.createTime : goodsCommit.createTime), "yyyy-MM-dd HH:mm");
    }
}
