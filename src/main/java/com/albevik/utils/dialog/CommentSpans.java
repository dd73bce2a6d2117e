package com.albevik.utils.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.albevik.R;
import com.albevik.network.response.commit.GetArticleCommitListResponse;

/**
 * description：文章评论列表需要用到的一些样式
 */

public class CommentSpans {
    /**
     * 未选中的点赞图标，参数未使用
     */
    public static CharSequence praiseIcon(CharSequence suffix) {
        return SpanUtils.create("")
                .setImageDrawable(ResUtils.getDrawableById(R.mipmap.icon_noselect_praise))
                .build();
    }

    public static CharSequence buildCommentText(GetArticleCommitListResponse.ArticleCommit commit) {
        SpanUtils.SpanBuilder builder = SpanUtils.create("");
        // A reply reads "<author>回复<target>:<content>", e.g. "A回复B:hi"; otherwise it reads "A:hi".
        // Names are sky blue and 回复 is gray.
        // Only the author's name carries the click span; the content follows after the colon.
        builder.append(commit.nickNameOrUserId())
                .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        if (commit.isToUser()) {
            builder.append("回复")
                    .setForegroundColor(ResUtils.getColorById(R.color.font_gray))
                    .append(commit.toUser.nickNameOrUserId())
                    .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky));
        }
        builder.append(":" + commit.content);
        return builder.build();
    }

}
