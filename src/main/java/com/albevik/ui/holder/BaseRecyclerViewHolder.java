/*
 * Generic RecyclerView holder that inflates a data-binding layout as its item view; bind hands
 * each item to the subclass's onBind and then flushes the binding so the views show the new values
 * at once.
 */
package com.albevik.ui.holder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseRecyclerViewHolder<T,D extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public D binding;
    public BaseRecyclerViewHolder(ViewGroup parent,@LayoutRes int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        // The binding is looked up again from itemView because the super call must come first, so
        // the inflated binding cannot be kept in a local before it.
        binding = DataBindingUtil.getBinding(itemView);
    }
    /**
     * onBind runs before the binding executes its pending bindings.
     */
    public void bind(T t,int position) {
        onBind(t,position);
        binding.executePendingBindings();    }
    public abstract void onBind(T t,int position);
}
