/*
 * Hosts three tabs, each with its own title, that swap fragments in one container. start passes a
 * TransferBean: its firstType picks the opening tab and title, and its secondType goes only to
 * that tab's fragment. The SelectionGroup listener maps a selected position through tabIndexMap to
 * a tab constant and calls switchTab. switchTab creates each fragment on first use and reuses it
 * afterwards. Fragment references and the shown fragment's tag survive recreation through
 * onSaveInstanceState and restoreFragments.
 */
package com.albevik.playershow.ratingactive.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.base.BaseActivity;
import com.albevik.playershow.ratingactive.ui.fragment.PrizeRankTabFragment;
import com.albevik.playershow.ratingactive.ui.fragment.PrizeTabFragment;
import com.albevik.playershow.ratingactive.ui.fragment.RankTabFragment;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.FragmentHelper;
import com.albevik.utils.dialog.SelectionGroup;
import com.albevik.utils.log.Logs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RatingActiveActivity extends BaseActivity {
    private SelectionGroup tabController;
    private TransferBean transferBean;
    /**
     * Pairs each selector position with a tab constant. All three pairs are identical, so position
     * 1 means TAB_PRIZE.
     */
    private HashMap<Integer, Integer> tabIndexMap;
    public final static int TAB_RANK = 0;
    public final static int TAB_PRIZE = 1;
    public final static int TAB_MINE_PRIZE = 2;
    private Fragment currentFragment;
    private RankTabFragment rankFragment;
    private PrizeRankTabFragment prizeFragment;
    private PrizeTabFragment mineFragment;
    private FragmentManager fragmentManager;
    private String[] tabTitles={"实时榜单","获奖名单","我的奖励"};

    public static void start(Context context, TransferBean transferBean) {
        Intent intent = new Intent(context, RatingActiveActivity.class);
        intent.putExtra("ext", transferBean);
        context.startActivity(intent);
    }

    private void initTabIndexMap() {
        tabIndexMap = new HashMap<>();
        tabIndexMap.put(0, 0);
        tabIndexMap.put(1, 1);
        tabIndexMap.put(2, 2);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_layout);

        transferBean = (TransferBean) getIntent().getSerializableExtra("ext");
        // firstType indexes tabTitles directly, so it must be 0, 1 or 2, or this line throws.
        setTitleText(tabTitles[transferBean.firstType]);
        initTabIndexMap();
        transferBean = (TransferBean) getIntent().getSerializableExtra("ext");
        fragmentManager = getSupportFragmentManager();
        // restoreFragments runs before initTabs, so the initial selection reuses the fragments
        // found by tag instead of creating fresh ones.
        restoreFragments(savedInstanceState);
        initTabs();
    }

    private void initTabs() {
        ArrayList<List<Integer>> ids = new ArrayList<>();
        ids.add(Arrays.asList(R.id.tv_rank));
        ids.add(Arrays.asList(R.id.tv_prize));
        ids.add(Arrays.asList(R.id.tv_mine_prize));
        tabController = new SelectionGroup(getWindow().getDecorView(), ids);
        // The listener is attached before the initial select call, so that first selection can
        // already update the title and show a fragment.
        tabController.setOnSelectListener(new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer obj) {
                setTitleText(tabTitles[obj]);
                switchTab(CollectionUtils.getMapValue(obj, tabIndexMap));
            }
        });
        // Selects the position that tabIndexMap pairs with firstType; for example, firstType 2
        // selects the third selector, tv_mine_prize.
        tabController.select(CollectionUtils.getKeyByValue(transferBean.firstType, tabIndexMap), true);
    }

    /**
     * Each branch creates its fragment only while the field is null. secondType reaches a fragment
     * only if firstType names that tab: TransferBean(1, 3) gives PrizeRankTabFragment 3 and the
     * other two fragments 0. The return value of switchFragment becomes currentFragment, which
     * onSaveInstanceState reads.
     */
    private void switchTab(int index) {
        switch (index) {
            case TAB_RANK:
                if (rankFragment == null)
                    rankFragment = RankTabFragment.newInstance(transferBean.firstType == TAB_RANK ? transferBean.secondType : 0);
                currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, rankFragment, RankTabFragment.TAG, R.id.fr_contanter);
                break;
            case TAB_PRIZE:
                if (prizeFragment == null)
                    prizeFragment = PrizeRankTabFragment.newInstance(transferBean.firstType == TAB_PRIZE ? transferBean.secondType : 0);
                currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, prizeFragment, PrizeRankTabFragment.TAG, R.id.fr_contanter);
                break;
            case TAB_MINE_PRIZE:
                if (mineFragment == null)
                    mineFragment = PrizeTabFragment.newInstance(transferBean.firstType == TAB_MINE_PRIZE ? transferBean.secondType : 0);
                currentFragment = FragmentHelper.switchFragment(fragmentManager, currentFragment, mineFragment, PrizeTabFragment.TAG, R.id.fr_contanter);
                break;
        }

    }

    private void restoreFragments(Bundle savedInstanceState) {
        // After recreation the FragmentManager restores fragments under their tags. Looking them
        // up points the fields at those instances, and any that are not found stay null and are
        // created later.
        if (savedInstanceState != null && savedInstanceState.containsKey("currentFrTag")) {
            String currentTag = savedInstanceState.getString("currentFrTag", "error");
            mineFragment = (PrizeTabFragment) getSupportFragmentManager().findFragmentByTag(PrizeTabFragment.TAG);
            rankFragment = (RankTabFragment) getSupportFragmentManager().findFragmentByTag(RankTabFragment.TAG);
            prizeFragment = (PrizeRankTabFragment) getSupportFragmentManager().findFragmentByTag(PrizeRankTabFragment.TAG);
            currentFragment = fragmentManager.findFragmentByTag(currentTag);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tag is saved only when a fragment is shown and has a tag. Otherwise the next
        // restoreFragments call skips the lookup entirely.
        String tag = null;
        if (null != currentFragment)
            tag = currentFragment.getTag();

        if (null != tag) {
            outState.putString("currentFrTag", tag);
            Logs.info("save", "保存tag" + tag);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Serializable so it can travel in the Intent extra "ext". firstType is a tab constant, and
     * secondType is a value for that tab's fragment.
     */
    public static class TransferBean implements Serializable {
        public int firstType;
        public int secondType;

        public TransferBean(int firstType, int secondType) {
            this.firstType = firstType;
            this.secondType = secondType;
        }
    }
}
