/*
 * A level-0 row for a knowledge article that shows its title, its description and a time label; a
 * tap opens the detail screen for the article id. The time comes from a millisecond timestamp that
 * is either passed in or taken from the article.
 */
package com.albevik.playershow;

import android.view.View;

import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.network.bean.ContentsOfArticle;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.dialog.ResUtils;

import java.util.Date;

public class KnowledgeArticleItem extends ItemNode {
    public ContentsOfArticle article;

    private long timestamp;


    /** The time shown is the article's own createTime. */
    public KnowledgeArticleItem(ContentsOfArticle article) {
        // A null createTime becomes 0, which formats as the epoch start instead of failing.
        this(article, article.createTime == null ? 0 : article.createTime.getTime());
    }
    public KnowledgeArticleItem(ContentsOfArticle article,long timestamp) {
        super(1);
        this.article =article;
        this.timestamp = timestamp;
    }
    public String getTitle() {
        return article.title;
    }

    public String getDescription() {
        return article.description;
    }

    public void onClick(View view) {
        KnowledgeDetailActivity.start(view.getContext(), article.id);
    }
    public CharSequence getTimeText(){
        // The pattern comes from the head_time_format string resource.
        return  OrderDateUtils.formatDate(new Date(timestamp), ResUtils.getStringById(R.string.head_time_format));
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
