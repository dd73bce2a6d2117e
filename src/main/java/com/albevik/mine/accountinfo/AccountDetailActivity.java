/*
 * Opens the fund-detail screen with three pages in a ViewPager, one AccountDetailFragment per
 * entry in names, linked to a TabLayout. start stores the isShop flag in the Intent. onCreate
 * reads the flag back and gives it to every fragment along with that tab's name and position.
 */
package com.albevik.mine.accountinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.FragmentListAdapter;
import com.albevik.databinding.AccountDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金明细: tabs 全部 / 收入 / 支出 (inType 0, 1, 2), each an AccountDetailFragment over the user's
 * (U20) or the shop's (S50) records.
 */
public class AccountDetailActivity extends BaseActivity {
    private AccountDetailBinding binding;

    public static void start(Context context, boolean isShop) {
        Intent starter = new Intent(context, AccountDetailActivity.class);
        starter.putExtra("isShop", isShop);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.acitivity_account_detail);
        setTitleText("资金明细");
        // Defaults to false when the extra is missing, as when the Intent was not built by start.
        boolean isShop = getIntent().getBooleanExtra("isShop", false);
        List<CharSequence> titles = new ArrayList<>();
        List<AccountDetailFragment> fragments = new ArrayList<>();
        String[] names = {"全部", "收入", "支出"};
        for (int i = 0; i < names.length; i++) {
            titles.add(names[i]);
            // The loop index is passed as the fragment's type argument, so the order of names
            // fixes what each tab asks for: the first entry gets 0, the second 1, the third 2.
            fragments.add(AccountDetailFragment.newInstance(names[i], i, isShop));
        }
        binding.viewPager.setAdapter(new FragmentListAdapter<>(getSupportFragmentManager(), fragments, titles));
        // Must follow setAdapter: setupWithViewPager builds its tabs from the adapter's page
        // titles and keeps tab and page selection in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
