/*
 * Hosts a store list fragment under a title bar with a search action on the right. Launch extras
 * carry a filter name, an optional type and a title; onCreate reuses the fragment restored under
 * the tag "StoreList" or builds one from those extras, and onNewIntent passes new extras to the
 * existing fragment instead of adding another.
 */
package com.albevik.storeshow;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.databinding.StoreListBinding;
import com.albevik.base.BaseActivity;
import com.albevik.network.request.GetSearchTagRequest;
import com.albevik.search.SearchActivity;
import com.albevik.storeshow.fragment.StoreListFragment;
import com.albevik.utils.StringUtils;

public class StoreListShowActivity extends BaseActivity {
	private StoreListBinding binding;

	private StoreListFragment listFragment;



	/**
	 * type is put only when non-null, so getSerializableExtra returns null for it and the fragment
	 * receives a null type.
	 */
	public static void start(Context context, String likeName, Integer type, String title) {
		Intent intent = new Intent(context, StoreListShowActivity.class);
		intent.putExtra("likeName", likeName);
		intent.putExtra("title", title);
		if (type != null) {
			intent.putExtra("type", type);
		}

		context.startActivity(intent);
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_storelist);

		String title = getIntent().getStringExtra("title");
		setRightText("\u641c\u7d22");

		// A null or empty title extra falls back to a fixed default title.
		setTitleText(StringUtils.isEmpty((CharSequence) title) ? "\u5e97\u94fa\u5217\u8868" : title);

		if (savedInstanceState != null) {
			// After a restore, the fragment manager already holds the fragment, and finding it by
			// tag keeps a second copy from being added.
			listFragment = (StoreListFragment) getSupportFragmentManager().findFragmentByTag("StoreList");
		}
		if (listFragment == null) {
			listFragment = StoreListFragment.newInstance(
					getIntent().getStringExtra("likeName"),
					(Integer) getIntent().getSerializableExtra("type"));

			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.fr_contanter, listFragment, "StoreList")
					.commit();
		}
	}

	@Override public void onActionClick() {
		super.onActionClick();
		// The right-side action opens search in its store mode.
		SearchActivity.start(this, GetSearchTagRequest.TYPE_S_STORE);
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// With no fragment yet, the new intent is stored by setIntent but not otherwise applied.
		if (listFragment == null) {
			return;
		}
		String title = getIntent().getStringExtra("title");
		setRightText("\u641c\u7d22");

		setTitleText(StringUtils.isEmpty((CharSequence) title) ? "\u5e97\u94fa\u5217\u8868" : title);

		listFragment.updateFilter(getIntent().getStringExtra("likeName"),
				(Integer) getIntent().getSerializableExtra("type"));
	}
}
