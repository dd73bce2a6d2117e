/*
 * Shows an empty-state view inside a BaseQuickAdapter list when the bound list has no items,
 * picking a network-error view or a no-data view by status code. The Builder gathers the adapter,
 * the list, layout resource ids, optional prebuilt views and description texts. builder() then
 * constructs the instance and attaches the prebuilt views afterwards. setCurrentStatus sends code
 * 1 to setErrorNoData and code 2 to setPersionNOdata. Each checks the list held since
 * construction, installs the prebuilt View or else the layout id as the adapter's empty view, and
 * writes the optional texts into that view's tv_desc and tv_min_desc children.
 */
package com.albevik.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.ui.ViewStatus;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;

import java.util.List;

public class ListLoadStatusLayout implements ViewStatus {

    /**
     * Adapter whose empty view is replaced; it must be set before a status of 1 or 2 is applied
     * while the list is empty.
     */
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Layout resource ids used as the empty view when no prebuilt View is set: pserionNoData for
     * status 2, netError for status 1.
     */
    private int pserionNoData, netError;
    /**
     * The same list object is checked on every status change, so items added to it after
     * construction are taken into account.
     */
    private List list;
    /**
     * Holds the last code passed to setCurrentStatus, including codes other than 1 and 2, which
     * change no view.
     */
    private int currentStatus;
    /**
     * Optional prebuilt views; when non-null they take precedence over the matching layout id.
     */
    private View noDataView, netErrorView;
    private String noDatades;
    private String netErrorDesc;
    private String minNoDatades;

    public void setNoDataView(View noDataView) {
        this.noDataView = noDataView;
    }

    public void setNetErrorView(View netErrorView) {
        this.netErrorView = netErrorView;
    }

    public View getNoDataView() {
        return noDataView;
    }

    public View getNetErrorView() {
        return netErrorView;
    }

    /**
     * Prebuilt views are not constructor arguments; they are attached afterwards through
     * setNoDataView and setNetErrorView, as Builder.builder() does.
     */
    public ListLoadStatusLayout(BaseQuickAdapter baseQuickAdapter, List list, int netError, int pserionNoData, String noDatades, String netErrorDesc, String minNoDatades) {
        this.baseQuickAdapter = baseQuickAdapter;
        this.list = list;
        this.netError = netError;
        this.pserionNoData = pserionNoData;
        this.noDatades = noDatades;
        this.netErrorDesc = netErrorDesc;
        this.minNoDatades = minNoDatades;
    }

    @Override
    public int getCurrentStatus() {
        return currentStatus;
    }


    @Override
    public void setCurrentStatus(int currentStatus) {
        // 1: network error, 2: no data
        switch (currentStatus) {
            case 1:
                setErrorNoData(list);
                break;
            case 2:

                setPersionNOdata(list);
                break;

        }
        this.currentStatus = currentStatus;
    }

    /**
     * Acts only when CollectionUtils.isNotEmpty returns false for the list; otherwise the
     * adapter's empty view is left as it is.
     */
    private void setPersionNOdata(List list) {
        if (!CollectionUtils.isNotEmpty(list)) {
            if (noDataView == null)
                baseQuickAdapter.setEmptyView(pserionNoData);
            else
                baseQuickAdapter.setEmptyView(noDataView);
            // Reads the view back from the adapter, so the text lookups below work the same
            // whether it came from noDataView or from the layout id. That view needs a tv_desc
            // TextView when noDatades is set and a tv_min_desc TextView when minNoDatades is set.
            View v = baseQuickAdapter.getEmptyView();

            if (!StringUtils.isEmpty(noDatades)) {
                ((TextView) v.findViewById(R.id.tv_desc)).setText(noDatades);

            }
            if (!StringUtils.isEmpty(minNoDatades)) {
                TextView tv = ((TextView) v.findViewById(R.id.tv_min_desc));
                // tv_min_desc is made visible only here, when a secondary text is supplied.
                tv.setVisibility(View.VISIBLE);
                tv.setText(minNoDatades);
            }


        }
    }

    /**
     * Handles status 1 the same way setPersionNOdata handles status 2, but sets only the tv_desc
     * text, from netErrorDesc.
     */
    public void setErrorNoData(List list) {
        if (!CollectionUtils.isNotEmpty(list)) {
            if (netErrorView == null)
                baseQuickAdapter.setEmptyView(netError);
            else
                baseQuickAdapter.setEmptyView(netErrorView);
            if (!StringUtils.isEmpty(netErrorDesc)) {
                ((TextView) baseQuickAdapter.getEmptyView().findViewById(R.id.tv_desc)).setText(netErrorDesc);
            }
        }
    }


    /**
     * Fields left unset stay null or 0 and are passed to the constructor as they are.
     */
    public static class Builder {
        private BaseQuickAdapter baseQuickAdapter;
        private int pserionNoData, netError;
        private List list;
        private View noDataView, netErrorView;
        private String noDatades;
        private String netErrorDesc, minNoDatades;


        public Builder setNoDataView(View noDataView) {
            this.noDataView = noDataView;
            return this;
        }

        public Builder setNetErrorView(View netErrorView) {
            this.netErrorView = netErrorView;
            return this;
        }

        public Builder setNetError(int netError) {
            this.netError = netError;
            return this;
        }

        public Builder setPserionNoData(int pserionNoData) {
            this.pserionNoData = pserionNoData;
            return this;
        }

        public Builder setNoDataDesc(String desc) {
            this.noDatades = desc;
            return this;
        }

        public Builder setMinNoDataDesc(String desc) {
            this.minNoDatades = desc;
            return this;
        }

        public Builder setErrorDesc(String desc) {
            this.netErrorDesc = desc;
            return this;
        }

        /**
         * Builds a new instance on every call, then sets the error view before the no-data view.
         */
        public ListLoadStatusLayout builder() {
            ListLoadStatusLayout listLoadStatusLayout = new ListLoadStatusLayout(baseQuickAdapter, list, netError, pserionNoData, noDatades, netErrorDesc, minNoDatades);
            listLoadStatusLayout.setNetErrorView(netErrorView);
            listLoadStatusLayout.setNoDataView(noDataView);

            return listLoadStatusLayout;
        }

        public Builder setBaseQuickAdapter(BaseQuickAdapter baseQuickAdapter) {
            this.baseQuickAdapter = baseQuickAdapter;
            return this;
        }

        public Builder setList(List list) {
            this.list = list;
            return this;
        }
    }
}
