/*
 * Holder for product rows: onBind only assigns the product to the item binding, and onProductClick
 * shows a short toast using the clicked view's context.
 */
package com.albevik.ui.holder;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.albevik.databinding.ItemProductBinding;
import com.albevik.data.bean.Product;

public class ProductHolder extends BaseRecyclerViewHolder<Product, ItemProductBinding> {

	public ProductHolder(ViewGroup parent, @LayoutRes int layoutId) {
		super(parent, layoutId);
	}

	@Override
	public void onBind(Product product,int position) {
		binding.setProduct(product);
	}

	/**
	 * Reads nothing from the bound product; only the clicked view's context is used for the toast.
	 */
	public void onProductClick(View view) {//类似点击事件前缀是on
		Toast.makeText(view.getContext(),"选择了一件商品",Toast.LENGTH_SHORT).show();
	}
}
