/*
 * List node that draws a row of page-indicator dots, one per store, beside a pager. On each bind,
 * convert replaces the pager's page-change listener so that the dot at the selected position is
 * highlighted. It then either reuses the existing dots, when their count already equals the store
 * count, or rebuilds them. The same store list also backs the StorePagerAdapter created in the
 * constructor.
 */
package com.albevik.storeshow.detail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.databinding.ItemStoreHscrollBinding;
import com.albevik.network.bean.StoreBean;
import com.albevik.ui.home.StorePagerAdapter;
import com.albevik.utils.dialog.DensityUtils;

import java.util.List;

public class StoreDotsItem extends ItemNode {
    private List<StoreBean> stores;
    public StorePagerAdapter indicatorAdapter;

    public StoreDotsItem(int itemType, List<StoreBean> stores) {
        super(itemType);
        this.stores = stores;
        indicatorAdapter = new StorePagerAdapter(stores);
    }

    @Override
    public int getLevel() {
        return 4;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        final ItemStoreHscrollBinding binding = (ItemStoreHscrollBinding) holder.getBinding();
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectDot(binding.container, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A rebound holder that already has one dot per store only resets the selection to the
        // first dot; for example, 3 stores and 3 children skip the rebuild.
        if (binding.container.getChildCount() == stores.size()) {
            selectDot(binding.container, 0);
        } else {
            binding.container.removeAllViews();
            for (int i = 0; i < stores.size(); i++) {
                View dot = new View(binding.container.getContext());
                dot.setBackgroundResource(R.drawable.dot_selecter);
                // Each dot is a 7dp square with a 10dp left margin, and only the first starts
                // selected.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DensityUtils.dp2px(binding.container.getContext(), 7), DensityUtils.dp2px(binding.container.getContext(), 7));
                params.leftMargin = DensityUtils.dp2px(binding.container.getContext(), 10);
                dot.setSelected(i == 0);
                binding.container.addView(dot, params);
            }
        }
    }

    /**
     * Marks only the child at position as selected; a position outside the children leaves every
     * dot unselected.
     */
    private void selectDot(ViewGroup viewGroup, int position) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setSelected(i == position);
        }
    }
}
