/*
 * Wraps one article comment as a list row and exposes what its layout reads: avatar, nickname,
 * formatted time and content text. For a comment addressed to another user, the content is a span
 * with that user's name as a gray prefix, followed by the comment in black; otherwise it is the
 * plain comment. A tap passes the wrapped comment to the listener given at construction, so the
 * owner decides what the tap does.
 */
package com.albevik.playershow;

import android.view.View;

import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.SpanText;
import com.albevik.utils.dialog.ResUtils;

import java.util.Date;

import rx.functions.Action1;

public class ArticleCommentItem extends ItemNode {

    private Integer viewType;
    //    文章的评论
    GetArticleCommitListResponse.ArticleCommit articleCommit;
    private Action1<GetArticleCommitListResponse.ArticleCommit> clickListener;

    public ArticleCommentItem(GetArticleCommitListResponse.ArticleCommit articleCommit, Action1<GetArticleCommitListResponse.ArticleCommit> clickListener) {
        super(1);
        this.articleCommit = articleCommit;
        this.clickListener = clickListener;
    }

    @Override
    public int getLevel() {
        // Uses level 4 while viewType is null.
        return viewType == null ? 4 : viewType;
    }

    public String getAvatar() {
        return articleCommit.userHeadImg;
    }

    public CharSequence getContent() {
        return buildContent();
    }

    private CharSequence buildContent() {
        // The prefix is colored before the content is appended, and the content then gets its own
        // color, so each part keeps a separate foreground.
        return articleCommit.isToUser() ? SpanText.of("回复 " + articleCommit.toUser.nickNameOrUserId() + " ")
                .setForegroundColor(ResUtils.getColorById(R.color.font_gray))
                .append((CharSequence) articleCommit.content).setForegroundColor(ResUtils.getColorById(R.color.font_black)).build() : articleCommit.content;
    }

    public String getNickName() {
        return articleCommit.nickNameOrUserId();
    }

    public void onClick(View view) {
        clickListener.call(articleCommit);
    }

    public String getTime() {
        return OrderDateUtils.formatDate(new Date(articleCommit.createTime), "yyyy-MM-dd HH:mm");
    }
}
