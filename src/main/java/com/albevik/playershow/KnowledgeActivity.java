/*
 * Shows knowledge articles as tabs, one list page per article category, with left and right
 * swiping between them. On first creation it requests the categories from the server, then
 * setupTabs builds one ArticleListFragment per category behind a leading "全部" page and attaches
 * them to the ViewPager and TabLayout. When the activity is rebuilt, for example after a rotation,
 * onSaveInstanceState has stored the category list, so loadArticleTypes reuses it and skips the
 * request. titles and fragments are kept index-aligned, so the pager adapter pairs page i with
 * title i.
 */
package com.albevik.playershow;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseViewPagerActivity;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.KnowledgeBinding;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.ArticleType;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetArticleTypeRequest;
import com.albevik.network.response.GetArticleTypeResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.utils.AppUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识主页：按文章分类显示多个 fragment，左右滑动切换
 */
public class KnowledgeActivity extends BaseViewPagerActivity {

    /**
     * Tab labels, kept parallel to fragments: entry 0 is "全部" and entry i+1 is the name of
     * category i.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private KnowledgeBinding binding;
    /**
     * True only when the activity is rebuilt from state that onSaveInstanceState wrote, since that
     * method always puts true under "isDestory".
     */
    private boolean restored;
    private List<LazyLoadFragment> fragments = new ArrayList<>();
    private ArrayList<ArticleType> articleTypes = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, KnowledgeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.acitivity_knowledge);
        // With no saved state this stays false, so a first launch always goes to the network
        // request.
        if (savedInstanceState != null) restored = savedInstanceState.getBoolean("isDestory");

        //用Toolbar替代ActionBar
        setSupportActionBar(binding.toolbar);
        //显示返回键
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadArticleTypes(savedInstanceState);
    }

    /**
     * Saved categories are reused only when the bundle holds a non-empty list; an empty list falls
     * through to a fresh request.
     */
    private void loadArticleTypes(Bundle savedInstanceState) {
        //屏幕旋转后，使用SavedInstance获取文章分类
        if (restored) {
            ArrayList<ArticleType> articleTypes =
                    (ArrayList<ArticleType>) savedInstanceState.getSerializable("titles");
            if (articleTypes.size() > 0) {
                this.articleTypes.addAll(articleTypes);
                setupTabs(articleTypes, savedInstanceState);
                return;
            }
        }
        //初次创建时发请求：获取文章分类
        GetArticleTypeRequest request = new GetArticleTypeRequest();
        // The DESTROY lifecycle transformer ties the request to this activity's lifetime; the
        // success path fills the tabs and a failure only shows a network-error toast.
        ServerApi.getInstance().request(request, GetArticleTypeResponse.class)
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .compose(MRxHelper.getNetScheduler())
                .subscribe(response -> bindArticleTypes(savedInstanceState, response),
                        this::showError);
    }

    /**
     * The list is cleared first so a repeated response replaces the categories instead of
     * appending to them.
     */
    private void bindArticleTypes(Bundle savedInstanceState, GetArticleTypeResponse response) {
        articleTypes.clear();
        articleTypes.addAll(response.list);
        setupTabs(articleTypes, savedInstanceState);
    }

    private void showError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    //初始化文章分类标签
    private void setupTabs(List<ArticleType> list, Bundle savedInstanceState) {
        // Page 0 is always an "all" list built with an empty category id, and each category
        // follows it in response order. For example, three categories give four pages: all, then
        // categories 0, 1 and 2.
        fragments.clear();
        titles.add("全部");
        fragments.add(ArticleListFragment.newInstance(""));

        for (int i = 0; i < list.size(); i++) {
            ArticleType articleType = list.get(i);
            titles.add(articleType.name);
            fragments.add(ArticleListFragment.newInstance(articleType.id));
        }
        binding.viewPager.setOnPageChangeListener(new PageChangeListener());
        binding.viewPager.setAdapter(new FragmentStateListPagerAdapter<>(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        //默认选中第一页
        onTabSelected(0);
    }


    @Override
    protected List<LazyLoadFragment> getFragments() {
        return fragments;
    }

    //ViewPager 选中页面时调用
    @Override
    public void onTabSelected(int position) {
        // Marks the fragment at the chosen page as loaded; setupTabs calls this with 0 so the
        // first page is marked without any swipe.
        fragments.get(position).markLoaded();
        Logs.info("onSelect", "选中的位置" + position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the categories so a rebuilt activity can show the same tabs without a request,
        // along with the flag that sets restored.
        outState.putSerializable("titles", articleTypes);
        outState.putSerializable("isDestory", true);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag checked here is set to true in KnowledgeDetailActivity.onCreate and back to
        // false in its onDestroy.
        if ("com.albevik:knowage".equals
                (AppUtils.getProcessNameByPid(this, Process.myPid()))) {
            boolean detailRunning = (boolean) SharedPrefsStore.getInstance()
                    .get(this, "KnowledgeDetailActivityRuning", false);
        }
        Logs.info("Knowledage", "是否执行");
    }

}
