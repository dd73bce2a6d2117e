/*
 * Shows one ranking as a four-column grid. The layout binding gets an item layout and an
 * observable item list, and setEssays refills that list with one PraiseViewModel per essay, which
 * the binding reflects in the grid.
 */
package com.albevik.playershow.ratingactive.ui.section;

import android.databinding.ObservableArrayList;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.Essay;
import com.albevik.databinding.ViewpagerItemPlayshowBinding;
import com.albevik.playershow.ratingactive.viewmodel.PraiseViewModel;
import com.albevik.ui.PageView;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 榜单模式
 */

public class RankSection {
    private final ViewpagerItemPlayshowBinding binding;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private PageView host;


    public RankSection(ViewGroup container, PageView host) {
        this.host = host;
        binding = ViewpagerItemPlayshowBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        binding.setItem(new ItemHolder(R.layout.item_rank_playshow));
        binding.setItems(items);
        // Applies the bindings now so the grid is wired to the list before any data arrives.
        binding.executePendingBindings();
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void setEssays(List<Essay> essays) {
        // Cleared first, so a null or empty list leaves the grid empty.
        items.clear();
        List nodes = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(essays)) {
            for (int i = 0; i < essays.size(); i++) {
                nodes.add(new PraiseViewModel(1, essays.get(i), host));
            }
            // All new nodes are added in one addAll call rather than one at a time.
            items.addAll(nodes);
        }
    }
}
