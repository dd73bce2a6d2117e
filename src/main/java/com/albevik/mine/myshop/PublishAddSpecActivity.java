/*
 * Manages a product's spec list in create, edit or view mode, chosen by an intent extra. Specs
 * passed in the intent become SpecItemViewModel rows inserted into specContainer and tracked in
 * specRows. The add button opens AddOneSpecActivity with a time-based request id, and the added
 * spec returns as an Rx event under that id and becomes a new row. On leaving, the collected specs
 * are posted as an Rx event under "8". On toolbar back in edit mode, the specs already marked
 * deleted are appended to that list.
 */
package com.albevik.mine.myshop;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.databinding.AddSpecBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.shopspec.SpecListPresenter;
import com.albevik.utils.log.Logs;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

public class PublishAddSpecActivity extends BaseActivity {
    /**
     * Mode values stored under EXTRA_TYPE; onCreate defaults to create when the extra is absent.
     */
    public static final int TYPE_CREATE = 0; // 创建
    public static final int TYPE_EDIT = 1; // 编辑
    public static final int TYPE_VIEW = 2; // 查看

    private static final String EXTRA_TYPE = "type"; // 创建-编辑-查看

    private static final String EXTRA_CALLBACK = "callback"; // 回调类型
    private static final String EXTRA_GOODS_ID = "goodsId";
    /**
     * The spec list travels under the GoodsSpec class name as its key.
     */
    private static final String EXTRA_SPEC_LIST = GoodsSpec.class.getName();

    private int type;
    private String callbackName;
    private String goodsId;

    /**
     * Rows in display order, shared with SpecListPresenter and every SpecItemViewModel;
     * collectSpecs reads specs from it.
     */
    private List<SpecItemViewModel> specRows = new ArrayList<>();
    /**
     * In edit mode, specs already marked deleted are kept here instead of shown, and are appended
     * to the result on toolbar back.
     */
    private List<GoodsSpec> deletedSpecs = new ArrayList<>(); // 编辑时删除

    private AddSpecBinding binding;
    private SpecListPresenter adapter;
    private LinearLayout specContainer;

    /**
     * The literal "type" equals EXTRA_TYPE. No goods id is passed, so goodsId stays null when
     * AddOneSpecActivity is opened.
     */
    public static void startCreate(Activity activity, String callbackName, ArrayList<GoodsSpec> specs) {
        Intent intent = new Intent(activity, PublishAddSpecActivity.class);
        intent.putExtra("type", TYPE_CREATE);
        intent.putExtra(EXTRA_SPEC_LIST, specs);
        intent.putExtra(EXTRA_CALLBACK, callbackName);
        activity.startActivity(intent);
    }

    /**
     * 传递历史规格
     */
    public static void startEdit(Activity activity, ArrayList<GoodsSpec> specs, String goodsId, String callbackName) {
        Intent intent = new Intent(activity, PublishAddSpecActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_EDIT);
        intent.putExtra(EXTRA_CALLBACK, callbackName);
        intent.putExtra(EXTRA_GOODS_ID, goodsId);
        intent.putExtra(EXTRA_SPEC_LIST, specs);
        activity.startActivity(intent);
    }

    /**
     * 查看历史规格
     */
    public static void startView(Activity activity, ArrayList<GoodsSpec> specs, String callbackName) {
        Intent intent = new Intent(activity, PublishAddSpecActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_VIEW);
        intent.putExtra(EXTRA_CALLBACK, callbackName);
        intent.putExtra(EXTRA_SPEC_LIST, specs);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_spec);
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_CREATE);
        callbackName = getIntent().getStringExtra(EXTRA_CALLBACK);

        setTitleText("规格管理");
        adapter = new SpecListPresenter(specRows, this, binding.addButton);

        this.specContainer = binding.specContainer;
        // Any type outside the three modes loads no rows and leaves the add button unbound.
        switch (type) {
            case TYPE_CREATE:
                loadCreateSpecs();
                break;
            case TYPE_EDIT:
                loadEditSpecs();
                break;
            case TYPE_VIEW:
                loadViewSpecs();
                break;
        }
        binding.scrollView.setSmoothScrollingEnabled(true);
    }

    /**
     * View mode builds read-only rows, because addSpecRow passes an editable flag of false, and
     * hides the add button.
     */
    private void loadViewSpecs() {
        ArrayList<GoodsSpec> specs = (ArrayList<GoodsSpec>) getIntent().getSerializableExtra(EXTRA_SPEC_LIST);
        for (GoodsSpec spec : specs) {
            addSpecRow(spec);
        }
        binding.addButton.setVisibility(View.GONE);
    }

    private void loadEditSpecs() {
        this.goodsId = getIntent().getStringExtra(EXTRA_GOODS_ID);

        ArrayList<GoodsSpec> specs = (ArrayList<GoodsSpec>) getIntent().getSerializableExtra(EXTRA_SPEC_LIST);
        for (GoodsSpec spec : specs) {
            // Specs already marked deleted are set aside rather than shown.
            if (spec.deleteYet()) {
                deletedSpecs.add(spec);
                continue;
            }
            addSpecRow(spec);
        }
        binding.addButton.setOnClickListener(this::onEditSaveClick);
        adapter.updateEmptyView();
    }

    private void onEditSaveClick(View view) {
        openAddSpec();
    }

    private void loadCreateSpecs() {
        ArrayList<GoodsSpec> specs = (ArrayList<GoodsSpec>) getIntent().getSerializableExtra(EXTRA_SPEC_LIST);
        for (GoodsSpec spec : specs) {
            addSpecRow(spec);
        }
        adapter.updateEmptyView();
        binding.addButton.setOnClickListener(this::onCreateSaveClick);
    }

    private void onCreateSaveClick(View view) {
        openAddSpec();
    }

    /**
     * The current time in milliseconds becomes a one-off event key. The subscription adds a row
     * and refreshes the empty view for each event posted under that key. The subscription is
     * registered before the child activity starts so no event is missed.
     */
    private void openAddSpec() {
        String requestId = String.valueOf(System.currentTimeMillis());
        getRxManager().subscribeEvent(requestId, new Action1<RxEvent<GoodsSpec>>() {
            @Override
            public void call(RxEvent<GoodsSpec> data) {
                onSpecAdded(data);
            }

            public void onSpecAdded(RxEvent<GoodsSpec> data) {
                addSpecRow(data.data);
                adapter.updateEmptyView();
            }
        });
        AddOneSpecActivity.startAdd(this, requestId, goodsId);
    }

    /**
     * Returns a new list of each row's spec in row order, so callers may add to it without
     * touching specRows.
     */
    public static List<GoodsSpec> collectSpecs(List<SpecItemViewModel> specItemViewModels) {
        List<GoodsSpec> result = new ArrayList<>();
        for (int i = 0; i < specItemViewModels.size(); i++) {
            result.add(specItemViewModels.get(i).getSpec());
        }
        return result;
    }

    /**
     * One line per spec for the log: name, price, stock, and whether it is marked deleted.
     */
    public static String describeSpecs(List<SpecItemViewModel> specItemViewModels) {
        // For a spec named "红" with price 10 and stock 5 this gives "红 10 5"; a deleted spec gets
        // " 已删除" appended before the newline.
        StringBuilder text = new StringBuilder();
        for (GoodsSpec spec : collectSpecs(specItemViewModels)) {
            text.append(spec.name).append(' ').append(spec.price).append(' ').append(spec.storeCount)
                    .append(spec.deleteYet() ? " 已删除" : "").append('\n');
        }
        return text.toString();
    }

    /**
     * Editable unless in view mode. The row is inserted at childCount - 1, just before the
     * container's last child, which stays at the bottom; for example, with 3 children it goes in
     * at index 2. A null spec means a new blank row, so the view scrolls down to reveal it.
     */
    private void addSpecRow(GoodsSpec spec) {
        SpecItemViewModel viewModel = new SpecItemViewModel(this, specContainer, specRows, spec, adapter, type != TYPE_VIEW, type);
        specContainer.addView(viewModel.getView(), specContainer.getChildCount() - 1);
        if (spec == null) {
            scrollToBottom(binding.scrollView, specContainer);
        }
    }

    /**
     * Waits 300 ms so the new row is measured. It then scrolls to the content height minus the
     * viewport height, clamped at 0; for example 1800 - 1200 gives 600, while content shorter than
     * the viewport gives 0. Null arguments make it return without scrolling.
     */
    public static void scrollToBottom(final NestedScrollView scrollView, final View inner) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView == null || inner == null) {
                    return;
                }
                int offset = inner.getMeasuredHeight() - scrollView.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                // 使用smooth，动画效果
                scrollView.smoothScrollTo(0, offset);
            }
        }, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the presenter, which matches them by request code.
        adapter.onSpecResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Posts the visible specs only; unlike onNavigationBack, deleted specs from edit mode are
        // not included.
        Logs.info("spec", "再管理页面要发送的：" + collectSpecs(specRows));
        getRxManager().post(RxEvent.create("8", collectSpecs(specRows)));
        finish();
        super.onBackPressed();
    }

    @Override
    protected boolean onNavigationBack() {
        // Toolbar back in edit mode appends the specs already marked deleted, so the receiver of
        // event "8" gets them too.
        List<GoodsSpec> specs = collectSpecs(specRows);
        if (TYPE_EDIT == type) {
            specs.addAll(deletedSpecs);
        }
        getRxManager().post(RxEvent.create("8", specs));
        finish();
        return super.onNavigationBack();
    }
}
