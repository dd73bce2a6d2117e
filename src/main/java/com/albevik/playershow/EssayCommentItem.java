/*
 * Wraps one entry of the article comment list as a row node and builds its display text and click
 * handlers. EssayHeaderItem creates each instance, picks its level (1 when the comment is
 * addressed to another user, otherwise 2) and fills in header and commentDialog. Those two fields
 * must be set before onReplyClick runs. The nickname links open a user's page, and the reply
 * action opens the shared comment dialog.
 */
package com.albevik.playershow;

import android.view.View;

import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.common.share.LinkClickSpan;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SpanUtils;

public class EssayCommentItem extends ItemNode {
    public GetArticleCommitListResponse.ArticleCommit articleCommit;
    private int level;

    public String getContent(){
        return articleCommit.content;
    }

    public String getNickName(){
        return articleCommit.nickNameOrUserId();
    }

    /**
     * Reads toUser without a check, so this getter and buildReplyText only work for comments that
     * are addressed to another user.
     */
    public String getToNickName(){
        return articleCommit.toUser.nickNameOrUserId();
    }

    /**
     * The level passed here is what getLevel reports, and the header's item templates use that
     * level to pick the row layout. The argument to super is a fixed 1.
     */
    public EssayCommentItem(GetArticleCommitListResponse.ArticleCommit articleCommit, int level){
        super(1);
        this.level = level;
        this.articleCommit = articleCommit;
    }

    @Override
    public int getLevel() {
       return level;
    }

    public EssayHeaderItem header;
    public CommentDialog commentDialog;


    public void onNickClick(View view){
        OtherPlayShowActivity.start(articleCommit.userId, view.getContext());
    }

    public void onToNickClick(View view){
        OtherPlayShowActivity.start(articleCommit.toUser.id, view.getContext());
    }

    /**
     * Builds "nick 回复 toNick：content". Both nicknames are sky blue and clickable, and each opens
     * the matching user's page. The reply word is gray and the content black. Each color or click
     * span is applied right after the segment it styles.
     */
    public CharSequence buildReplyText(){
        return SpanUtils.create("" + getNickName())
                .setClickSpan(new LinkClickSpan("" + getNickName()) {
                    @Override
                    public void onClick(View view) {
                        OtherPlayShowActivity.start(articleCommit.userId, view.getContext());
                    }
                })
                .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .append(" 回复 ")
                .setForegroundColor(ResUtils.getColorById(R.color.font_gray))
                .append(getToNickName())
                .setClickSpan(new LinkClickSpan(getToNickName()) {
                    @Override
                    public void onClick(View view) {
                        OtherPlayShowActivity.start(articleCommit.toUser.id, view.getContext());
                    }
                })
                .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .append("：" + getContent())
                .setForegroundColor(ResUtils.getColorById(R.color.font_black))
                .build()
                ;
    }

    /**
     * Same styling as buildReplyText without the addressee part, so it never touches toUser.
     */
    public CharSequence buildCommentText(){
        return SpanUtils.create("" + getNickName())
                .setClickSpan(new LinkClickSpan("" + getNickName()) {
                    @Override
                    public void onClick(View view) {
                        OtherPlayShowActivity.start(articleCommit.userId, view.getContext());
                    }
                })
                .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .append("：" + getContent())
                .setForegroundColor(ResUtils.getColorById(R.color.font_black))
                .build()
                ;
    }


    /**
     * Replies to this comment's author. The User is filled from the comment's own author fields,
     * with loginName also set to the user id, and handed to the dialog with the article id and the
     * header item.
     */
    public void onReplyClick(View view){
        GetArticleCommitListResponse.User user = new GetArticleCommitListResponse.User();
        user.id = articleCommit.userId;
        user.nickName = articleCommit.userNickName;
        user.loginName = articleCommit.userId;
        user.headImg = articleCommit.userHeadImg;
        commentDialog.showInput(header, articleCommit.artId, articleCommit.nickNameOrUserId(), user);
    }
}
