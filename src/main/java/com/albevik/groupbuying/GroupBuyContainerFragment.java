/*
 * Hosts the group-buy screen: it inflates a title bar with back, search and my-orders buttons and
 * places one GroupBuyFragment child in the fr_contanter container. onSaveInstanceState writes a
 * flag that onCreate reads back to tell a recreated fragment from a fresh one. On recreation the
 * existing child is looked up by tag instead of adding a second one. Whenever the fragment is
 * resumed or unhidden, and it was not recreated, it calls the child's onUserVisible, which reloads
 * the list's first page.
 */
package com.albevik.groupbuying;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.BaseRxFragment;
import com.albevik.databinding.GroupBuyingBinding;
import com.albevik.mine.MyGroupOrderActivity;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.request.GetSearchTagRequest;
import com.albevik.search.SearchActivity;
import com.albevik.utils.log.Logs;

public class GroupBuyContainerFragment extends BaseRxFragment {

    private GroupBuyingBinding binding;
    /**
     * True only when onCreate got a state bundle carrying the "isDesotry" flag; while true,
     * onResume and onHiddenChanged skip refreshing the child.
     */
    private boolean isRestored;
    private boolean isPaused;
    private Fragment childFragment;
    /**
     * GroupBuyingActivity passes this value to newInstance, which stores it in the arguments under
     * "tag".
     */
    public static String fragmentTag = "c";

    public static GroupBuyContainerFragment newInstance(String tag) {
        GroupBuyContainerFragment f = new GroupBuyContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag",tag);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isRestored = savedInstanceState.getBoolean("isDesotry", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView2 is inherited; the view, listeners and child fragment are set up only on the
        // first call, and later calls return the cached view so nothing is attached twice.
        if (rootView2 == null) {
            binding = GroupBuyingBinding.inflate(inflater, container, false);
            rootView2 = binding.getRoot();
            binding.titleBinding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
            initListeners();
            initChildFragment(savedInstanceState);
        }
        return rootView2;
    }

    private void handleRestore(Bundle savedInstanceState) {
        if (isPaused)
            return;
        if (isRestored)
            return;
    }

    private void initChildFragment(Bundle savedInstanceState) {
        childFragment = null;
        // The tagged child is looked up only on recreation; if it is absent, a new
        // GroupBuyFragment with a null name is added, so its requests carry a null likeName.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isDesotry")) {
            childFragment = getChildFragmentManager().findFragmentByTag("groupFragment");
        }
        if (childFragment == null) {
            childFragment = GroupBuyFragment.newInstance(null);
            getChildFragmentManager().beginTransaction().add(R.id.fr_contanter, childFragment, "groupFragment").commit();
        }
        binding.executePendingBindings();
    }

    private void initListeners() {
        binding.titleBinding.searchButton.setOnClickListener(v -> onSearchClick(v));

        binding.titleBinding.orderButton.setOnClickListener(v -> onMyOrderClick(v));

    }

    private void onSearchClick(View v) {
        SearchActivity.start(getActivity(), GetSearchTagRequest.TYPE_S_GROUP);
    }

    private void onMyOrderClick(View v) {
        ((BaseActivity) getActivity()).checkLogin(new rx.functions.Action1<GetUserInfoResponse>() {
            @Override
            public void call(GetUserInfoResponse getUserInfoResponse) {
                MyGroupOrderActivity.start(activity, 2);
            }
        }, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written as true every time, so any recreation from this bundle sets isRestored in
        // onCreate.
        outState.putBoolean("isDesotry", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible, and returns if the view or child has not
        // been created yet.
        if (!hidden) {
            if (binding == null) {
                return;
            }
            if (childFragment == null) {
                return;
            }
            if (isRestored) {
                return;
            }
            ((GroupBuyFragment) childFragment).onUserVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the refresh here; onHiddenChanged performs it once the fragment
        // is shown.
        if (isHidden()) {
            return;
        }
        Logs.info("Hemain", "父Fragment，在Activity获取焦点的时候，直接当前的Fragement处理回掉" + getClass().getName());
        if (isHidden()) {
            return;
        }
        if (binding == null) {
            return;
        }
        if (isRestored) {
            return;
        }
        if (childFragment == null) {
            return;
        }
        ((GroupBuyFragment) childFragment).onUserVisible();

    }


}
