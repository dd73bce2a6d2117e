/*
 * Checks the goods detail page. One test reaches it by tapping a goods in a category list and
 * expects its title, shop and shop recommendations. The other opens it directly through openGoods
 * and follows the more-comments link. openGoods is also used by SpecCartTest.chooseSpec, so the
 * cart and order tests start from the same launch path.
 */
package com.albevik.store;

import android.app.Activity;

import com.albevik.R;
import com.albevik.storeshow.CommitListActivity;
import com.albevik.storeshow.ProductDetailActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class GoodsDetailTest extends StoreTestBase {

    /**
     * Launches the detail for the given goods id from a fresh main tab and returns the page
     * reached through follow. Nothing here waits for content, so callers wait for loading
     * themselves.
     */
    static Activity openGoods(String id) {
        Activity main = mainTab();
        ProductDetailActivity.launch(main, id);
        return follow(main);
    }

    @Test
    public void goodsFromListShowsDetailAndRecommendations() {
        Activity list = GoodsListTest.openCategory("c1", "c12");
        waitShown(list, "黄丽");
        tap(list, "黄丽");
        Activity page = follow(list);
        assertTrue(page instanceof ProductDetailActivity);
        waitShown(page, "景天属黄丽");
        waitShown(page, "园丁多肉");
        waitShown(page, "店铺推荐");
        // 白牡丹 is only checked once 店铺推荐 is shown, so the recommendations are already on screen
        // when the text is read.
        assertTrue(shown(page).contains("白牡丹"));
    }

    @Test
    public void commentsOpenFromTheDetail() {
        Activity page = openGoods("g1");
        waitShown(page, "状态很好");
        page.findViewById(R.id.tv_more).performClick();
        Activity comments = follow(page);
        assertTrue(comments instanceof CommitListActivity);
        waitShown(comments, "包装仔细");
    }
}
