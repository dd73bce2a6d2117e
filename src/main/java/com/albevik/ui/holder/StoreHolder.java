/*
 * Holder for store rows: onBind passes both the store and this holder to the binding, giving the
 * layout access to openStore, which shows a short toast from the item view's context.
 */
package com.albevik.ui.holder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.Toast;

import com.albevik.databinding.ItemStoreBinding;
import com.albevik.data.bean.Store;

public class StoreHolder extends BaseRecyclerViewHolder<Store,ItemStoreBinding> {

	public StoreHolder(ViewGroup parent,@LayoutRes int layoutId) {
		super(parent,layoutId);
	}

	@Override
	public void onBind(Store store,int position) {
		binding.setStore(store);
		binding.setStoreHolder(this);
	}

	public void openStore(Store store){
		Toast.makeText(itemView.getContext(),"跳转到一个店铺",Toast.LENGTH_SHORT).show();
	}
}
