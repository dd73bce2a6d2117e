/*
 * Shows the carrier name, tracking number and a timeline of tracking traces for one order. Each
 * static starter puts orderId, isGroup and isSell, and sometimes groupId, into the Intent.
 * onCreate reads them back, and queryLogistics picks a request: the isSell path builds a
 * LogisticsMaijiaRequest from orderId and groupId, and the other path sends a
 * LogisticsCheckRequest with only orderId. Both responses pass through loadingTransformer and
 * SortTracesTransformer before renderLogistics fills the header and hands the traces to
 * TimeLineAdapter. The copy and website buttons act on the views only, not on the response.
 */
package com.albevik.mine.logisticsmodule;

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
import com.albevik.databinding.ActivityLogisticsLookBinding;
import com.albevik.base.BaseActivity;
import com.albevik.mine.adapter.TimeLineAdapter;
import com.albevik.network.ServerApi;
import com.albevik.network.request.LogisticsCheckRequest;
import com.albevik.network.request.LogisticsMaijiaRequest;
import com.albevik.network.response.LogisticsCheckResponse;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.functions.Func1;

public class LogisticsLookActivity extends BaseActivity {
    private ActivityLogisticsLookBinding binding;
    private TimeLineAdapter adapter;
    private boolean isGroup;
    private boolean isSell;
    private String groupId;
    private String orderId;

    /**
     * Sets isSell to true, so onCreate also reads groupId and the query takes the
     * LogisticsMaijiaRequest path with it.
     */
    public static void startForGroup(Context context, String orderId, String groupId) {
        Intent it = new Intent(context, LogisticsLookActivity.class);
        it.putExtra("orderId", orderId);
        it.putExtra("isGroup", true);
        it.putExtra("groupId", groupId);
        it.putExtra("isSell", true);
        context.startActivity(it);
    }

    /**
     * Also sets isSell to true but puts no groupId, so onCreate reads groupId as null and the
     * seller request is built with a null group.
     */
    public static void start(Context context, String orderId) {
        Intent it = new Intent(context, LogisticsLookActivity.class);
        it.putExtra("orderId", orderId);
        it.putExtra("isGroup", false);
        it.putExtra("isSell", true);
        context.startActivity(it);
    }

    /**
     * Sets isSell to false, so the query sends a LogisticsCheckRequest carrying only this id; the
     * flag is stored in isGroup.
     */
    public static void startWithFlag(Context context, String id, boolean currentItemIsGroup) {
        Intent it = new Intent(context, LogisticsLookActivity.class);
        it.putExtra("orderId", id);
        it.putExtra("isGroup", currentItemIsGroup);
        it.putExtra("isSell", false);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityLogisticsLookBinding) DataBindingUtil.setContentView(this, R.layout.activity_logistics_look);
        setTitleText("查看物流");
        isSell = getIntent().getBooleanExtra("isSell", false);
        // groupId is read only on the seller path; otherwise it keeps its default of null.
        if (isSell) groupId = getIntent().getStringExtra("groupId");
        orderId = getIntent().getStringExtra("orderId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        queryLogistics();
        bindListeners();
    }

    private void queryLogistics() {
        if (isSell) {
            LogisticsMaijiaRequest request = LogisticsMaijiaRequest.getDirectMailRequest(orderId, groupId);
            // loadingTransformer is applied before SortTracesTransformer, so the subscriber
            // receives a response whose traces are already sorted in place.
            ServerApi.getInstance()
                    .request(request, LogisticsCheckResponse.class)
                    .compose(loadingTransformer("查询中..."))
                    .compose(new SortTracesTransformer())
                    .subscribe(response -> handleMaijiaResponse(response), e -> handleMaijiaError(e));
        } else {
            LogisticsCheckRequest request = new LogisticsCheckRequest();
            request.orderId = orderId;
            ServerApi.getInstance()
                    .request(request, LogisticsCheckResponse.class)
                    .compose(loadingTransformer("查询中..."))
                    .compose(new SortTracesTransformer())
                    .subscribe(response -> handleCheckResponse(response), e -> handleCheckError(e));
        }
    }

    /**
     * Both success handlers render the same way; they differ only in which request produced the
     * response.
     */
    private void handleMaijiaResponse(LogisticsCheckResponse response) {
        renderLogistics(response);
    }

    private void handleMaijiaError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    private void handleCheckResponse(LogisticsCheckResponse response) {
        renderLogistics(response);
    }

    private void handleCheckError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    /**
     * A null detail shows a toast and closes the screen before any view is touched; otherwise the
     * header is filled from detail and the traces decide what is shown.
     */
    private void renderLogistics(LogisticsCheckResponse response) {
        if (response.detail == null) {
            ToastUtils.showToastAsync(this, "暂时没有物流信息");
            finish();
            return;
        }
        binding.tvLogisticsName.setText(response.detail.logisticsName);
        binding.tvLogisticsNum.setText(response.detail.logisticsNum);
        binding.hiddenView.setVisibility(View.GONE);
        // This line and the next are exact negations of the same test, so exactly one of the list
        // and the empty layout is visible.
        binding.recyclerView.setVisibility(CollectionUtils.isNotEmpty(response.traces) ? View.VISIBLE : View.GONE);
        binding.emptyLayout.rootLayout.setVisibility(!CollectionUtils.isNotEmpty(response.traces) ? View.VISIBLE : View.GONE);
        setupTimeline(response);
    }

    private void bindListeners() {
        binding.tvCopy.setOnClickListener(v -> copyOrderNumber(v));
        binding.tvOpenWebsite.setOnClickListener(v -> openKuaidi(v));
    }

    /**
     * Copies whatever tvLogisticsNum shows at click time, so a click before a response arrives
     * copies the layout's initial text.
     */
    private void copyOrderNumber(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, binding.tvLogisticsNum.getText().toString()));
        if (cmb.hasPrimaryClip()) cmb.getPrimaryClip().getItemAt(0).getText();
        ToastUtils.showToastAsync(this, "复制单号成功");
    }

    /**
     * Opens a fixed site with ACTION_VIEW; the tracking number is not put in the Uri.
     */
    private void openKuaidi(View v) {
        Uri uri = Uri.parse("http://www.kuaidi100.com/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Builds a new adapter on each call and falls back to a fresh empty list when CollectionUtils
     * reports traces as empty, so the adapter never receives that list.
     */
    private void setupTimeline(LogisticsCheckResponse response) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        binding.recyclerView.setEmptyView(emptyView);
        adapter = new TimeLineAdapter(this, CollectionUtils.isNotEmpty(response.traces) ? response.traces : new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list's size does not depend on its content here, which lets RecyclerView skip
        // relayout of the whole view on item changes.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    // Sorts the traces of every emitted response
    private static class SortTracesTransformer
            implements Observable.Transformer<LogisticsCheckResponse, LogisticsCheckResponse> {

        /**
         * Transformer hook used with compose; it only delegates to sortTraces.
         */
        @Override
        public Observable<LogisticsCheckResponse> call(Observable<LogisticsCheckResponse> observable) {
            return sortTraces(observable);
        }

        public Observable<LogisticsCheckResponse> sortTraces(Observable<LogisticsCheckResponse> second) {
            return second.map(new Func1<LogisticsCheckResponse, LogisticsCheckResponse>() {
                @Override
                public LogisticsCheckResponse call(LogisticsCheckResponse logisticsCheckResponse) {
                    return sortTrace(logisticsCheckResponse);
                }

                // Collections.sort reorders traces in place by their natural ordering and the same
                // response instance is returned; a null response or an empty trace list passes
                // through unchanged.
                public LogisticsCheckResponse sortTrace(LogisticsCheckResponse response) {
                    if (response != null && CollectionUtils.isNotEmpty(response.traces)) {
                        Collections.sort(response.traces);
                        return response;
                    }
                    return response;
                }
            });
        }
    }
}
