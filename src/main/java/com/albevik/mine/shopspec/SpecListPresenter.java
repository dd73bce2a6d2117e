package com.albevik.mine.shopspec;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.mine.myshop.AddOneSpecActivity;
import com.albevik.mine.myshop.SpecItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the spec rows of PublishAddSpecActivity in order: numbers the rows that are not marked
 * deleted, opens AddOneSpecActivity to edit one of them and puts the edited spec back into that
 * row. The add button doubles as the empty view: its text tells whether any spec is there.
 */
public class SpecListPresenter {

    /**
     * Extra key under which a single GoodsSpec travels to and from AddOneSpecActivity.
     */
    public static final String SPEC_CLASS_NAME = GoodsSpec.class.getName();

    private static final int REQUEST_EDIT_SPEC = 2001;

    private final List<SpecItemViewModel> specRows;
    private final Activity activity;
    private final View emptyView;

    public SpecListPresenter(List<SpecItemViewModel> specRows, Activity activity, View emptyView) {
        this.specRows = specRows;
        this.activity = activity;
        this.emptyView = emptyView;
    }

    /**
     * Rows whose spec is not marked deleted (edit mode keeps deleted rows in the list).
     */
    private List<SpecItemViewModel> shownRows() {
        List<SpecItemViewModel> rows = new ArrayList<>();
        for (SpecItemViewModel row : specRows) {
            if (row.getSpec() == null || !row.getSpec().deleteYet()) {
                rows.add(row);
            }
        }
        return rows;
    }

    public void updateEmptyView() {
        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(shownRows().isEmpty() ? "暂无规格，点击添加规格" : "+ 添加规格");
        }
    }

    /**
     * A row was added, changed or removed: the shown rows are numbered again from 规格1.
     */
    public void onDataChanged() {
        List<SpecItemViewModel> rows = shownRows();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setIndex(i);
        }
    }

    public void onEditSpec(int index, GoodsSpec spec) {
        AddOneSpecActivity.startEdit(activity, spec, index, REQUEST_EDIT_SPEC);
    }

    /**
     * The edited spec comes back with the index it was opened with.
     */
    public void onSpecResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_EDIT_SPEC || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        GoodsSpec spec = (GoodsSpec) data.getSerializableExtra(SPEC_CLASS_NAME);
        int position = data.getIntExtra("position", -1);
        List<SpecItemViewModel> rows = shownRows();
        if (spec != null && position >= 0 && position < rows.size()) {
            rows.get(position).updateSpec(spec);
        }
    }
}
