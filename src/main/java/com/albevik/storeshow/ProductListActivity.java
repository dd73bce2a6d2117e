/*
 * Shows a product list with a right-hand filter drawer. The list fragment holds the
 * GetProductListRequest; the activity rewrites that request when the drawer closes with changed
 * filters or when a city is chosen, then hands it back through updateRequest. The starting request
 * comes from the intent extra "request", which the start helpers fill. When that request names a
 * category, a server check decides whether location is needed; if it is, location permission is
 * requested, the tracker reports a city, and the user can override it with a picked city. Tracking
 * stops in onPause and may restart in onResume.
 */
package com.albevik.storeshow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ProductListBinding;
import com.albevik.helper.LoadCallback;
import com.albevik.location.LocationTracker;
import com.albevik.location.ui.PickCityActivity;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.CheckWeatherLocationRequest;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.request.GetSearchTagRequest;
import com.albevik.network.response.CheckWeatherLocationResponse;
import com.albevik.network.response.GetProductCategoryResponse;
import com.albevik.network.response.shop.GetPublishTypeResponse;
import com.albevik.search.SearchActivity;
import com.albevik.storeshow.fragment.ProductListFragment;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.SelectorGroup;
import com.albevik.utils.dialog.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ProductListActivity extends BaseActivity {

    private ProductListBinding binding;
    private ProductListFragment productListFragment;
    private FilterFragment filterFragment;
    private int requestCode;
    /**
     * Set once the category check returns; onResume uses it to ask for location again.
     */
    private CheckWeatherLocationResponse locationResponse;
    private LocationTracker locationHelper;
    /**
     * Set after a city is picked by hand, so onResume no longer restarts automatic location.
     */
    private boolean cityPicked;
    /**
     * Starts empty, so the first resolved city always differs and triggers the dialog.
     */
    private String currentAddress = "";

    public static void start(Context context, GetProductListRequest request) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("request", request);
        context.startActivity(intent);
    }

    /**
     * categorySecondId goes into subjectId, not into a second category field.
     */
    public static void startByCategory(Context context, String categoryId, String categorySecondId) {
        GetProductListRequest request = new GetProductListRequest();
        request.categoryId = categoryId;
        request.subjectId = categorySecondId;
        start(context,request);
    }

    public static void startByLikeName(Context context, String likeName) {
        GetProductListRequest request = new GetProductListRequest();
        request.likeName = likeName;
        start(context,request);
    }

    public static void startBySellType(Context context, int sellType, Integer isGroup) {
        GetProductListRequest request = new GetProductListRequest();
        request.sellType = sellType;
        request.isGroup = isGroup;
        start(context,request);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_productlist);

        // Both fragments must exist before the lines below set the request, the drawer and the
        // paging callback.
        initLocation();
        initProductListFragment();
        initFilterFragment();

        // Null when the activity was not started through one of the start helpers; in that case no
        // request is set here.
        GetProductListRequest request = (GetProductListRequest) getIntent().getSerializableExtra("request");
        if(request!= null)
            productListFragment.setRequest(request);

        filterFragment.setDrawerLayout(binding.drawerLayout);
        binding.drawerContent.labelFifth.setOnClickListener(this::openFilterDrawer);

        initTabs();
        initDrawerListener();

        // After each successful page load, the filter fragment commits its current selection; load
        // errors are ignored.
        productListFragment.setPagingCallback(new LoadCallback() {
            @Override
            public void onSuccess() {
                filterFragment.commitSelection();
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        binding.drawerContent.iconFifth.setOnClickListener(this::onSearchClick);

        // The location check runs only for category launches; keyword and sell-type launches never
        // request location.
        if (request != null && !StringUtils.isEmpty(request.categoryId)) {

            // The reply is tied to this activity's lifecycle through bindToLifecycle, and failures
            // go to ErrorAction instead of the success path.
            ServerApi.getInstance().request(new CheckWeatherLocationRequest(request.categoryId),
                    CheckWeatherLocationResponse.class)
                    .compose(bindToLifecycle())
                    .compose(MRxHelper.main())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onWeatherChecked((CheckWeatherLocationResponse) o);
                        }

                        public void onWeatherChecked(CheckWeatherLocationResponse response) {
                            locationResponse = response;
                            // The city label is shown only when location is needed, and it shows a
                            // placeholder until a city is resolved or picked.
                            binding.drawerContent.labelSixth.setVisibility(response.needLocation()? View.VISIBLE : View.GONE);
                            binding.drawerContent.labelSixth.setText("定位中...");
                            if (response.needLocation()) {
                                requestLocationPermission();
                            }
                        }
                    }, new ErrorAction(context));
        }
    }

    private void openFilterDrawer(View view) {
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
        // Filter data is reloaded only when the fragment reports itself inactive; otherwise the
        // drawer opens without a reload.
        if (!filterFragment.isActive())
            filterFragment.reloadData();
    }

    private void onSearchClick(View view) {
        // The activity finishes before starting search. It is still usable as the context for the
        // start call, because finish only schedules the close.
        finish();
        SearchActivity.start(this, GetSearchTagRequest.TYPE_S_GOODS);
    }

    private void initLocation() {


        locationHelper = new LocationTracker(this);
        locationHelper.init();
        locationHelper.setCallback(new LocationTracker.LocationCallback() {
            @Override
            public void onCityResolved(String city) {

                // Reports of the same city are ignored. Only the dialog's reject path writes an
                // address into the request, and it reads currentAddress when it fires, which by
                // then may already hold the new city set below.
                if (!currentAddress.equals(city)) {
                    DialogHelper.showConfirmDialog(ProductListActivity.this, new DialogHelper.DialogContent("按位置推荐", "取消", "定位操作", "按位置给你推荐附近商品"), new DefaultCallback() {
                        @Override
                        public void onReject() {
                            super.onReject();
                            productListFragment.getRequest().address = currentAddress;
                            productListFragment.updateRequest(productListFragment.getRequest());
                        }
                    });
                    currentAddress = city;
                    binding.drawerContent.labelSixth.setText(city);
                }
            }
        });

        binding.drawerContent.labelSixth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 200 is the request code that onActivityResult matches for the city picker.
                startActivityForResult(new Intent(ProductListActivity.this, PickCityActivity.class), 200);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, another request code or missing data leaves the address and tracking
        // unchanged.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            currentAddress = city;
            binding.drawerContent.labelSixth.setText(city);
            productListFragment.getRequest().address = city;
            productListFragment.updateRequest(productListFragment.getRequest());
            cityPicked = true;
            // Tracking stops so a later resolved city cannot overwrite the manual choice, and
            // onResume skips restarting it because cityPicked is now true.
            locationHelper.stop();
        }
    }

    private void requestLocationPermission() {
        // RxPermissions.request emits a single boolean that is true only when both location
        // permissions are granted.
        new RxPermissions(this)
                .request(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(this::onLocationPermissionResult, this::onLocationError);
    }

    private void onLocationPermissionResult(Boolean granted) {
        // With permission, the tracker starts and can then call onCityResolved; without it, the
        // user only gets a toast.
        if (granted)
            locationHelper.start();
        else ToastUtils.showToastAsync(context, "不能使用定位功能，将不能为您推荐附近的商品");
    }

    private void onLocationError(Throwable throwable) {
        ToastUtils.showNetError(context, throwable);
    }

    private void initDrawerListener() {
        binding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer with no changes leaves the request and the list untouched.
                if (filterFragment.hasFilterChanged()) {
                    GetProductCategoryResponse.CategoryBean category = filterFragment.getSelectedCategory();
                    FilterFragment.SaleTypeOption saleTypeOption = filterFragment.getSelectedSaleType();
                    GetPublishTypeResponse.PublishType publishType = filterFragment.getSelectedPublishType();
                    GetProductListRequest.Sort selectedSort = filterFragment.getSelectedSort();
                    // The fragment's current request object is edited in place and passed back, so
                    // criteria not set below, such as likeName or address, are kept.
                    GetProductListRequest request = productListFragment.getRequest();

                    request.categoryId = category != null ? category.id : null;
                    Log.i("SellectType","类别"+ (category != null ? category.name : "null"));

                    request.typeId = publishType != null ? publishType.id : null;
                    Log.i("SellectType","形态类型"+ (publishType != null ? publishType.name : null));

                    Log.i("SellectType","售卖类型"+ (saleTypeOption != null && saleTypeOption.type!=0? saleTypeOption.type : null));
                    // A sale type of 0 counts as no choice and clears sellType; for example, type
                    // 0 gives null while type 2 is sent as 2.
                    request.sellType = saleTypeOption != null && saleTypeOption.type!=0? saleTypeOption.type : null;

                    // At most one sort is sent, and having no selection clears any earlier sorts.
                    if (selectedSort != null) {
                        ArrayList<GetProductListRequest.Sort> arrayList = new ArrayList<>();
                        arrayList.add(selectedSort);
                        request.sorts = arrayList;
                        Log.i("SellectType","售卖类型"+ selectedSort.name);
                    } else {
                        request.sorts = null;
                    }

                    FilterFragment.FilterState filterState = filterFragment.readPriceRange();
                    // The minimum price goes into less and the maximum into greater.
                    request.less = filterState.minPrice;
                    request.greater = filterState.maxPrice;

                    productListFragment.updateRequest(request);

                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void initFilterFragment() {
        filterFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag("filterFrag");
        // Looking the fragment up by tag reuses one restored by the fragment manager, so
        // recreation does not add a second copy.
        boolean restored = filterFragment != null;
        if (!restored)
            filterFragment = FilterFragment.newInstance("filterFrag", null, null);
        // Reset replaces the list's request with an empty one, which drops the criteria the
        // activity was started with.
        filterFragment.setOnResetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productListFragment.setRequest(new GetProductListRequest());
            }
        });

        if (!restored)
            getSupportFragmentManager().beginTransaction().add(R.id.fr_right_contanter, filterFragment, "filterFrag").commit();
    }

    private void initProductListFragment() {
        productListFragment = (ProductListFragment) getSupportFragmentManager().findFragmentByTag("productList");
        // A restored fragment is kept as it is; onCreate still sets the intent request on it
        // afterwards.
        if (productListFragment != null)
            return;
        productListFragment = ProductListFragment.newInstance("productList", null);
        getSupportFragmentManager().beginTransaction().add(R.id.fr_contanter, productListFragment, "productList").commit();
    }

    private void initTabs() {
        // Builds four tabs, each a group of click area, arrow image and text label; the first tab
        // is selected at start.
        List<List<SelectorGroup.Selector>> buttons = new ArrayList<>();

        List<SelectorGroup.Selector> buttonList1 = new ArrayList<>();
        buttonList1.add(SelectorGroup.createSimple(R.id.click_0));
        buttonList1.add(buildSortTab(R.id.img_0));
        buttonList1.add(buildTextTab(R.id.tv_0));

        buttons.add(buttonList1);

        List<SelectorGroup.Selector> buttonList2 = new ArrayList<>();
        buttonList2.add(SelectorGroup.createSimple(R.id.click_1));
        buttonList2.add(buildSortTab(R.id.img_1));
        buttonList2.add(buildTextTab(R.id.tv_1));

        buttons.add(buttonList2);

        List<SelectorGroup.Selector> buttonList3 = new ArrayList<>();
        buttonList3.add(SelectorGroup.createSimple(R.id.click_2));
        buttonList3.add(buildSortTab(R.id.img_2));
        buttonList3.add(buildTextTab(R.id.tv_2));

        buttons.add(buttonList3);

        List<SelectorGroup.Selector> buttonList4 = new ArrayList<>();
        buttonList4.add(SelectorGroup.createSimple(R.id.click_3));
        buttonList4.add(buildSortTab(R.id.img_3));
        buttonList4.add(buildTextTab(R.id.tv_3));

        buttons.add(buttonList4);


        SelectorGroup tabHelper = new SelectorGroup(binding.getRoot(), buttons);
        tabHelper.select(0);
        tabHelper.setListener(this::onTabStatusChanged);

    }

    /**
     * Receives a tab position and state from SelectorGroup and shows both in a toast.
     */
    private void onTabStatusChanged(Integer position, Integer state) {


        ToastUtils.showToastAsync(this, "position:" + position + "   staus" + state);



    }


    /**
     * The arrow view gets one image for its selected setter and two more added in order, down then
     * up.
     */
    public SelectorGroup.Selector buildSortTab(@IdRes int viewId) {
        return new SelectorGroup.SelectorBuilder().setSelectedSetter(new SelectorGroup.ImageSetter(R.mipmap.arrow_second_no))
                .setViewId(viewId)
                .addSetter(new SelectorGroup.ImageSetter(R.mipmap.arrow_second_down))
                .addSetter(new SelectorGroup.ImageSetter(R.mipmap.arrow_second_up))
                .build();
    }

    /**
     * The label gets a gray color as its selected setter, plus one black color setter.
     */
    public SelectorGroup.Selector buildTextTab(@IdRes int viewId) {
        return new SelectorGroup.SelectorBuilder().setSelectedSetter(new SelectorGroup.TextColorSetter(R.color.font_gray))
                .setViewId(viewId).addSetter(new SelectorGroup.TextColorSetter(R.color.font_black)).build();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Permission is requested again on each resume while the check says location is needed,
        // unless a city was picked by hand. Before the check returns, locationResponse is null and
        // nothing happens.
        if (locationResponse != null && locationResponse.needLocation() && !cityPicked)
            requestLocationPermission();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tracking stops whenever the activity leaves the foreground.
        locationHelper.stop();
    }

}
