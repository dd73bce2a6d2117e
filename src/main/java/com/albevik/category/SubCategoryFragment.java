/*
 * Fills the shared two-pane category layout with labels generated locally, not fetched from a
 * server: 100 left rows and 10 sections of 10 items in a three-column staggered grid. Views and
 * adapters are built once, while rootView2 is null. initRightList must run before initLeftList,
 * and listeners are attached only after both adapters exist. Right item clicks open
 * ProductListActivity and header clicks are ignored; left clicks only move the highlight.
 */
package com.albevik.category;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.DateLabelUtils;
import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.databinding.CategoryFragmentBinding;
import com.albevik.search.SearchActivity;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class  SubCategoryFragment extends BaseRxFragment {


    public static String TAG3 = "com.albevik.a.b";
    private CategoryFragmentBinding binding;
    private CategoryLeftAdapter leftAdapter;
    private CategorySectionAdapter rightAdapter;
    private List<String> leftNames = new ArrayList<>();
    /**
     * Handed to rightAdapter at construction and refilled in place, so click positions index it
     * directly.
     */
    private List<CategorySectionItem> rightItems = new ArrayList<>();
    /**
     * Starts at -1, so the first click on any row, including row 0, gets past the early return.
     */
    private int selectedIndex = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (rootView2 == null) {
            rootView2 = inflater.inflate(R.layout.frg_category, container, false);
            binding = (CategoryFragmentBinding) DataBindingUtil.bind(rootView2);

            initRightList();
            initLeftList();
            loadData();
            initListeners();
        }


        return rootView2;
    }

    private void initListeners() {
        binding.titleBar.findViewById(R.id.re_search_bg).setOnClickListener(this::onSearchClick);

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (rightItems.get(position).isHeader) return;//跳过“组名”点击
                // For generated items, t reads like "0景天科3" for row 0, label 3.
                Toast.makeText(activity, rightItems.get(position).t, Toast.LENGTH_LONG).show();
                startActivity(new Intent(activity,ProductListActivity.class));
            }
        });
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only tv_more, registered in bindHeader, is handled here.
                switch (view.getId()) {

                    case R.id.tv_more:
                        Toast.makeText(activity, "更多", Toast.LENGTH_LONG).show();
                        break;
                }


                return false;
            }
        });
        leftAdapter.setOnItemClickListener(this::onLeftItemSelected);
    }


    private void onSearchClick(View view) {
        startActivity(new Intent(activity, SearchActivity.class));
    }

    /**
     * Unlike CategoryFragment, changing the left selection leaves the right list as it is.
     */
    private void onLeftItemSelected(BaseQuickAdapter adapter, View v, int position) {
        if (selectedIndex == position) {
            return;
        }
        leftAdapter.setSelectedPosition(position);
        selectedIndex = position;
        Toast.makeText(activity, "切换大类型", Toast.LENGTH_LONG).show();
    }


    /**
     * Leaves rightItems untouched when CollectionUtils reports the grid empty. Otherwise each row
     * becomes a header followed by one item per label, so 10 rows of 10 give 110 entries.
     */
    private List<CategorySectionItem> buildRightItems(ArrayList<ArrayList<String>> grid) {
        if (!CollectionUtils.isNotEmpty(grid)) {
            return rightItems;
        }
        rightItems.clear();
        for (int i = 0; i < grid.size(); i++) {//添加组名

            List<String> subtitle = grid.get(i);

            // The header carries its whole row as children, so row 2 gets title "景天科2".
            CategorySectionItem getHead = new CategorySectionItem(true, "景天科" + i, subtitle);

            rightItems.add(getHead);

            for (int j = 0; j < subtitle.size(); j++) {
                CategorySectionItem getItem = new CategorySectionItem(
                        subtitle.get(j));

                rightItems.add(getItem);

            }
        }

        return rightItems;
    }

    private void initRightList() {

        // The create branch is keyed on leftAdapter, so the first call must come before
        // initLeftList; later calls only notify rightAdapter.
        if (leftAdapter == null) {
            rightAdapter = new CategorySectionAdapter(R.layout.item_category_center, R.layout.item_category_header, rightItems);
            // Three spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
            binding.recyclerRight.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
            binding.recyclerRight.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }
    }

    private void initLeftList() {
        if (leftAdapter == null) {
            leftAdapter = new CategoryLeftAdapter(R.layout.item_category_left, leftNames);
            binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerLeft.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both backing lists are changed in place, and the adapters were given these same lists, so
     * the two notify calls below show the new rows.
     */
    private void loadData() {
        leftNames.clear();
        // Labels are the prefix followed by 0 to 99.
        leftNames.addAll(DateLabelUtils.createLabels(100, "左边"));
        buildRightItems(DateLabelUtils.createLabelGrid(10, 10, "景天科"));
        initRightList();
        initLeftList();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
