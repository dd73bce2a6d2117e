/*
 * Shows a list of Product beans in a RecyclerView: each row is a ProductHolder built from the
 * item_product layout and given its product and position when bound.
 */
package com.albevik.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.data.bean.Product;
import com.albevik.ui.holder.ProductHolder;

import java.util.List;

public class ShowProductAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; getItemCount and binding read it directly.
     */
    private List<Product> products;

    public ShowProductAdapter(List<Product> products) {
        this.products = products;
    }

    public List<Product> getProducts() {
        return products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(parent, R.layout.item_product);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductHolder holder_ = (ProductHolder) holder;
        holder_.bind(products.get(position), position);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }


    public void setProducts(List<Product> products) {
        this.products = products;
        // Redraws every row, since no finer change range is known.
        notifyDataSetChanged();
    }
}
