/*
 * Fills the goods header rows of a product page from one GoodsBean. convert runs on every bind: it
 * builds a picture banner only when none is attached to this holder's container, and rewrites
 * every text, the spec chips and the comment link each time. The comment count is copied once at
 * construction.
 */
package com.albevik.storeshow.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.ProductDetailHeaderBinding;
import com.albevik.network.bean.GoodsBean;
import com.albevik.storeshow.CommitListActivity;
import com.albevik.storeshow.helper.ImageListHelper;
import com.albevik.ui.widget.HomeBanner;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The top of a goods page: pictures, name, description, price, postage, sales, spec names, store
 * tags and the comment count with a way to all comments. Spans both grid columns.
 */
public class ProductHeaderItem extends ItemNode {
    public GoodsBean goods;
    private int viewType;
    /**
     * A snapshot taken in the constructor, so later changes to goods.commentCount are not shown.
     */
    private int commentCount;
    private HomeBanner banner;

    public ProductHeaderItem(GoodsBean goods, int viewType) {
        // 2 matches the two-column grid of the group page.
        super(2);
        this.goods = goods;
        this.viewType = viewType;
        this.commentCount = goods.commentCount;
    }

    @Override
    public int getLevel() {
        // Returns the view type passed in, which the group page sets to its header type.
        return viewType;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // Holders bound to another layout are left untouched.
        if (!(holder.getBinding() instanceof ProductDetailHeaderBinding)) {
            return;
        }
        ProductDetailHeaderBinding binding = (ProductDetailHeaderBinding) holder.getBinding();
        // A new banner is built on the first bind or when the holder's container is not the
        // banner's parent; otherwise the running banner is kept and its pictures are not reloaded.
        if (banner == null || banner.getBannerView().getParent() != binding.bannerContainer) {
            banner = new HomeBanner(binding.bannerContainer);
            // Cleared first so the container holds only the current banner.
            binding.bannerContainer.removeAllViews();
            binding.bannerContainer.addView(banner.getBannerView());
            banner.setImage(getPictures());
            banner.getBanner().start();
        }
        binding.productNameText.setText(goods.name);
        binding.descText.setText(goods.description);
        binding.priceText.setText(MoneyFormatter.formatSpecPrice(goods));
        // "包邮" only when mailType is set and isFreeSendMoney holds; otherwise, including a null
        // mailType, the formatted mailPrice is shown.
        binding.mailTypeText.setText(goods.mailType != null && goods.isFreeSendMoney() ? "包邮"
                : "运费：" + MoneyFormatter.formatPriceShow(goods.mailPrice));
        binding.sellCountText.setText("销量：" + goods.sellCount);
        binding.seckillShow.setVisibility(goods.inActiveDuration() ? View.VISIBLE : View.GONE);
        showSpecs(binding);
        if (goods.store != null) {
            ImageListHelper.showImages(goods.store.tags, binding.tagContainer, LayoutInflater.from(binding.getRoot().getContext()));
        }
        binding.itemCommitHeader.tvCommitCount.setText("商品评价(" + commentCount + ")");
        binding.itemCommitHeader.tvMore.setOnClickListener(v -> CommitListActivity.start(v.getContext(), goods.id));
    }

    private void showSpecs(ProductDetailHeaderBinding binding) {
        // Cleared on every bind so rebinding does not duplicate the spec labels; an empty or
        // missing list hides the spec line.
        binding.mFlowLayout.removeAllViews();
        if (!CollectionUtils.isNotEmpty(goods.getSpecifications())) {
            binding.specLine.setVisibility(View.GONE);
            return;
        }
        binding.specLine.setVisibility(View.VISIBLE);
        for (int i = 0; i < goods.getSpecifications().size(); i++) {
            TextView specView = new TextView(binding.getRoot().getContext());
            specView.setText(goods.getSpecifications().get(i).name);
            // Padding is in pixels: 16 on the sides and 8 above and below.
            specView.setPadding(16, 8, 16, 8);
            binding.mFlowLayout.addView(specView);
        }
    }

    /**
     * The spread picture first, then the pipe-separated further pictures.
     */
    private List<String> getPictures() {
        // With spreadPics "a" and morePics "b|c", the list is a, b, c; if both are empty, the
        // banner gets an empty list.
        List<String> urls = new ArrayList<>();
        if (!StringUtils.isEmpty(goods.spreadPics)) {
            urls.add(goods.spreadPics);
        }
        if (!StringUtils.isEmpty(goods.morePics)) {
            urls.addAll(StringUtils.splitPipe(goods.morePics));
        }
        return urls;
    }
}
