/*
 * Tests the knowledge pages reached from the home tab: switching categories, opening an article,
 * and the page shown after a post is published. category finds one category's list page by the id
 * argument of its ArticleListFragment, so a test reads that page's texts without another page's
 * texts mixing in.
 */
package com.albevik.playershow;

import android.app.Activity;

import com.albevik.MainTabActivity;
import com.albevik.databinding.KnowledgeItemBinding;
import com.albevik.playershow.ratingactive.bean.PublishPlayShowSuccessBean;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Knowledge categories and lists, an article, the post-published page. */
public class KnowledgeTest extends PlayShowTestSupport {

    /**
     * KnowledgeActivity is started from the home tab's activity and then followed.
     */
    private Activity knowledge() {
        MainTabActivity host = home();
        KnowledgeActivity.start(host);
        return follow(host);
    }

    /** The shown list page of one category. */
    private static android.view.View category(Activity page, String id) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager().getFragments())
            if (f instanceof ArticleListFragment && id.equals(f.getArguments().getString("id")) && f.getView() != null) return f.getView();
        return null;
    }

    @Test
    public void articlesListByCategory() {
        Activity page = knowledge();
        waitShown(page, "多肉浇水的三个要点");
        ((android.view.View) text(page.getWindow().getDecorView(), "品种图鉴").getParent()).performClick();
        waitFor(() -> category(page, "k-c2") != null && shown(category(page, "k-c2")).contains("认识生石花"));
        // The first category's article must not appear on the second category's page.
        assertTrue(!shown(category(page, "k-c2")).contains("多肉浇水的三个要点"));
    }

    @Test
    public void articleOpensWithItsReadCount() {
        Activity page = knowledge();
        waitFor(() -> !rows(page.getWindow().getDecorView(), KnowledgeItemBinding.class).isEmpty());
        // The first row of the list is opened; its article shows its title and a read count of 46.
        rows(page.getWindow().getDecorView(), KnowledgeItemBinding.class).get(0).getRoot().performClick();
        Activity article = follow(page);
        waitShown(article, "认识生石花");
        waitShown(article, "阅读 46");
    }

    @Test
    public void publishedPageGoesBackToTheFeed() {
        login(BUYER, BUYER_PWD);
        MainTabActivity host = home();
        PublishPlayShowSuccessBean bean = new PublishPlayShowSuccessBean();
        bean.id = "e3";
        bean.subject = "新入手的日轮玉";
        bean.content = "等它蜕皮";
        bean.path = Collections.singletonList("/pic/goods1.png");
        PublishPlayShowSuccessActivity.start(host, bean);
        Activity done = follow(host);
        // Going home from the published page opens the play-show feed and finishes the published
        // page.
        done.findViewById(com.albevik.R.id.tv_go_home).performClick();
        Activity feed = follow(done);
        assertEquals(PlayerShowActivity.class, feed.getClass());
        assertTrue(done.isFinishing());
    }
}
