/*
 * Lists Store beans in a RecyclerView, building every row as a StoreHolder from item_store and
 * binding it with its store and position.
 */
package com.albevik.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.data.bean.Store;
import com.albevik.ui.holder.StoreHolder;

import java.util.List;

public class ShowStoreAdapter extends RecyclerView.Adapter {
    private List<Store> stores;

    public ShowStoreAdapter(List<Store> stores) {
        this.stores = stores;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so the list has a single row type.
        return new StoreHolder(parent, R.layout.item_store);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreHolder holder_ = (StoreHolder) holder;
        holder_.bind(stores.get(position), position);
    }


    @Override
    public int getItemCount() {
        return stores.size();
    }


    public void setStores(List<Store> stores) {
        this.stores = stores;
        // A full refresh follows the swap, since old and new lists are not compared.
        notifyDataSetChanged();
    }
}
