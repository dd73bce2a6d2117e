/*
 * Backs the search screen with two observable tag lists bound to the layout: hot tags from the
 * server and the locally stored search history. It turns a keyword into a launch of the result
 * screen that matches the current search type. Tags load once on construction and again whenever
 * the activity calls loadTags after a type change. The keyword is pulled from the ProductView
 * rather than passed in, so the input must hold the text before search runs.
 */
package com.albevik.search;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.widget.Toast;

import com.albevik.BasePresenter;
import com.albevik.groupbuying.GroupBuyListActivity;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.HostirySearchTagModel;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetSearchTagRequest;
import com.albevik.network.response.GetSearchTagResponse;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.storeshow.StoreListShowActivity;
import com.albevik.ui.ProductView;
import com.albevik.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import rx.functions.Func2;

public class SearchPresenter extends BasePresenter<ProductView> {

    /**
     * Both lists are cleared and refilled as a whole on each successful tag load, so the bound
     * views never mix results from two loads.
     */
    public ObservableArrayList<String> hotTags = new ObservableArrayList<>();
    public ObservableArrayList<String> historyTags = new ObservableArrayList<>();

    private Activity activity;
    private Integer searchType;

    public SearchPresenter(Activity activity, ProductView view, Integer searchType) {
        super(view);
        this.activity = activity;
        this.searchType = searchType;
        // Tags start loading here, so searchType has to be assigned before this call.
        initData();
    }

    private void initData() {
        loadTags();
    }

    public void clearHistory(View view){
        // The in-memory list is cleared only when at least one stored row was deleted. With zero
        // rows affected it is left as it is.
        HostirySearchTagModel.deleteAll(new UpdateOrDeleteCallback() {
            @Override
            public void onFinish(int rowsAffected) {
                if (rowsAffected > 0)
                historyTags.clear();
            }
        });
    }

    /**
     * The view argument is not read, so callers may pass null, as onKeywordChanged does.
     */
    public void search(View view) {
        String keyword = this.view.getSearchKeyword();
        if (StringUtils.isEmpty((CharSequence) keyword)) {
            Toast.makeText(activity, "关键词不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null type shows the layout's goods label and goods tags, so it searches goods.
        switch (searchType == null ? GetSearchTagRequest.TYPE_S_GOODS : searchType){
            case GetSearchTagRequest.TYPE_S_GOODS://宝贝
                // Only goods searches are saved to history. Store and group-buy keywords are not
                // recorded.
                ProductListActivity.startByLikeName(activity, keyword);
                HostirySearchTagModel.addSearchTag(keyword);
                break;
            case GetSearchTagRequest.TYPE_S_STORE://店铺
                StoreListShowActivity.start(activity, keyword,null,null );
                break;
            case GetSearchTagRequest.TYPE_S_GROUP://拼团
                GroupBuyListActivity.launch(activity, keyword);
                break;
        }
    }
    public void onKeywordChanged(Object charSequence) {
        String keyword = this.view.getSearchKeyword();
        // Searches with whatever text the input now holds, which the tag tap has just replaced
        // with the tag.
        search(null);
    }




    /**
     * Does not reload tags by itself; the activity calls loadTags right after.
     */
    public void setSearchType(Integer type) {
        this.searchType = type;
    }

    public void loadTags() {
        GetSearchTagRequest request = new GetSearchTagRequest();
        request.type = searchType;

        ServerApi.getInstance()
                .request(request, GetSearchTagResponse.class)
                .zipWith(HostirySearchTagModel.getAllTagByTime(),new Func2<GetSearchTagResponse, List<String>, List<Object>>() {
                    @Override
                    public List<Object> call(GetSearchTagResponse getSearchTagResponse, List<String> tags) {
                        ArrayList<Object> objects = new ArrayList<>();
                        objects.add(getSearchTagResponse);
                        objects.add(tags);
                        return objects;
                    }
                })
                .compose(MRxHelper.getNetScheduler())
                .compose(lifecycleTransformer())
                .subscribe(this::onTagsLoaded, this::onTagsError);
    }

    private void onTagsLoaded(List list) {
        // These casts depend on the element order fixed in the zip function of loadTags.
        GetSearchTagResponse response = (GetSearchTagResponse) list.get(0);
        List historyTags = (List) list.get(1);
        this.hotTags.clear();
        this.historyTags.clear();
        this.hotTags.addAll(response.getList());
        this.historyTags.addAll(historyTags);
    }

    private void onTagsError(Throwable throwable) {
        // ExceptionEngine maps the throwable to a readable message, which is shown through the
        // view.
        view.showToast(ExceptionEngine.handleException(throwable).message);
    }
}
