/*
 * Shows a two-pane category browser, with top-level category names in a left list and the selected
 * category's children in a three-column grid. The view is inflated and wired once. Categories are
 * fetched whenever the fragment is resumed or shown again with an empty grid. A successful
 * response refills categories and leftNames, then loadSubCategories fills the bound rightItems
 * list. Left-row clicks keep selectedIndex, the left highlight, the title and the grid in step,
 * and reAll opens the product list for the selected category.
 */
package com.albevik.category;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.CategoryFragmentBinding;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetProductCategoryRequest;
import com.albevik.network.request.GetSearchTagRequest;
import com.albevik.network.response.GetProductCategoryResponse;
import com.albevik.network.response.GetProductCategoryResponse.CategoryBean;
import com.albevik.search.SearchActivity;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.albevik.utils.CollectionUtils;

import android.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class CategoryFragment extends BaseRxFragment {
    public static String TAG2 = "com.albevik.a.a";
    private CategoryFragmentBinding binding;
    private CategoryLeftAdapter leftAdapter;
    /**
     * Handed to leftAdapter when it is created, so it is cleared and refilled in place and the
     * adapter notified, never replaced.
     */
    private List<String> leftNames = new ArrayList<>();
    /**
     * Position in categories of the highlighted left row; it starts at 0 because a successful load
     * selects the first category.
     */
    private int selectedIndex = 0;
    /**
     * Bound to the right grid in initCategoryGrid; setRightItems clears and refills this same
     * instance, so the binding is never set again.
     */
    private ObservableArrayList<ItemNode> rightItems = new ObservableArrayList<>();
    /**
     * Latest server list; its indexes match leftNames positions, and the click handlers read it by
     * selectedIndex.
     */
    private ArrayList<CategoryBean> categories = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // rootView2 survives view recreation, so inflation, binding and listener setup run only
        // the first time, and later calls return the same view.
        if (rootView2 == null) {

            int memory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            Log.i("TAG", "Max memory is " + memory + "KB");

            rootView2 = inflater.inflate(R.layout.frg_category, container, false);
            binding = (CategoryFragmentBinding) DataBindingUtil.bind(rootView2);
            initCategoryGrid();
            initLeftList();
            initClickListeners();
            initMessageButton();
            // Initial title; a load resets the selection to the first category but leaves this
            // text alone, and only a left-row click changes it.
            binding.categoryName.setText("多肉植物");
        }

        return rootView2;
    }

    private void initMessageButton() {
        binding.getRoot().findViewById(R.id.img_message).setOnClickListener(this::onMessageClick);
    }

    private void onMessageClick(View v) {
        //打开消息页面
        MainTabActivity.start(getActivity(), 5);
    }

    private void loadCategories() {
        // Filled as a side effect of the inner map and copied into leftNames only in the
        // subscriber, so the left list changes only after the whole chain succeeds.
        List<String> names = new ArrayList<>();
        ServerApi.getInstance()
                .request(new GetProductCategoryRequest(), GetProductCategoryResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(getItems())
                .map(new Func1<GetProductCategoryResponse, List<GetProductCategoryResponse.CategoryBean>>() {
                    @Override
                    public List<GetProductCategoryResponse.CategoryBean> call(GetProductCategoryResponse response) {
                        // categories is replaced as soon as the response is mapped, while
                        // leftNames changes later in the subscriber.
                        categories.clear();
                        categories.addAll(response.list);
                        return response.list;
                    }
                })
                .flatMap(new Func1<List<GetProductCategoryResponse.CategoryBean>, Observable<List<List<String>>>>() {
                    @Override
                    public Observable<List<List<String>>> call(List<GetProductCategoryResponse.CategoryBean> categories) {
                        // Observable.from emits in list order, and the name map runs before
                        // flatMap, so names ends up in the same order as categories and left
                        // positions match category indexes.
                        return Observable.from(categories)
                                .map(new Func1<GetProductCategoryResponse.CategoryBean, GetProductCategoryResponse.CategoryBean>() {
                                    @Override
                                    public GetProductCategoryResponse.CategoryBean call(GetProductCategoryResponse.CategoryBean item) {
                                        names.add(item.name);
                                        return item;
                                    }
                                })
                                .flatMap(new Func1<GetProductCategoryResponse.CategoryBean, Observable<List<String>>>() {
                                    @Override
                                    public Observable<List<String>> call(GetProductCategoryResponse.CategoryBean category) {
                                        // A null child list makes Observable.from throw inside
                                        // flatMap, which ends the chain and sends the error to
                                        // handleError.
                                        return Observable.from(category.child)
                                                .map(new Func1<GetProductCategoryResponse.CategoryBean, String>() {
                                                    @Override
                                                    public String call(GetProductCategoryResponse.CategoryBean child) {
                                                        return child.name;
                                                    }
                                                })
                                                .toList();
                                    }
                                }).toList();
                    }
                })
                .observeOn(ServiceLocator.getInstance().getMainScheduler())
                .subscribe(new Action1<List<List<String>>>() {
                    @Override
                    public void call(List<List<String>> childNames) {
                        // Refills in place; initLeftList then only notifies, because the adapter
                        // was created in onCreateView.
                        leftNames.clear();
                        leftNames.addAll(names);
                        initLeftList();
                        // Shows the first category's children after a load; the left highlight and
                        // selectedIndex are reset to match.
                        if (!categories.isEmpty()) {
                            selectedIndex = 0;
                            leftAdapter.setSelectedPosition(0);
                            loadSubCategories(categories.get(0));
                        }
                    }
                }, e -> handleError(e));

    }

    /**
     * Shows a network-error toast for any failure in the load chain; leftNames and rightItems keep
     * their previous contents.
     */
    private void handleError(Throwable e) {

        ToastUtils.showNetError(activity, e);
    }

    private void initCategoryGrid() {
        binding.recyclerRight.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.setViewModel(new ItemHolder(R.layout.item_category_center));
        binding.setCategories(rightItems);
        binding.executePendingBindings();
    }

    private void initClickListeners() {
        binding.titleBar.findViewById(R.id.re_search_bg).setOnClickListener(this::onSearchClick);
        // leftAdapter exists only after initLeftList has run, so onCreateView must call
        // initLeftList before this method.
        leftAdapter.setOnItemClickListener(this::onLeftItemSelected);
        binding.reAll.setOnClickListener(this::openCategoryProducts);
    }


    private void onSearchClick(View view) {
        SearchActivity.start(activity, GetSearchTagRequest.TYPE_S_GOODS);
    }

    /**
     * A click on the row that is already selected does nothing, so it causes no reload.
     */
    private void onLeftItemSelected(BaseQuickAdapter adapter, View v, int position) {
        if (selectedIndex == position) {
            return;
        }
        leftAdapter.setSelectedPosition(position);
        selectedIndex = position;
        CategoryBean category = CollectionUtils.getElementAt(categories, selectedIndex);
        if (category != null) {
            binding.categoryName.setText(category.name);
        }
        // getElementAt guards the title, but this indexes categories directly, so position must be
        // a valid categories index; it is whenever leftNames and categories come from the same
        // response.
        loadSubCategories(categories.get(position));
    }

    /**
     * Uses the highlighted category; when getElementAt returns null, as before any load, a toast
     * is shown instead.
     */
    private void openCategoryProducts(View v) {
        CategoryBean categoryBean = CollectionUtils.getElementAt(categories, selectedIndex);
        if (categoryBean != null) {
            ProductListActivity.startByCategory(activity, categoryBean.id, null);
        } else {
            ToastUtils.showToastAsync(activity, "没有选择分类");
        }
    }

    /**
     * No scheduler is applied, so this runs synchronously on the caller's thread; each child
     * becomes one grid model, and the finished list replaces the grid in one step.
     */
    private void loadSubCategories(CategoryBean category) {
        Observable.from(category.child)
                .map(subCategory -> createSubItem(category, subCategory))
                .toList()
                .subscribe(items -> setRightItems(items), new ErrorAction(getActivity()));
    }

    private static ItemNode createSubItem(CategoryBean category, CategoryBean subCategory) {
        // Item type 1; the child lands in the model's subject field and the parent in its category
        // field.
        return new CategoryItemModel(1, subCategory, category);
    }

    private void setRightItems(List arrayList) {
        rightItems.clear();
        rightItems.addAll(arrayList);
    }

    private void initLeftList() {
        if (leftAdapter == null) {
            leftAdapter = new CategoryLeftAdapter(R.layout.item_category_left, leftNames);
            binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerLeft.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }

    }

    /**
     * When the fragment is shown again with an empty grid, for example after a failed load, the
     * categories are fetched again; a null binding means no view has been created yet.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            if (!CollectionUtils.isNotEmpty(rightItems)) {
                loadCategories();
            }
        }
    }

    /**
     * onCreateView never loads, so the first fetch happens here; it is skipped while hidden, and
     * onHiddenChanged then loads when the fragment is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logs.info("MOnResume", "onResume  CategoryFragment");
        if (binding == null) {
            return;
        }
        if (!CollectionUtils.isNotEmpty(rightItems) && !isHidden()) {
            loadCategories();
        }
    }
}
