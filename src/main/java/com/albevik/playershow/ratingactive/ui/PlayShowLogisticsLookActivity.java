/*
 * Shows the shipping status of one prize delivery, identified by the receiveId passed to start.
 * onCreate requests the logistics record once. The response passes through a loading transformer,
 * then SortTimeline, which sorts its traces, and reaches showLogistics; errors end in a
 * network-error toast. showLogistics shows either a not-yet-shipped tip or the carrier name,
 * tracking number and a timeline of traces. Two click listeners copy the shown tracking number to
 * the clipboard and open a tracking web page in a browser.
 */
package com.albevik.playershow.ratingactive.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ActivityLogisticsLookPlayshowBinding;
import com.albevik.mine.adapter.TimeLineAdapter;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.OrderLogistics;
import com.albevik.network.request.QueryLogisticsInfoRequest;
import com.albevik.network.response.LogisticsCheckResponse;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.functions.Func1;

public class PlayShowLogisticsLookActivity extends BaseActivity {
    private TimeLineAdapter timelineAdapter;
    private ActivityLogisticsLookPlayshowBinding binding;
    private String receiveId;

    public static void start(Context context, String receiveId) {
        Intent intent = new Intent(context, PlayShowLogisticsLookActivity.class);
        intent.putExtra("receiveId", receiveId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_look_playshow);
        setTitleText("查看物流");
        receiveId = getIntent().getStringExtra("receiveId");
        queryLogistics();
        bindListeners();
    }

    private void queryLogistics() {
        QueryLogisticsInfoRequest request = new QueryLogisticsInfoRequest();
        request.receiveId = receiveId;
        // SortTimeline is composed after the loading transformer, so traces are already sorted
        // when showResponse receives the response.
        ServerApi.getInstance().request(request, LogisticsCheckResponse.class)
                .compose(loadingTransformer("查询中..."))
                .compose(new SortTimeline())
                .subscribe(response -> showResponse(response), e -> showError(e));
    }

    private void showResponse(LogisticsCheckResponse response) {
        showLogistics(response);
    }

    private void showError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    private void showLogistics(LogisticsCheckResponse response) {
        OrderLogistics detail = response.detail;
        // The not-shipped tip is shown when there is no detail or when status equals status_no,
        // and the logistics block is hidden. The detail fields are read only in the else branch,
        // where detail is known to be non-null.
        if (detail == null || response.status == LogisticsCheckResponse.status_no) {
            binding.tvEmptyTip.setText("您的商品还未发货，请稍后关注");
            binding.tvEmptyTip.setVisibility(View.VISIBLE);
            binding.llLogistics.setVisibility(View.GONE);
        } else {
            binding.tvEmptyTip.setVisibility(View.GONE);
            binding.llLogistics.setVisibility(View.VISIBLE);
            binding.tvLogisticsName.setText(response.detail.logisticsName);
            binding.tvLogisticsNum.setText(response.detail.logisticsNum);
            binding.llExtraInfo.setVisibility(View.GONE);
            // The timeline and the included empty layout are toggled in opposite ways: with one or
            // more traces the list shows, and with none the empty layout shows.
            binding.rvTimeline.setVisibility(CollectionUtils.isNotEmpty(response.traces) ? View.VISIBLE : View.GONE);
            binding.includeEmpty.rootLayout.setVisibility(CollectionUtils.isNotEmpty(response.traces) ? View.GONE : View.VISIBLE);
            setupTimeline(response);
        }
    }

    private void bindListeners() {
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLogisticsNo(v);
            }
        });
        binding.tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTrackingSite(v);
            }
        });
    }

    /**
     * Copies whatever text tvLogisticsNum currently shows as a plain-text clip with no label, then
     * always toasts success.
     */
    private void copyLogisticsNo(View v) {
        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); // 获取系统剪贴板
        clip.setPrimaryClip(ClipData.newPlainText(null, binding.tvLogisticsNum.getText().toString())); // 新建一个"剪贴数据集"包含一个普通文本数据条目（需要复制的数据）
        if (clip.hasPrimaryClip()) {
            clip.getPrimaryClip().getItemAt(0).getText();
        }
        ToastUtils.showToastAsync(this, "复制单号成功");
    }

    /**
     * Opens a fixed tracking web page through ACTION_VIEW; the tracking number is not passed to
     * the page.
     */
    private void openTrackingSite(View v) {
        Uri uri = Uri.parse("http://www.kuaidi100.com/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Builds a fresh adapter on each call. When traces fails isNotEmpty, a new empty ArrayList is
     * passed instead.
     */
    private void setupTimeline(LogisticsCheckResponse response) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        binding.rvTimeline.setEmptyView(emptyView);
        timelineAdapter = new TimeLineAdapter(this,
                CollectionUtils.isNotEmpty(response.traces) ? response.traces : new ArrayList<>());
        binding.rvTimeline.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTimeline.setItemAnimator(new DefaultItemAnimator());
        binding.rvTimeline.setHasFixedSize(true);
        binding.rvTimeline.setAdapter(timelineAdapter);
    }

    /**
     * Rx transformer that sorts each response's traces in place by the natural order of their
     * element type and emits the same response object. A null response, or one whose traces fail
     * isNotEmpty, passes through unchanged.
     */
    private static class SortTimeline implements Observable.Transformer<LogisticsCheckResponse, LogisticsCheckResponse> {
        @Override
        public Observable<LogisticsCheckResponse> call(Observable<LogisticsCheckResponse> observable) {
            return sortTraces(observable);
        }

        public Observable<LogisticsCheckResponse> sortTraces(Observable<LogisticsCheckResponse> logisticsCheck) {
            return logisticsCheck.map(new Func1<LogisticsCheckResponse, LogisticsCheckResponse>() {
                @Override
                public LogisticsCheckResponse call(LogisticsCheckResponse logisticsCheckResponse) {
                    if (logisticsCheckResponse != null) {
                        if (CollectionUtils.isNotEmpty(logisticsCheckResponse.traces)) {
                            Collections.sort(logisticsCheckResponse.traces);
                        }
                    }
                    return logisticsCheckResponse;
                }
            });
        }
    }
}
