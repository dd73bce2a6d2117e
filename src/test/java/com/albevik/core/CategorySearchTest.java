/*
 * Robolectric tests for the category tab and the search screen, checked through what they launch.
 * categoryTab starts the main screen, switches to the category tab and waits until the first
 * category has loaded. listRequest takes the GetProductListRequest a screen passed to
 * ProductListActivity, so category, sub-category and keyword can be asserted without running the
 * list itself. Search tests type a keyword and fire the keyboard's search action, or tap a hot
 * tag. The rejected cases, an empty keyword and a failed category load, are checked by a toast
 * together with no started activity.
 */
package com.albevik.core;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.albevik.AppTestBase;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.search.SearchActivity;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.storeshow.StoreListShowActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Categories and search. */
public class CategorySearchTest extends AppTestBase {

    private static MainTabActivity categoryTab() {
        MainTabActivity main = MainTabJobsTest.start();
        main.findViewById(R.id.lin_category).performClick();
        waitFor(() -> Views.shows(main, "番杏科"));
        return main;
    }

    /** The goods list the page opened, by the request it was handed. */
    static GetProductListRequest listRequest(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call on the same
        // activity sees the next launch, or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // The list screen receives its query as the serializable "request" extra.
        return (GetProductListRequest) next.getSerializableExtra("request");
    }

    @Test
    public void aSubCategoryOpensItsGoods() {
        MainTabActivity main = categoryTab();

        // Tapping a category loads its sub-categories, so the test waits for one to show before
        // tapping it.
        Views.tap(main, "番杏科");
        waitFor(() -> Views.shows(main, "生石花属"));
        Views.tap(main, "生石花属");

        GetProductListRequest request = listRequest(main);
        // Example: tapping "番杏科" and then "生石花属" yields categoryId "c2" and subjectId "c21".
        assertEquals("c2", request.categoryId);
        assertEquals("c21", request.subjectId);
    }

    @Test
    public void allOpensTheWholeSelectedCategory() {
        MainTabActivity main = categoryTab();

        // No category was tapped, so "all" uses the category selected when the tab opened, c1. The
        // subjectId stays null, which means the whole category.
        main.findViewById(R.id.re_all).performClick();

        GetProductListRequest request = listRequest(main);
        assertEquals("c1", request.categoryId);
        assertEquals(null, request.subjectId);
    }

    @Test
    public void withoutCategoriesAllOpensNothing() {
        // With the server stopped, the category list never loads. The re_all view still appears,
        // but no category is selected.
        backend.Backend.stop(); // the server does not answer
        MainTabActivity main = MainTabJobsTest.start();
        main.findViewById(R.id.lin_category).performClick();
        waitFor(() -> main.findViewById(R.id.re_all) != null);

        main.findViewById(R.id.re_all).performClick();

        assertEquals("没有选择分类", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    private static SearchActivity searchFromCategory() {
        MainTabActivity main = categoryTab();
        main.findViewById(R.id.re_search_bg).performClick();
        // follow returns the activity the main screen started, cast here to the search screen.
        SearchActivity search = (SearchActivity) follow(main);
        waitFor(() -> Views.shows(search, "白牡丹")); // hot tags: goods names
        return search;
    }

    private static void searchFor(SearchActivity search, String keyword) {
        EditText input = search.findViewById(R.id.input_edit);
        // Setting the text and then sending IME_ACTION_SEARCH does what the keyboard's search key
        // does.
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aGoodsSearchOpensTheListAndIsRemembered() {
        SearchActivity search = searchFromCategory();

        searchFor(search, "多肉");

        assertEquals("多肉", listRequest(search).likeName);
        // The search screen is reopened through the category tab, so the keyword has to have been
        // kept beyond the first screen's lifetime.
        SearchActivity again = searchFromCategory();
        waitFor(() -> Views.shows(again, "多肉")); // history
    }

    @Test
    public void aHotTagSearchesItself() {
        SearchActivity search = searchFromCategory();

        Views.tap(search, "黄丽");

        assertEquals("黄丽", listRequest(search).likeName);
    }

    @Test
    public void storeSearchOpensTheStoreList() {
        // Type 2 is a store search, which leads to the store list instead of the goods list.
        SearchActivity search = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", 2));

        searchFor(search, "多肉");

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreListShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("多肉", next.getStringExtra("likeName"));

        Activity list = launch(StoreListShowActivity.class, next);
        waitFor(() -> Views.shows(list, "搜索"));
        Views.tap(list, "搜索");
        Intent searchAgain = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), searchAgain.getComponent().getClassName());
        // The store list's own search button reopens search with type 2 still set, so it keeps
        // searching stores.
        assertEquals(2, searchAgain.getIntExtra("type", 0));
    }

    @Test
    public void withoutATypeTheScreenOpensAndSearchesGoods() {
        // With no "type" extra, the screen still loads hot tags and searches goods.
        SearchActivity search = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        waitFor(() -> Views.shows(search, "白牡丹"));

        Views.tap(search, "黄丽");

        assertEquals("黄丽", listRequest(search).likeName);
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        SearchActivity search = searchFromCategory();

        // A keyword of spaces counts as empty, so no list is opened.
        searchFor(search, "  ");

        assertEquals("关键词不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }
}
