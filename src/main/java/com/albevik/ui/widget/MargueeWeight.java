/*
 * Polls a notice list from the server on a timer and shows it in a scrolling text strip whose
 * height animates up from zero once notices arrive. The constructor registers the instance as a
 * lifecycle observer and builds a TimerCallBack on a main-looper handler, and that timer's
 * callback runs loadData. The caller must add the view returned by initView to its layout before
 * the first response lands, because the response handler, onResume and onPause all use the
 * inflated views. loadData stops the timer for each request and calls startDelayed when the
 * request ends.
 */
package com.albevik.ui.widget;

import android.animation.ValueAnimator;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.data.bean.MargueeBean;
import com.albevik.data.bean.PlayShowNotification;
import com.albevik.helper.TimerCallBack;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetPlayshowNotificationRequest;
import com.albevik.network.response.GetPlayShowNotificationReponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MargueeWeight implements LifecycleObserver {
    private TimerCallBack timer;

    /**
     * Latest notice texts. This stays null until the first response, and the same list is handed
     * to MarqueeView as its rotation.
     */
    private List<CharSequence> data;
    private MarqueeView marqueeView;
    private View contentview;
    private Handler handler;
    private ViewGroup viewgoup;
    private Context context;
    private PageView baseView;

    public MargueeWeight(long timecount , Context context ,
                         ViewGroup viewgroup, LifecycleOwner lifecycleOwner ,PageView baseView) {
        this.baseView = baseView;
        handler = new Handler(Looper.getMainLooper());
        this.viewgoup = viewgroup;
        this.context = context;
        // Registering here means an owner already past RESUMED can deliver a catch-up ON_RESUME
        // before timer is assigned below, and onResume guards for that case.
        lifecycleOwner.getLifecycle().addObserver(this);
        timer = new TimerCallBack(timecount, handler, new ResultCallback<TimerCallBack>() {
            @Override
            public void onResult(TimerCallBack data) {
                loadData();
            }

        }, lifecycleOwner);
    }

    /**
     * Hands off to TimerCallBack, and each time it fires its callback, loadData issues a request.
     */
    public void start() {
        timer.start();
    }

    public View initView() {
        // The view is inflated once and reused, so repeated calls return the same view.
        if (contentview == null) {
            contentview = LayoutInflater.from(context).inflate(R.layout.layout_marguee,
                    viewgoup, false);

            marqueeView = (MarqueeView) contentview.findViewById(R.id.marguee);
            // 设置是不是第一次显示的时候打开动画
            marqueeView.setAnimateFirstView(false);
            // 初始化的时候设置高度为0
            contentview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {

                }
            });
        }
        return contentview;
    }

    /**
     * 加载公告数据，请求期间停止计时，请求结束后重新计时
     */
    private void loadData() {
        timer.stop();
        ServerApi.getInstance().request(new GetPlayshowNotificationRequest(),
                GetPlayShowNotificationReponse.class)
                //在io线程请求
                .compose(MRxHelper.<GetPlayShowNotificationReponse>io())
                //页面销毁时结束请求
                .compose(MRxHelper.<GetPlayShowNotificationReponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, baseView.getLifeCycleSubject()))
                //回到主线程处理结果
                .compose(MRxHelper.<GetPlayShowNotificationReponse>main())
                .subscribe(new Action1<GetPlayShowNotificationReponse>() {
                    @Override
                    public void call(GetPlayShowNotificationReponse getPlayShowNotificationReponse) {
                        handleResponse(getPlayShowNotificationReponse);
                    }

                    public void handleResponse(GetPlayShowNotificationReponse reponse) {
                        // Both the success path and the error path below call startDelayed first,
                        // so a failed request takes the same timer path as a successful one.
                        timer.startDelayed();
                        callBackHandle(reponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        // Apart from the timer call, an error is ignored and the strip keeps
                        // whatever it last showed.
                        timer.startDelayed();
                    }
                });
    }

    /**
     * Copies the response list into a fresh list, then grows or collapses the strip. For example,
     * the first non-empty response while the height is 0 animates the height from 0 to 30dp over
     * 700 ms (0 to 90 px at density 3), then starts the marquee. A later non-empty response skips
     * the animation because the height is no longer 0. An empty response sets the height back to
     * 0.
     */
    private void callBackHandle(GetPlayShowNotificationReponse reponse) {
        final ViewGroup.LayoutParams params = contentview.getLayoutParams();
        List<CharSequence> margueeBeenData = new ArrayList<>();
        for (int i = 0; i < reponse.list.size(); i++) {
            margueeBeenData.add(reponse.list.get(i));
        }
        data = margueeBeenData;

        if (data.size() > 0) {
            if (params.height == 0) {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DensityUtils.dp2px(context, 30));
                valueAnimator.setDuration(700);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // Each frame writes into the same params object and reapplies it, so the
                        // parent lays out the new height.
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = (int) valueAnimator.getAnimatedValue();
                        contentview.setLayoutParams(params);
                    }
                });
                valueAnimator.start();
            }
            // startWithList rebuilds the flipper's children from the new list on every non-empty
            // response.
            marqueeView.startWithList(data);
        } else {
            if (params.height != 0) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = 0;
                contentview.setLayoutParams(params);
            }
        }

    }

    private List<CharSequence> getData(List<MargueeBean> modle) {
        List<CharSequence> list = new ArrayList<>();
        if (modle == null || modle.size() == 0)
            return list;
        for (MargueeBean instance : modle) {
            list.add(instance.content);
        }
        return list;
    }

    /**
     * If notices are already held, this restarts flipping; otherwise it requests them at once
     * instead of waiting for the timer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (CollectionUtils.isNotEmpty(data)) {
            marqueeView.start();
        } else {
            // timer is null here only during the catch-up event that addObserver can deliver
            // inside the constructor.
            if (timer == null)
                return ;
            loadData();
        }
    }

    /**
     * Bound to ON_STOP, not ON_PAUSE. marqueeView is set only by initView, so initView must have
     * run before the owner stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onPause() {
        marqueeView.stopFlipping();
    }

    private List<MargueeBean> convertTo(List<PlayShowNotification> list) {
        if (!CollectionUtils.isNotEmpty(list))
            return new ArrayList<>();
        List<MargueeBean> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MargueeBean margue = new MargueeBean();
            margue.content = list.get(i).content;
            data.add(margue);
        }
        return data;
    }

}
