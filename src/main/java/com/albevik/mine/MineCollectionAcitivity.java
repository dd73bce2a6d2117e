/*
 * Tabbed page of the user's collections: four lazy-loading fragments are paired by index with four
 * titles in a ViewPager linked to the tab layout. Because the pager adapter gets both lists, pages
 * and titles must keep the same order and count. onTabSelected marks the chosen page as loaded,
 * and onCreate calls it for index 0 so the first page is marked too.
 */
package com.albevik.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseViewPagerActivity;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.MineCollectionBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineCollectionAcitivity extends BaseViewPagerActivity {

    private MineCollectionBinding binding;
    private List<LazyLoadFragment> pages = new ArrayList<>();
    /**
     * The titles line up by index with the pages added in initPages.
     */
    private List<String> titles = Arrays.asList("商品", "店铺", "用户", "帖子");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.acitivity_mine_collection);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initPages(savedInstanceState);
        binding.viewPager.setAdapter(new FragmentStateListPagerAdapter<>(getSupportFragmentManager(), pages, titles));
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Marks the first page at start.
        onTabSelected(0);
    }

    private void initPages(Bundle savedInstanceState) {
        // Clearing first keeps a repeat call from growing the list beyond the four titles.
        pages.clear();
        pages.add(AttentionGoodsFragment.newInstance());
        pages.add(AttentionStoreFragment.newInstance());
        pages.add(AttentionUserFragment.newInstance());
        pages.add(CollectionKnowledgeFragment.newInstance());
    }

    @Override
    protected List<LazyLoadFragment> getFragments() {
        // Returns the same list the pager adapter shows.
        return pages;
    }

    /**
     * 当ViewPager的页面被选中时的处理
     *
     * @param pos 选中页
     */
    @Override
    public void onTabSelected(int pos) {
        // pos indexes the pages list directly, so it must be 0 to 3.
        pages.get(pos).markLoaded();
    }

}
