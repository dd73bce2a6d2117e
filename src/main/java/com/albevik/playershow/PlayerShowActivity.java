/*
 * Hosts the player-show screen: two PlayerShowFragment tabs in a ViewPager, sorted by time and by
 * likes, under a marquee and optional server-driven sections. checkPlayShowActive runs from both
 * onCreate and onResume. Two flags make sure that at most one request is in flight and that a
 * successful answer is never requested again, while a failure lets the next resume retry. When the
 * server reports the show as on, a banner section is appended; an essay section is appended when
 * the activity status also matches. Win-prize results then open one dialog per unclaimed prize.
 * launch reaches the screen only through a login check.
 */
package com.albevik.playershow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.PlayerShow2Binding;
import com.albevik.base.BaseActivity;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.rxbus.RxManager;
import com.albevik.helper.LoginChecker;
import com.albevik.mine.PublishCompositionActivity;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.RespArtShowPraiseUnReceivePrize;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.CheckPlayShowActiveOnRequest;
import com.albevik.network.request.GetEssayListRequest;
import com.albevik.network.response.CheckPlayShowActiveOnResponse;
import com.albevik.network.response.CheckWinPrizeResponse;
import com.albevik.playershow.api.EssayApi;
import com.albevik.playershow.ratingactive.ui.RatingActiveActivity;
import com.albevik.playershow.ratingactive.ui.section.BannerSection;
import com.albevik.playershow.ratingactive.ui.section.EssaySection;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.widget.HomeBanner;
import com.albevik.ui.widget.MargueeWeight;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.FragmentHelper;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PlayerShowActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private PlayerShow2Binding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The titles are in the same order as the fragments built in initFragments, so index 0 labels
     * the time-sorted tab and index 1 the like-sorted tab.
     */
    private List<String> tabTitles = new ArrayList<String>() {
        {
            add("最新");
            add("最热");
        }
    };
    private BannerSection ratingView;
    private PlayerShowFragment firstFragment;
    private HomeBanner homeBanner;
    EssaySection ratingActiveView = null;
    private boolean activeChecked;
    private boolean activeRequesting;

    /**
     * The activity is started only from the login check's success callback, with the current time
     * in milliseconds as the check's tag.
     */
    public static void launch(Context context, RxManager bus) {
        new LoginChecker(bus, context).checkLogin(new Action1<GetUserInfoResponse>() {
            @Override
            public void call(GetUserInfoResponse t) {
                onLoginResult(t);
            }

            public void onLoginResult(GetUserInfoResponse t) {
                context.startActivity(new Intent(context,
                        PlayerShowActivity.class));
            }
        }, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_player_show2);
        setTitleText("玩家秀");
        setRightText("发表");

        fragmentManager = getSupportFragmentManager();
        initFragments();
        initViewPager(savedInstanceState);
        addMarqueeView();
        checkPlayShowActive();
    }

    /**
     * onCreate and onResume both call this, so on a fresh start the resume call finds
     * activeRequesting set and returns.
     */
    private void checkPlayShowActive() {
        // Skip when the state is already known or a request is still running
        if (activeChecked || activeRequesting) {
            return;
        }
        // The flag is cleared in both the success and the error callback, so a finished request
        // never blocks a later check.
        activeRequesting = true;
        ServerApi.getInstance()
                .request(new CheckPlayShowActiveOnRequest(),
                        CheckPlayShowActiveOnResponse.class)
                .compose(MRxHelper.io())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .compose(MRxHelper.main())
                .subscribe(new Action1<CheckPlayShowActiveOnResponse>() {
                    @Override
                    public void call(CheckPlayShowActiveOnResponse t) {
                        onCheckResponse(t);
                    }

                    public void onCheckResponse(
                            CheckPlayShowActiveOnResponse t) {
                        activeChecked = true;
                        activeRequesting = false;
                        // Sections are appended to linContanter after the marquee that onCreate
                        // already added, in this order: banner, then essay section.
                        boolean visible = t.status == CheckPlayShowActiveOnResponse.ON;
                        if (visible) {
                            addRatingView();
                            if (t.activityStatus == CheckPlayShowActiveOnResponse.ON_ACTIVITY_STATUS) {
                                addActiveView();
                            }
                            checkWinPrize();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        onCheckError(t);
                    }

                    public void onCheckError(Throwable t) {
                        // Because activeChecked stays false after an error, the next onResume
                        // sends the request again.
                        activeChecked = false;
                        activeRequesting = false;
                    }
                });


    }

    /**
     * Requested only when the show is on. A failed check shows nothing.
     */
    private void checkWinPrize() {
        ServerApi.getInstance()
                .request(new com.albevik.network.request.CheckWinPrizeStatusRequest(),
                        CheckWinPrizeResponse.class)
                .compose(MRxHelper.io())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .compose(MRxHelper.main())
                .subscribe(new Action1<CheckWinPrizeResponse>() {
                    @Override
                    public void call(CheckWinPrizeResponse t) {
                        onPrizeResponse(t);
                    }

                    public void onPrizeResponse(
                            CheckWinPrizeResponse t) {
                        // Each entry opens its own dialog, so two unclaimed prizes produce two
                        // stacked dialogs.
                        if (CollectionUtils.isNotEmpty(t.list)) {
                            List<RespArtShowPraiseUnReceivePrize> list = t.list;
                            for (int i = 0; i < list.size(); i++) {
                                showPrizeDialog(list.get(i).type, list.get(i).desc);
                            }


                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        onPrizeError(t);
                    }

                    public void onPrizeError(Throwable t) {
                    }
                });

    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        startActivity(new Intent(context, PublishCompositionActivity.class));
    }

    /**
     * The first constructor argument is three minutes converted to milliseconds (180000). The
     * marquee view is added to the container before any server-driven section.
     */
    private void addMarqueeView() {
        MargueeWeight margueeWeight = new MargueeWeight(
                TimeUnit.MINUTES.toMillis(3), this, binding.linContanter,
                this, this);
        View marqueeView = margueeWeight.initView();
        binding.linContanter.addView(marqueeView);
        margueeWeight.start();
    }

    private void addRatingView() {
        ratingView = new BannerSection(binding.linContanter, this);
        ratingView.loadData();
        binding.linContanter.addView(ratingView.getRootView());
    }

    private void addActiveView() {
        ratingActiveView = new EssaySection(binding.linContanter, this, this, new EssayApi());
        View rootView = ratingActiveView.getRootView();
        binding.linContanter.addView(rootView);
        ratingActiveView.loadEssays(true);
    }

    /**
     * Creates the time-sorted fragment on first use and switches it into R.id.framelayout, keeping
     * currentFragment up to date for the next switch.
     */
    private void showTab() {
        if (firstFragment == null) {
            firstFragment = PlayerShowFragment.newInstance(GetEssayListRequest.type_by_time);
        }
        currentFragment = FragmentHelper.switchFragment(fragmentManager,
                currentFragment, firstFragment, PlayerShowFragment.TAG,
                R.id.framelayout);

    }

    /**
     * The list is cleared first, so calling this again never leaves more than the two tab
     * fragments.
     */
    private void initFragments() {
        fragments.clear();
        fragments.add(PlayerShowFragment.newInstance(GetEssayListRequest.type_by_time));
        fragments.add(PlayerShowFragment.newInstance(GetEssayListRequest.type_by_like));
    }

    private void initViewPager(Bundle bundle) {
        binding.viewPager.setAdapter(new FragmentStateListPagerAdapter<>(fragmentManager,
                fragments, tabTitles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * The dialog is 80% of the screen width; on a screen 1080 px wide that gives an int width of
     * 864 px.
     */
    private void showPrizeDialog(final String type, String title) {
        View contentView = View.inflate(this, R.layout.dialog_playshow_get_prize, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        final Dialog dialog = new Dialog(this, R.style.CPCustomDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        params.width = (int) (0.8 * displayMetrics.widthPixels);
        window.setAttributes(params);
        contentView.findViewById(R.id.tv_get_prize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second TransferBean value is 0 when the prize type is "WEEK" and 1 for any
                // other type. Both buttons dismiss the dialog through DialogHelper after acting.
                RatingActiveActivity.start(v.getContext(), new RatingActiveActivity.TransferBean(2,
                        !type.equals("WEEK") ? 1 : 0));
                com.albevik.utils.dialog.DialogHelper.dismissDialog(context, dialog);
            }
        });

        contentView.findViewById(R.id.tv_not_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToastAsync(v.getContext(), "查看榜单，在【我的奖励】中也可领奖哦！");
                com.albevik.utils.dialog.DialogHelper.dismissDialog(context, dialog);
            }
        });
        dialog.show();
    }


    /**
     * Re-checks on every resume; the flags in checkPlayShowActive turn this into a no-op once a
     * check has succeeded.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPlayShowActive();

    }
}
