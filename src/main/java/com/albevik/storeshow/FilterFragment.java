/*
 * Runs a filter drawer whose tag groups pick a category, a publish type, a sale type and a sort
 * order, plus a typed price range. Category and publish type names are fetched together: the full
 * objects are kept in categories and publishTypes, and the names are shown as string lists. Sale
 * types and sorts are fixed lists whose order matches their labels. Each choice is held twice: a
 * selected index changed by tag clicks and a committed index saved by commitSelection, with
 * pendingFilter and appliedFilter doing the same for prices. hasFilterChanged compares the two
 * sets, and the getSelected methods turn the current indices back into objects.
 */
package com.albevik.storeshow;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.databinding.FilterFragmentBinding;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetProductCategoryRequest;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.request.shop.GetPublishTypeIdRequest;
import com.albevik.network.response.GetProductCategoryResponse;
import com.albevik.network.response.shop.GetPublishTypeResponse;
import com.albevik.ui.StatusView.ReloadListener;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class FilterFragment extends BaseRxFragment{

    private FilterFragmentBinding binding;
    private ObservableArrayList<String> hotCategories = new ObservableArrayList<>();
    private ObservableArrayList<String> duorouCategories = new ObservableArrayList<>();
    private ObservableArrayList<String> filterNames = new ObservableArrayList<>();
    /**
     * Same order as sorts, so position 0 is the sell-count sort and positions 1 and 2 are price
     * ascending and descending.
     */
    private ObservableArrayList<String> sortLabels = new ObservableArrayList<String>(){{
        add("销量最高");
        add("价格由低到高");
        add("价格由高到低");
    }};

    /**
     * Replaced by requestPublishTypes with the same objects whose names go to duorouCategories, so
     * positions in the two lists match.
     */
    private List<GetPublishTypeResponse.PublishType> publishTypes = new ArrayList<>();
    /**
     * Replaced by requestCategories with the objects whose names go to hotCategories;
     * getSelectedCategory indexes into it.
     */
    private List<GetProductCategoryResponse.CategoryBean> categories = new ArrayList<>();
    /**
     * Three fixed options. getSaleTypeNames copies their names into filterNames in this order, and
     * the last option carries type 0.
     */
    private List<SaleTypeOption> saleTypes = new ArrayList<SaleTypeOption>(){{
        SaleTypeOption option = new SaleTypeOption();
        option.name = ResUtils.getStringById(R.string.sell_type_simple);
        option.type = GetProductListRequest.SELLTYPE_SIMPLE;
        add(option);

        option = new SaleTypeOption();
        option.name = "批发";
        option.type = GetProductListRequest.SELLTYPE_WHOLE;
        add(option);

        option = new SaleTypeOption();
        option.name = "全部";
        option.type = 0;
        add(option);
    }};
    private List<GetProductListRequest.Sort> sorts = new ArrayList<GetProductListRequest.Sort>() {{
        add(GetProductListRequest.Sort.getSellCountSort());
        add(GetProductListRequest.Sort.getPriceSort("asc"));
        add(GetProductListRequest.Sort.getPriceSort("desc"));
    }};

    public static class SaleTypeOption {
        public String name;
        public int type;
    }

    /**
     * Price bounds, where null means no bound. equals looks only at the two bounds, so two empty
     * states are equal, while a state with only minPrice 500 differs from one with only maxPrice
     * 500.
     */
    public static class FilterState {
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof FilterState)) {
                return false;
            }

            FilterState that = (FilterState) o;

            if (minPrice != null ? !minPrice.equals(that.minPrice) : that.minPrice != null) {
                return false;
            }
            return !(maxPrice != null ? !maxPrice.equals(that.maxPrice) : that.maxPrice != null);
        }

        @Override
        public int hashCode() {
            // Combines both bounds with the usual factor 31, so states that equals treats as equal
            // also hash alike.
            int result = minPrice != null ? minPrice.hashCode() : 0;
            result = 31 * result + (maxPrice != null ? maxPrice.hashCode() : 0);
            return result;
        }

        public Long minPrice;
        public Long maxPrice;
    }

    /**
     * Bound to the layout. It is VISIBLE only while the chosen category is named 多肉植物, and GONE
     * otherwise.
     */
    private ObservableInt clearVisibility = new ObservableInt(View.GONE);
    private View.OnClickListener resetListener;
    private View.OnClickListener confirmListener;
    /**
     * appliedFilter holds the prices saved by commitSelection. pendingFilter is rewritten by
     * readPriceRange, cleared by onReset, and is the very object readPriceRange returns.
     */
    private FilterState appliedFilter = new FilterState();
    private FilterState pendingFilter = new FilterState();
    private DrawerLayout drawerLayout;
    public void setOnResetListener(View.OnClickListener listener) {
        resetListener = listener;
    }
    public void setDrawerLayout(DrawerLayout drawerLayout){
        this.drawerLayout = drawerLayout;
    }
    //品牌的选择
    public GetPublishTypeResponse.PublishType getSelectedPublishType() {
        // Returns null when nothing is selected or when the index is past the end of publishTypes,
        // for example index 4 after a fetch that returned only 3 types.
        if (selectedPublishIndex != -1 && selectedPublishIndex < publishTypes.size()){
            return publishTypes.get(selectedPublishIndex);
        }
        return null;
    }
    /**
     * -1 means no choice. The committed indices are what hasFilterChanged compares the selected
     * ones against.
     */
    private int committedPublishIndex = -1;
    //排序的选择
    public GetProductListRequest.Sort getSelectedSort(){
        if (selectedSortIndex != -1 && selectedSortIndex < sorts.size()){
            return sorts.get(selectedSortIndex);
        }
        return null;
    }
    private int committedSortIndex = -1;
    //分类的选择
    public GetProductCategoryResponse.CategoryBean getSelectedCategory(){
        if (selectedCategoryIndex != -1 && selectedCategoryIndex < categories.size()){
            return categories.get(selectedCategoryIndex);
        }
        return null;
    }
    private int committedCategoryIndex = -1;
    //选择销售类型
    public SaleTypeOption getSelectedSaleType() {
        if (selectedSaleIndex != -1 && selectedSaleIndex < saleTypes.size()) {
            return saleTypes.get(selectedSaleIndex);
        }
        return null;
    }
    private int committedSaleIndex = -1;
    /**
     * The current choices, changed by tag clicks and select calls. -1 means nothing is chosen, and
     * a second click on the same tag returns to -1.
     */
    private int selectedPublishIndex = -1;
    private int selectedCategoryIndex = -1;
    private int selectedSaleIndex = -1;
    private int selectedSortIndex = -1;
    //选中品牌
    public void selectPublishType(int index) {
        // Sets the selected and committed index together, so a choice made from code is not
        // reported by hasFilterChanged. The tag is marked only when an adapter exists and has more
        // than index entries (index 2 needs at least 3 tags); otherwise only the indices change.
        selectedPublishIndex = index;
        committedPublishIndex = selectedPublishIndex;
        TagAdapter publishAdapter = binding.brandFlow.getAdapter();
        if (publishAdapter != null && publishAdapter.getCount() > index) {
            publishAdapter.setSelectedList(new int[]{index});
        }
    }
    //选中销售类型
    public void selectSaleType(int index){
        // Same pattern as selectPublishType, for sale types on priceFlow.
        selectedSaleIndex = index;
        committedSaleIndex = selectedSaleIndex;
        TagAdapter saleAdapter = binding.priceFlow.getAdapter();
        if (saleAdapter != null && saleAdapter.getCount() > index) {
            saleAdapter.setSelectedList(new int[]{index});
        }
    }
    //选中分类
    public void selectCategory(int index){
        // Same pattern for categories on sizeFlow. clearVisibility is not updated here, only by a
        // tag click.
        selectedCategoryIndex = index;
        committedCategoryIndex = selectedCategoryIndex;
        TagAdapter categoryAdapter = binding.sizeFlow.getAdapter();
        if (categoryAdapter != null && categoryAdapter.getCount() > index) {
            categoryAdapter.setSelectedList(new int[]{index});
        }
    }
    /**
     * A list that CollectionUtils.isNotEmpty rejects leaves the current names in place instead of
     * clearing them. The two setters below follow the same rule.
     */
    public void setHotCategories(List<String> hot){
        List<String > tags = hot;
        if (CollectionUtils.isNotEmpty(tags)) {
            this.hotCategories.clear();
            this.hotCategories.addAll(tags);
        }
    }

    public void setDuorouCategories(List<String> duoRou){
        List<String> tagsDuo = duoRou;
        if (CollectionUtils.isNotEmpty(tagsDuo)) {
            this.duorouCategories.clear();
            this.duorouCategories.addAll(tagsDuo);
        }
    }
    //设置过滤条件名称
    public void setFilterNames(List<String> filters){
        List<String> filtersName = filters;
        if (CollectionUtils.isNotEmpty(filtersName)) {
            this.filterNames.clear();
            this.filterNames.addAll(filtersName);
        }
    }

    /**
     * Both lists are stored as Serializable under the keys that loadArguments reads back.
     */
    public static FilterFragment newInstance(String str,ArrayList<String>filters,ArrayList<String> duoRou) {
        FilterFragment fragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag",str);
        bundle.putSerializable("hotCategory",filters);
        bundle.putSerializable("duorouCategory",duoRou);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation, binding and the two button listeners run only for the first view. The tag
        // listeners, the data request and the reload listener are set up again on every call, so
        // each recreated view fetches categories and publish types anew.
        if (null == rootView2) {
            rootView2 = inflater.inflate(R.layout.frg_filter, container, false);
            binding = (FilterFragmentBinding) DataBindingUtil.bind(rootView2);

            // The arguments fill the lists first; a successful fetch started below replaces them
            // with names from the server.
            loadArguments();

            binding.setColorList(hotCategories);
            binding.setBrandList(duorouCategories);
            binding.setPriceList(filterNames);
            binding.setVisibility(clearVisibility);
            binding.setStyleList(sortLabels);
            binding.resetButton.setOnClickListener((View v) -> onReset(v));
            binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The drawer closes before the outside listener runs.
                    if (FilterFragment.this.drawerLayout!=null){
                        FilterFragment.this.drawerLayout.closeDrawers();
                    }
                    if (confirmListener != null) {
                        confirmListener.onClick(v);
                    }
                }
            });
        }
        bindTagClickListeners();
        loadInitialData();
        binding.statusLayout.setReloadListener(new ReloadListener() {
            @Override
            public void onReload(int i) {
                reloadData();
            }
        });
        return binding.getRoot();
    }

    /**
     * The outside reset listener runs first. Then every tag group loses its marks, and the
     * selected indices and pending prices go back to empty. The committed values stay, so if
     * anything had been committed, hasFilterChanged reports a change after a reset.
     */
    private void onReset(View v) {
        if (resetListener != null) {
            resetListener.onClick(v);
        }
        binding.brandFlow.getAdapter().setSelectedList(new HashSet<Integer>());
        binding.sizeFlow.getAdapter().setSelectedList(new HashSet<Integer>());
        binding.priceFlow.getAdapter().setSelectedList(new HashSet<Integer>());
        binding.styleFlow.getAdapter().setSelectedList(new HashSet<Integer>());
        //清空当前的选择和价格区间
        selectedSaleIndex = -1;
        selectedPublishIndex = -1;
        selectedCategoryIndex = -1;
        selectedSortIndex = -1;
        pendingFilter.minPrice = null;
        pendingFilter.maxPrice = null;
        if (drawerLayout!= null){
            drawerLayout.closeDrawers();
        }
    }
    //保存当前的选择
    public void commitSelection(){
        // Prices are copied from pendingFilter, which only readPriceRange fills from the inputs.
        // Prices typed after the last readPriceRange call are therefore not saved here.
        committedPublishIndex = selectedPublishIndex;
        committedCategoryIndex = selectedCategoryIndex;
        committedSaleIndex = selectedSaleIndex;
        committedSortIndex = selectedSortIndex;
        appliedFilter.minPrice = pendingFilter.minPrice;
        appliedFilter.maxPrice = pendingFilter.maxPrice;
    }
    //判断筛选条件是否改变
    public boolean hasFilterChanged(){
        // readPriceRange is called for its result, but it also rewrites pendingFilter and may
        // rewrite the input fields. Example: committed category 1 with selected category 1, and
        // committed sort -1 with selected sort 0, gives sortChange true and so true overall.
        FilterState priceRange = readPriceRange();
        boolean publishChange = committedPublishIndex != selectedPublishIndex;
        boolean categoryChange = committedCategoryIndex != selectedCategoryIndex;
        boolean saleChange = committedSaleIndex != selectedSaleIndex;
        boolean sortChange = committedSortIndex != selectedSortIndex;
        // FilterState.equals treats two null bounds as equal, so empty inputs against an applied
        // state with no prices count as no change.
        boolean priceChange = !appliedFilter.equals(priceRange);
        return publishChange || categoryChange || saleChange || sortChange || priceChange;
    }

    private void bindTagClickListeners(){
        //选中分类
        binding.sizeFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // This toggles the choice: with index 2 selected, clicking 2 gives -1 and clicking
                // 0 gives 0. The clear control then shows only if the new index resolves to a
                // category named 多肉植物.
                selectedCategoryIndex = selectedCategoryIndex == position ? -1: position;
                clearVisibility.set(selectedCategoryIndex != -1 && getSelectedCategory() != null
                        && "多肉植物".equals(getSelectedCategory().name)
                ? View.VISIBLE: View.GONE);
                return false;
            }
        });
        //选中品牌
        binding.brandFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectedPublishIndex = selectedPublishIndex == position ? -1 : position;
                return false;
            }
        });
        //选中销售类型
        binding.priceFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectedSaleIndex = selectedSaleIndex == position ? -1 : position;
                return false;
            }
        });
        //选中排序类型
        binding.styleFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectedSortIndex = selectedSortIndex == position? -1 : position;
                return false;
            }
        });
    }
    //暴露确定点击
    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
    private  void applySelection(){
        // Reads the marked positions straight from the tag views, not from the selected indices.
        // brandFlow positions are looked up in duorouCategories and sizeFlow positions in
        // hotCategories.
        Set<Integer> selectedPubs = binding.brandFlow.getSelectedList();
        Set<Integer> selectedCategories = binding.sizeFlow.getSelectedList();

    // zipWith pairs the two name lists once each has been collected, brand names first, so
    // logSelection reads them at index 0 and 1 in that order.
    resolveTagNames(selectedPubs,duorouCategories)
            .zipWith(resolveTagNames(selectedCategories,hotCategories),
                    new Func2<List<String>,List<String>,List<List<String>>>(){
                        @Override
                        public List<List<String>> call(List<String> brandNames, List<String> categoryNames) {
                            List<List<String>> params = new ArrayList<>();
                            params.add(brandNames);
                            params.add(categoryNames);
                            return params;
                        }
                    }).subscribe(params -> logSelection(params), FilterFragment::ignoreError);
    }
    private static void ignoreError(Throwable t) {
}
    private void logSelection(List<List<String>> filters) {
        ToastUtils.showToastAsync(activity, "多肉类别"+ filters.get(0).toString() + "热门类别"+ filters.get(1).toString());
    }

    /**
     * Maps each selected position to the tag at that position and gathers the results into one
     * list, following the set's iteration order. An empty set gives an empty list, and a position
     * beyond the end of tags ends the stream with the error from List.get.
     */
    public Observable<List<String>> resolveTagNames(Set<Integer> selectedIds,final List<String> tags) {
        return Observable
                .from(selectedIds)
                .map(new Func1<Integer, String>(){
                    @Override
                    public String call(Integer index) {
                        return tags.get(index);
                    }
                }).toList();
    }

    /**
     * Both lists are cleared first so repeated calls do not add duplicates. The arguments are cast
     * back to ArrayList<String>, the type newInstance stored.
     */
    private void loadArguments() {
        hotCategories.clear();
        duorouCategories.clear();
        ArrayList<String> hotCategory = (ArrayList<String>) getArguments().get("hotCategory");
        ArrayList<String> duorouCategory = (ArrayList<String>) getArguments().get("duorouCategory");
        if (CollectionUtils.isNotEmpty(hotCategory)) {
            hotCategories.addAll(hotCategory);
        }
        if (CollectionUtils.isNotEmpty(duorouCategory)) {
            duorouCategories.addAll(duorouCategory);
        }
    }
    /**
     * The map step replaces publishTypes with the response list before the names are taken from
     * that same list, so a position in the name list is also a position in publishTypes. The
     * transformer then emits all names as one list in response order.
     */
    private Observable<List<String>> requestPublishTypes(){
        return ServerApi.getInstance()
                .request(new GetPublishTypeIdRequest(),GetPublishTypeResponse.class)
                .compose(MRxHelper.<GetPublishTypeResponse>getNetScheduler())
                .map(new Func1<GetPublishTypeResponse, GetPublishTypeResponse>() {
                    @Override
                    public GetPublishTypeResponse call(GetPublishTypeResponse response) {
                        publishTypes.clear();
                        publishTypes.addAll(response.list);
                        return response;
                    }
                })
                .compose(new Observable.Transformer<GetPublishTypeResponse, List<String>>(){
                    @Override
                    public Observable<List<String>> call(Observable<GetPublishTypeResponse> observable) {
                        return observable.flatMap(new Func1<GetPublishTypeResponse, Observable<List<String>>>() {
                            @Override
                            public Observable<List<String>> call(GetPublishTypeResponse response) {
                                return Observable.from(response.list).map(new Func1<GetPublishTypeResponse.PublishType, String>() {
                                    @Override
                                    public String call(GetPublishTypeResponse.PublishType publishType) {
                                            return publishType.name;
                                    }
                                }).toList();
                            }
                        });
                    }
                });
    }

    private void loadInitialData(){
        // Status 0 is set before the request and again on success; on failure, handleInitialError
        // decides whether to change it.
        binding.statusLayout.setCurrentStatus(0);
        // zip waits for one list from each request, then passes category names at index 0 and
        // publish type names at index 1. If either request fails, only the error handler runs and
        // the shown lists are left unchanged.
        Observable
                .zip(requestCategories(),
                        requestPublishTypes(),
                        new Func2<List<String>,List<String>,List<List<String>>>(){
                            @Override
                            public List<List<String>> call(List<String> category, List<String> publishTypes) {
                                List<List<String>> params = new ArrayList<>();
                                params.add(category);
                                params.add(publishTypes);
                                return params;
                            }
                        }).subscribe(params -> applyInitialData(params),
                        throwable -> handleInitialError(throwable));
    }

    /**
     * Category names go to hotCategories and publish type names go to duorouCategories, replacing
     * what loadArguments put there. filterNames is rebuilt from the fixed sale types each time.
     */
    private void applyInitialData(List<List<String>> params){
        duorouCategories.clear();
        hotCategories.clear();
        filterNames.clear();
        hotCategories.addAll(params.get(0));
        duorouCategories.addAll(params.get(1));
        filterNames.addAll(getSaleTypeNames());
        binding.statusLayout.setCurrentStatus(0);
    }
    /**
     * Shows the network error, but switches the status layout to 1 only while categories is still
     * empty, so a view that has loaded data before keeps showing it.
     */
    private void handleInitialError(Throwable throwable){
        ToastUtils.showNetError(activity,throwable);
        if (!CollectionUtils.isNotEmpty(categories)){
            binding.statusLayout.setCurrentStatus(1);
        }
    }
    /**
     * Runs the same two requests as loadInitialData. Status 3 is set when the zip is subscribed,
     * before any request completes, and results are delivered on the scheduler given by
     * reset().getMainScheduler().
     */
    public void reloadData(){
        Observable
                .zip(requestCategories(),
                        requestPublishTypes(),new Func2<List<String>,List<String>,List<List<String>>>(){
                            @Override
                            public List<List<String>>call(List<String> category, List<String> publishTypes) {
                                List<List<String>> params = new ArrayList<>();
                                params.add(category);
                                params.add(publishTypes);
                                return params;
                            }
                        }).observeOn(reset().getMainScheduler())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        binding.statusLayout.setCurrentStatus(3);
                    }
        }).subscribe(params -> applyReloadData(params),
                throwable -> handleReloadError(throwable));
    }

    /**
     * Same replacement as applyInitialData; clearing and filling in a different order gives the
     * same final lists.
     */
    private void applyReloadData(List<List<String>> params){
        duorouCategories.clear();
        hotCategories.clear();
        filterNames.clear();
        duorouCategories.addAll(params.get(1));
        hotCategories.addAll(params.get(0));
        filterNames.addAll(getSaleTypeNames());
        binding.statusLayout.setCurrentStatus(0);
    }

    private void handleReloadError(Throwable throwable){
        ToastUtils.showNetError(activity,throwable);
        if (!CollectionUtils.isNotEmpty(categories)){
            binding.statusLayout.setCurrentStatus(1);
        }
    }

    /**
     * Works like requestPublishTypes: categories is replaced before the names are mapped, which
     * keeps name positions and categories positions aligned for getSelectedCategory.
     */
    private Observable<List<String>> requestCategories(){
        return ServerApi
                .getInstance()
                .request(new GetProductCategoryRequest(),GetProductCategoryResponse.class)
                .compose(MRxHelper.<GetProductCategoryResponse>getNetScheduler())
                .map(new Func1<GetProductCategoryResponse, GetProductCategoryResponse>(){
                    @Override
                    public GetProductCategoryResponse call(GetProductCategoryResponse response) {
                        categories.clear();
                        categories.addAll(response.list);
                        return response;
                    }
                }).compose(new Observable.Transformer<GetProductCategoryResponse, List<String>>() {
                    @Override
                    public Observable<List<String>> call(Observable<GetProductCategoryResponse> observable) {
                        return observable.flatMap(new Func1<GetProductCategoryResponse, Observable<List<String>>>() {
                            @Override
                            public Observable<List<String>> call(GetProductCategoryResponse response) {
                                return Observable.from(response.list).map(new Func1<GetProductCategoryResponse.CategoryBean, String>() {
                                    @Override
                                    public String call(GetProductCategoryResponse.CategoryBean categoryBean) {
                                        return categoryBean.name;
                                    }
                                }).toList();
                            }
                        });
                    }
                });
    }
    /**
     * Reads both price inputs on every call. A bound becomes null when its input is empty and
     * otherwise takes the value from MoneyFormatter.parseCents; the two bounds may then be swapped
     * and written back. It returns pendingFilter itself, not a copy, so callers see any later
     * change to it.
     */
    public FilterState readPriceRange() {
        String minPrice = binding.editMin.getText().toString();
        String maxPrice = binding.editMax.getText().toString();

        if (!StringUtils.isEmpty(minPrice)) {
            pendingFilter.maxPrice = MoneyFormatter.parseCents(minPrice);
        }else {
            pendingFilter.maxPrice = null;
        }
        if (!StringUtils.isEmpty(maxPrice)) {
            pendingFilter.minPrice = MoneyFormatter.parseCents(maxPrice);
        }else {
            pendingFilter.minPrice = null;
        }
        // Swap the two prices when reversed; stored values are in cents, the inputs show them divided by 100
        if (pendingFilter.maxPrice != null && pendingFilter.minPrice != null &&
                pendingFilter.maxPrice > pendingFilter.minPrice) {
            Long tmp = null;
            tmp = pendingFilter.maxPrice;
            pendingFilter.maxPrice = pendingFilter.minPrice;
            pendingFilter.minPrice = tmp;
            // Written back with the cents kept, so 1999 cents comes back as 19.99.
            binding.editMax.setText(MoneyFormatter.formatCents(pendingFilter.minPrice));
            binding.editMin.setText(MoneyFormatter.formatCents(pendingFilter.maxPrice));
        }
        return  pendingFilter;
    }

    /**
     * Names come out in saleTypes order, so a position in filterNames is also a position in
     * saleTypes.
     */
    public List<String> getSaleTypeNames() {
        List<String> names = new ArrayList<>();
        for (int i=0;i<saleTypes.size();i++){
            names.add(saleTypes.get(i).name);
        }
        return names;
    }

    /**
     * True once a publish type fetch has filled publishTypes. It is false before that, or after a
     * fetch that returned no types.
     */
    @Override
    public boolean isActive() {
        return CollectionUtils.isNotEmpty(publishTypes);
    }


}
