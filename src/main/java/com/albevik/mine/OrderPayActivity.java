/*
 * Runs the order checkout screen for two flows: a cart order that may span several stores, and a
 * group-buy order for one product. The activity holds the shared state: the selected address, the
 * coupon footer, the item lists shown by the RecyclerView and the total-price text. It delegates
 * all flow-specific work to an OrderPresenter picked from the launch intent. Each presenter loads
 * fresh prices from the server, builds the list items, adds the coupon footer and then the address
 * header, and finally submits the order. Results from other screens (address, coupon, login,
 * recharge) come back as RxBus events keyed by name.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.common.errors.ErrorConsumer;
import com.albevik.databinding.AddressHeaderBinding;
import com.albevik.databinding.OrderPayBinding;
import com.albevik.databinding.OrderPayHeaderBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.coupon.ui.SelectCouponActivity;
import com.albevik.mine.accountinfo.AddAddressActivity;
import com.albevik.mine.accountinfo.AddressChooseViewModel;
import com.albevik.mine.accountinfo.AddressManagerActivity;
import com.albevik.mine.accountinfo.ChargeActivity;
import com.albevik.mine.accountinfo.repository.AddressListLoader;
import com.albevik.mine.accountinfo.repository.UserInfoApi;
import com.albevik.mine.remote.ListState;
import com.albevik.network.GetUserInfoRequest;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.bean.CouponBean;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetAddressListRequest;
import com.albevik.network.request.MotifyAddressRequest;
import com.albevik.network.request.order.AddGroupOrderRequest;
import com.albevik.network.request.order.GetGroupNewestGoodsInfoRequest;
import com.albevik.network.request.order.NormalOrderRequest;
import com.albevik.network.request.order.PublishGroupOrderRequest;
import com.albevik.network.response.GetAddressListResponse;
import com.albevik.network.response.order.GetGroupNewestGoodsInfoResponse;
import com.albevik.network.response.order.GetNewestGoodsInfoResponse;
import com.albevik.network.response.order.GroupPublishWholeSellResponse;
import com.albevik.network.response.order.NormalOrderResponse;
import com.albevik.shoppingcart.OrderItemViewModel;
import com.albevik.shoppingcart.PaySelecetResultActivity;
import com.albevik.shoppingcart.ShopCar;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.ui.Cancelable;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.ui.widget.BaseItemPopWindow;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DensityUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.MailHelper;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.functions.Func1;

/**
 * 订单提交页
 */
public class OrderPayActivity extends BaseActivity {
    /**
     * Intent value for "orderType" that selects NormalOrderPresenter. onCreate also falls back to
     * it when the extra is absent.
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * Intent value for "orderType" that selects GroupOrderPresenter, which handles a single
     * product bought in a group.
     */
    public static final int TYPE_GROUP = 1;

    /**
     * Root binding for the activity layout. It must be set before initPresenter runs, because
     * presenters read its recyclerView and payText.
     */
    private OrderPayBinding binding;
    /**
     * Address header binding, created in setupHeader. Listeners and the network callbacks that
     * fill it in capture it.
     */
    private AddressHeaderBinding headerBinding;
    /**
     * Adapter read back from the RecyclerView after the data binding is applied. Header and footer
     * views are attached to it, so it must exist before setupHeader or showItems run.
     */
    private BaseQuickAdapter quickAdapter;
    /**
     * Rows shown in the list, bound in setupRecycler. The normal flow clears and refills it on
     * each rebuild, while the group flow appends to it once.
     */
    private ObservableArrayList<ItemNode> goodsItems = new ObservableArrayList<>();
    /**
     * Item layout and type pairs from the presenter's getSectionTypes. The layout binding receives
     * them as footer items.
     */
    private ObservableArrayList<ItemHolder> itemTypes = new ObservableArrayList<>();
    /**
     * Order flow read from the intent in onCreate. Every later switch relies on it holding
     * TYPE_NORMAL or TYPE_GROUP.
     */
    private int orderType;

    /**
     * Opens checkout for a group-buy order. A null product shows a toast and opens nothing. The
     * count, price and groupId extras are read back by GroupOrderPresenter.loadGroupOrder.
     */
    public static void start(Context context, GoodsBean goods, int goodsNum, long price, String mGroupId) {
        if (goods == null) {
            ToastUtils.showToastAsync(context, "下单商品不能为空，请刷新后重新下单");
            return;
        }

        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("goods", goods);
        intent.putExtra("count", goodsNum);
        intent.putExtra("price", price);
        intent.putExtra("orderType", TYPE_GROUP);
        intent.putExtra("groupId", mGroupId);
        context.startActivity(intent);
    }

    /**
     * Opens checkout for a cart order. A null or empty list is rejected with a toast before any
     * screen opens.
     */
    public static void startWithCart(Context context, ArrayList<NormalOrderBean> orders) {
        if (!CollectionUtils.isNotEmpty(orders)) {
            ToastUtils.showToastAsync(context, "下单商品不能为空，请刷新后重新下单");
            return;
        }

        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderType", TYPE_NORMAL);
        intent.putExtra("goods", orders);
        context.startActivity(intent);
    }

    /**
     * Same launch as startWithCart plus a fromShopCar flag, but it does not check the list here.
     * An empty list is caught later in NormalOrderPresenter.loadArguments, which shows a toast and
     * closes the screen.
     */
    public static void startFromShopCar(Context context, ArrayList<NormalOrderBean> orders) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderType", TYPE_NORMAL);
        intent.putExtra("goods", orders);
        intent.putExtra("fromShopCar", true);
        context.startActivity(intent);
    }

    /**
     * Listens for an address picked on the address screen, which posts under
     * AddressChooseViewModel's simple class name. The chosen address replaces both the header text
     * and the address field that each submitOrder reads.
     */
    private void observeAddress(final AddressHeaderBinding headerBinding) {
        getRxManager().subscribeEvent(AddressChooseViewModel.class.getSimpleName(), new Action1<RxEvent<Object>>() {
            @Override
            public void call(RxEvent<Object> event) {
                onAddressSelected(event);
            }

            // Casts event.data to an address without checking its type. Whatever posts under this
            // key must send a GetAddressListResponse.Address.
            private void onAddressSelected(RxEvent event) {
                headerBinding.tipNoAddressView.setVisibility(View.GONE);
                headerBinding.selectAddressLayout.setVisibility(View.VISIBLE);
                headerBinding.addressView.setText(((GetAddressListResponse.Address) event.data).getAllAddress());
                headerBinding.namePhoneView.setText(((GetAddressListResponse.Address) event.data).name + "  " + ((GetAddressListResponse.Address) event.data).phone);
                address = (GetAddressListResponse.Address) event.data;
            }
        });
    }

    /**
     * Address the order is sent to. It stays null until the default address loads or the user
     * picks one, and both submitOrder implementations refuse to proceed while it is null.
     */
    private GetAddressListResponse.Address address;

    /**
     * Sets up the binding and title first and creates the presenter last. The presenter's
     * loadArguments immediately uses binding, the click listeners and the RecyclerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay);
        orderType = getIntent().getIntExtra("orderType", TYPE_NORMAL);
        setTitleText("订单支付");
        bindClickListeners();
        initPresenter();
    }

    /**
     * Flow-specific logic chosen in initPresenter. Coupon events, item building and price totals
     * all go through this reference.
     */
    private OrderPresenter presenter;

    /**
     * Creates the presenter matching orderType and hands it the launch intent. loadArguments then
     * starts the network loads that build the rest of the screen.
     */
    private void initPresenter() {
        switch (orderType) {
            case TYPE_GROUP:
                presenter = new GroupOrderPresenter();
                presenter.loadArguments(getIntent());
                break;
            case TYPE_NORMAL:
                presenter = new NormalOrderPresenter();
                presenter.loadArguments(getIntent());
                break;
        }
    }

    /**
     * Wires the submit button to the presenter. Both order types forward to presenter.submitOrder,
     * which does its own address and input checks.
     */
    private void bindClickListeners() {
        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClicked(v);
            }

            private void onPayClicked(View v) {
                switch (orderType) {
                    case TYPE_GROUP:
                        presenter.submitOrder();
                        break;

                    case TYPE_NORMAL:
                        presenter.submitOrder();
                        break;
                }
            }
        });
    }

    /**
     * Totals for the orders from one store. The grouping is produced by groupByStore, which always
     * passes a non-empty list.
     */
    public static class StoreOrderGroup {
        /**
         * Set from the orders' free-shipping flags in computeTotals. It is 1 if any item is
         * free-send and 3 otherwise.
         */
        private int deliveryType;
        private List<NormalOrderBean> orders;
        private long totalPrice;
        private int totalCount;

        public int getCount() {
            return totalCount;
        }

        private StoreBean store;

        public StoreOrderGroup(List<NormalOrderBean> orders) {
            this.orders = orders;
            computeTotals();
        }

        /**
         * Reads the store from the first order, so an empty list would throw here. The totals are
         * summed once and are not recomputed by setOrders. For example, orders (price 500, count
         * 2) and (price 300, count 1) give totalPrice 1300 and totalCount 3. If either item is
         * free-send, deliveryType becomes 1.
         */
        private void computeTotals() {
            this.store = orders.get(0).goods.store;
            boolean isFreeSend = false;
            for (int i = 0; i < orders.size(); i++) {
                NormalOrderBean order = orders.get(i);
                isFreeSend = isFreeSend || order.goods.isFreeSendMoney();
                totalPrice += order.price * order.count;
                totalCount += order.count;
            }
            this.deliveryType = isFreeSend ? 1 : 3;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public List<NormalOrderBean> getOrders() {
            return orders;
        }

        public void setOrders(List<NormalOrderBean> orders) {
            this.orders = orders;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public StoreBean getStore() {
            return store;
        }

        /**
         * Buckets orders by their store id. LinkedHashMap keeps each store in the order it first
         * appears. For stores A, B, A the result is [A with two orders, B with one]. Empty input
         * yields an empty list, and no group is ever empty.
         */
        public static List<StoreOrderGroup> groupByStore(List<NormalOrderBean> orders) {
            LinkedHashMap<String, List<NormalOrderBean>> idToGoodsMap = new LinkedHashMap<>();
            for (int i = 0; i < orders.size(); i++) {
                NormalOrderBean order = orders.get(i);
                List<NormalOrderBean> ordersByStore = idToGoodsMap.get(order.goods.store.id);
                if (ordersByStore == null) {
                    idToGoodsMap.put(order.goods.store.id, new ArrayList<NormalOrderBean>());
                    ordersByStore = idToGoodsMap.get(order.goods.store.id);
                }
                ordersByStore.add(order);
            }

            List<StoreOrderGroup> groups = new ArrayList<>();
            Set<String> keys = idToGoodsMap.keySet();
            for (String key : keys) {
                groups.add(new StoreOrderGroup(idToGoodsMap.get(key)));
            }

            return groups;
        }
    }

    /**
     * Contract between the activity and one order flow. loadArguments is called once from
     * initPresenter and drives the whole load sequence. buildItems, getPayable and getGoodsPrice
     * read server data that loadArguments fetched, so they are only meaningful after that load
     * completes.
     */
    public interface OrderPresenter {
        /**
         * 加载参数设置等
         */
        void loadArguments(Intent intent);

        /**
         * 提交订单
         */
        void submitOrder();

        /**
         * 获取应支付总价
         */
        long getPayable();

        /**
         * 获取商品总价（不含运费等）
         */
        long getGoodsPrice();

        /**
         * 获取支持的商品项类型
         */
        ArrayList<ItemHolder> getSectionTypes();

        /**
         * 根据具体情况构建订单项列表
         */
        List<ItemNode> buildItems();

        /**
         * Redraws the payable total. CouponHolder calls it whenever a coupon is chosen or cleared,
         * and loadCoupons calls it when no coupon remains usable.
         */
        void refreshTotal();
    }

    /**
     * 初始化头部
     */
    public void setupHeader() {
        // Requires quickAdapter from setupRecycler and, via loadAddressAndCoupons, a couponHolder
        // that already exists. Both presenters create their coupon footer before calling
        // setupHeader.
        headerBinding = AddressHeaderBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        quickAdapter.addHeaderView(headerBinding.getRoot(), 0);
        headerBinding.selectAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddressManager(v);
            }

            private void openAddressManager(View v) {
                startActivity(new Intent(OrderPayActivity.this, AddressManagerActivity.class));
            }
        });
        // Adding a new address uses a one-off event key built from the current time. The
        // subscription is registered before AddAddressActivity starts, so its reply can reach
        // loadAddress, which reloads the list and picks the default again.
        headerBinding.tipNoAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddress(v);
            }

            private void addAddress(View v) {
                String callback = String.valueOf(System.currentTimeMillis());
                getRxManager().subscribeEvent(callback, new Action1<RxEvent<MotifyAddressRequest>>()
                {

                    @Override
                    public void call(RxEvent<MotifyAddressRequest> event) {
                        Logs.info("AddressCallback", event.data.toString());
                        OrderPayActivity.this.loadAddress(headerBinding);
                    }
                });
                AddAddressActivity.start(context, callback);
            }
        });
        observeAddress(headerBinding);

        // The initial address load is zipped with the coupon load so that both update the screen
        // together.
        loadAddressAndCoupons(headerBinding);
    }

    /**
     * Reloads addresses only, after an address has been added. Cancelling the loading dialog or a
     * network error closes the whole checkout screen.
     */
    private void loadAddress(final AddressHeaderBinding headerBinding) {
        new AddressListLoader().getAddressList(new GetAddressListRequest())
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer(new Cancelable() {
                    @Override
                    public void cancel() {
                        finish();
                    }
                }))
                .subscribe(new Action1<List<GetAddressListResponse.Address>>() {
                    @Override
                    public void call(List<GetAddressListResponse.Address> addressList) {
                        onAddressComeback(addressList);
                    }

                    // Fills the header with the default address, or shows the "add address" tip
                    // when the list is empty. The chosen address also becomes the order's delivery
                    // address.
                    public void onAddressComeback(List<GetAddressListResponse.Address> addressList) {
                        GetAddressListResponse.Address defaultAddress = pickDefaultAddress(addressList);
                        if (defaultAddress != null) {
                            headerBinding.tipNoAddressView.setVisibility(View.GONE);
                            headerBinding.selectAddressLayout.setVisibility(View.VISIBLE);
                            address = defaultAddress;
                            headerBinding.addressView.setText(address.getAllAddress());
                            headerBinding.namePhoneView.setText(address.name + "  " + address.phone);
                        } else {
                            headerBinding.tipNoAddressView.setVisibility(View.VISIBLE);
                            headerBinding.selectAddressLayout.setVisibility(View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onLoadError(throwable);
                    }

                    public void onLoadError(Throwable throwable) {
                        ToastUtils.showNetError(OrderPayActivity.this, throwable);
                        finish();
                    }
                });
    }

    /**
     * Returns null for a null or empty list. Otherwise the loop keeps the last entry flagged as
     * default and falls back to the first entry. For [a, b(default), c] the result is b. If
     * nothing is flagged, a is returned.
     */
    public GetAddressListResponse.Address pickDefaultAddress(List<GetAddressListResponse.Address> addressList) {
        if (!CollectionUtils.isNotEmpty(addressList)) {
            return null;
        }

        GetAddressListResponse.Address defaultAddress = null;
        for (int i = 0; i < addressList.size(); i++) {
            if (addressList.get(i).defaultv == GetAddressListResponse.Address.DEFAULT_ADDREESS) {
                defaultAddress = addressList.get(i);
            }
        }
        return defaultAddress == null ? addressList.get(0) : defaultAddress;
    }

    /**
     * executePendingBindings applies the item and footer bindings immediately. That way the
     * adapter the layout binding installs is already on the RecyclerView when getAdapter is read
     * on the next line.
     */
    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setItems(goodsItems);
        binding.setFooterItems(itemTypes);
        binding.executePendingBindings();
        quickAdapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    /**
     * For the group flow only, refetches user info once a recharge has been reported. Nothing
     * shown resets balanceUpdated, so after the first recharge every later resume refetches the
     * balance.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(presenter instanceof GroupOrderPresenter
                && ((GroupOrderPresenter)presenter).balanceUpdated) {
            new UserInfoApi().getUserInfo(new GetUserInfoRequest())
                    .compose(MRxHelper.getNetScheduler())
                    .compose(loadingTransformer("获取最新肉币"))
                    .subscribe(new Action1<GetUserInfoResponse>(){

                        @Override
                        public void call(GetUserInfoResponse response) {
                            // refreshBalance casts the presenter to GroupOrderPresenter. The
                            // instanceof check above is what guarantees that cast.
                            OrderPayActivity.this.refreshBalance(response);
                        }
                    },new Action1<Throwable>(){

                        @Override
                        public void call(Throwable throwable) {
                            OrderPayActivity.this.showBalanceError(throwable);
                        }
                    });
        }
    }


    /**
     * Manages the coupon row shown in the list footer. It tracks the coupon picked on
     * SelectCouponActivity, and presenters read the discount and the coupon-user id from it.
     */
    private class CouponHolder {
        private CouponBean selectedCoupon;
        private final View container;
        private final TextView couponText;

        /**
         * Null when no coupon is chosen. The order requests send that null as couponUserId.
         */
        public String getCouponUserId() {
            return selectedCoupon == null ? null : selectedCoupon.couponUser.id;
        }

        /**
         * Last usable-coupon count shown. It lets the row restore its count text when a selection
         * is cleared.
         */
        private int selectedCount;

        /**
         * Shows the usable-coupon count and hides the whole row when the count is 0. For example,
         * 3 gives the text "3个红包可用", coloured blue.
         */
        public void showCouponCount(int couponCount) {
            selectedCount = couponCount;
            couponText.setText(couponCount + "个红包可用");
            couponText.setTextColor(ResUtils.getColorById(R.color.font_blue_sky));
            container.setVisibility(couponCount > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * The click passes the current goods price as "needPay" so the coupon screen can judge
         * which coupons apply. The choice comes back on event key "2". Every CouponHolder
         * construction adds another subscription to that key.
         */
        public CouponHolder(View couponSeg) {
            this.container = couponSeg;
            couponSeg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), SelectCouponActivity.class);
                    intent.putExtra("needPay", presenter.getGoodsPrice());
                    startActivity(intent);
                }
            });
            couponText = (TextView) couponSeg.findViewById(R.id.tv_show_text);
            getRxManager().subscribeEvent("2", new Action1<RxEvent<CouponBean>>() {
                @Override
                public void call(RxEvent<CouponBean> event) {
                    selectedCoupon = event.data;
                    // A null event data clears the selection and restores the count text. A coupon
                    // shows its value as a negative amount in red. Either way, the presenter
                    // recomputes the total afterwards.
                    if (selectedCoupon == null) {
                        showCouponCount(selectedCount);
                    } else {
                        couponText.setTextColor(ResUtils.getColorById(R.color.recommend_red_text));
                        couponText.setText(MoneyFormatter.formatNegativePrice(selectedCoupon.coupon.couponValue));
                    }
                    presenter.refreshTotal();
                }
            });
        }

        public CouponBean getSelectedCoupon() {
            return selectedCoupon;
        }

        /**
         * Discount subtracted from the goods price in getPayable. It is 0 when no coupon is
         * selected.
         */
        public long getDiscountValue() {
            return selectedCoupon == null ? 0L : selectedCoupon.coupon.couponValue;
        }
    }

    private CouponHolder couponHolder;
    /**
     * Coupon source used by loadCoupons. The initial zipped load creates its own ListState
     * instead.
     */
    private ListState couponModel = new ListState();

    /**
     * Runs the address list and usable-coupon requests in parallel, and the zip emits only after
     * both respond. The pair is packed into a List<Object> with addresses at index 0 and coupons
     * at index 1, and onResponse casts them back by index. If either request fails, or the loading
     * dialog is cancelled, the screen closes.
     */
    private void loadAddressAndCoupons(final AddressHeaderBinding headerBinding) {
        Observable.zip(
                new AddressListLoader().getAddressList(new GetAddressListRequest()),
                new ListState().getUsableCoupons(presenter.getGoodsPrice()),
                new Func2<List<GetAddressListResponse.Address>, List<CouponBean>, List<Object>>() {
                    @Override
                    public List<Object> call(List<GetAddressListResponse.Address> addressList, List<CouponBean> couponBeans) {
                        ArrayList<Object> rst = new ArrayList<>();
                        rst.add(addressList);
                        rst.add(couponBeans);
                        return rst;
                    }
                }
        ).compose(MRxHelper.<List<Object>>getNetScheduler())
                .compose(loadingTransformer(new Cancelable() {
                    @Override
                    public void cancel() {
                        finish();
                    }
                }))
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> rst) {
                        onResponse(rst);
                    }

                    public void onResponse(List<Object> rst) {
                        List<GetAddressListResponse.Address> addressList = (List<GetAddressListResponse.Address>) rst.get(0);
                        List<CouponBean> couponBeans = (List<CouponBean>) rst.get(1);
                        GetAddressListResponse.Address defaultAddress = pickDefaultAddress(addressList);
                        if (defaultAddress != null) {
                            headerBinding.tipNoAddressView.setVisibility(View.GONE);
                            headerBinding.selectAddressLayout.setVisibility(View.VISIBLE);
                            address = defaultAddress;
                            headerBinding.addressView.setText(address.getAllAddress());
                            headerBinding.namePhoneView.setText(address.name + "  " + address.phone);
                        } else {
                            headerBinding.tipNoAddressView.setVisibility(View.VISIBLE);
                            headerBinding.selectAddressLayout.setVisibility(View.GONE);
                        }

                        // A null or empty coupon list shows a count of 0, which hides the coupon
                        // row.
                        couponHolder.showCouponCount(CollectionUtils.isNotEmpty(couponBeans) ? couponBeans.size() : 0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onLoadError(throwable);
                    }

                    public void onLoadError(Throwable throwable) {
                        ToastUtils.showNetError(OrderPayActivity.this, throwable);
                        finish();
                    }
                });
    }

    /**
     * Rechecks usable coupons after the goods change, using the new goods price. Failures are
     * ignored so that the current selection stays as is.
     */
    private void loadCoupons(long goodsPrice) {
        couponModel.getUsableCoupons(goodsPrice).
                compose(MRxHelper.getNetScheduler()).
                compose(loadingTransformer()).
                subscribe(new Action1<List<CouponBean>>() {
                    @Override
                    public void call(List<CouponBean> models) {
                        onCouponsLoaded(models);
                    }

                    private void onCouponsLoaded(List<CouponBean> models) {
                        // No usable coupons left: the row is hidden, any selected coupon is
                        // dropped, and the total is recomputed without a discount.
                        if(!CollectionUtils.isNotEmpty(models)) {
                            couponHolder.showCouponCount(0);
                            couponHolder.selectedCoupon = null;
                            presenter.refreshTotal();
                        } else {
                            // With coupons available, a kept selection stays in place. If the
                            // largest usable coupon is worth more than the selected one, a toast
                            // is shown. For example, selected 500 and max 800 shows the toast,
                            // while selected 800 and max 800 does not.
                            CouponBean.CouponBean1 maxCoupon = CouponBean.maxCanCoupon(models);
                            CouponBean selectedCoupon = couponHolder.selectedCoupon;
                            if(selectedCoupon == null) {
                                couponHolder.showCouponCount(CollectionUtils.isNotEmpty(models) ? models.size() : 0);
                            } else {
                                if(maxCoupon.couponValue > selectedCoupon.coupon.couponValue) {
                                    ToastUtils.showToastAsync(context, "有更大金额的彩券可以使用");
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // 刷新红包失败时不做提示
                    }
                });
    }

    /**
     * 普通独购订单加载器
     */
    public class NormalOrderPresenter implements OrderPresenter {
        // 购物车的订单数据从列表页传递过来
        private ArrayList<NormalOrderBean> selectedGoods;
        /**
         * Whether the launch came from startFromShopCar. It is read from the intent in
         * loadArguments.
         */
        private boolean fromShopCar;
        // 从服务器获取的最新的商品数据
        private GetNewestGoodsInfoResponse goodsInfo;
        /**
         * Set nowhere in the code shown.
         */
        private long amount;
        /**
         * Flattened per-item orders from the latest server data. buildItems rebuilds it, and
         * submitOrder turns it into purchase lines.
         */
        private ArrayList<NormalOrderBean> orderItems = new ArrayList<>();
        private List<StoreOrderGroup> storeGroups;

        /**
         * Listens on event key "3" for more goods to add. They are appended to selectedGoods, and
         * the server data is reloaded with isChoose true, so the list is rebuilt without a second
         * header or coupon footer.
         */
        public NormalOrderPresenter() {
            getRxManager().subscribeEvent("3", new Action1<RxEvent<List<NormalOrderBean>>>() {
                @Override
                public void call(RxEvent<List<NormalOrderBean>> event) {
                    onGoodsSelected(event);
                }

                /**
                 * 增加确认过的商品到最终状态
                 */
                private void onGoodsSelected(RxEvent<List<NormalOrderBean>> event) {
                    selectedGoods.addAll(event.data);
                    loadGoodsInfo(true);
                }
            });
        }

        /**
         * 加载当前选中的商品信息
         */
        @Override
        public void loadArguments(Intent intent) {
            // The goods list comes from the intent as a serialized ArrayList. A null or empty list
            // closes the screen before any list setup or network call.
            selectedGoods = (ArrayList<NormalOrderBean>) intent.getSerializableExtra("goods");
            if (!CollectionUtils.isNotEmpty(selectedGoods)) {
                showToast("下单商品不能为空，请重新下单");
                finish();
                return;
            }
            fromShopCar = intent.getBooleanExtra("fromShopCar", false);

            // prepareList must run before loadGoodsInfo, because the load callback adds header and
            // footer views to quickAdapter.
            prepareList();
            loadGoodsInfo(false);
        }

        /**
         * Fetches current prices for selectedGoods. isChoose false means the first load. true
         * means goods were added later.
         */
        private void loadGoodsInfo(final boolean isChoose) {
            new GroupOrderApi().getNewestGoodsInfo(selectedGoods).compose(MRxHelper.getNetScheduler())
                    .compose(loadingTransformer(new Cancelable() {
                        @Override
                        public void cancel() {
                            finish();
                        }
                    }))
                    .subscribe(new Action1<GetNewestGoodsInfoResponse>() {
                        @Override
                        public void call(GetNewestGoodsInfoResponse goodsInfoResponse) {
                            onGoodsInfoLoaded(goodsInfoResponse);
                        }

                        public void onGoodsInfoLoaded(GetNewestGoodsInfoResponse goodsInfoResponse) {
                            // goodsInfo must be stored before showItems, because buildItems,
                            // getGoodsPrice and getPayable all read it.
                            goodsInfo = goodsInfoResponse;

                            showItems(isChoose);
                            binding.moneyText.setText(MoneyFormatter.formatPriceShow(getGoodsPrice()));
                            // On the first load this works because showItems has just created
                            // couponHolder.
                            refreshTotal();

                            // The first load builds the address header, which also loads addresses
                            // and coupons. Later loads only recheck coupons against the new goods
                            // price.
                            if (!isChoose) {
                                setupHeader();
                            } else {
                                loadCoupons(getGoodsPrice());
                            }
                        }
                    }, new ErrorConsumer());
        }

        @Override
        public void submitOrder() {
            // Checks run in order: an address must be set, then remarks must contain no invalid
            // XML characters. Only after both pass is any request built.
            if(address == null) {
                showToast("请选择地址");
                return;
            }

            if(!validateRemarks()) {
                return;
            }

            // Zips two one-shot sources: the purchase lines built from orderItems, and the
            // per-store remarks. The zip builds a single NormalOrderRequest, and flatMap sends it.
            // bindToLifecycle ties the subscription to the activity's lifecycle.
            Observable.zip(
                    Observable.from(orderItems)
                            .map(new Func1<NormalOrderBean, NormalOrderRequest.PurchaseGoods>() {

                                public NormalOrderRequest.PurchaseGoods toPurchaseGoods(NormalOrderBean bean) {
                                    NormalOrderRequest.PurchaseGoods goods = new NormalOrderRequest.PurchaseGoods();
                                    goods.goodsId = bean.goods.id;
                                    goods.specificationId = bean.goods.goodsSpecId;
                                    // The count is sent as text, so a count of 3 becomes "3".
                                    goods.purchaseCount = String.valueOf(bean.count);
                                    return goods;
                                }


                                @Override
                                public NormalOrderRequest.PurchaseGoods call(NormalOrderBean olderList) {
                                    return toPurchaseGoods(olderList);
                                }
                            }).toList(),
                    collectRemarks(),
                    new Func2<List<NormalOrderRequest.PurchaseGoods>, List<NormalOrderRequest.StoreOrderRemark>, NormalOrderRequest>() {

                        @Override
                        public NormalOrderRequest call(List<NormalOrderRequest.PurchaseGoods> items,
                                 List<NormalOrderRequest.StoreOrderRemark> remarks) {
                            NormalOrderRequest request = new NormalOrderRequest();
                            request.order = new NormalOrderRequest.OrderBean();
                            request.couponUserId = couponHolder.getCouponUserId();
                            request.order.addressId = address.id;
                            request.order.items = items;
                            request.order.storeOrderRemarksList = remarks;
                            return request;
                        }
                    }
            )
                    .flatMap(new Func1<NormalOrderRequest, Observable<NormalOrderResponse>>() {
                        public Observable<NormalOrderResponse> sendOrder(
                                NormalOrderRequest orderRequest) {
                            return new GroupOrderApi().createNormalOrder(orderRequest)
                                    .compose(MRxHelper.<NormalOrderResponse>getNetScheduler())
                                    .compose(loadingTransformer());
                        }


                        @Override
                        public Observable<NormalOrderResponse> call(NormalOrderRequest orderRequest) {
                            return sendOrder(orderRequest);
                        }
                    })
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<NormalOrderResponse>() {

                        public void onOrderSuccess(NormalOrderResponse response) {
                            // A successful order opens the payment-result screen with the order id
                            // and the server's amountPayable. The ordered goods are then removed
                            // from the shopping cart, and this screen closes.
                            Double netFreight = Double.valueOf(response.orderDetail.priceCount);
                            Integer orderFreight = Integer.valueOf((int) getPayable());

                            PaySelecetResultActivity.startNormal(OrderPayActivity.this, response.orderDetail.id,response.orderDetail.amountPayable);

                            // 订单提交完成，从购物车移除已下单的商品
                            ShopCar.getInstance().removeOrderGoods(selectedGoods);

                            finish();
                        }


                        @Override
                        public void call(NormalOrderResponse resp) {
                            onOrderSuccess(resp);
                        }
                    }, new Action1<Throwable>() {

                        public void onOrderError(Throwable error) {
                            // Failures only show a network-error toast, so the user stays on the
                            // screen and can submit again.
                            ToastUtils.showNetError(OrderPayActivity.this, error);
                        }


                        @Override
                        public void call(Throwable throwable) {
                            onOrderError(throwable);
                        }
                    })
            ;
        }

        /**
         * Stops at the first store whose remark contains a character InputValidator flags. Stores
         * with no remark (null) pass.
         */
        private boolean validateRemarks() {
            for (int i = 0; i < goodsItems.size(); i++) {
                ItemNode item = goodsItems.get(i);
                if (!(item instanceof StoreOrderItem)) {
                    continue;
                }

                NormalOrderRequest.StoreOrderRemark remark = ((StoreOrderItem) item).buildRemark();
                if (remark != null && InputValidator.containsInvalidXmlChar(remark.remarks)) {
                    ToastUtils.showToastAsync(context, "请您删掉备注中特殊符号、表情符号，再提交订单哦~");
                    return false;
                }
            }

            return true;
        }

        /**
         * Emits exactly one list, which may be empty. Stores whose buildRemark returns null are
         * filtered out, so only entered remarks are sent.
         */
        public Observable<List<NormalOrderRequest.StoreOrderRemark>> collectRemarks() {
            return Observable.from(goodsItems)
                    .ofType(StoreOrderItem.class)
                    .map(new Func1<StoreOrderItem, NormalOrderRequest.StoreOrderRemark>() {
                        public NormalOrderRequest.StoreOrderRemark toRemark(StoreOrderItem item) {
                            return item.buildRemark();
                        }


                        @Override
                        public NormalOrderRequest.StoreOrderRemark call(StoreOrderItem storeOrderItem) {
                            return toRemark(storeOrderItem);
                        }
                    })
                    .filter(new Func1<NormalOrderRequest.StoreOrderRemark, Boolean>() {
                        public Boolean isPresent(NormalOrderRequest.StoreOrderRemark remark) {
                            return remark != null;
                        }

                        @Override
                        public Boolean call(NormalOrderRequest.StoreOrderRemark betterStoreOrderRemark) {
                            return isPresent(betterStoreOrderRemark);
                        }
                    })
                    .toList();
        }

        /**
         * Sums the freight of each store in the server response. Stores whose freight is null
         * count as 0.
         */
        private long calculateFreight() {
            long freightAmount = 0;
            for (int i = 0; i < goodsInfo.storeOrderList.size(); i++) {
                if (goodsInfo.storeOrderList.get(i).freight != null) {
                    freightAmount += goodsInfo.storeOrderList.get(i).freight;
                }
            }
            return freightAmount;
        }

        /**
         * Sum of the server's per-store priceCount values. It is used as the goods price and as
         * the base for the coupon discount.
         */
        private long sumPriceCount() {
            long totalPrice = 0;
            for (int i = 0; i < goodsInfo.storeOrderList.size(); i++) {
                totalPrice += goodsInfo.storeOrderList.get(i).priceCount;
            }
            return totalPrice;
        }

        /**
         * The coupon can only bring the goods total down to 0, and freight is never discounted.
         * For example, goods 5000, coupon 6000 and freight 800 give max(-1000, 0) + 800 = 800.
         */
        @Override
        public long getPayable() {
            return Math.max(sumPriceCount() - couponHolder.getDiscountValue(), 0L) + calculateFreight();
        }

        @Override
        public long getGoodsPrice() {
            return sumPriceCount();
        }

        /**
         * Item type 0 is the store header, 1 a goods row and 2 the store total and remark row.
         * buildItems uses these same numbers.
         */
        @Override
        public ArrayList<ItemHolder> getSectionTypes() {
            ArrayList<ItemHolder> types = new ArrayList<>();
            types.add(new ItemHolder(R.layout.item_orderpay2_store, 0));
            types.add(new ItemHolder(R.layout.item_commodity_inventory, 1));
            types.add(new ItemHolder(R.layout.item_order_send_type, 2));
            return types;
        }

        // 每个店铺依次加入：店铺头部项、商品项列表、店铺合计与备注项
        @Override
        public List<ItemNode> buildItems() {
            orderItems.clear();

            ArrayList<ItemNode> items = new ArrayList<>();
            List<GetNewestGoodsInfoResponse.StoreOrderListBean> storeOrderList = goodsInfo.storeOrderList;
            for (int i = 0; i < storeOrderList.size(); i++) {
                GetNewestGoodsInfoResponse.StoreOrderListBean bean = storeOrderList.get(i);

                StoreOrderHeaderItem goodsSticker = new StoreOrderHeaderItem(0, bean);
                goodsSticker.callback = context;
                items.add(goodsSticker);

                List<NormalOrderBean> orders = bean.convert();
                orderItems.addAll(orders);

                items.addAll(buildGoodsItems(orders, 1));
                items.add(new StoreOrderItem(bean.priceCount, 2, bean.getPurchaseCount(), bean));
            }
            return items;
        }

        /**
         * Wraps each order in a goods-row view model of the given item type.
         */
        private List<ItemNode> buildGoodsItems(List<NormalOrderBean> goods, Integer itemType) {
            ArrayList<ItemNode> items = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                items.add(new OrderItemViewModel(goods.get(i), itemType));
            }
            return items;
        }

        /**
         * Shows the payable amount together with the current coupon discount.
         */
        @Override
        public void refreshTotal() {
            binding.payText.setText(MoneyFormatter.formatPayable(getPayable(), couponHolder.getDiscountValue()));
        }

        /**
         * Replaces all list rows with freshly built ones. Only on the first load is the coupon
         * footer inflated and couponHolder created. That footer gets a 100dp bottom margin before
         * being added.
         */
        private void showItems(boolean isChoose) {
            goodsItems.clear();
            goodsItems.addAll(buildItems());

            if (isChoose) {
                // 仅商品列表发生变化，省掉新的头部加载
                return;
            }

            // 初始化优惠券
            View couponSeg = getLayoutInflater().inflate(R.layout.item_user_coupon, binding.recyclerView, false);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) couponSeg.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 100F);
            couponSeg.setLayoutParams(layoutParams);

            quickAdapter.addFooterView(couponSeg);
            couponHolder = new CouponHolder(couponSeg);
        }

        /**
         * Registers the item types before setupRecycler so the binding sees them on its first
         * pass.
         */
        private void prepareList() {
            itemTypes.addAll(getSectionTypes());
            setupRecycler();
        }
    }

    public class GroupOrderPresenter implements OrderPresenter {
        /**
         * Group order built from the server's first detail entry. Its groupId decides whether
         * submitOrder starts a new group or joins an existing one.
         */
        private GroupOrderBean groupOrder;
        /**
         * Footer binding inflated once the group goods load. It holds the shipping, balance,
         * charge and coupon views.
         */
        private OrderPayHeaderBinding groupBinding;
        /**
         * Server data for the single store. Prices, freight and shipping rules are all read from
         * it.
         */
        private GetNewestGoodsInfoResponse.StoreOrderListBean storeOrder;
        private String groupId;
        /**
         * 2 after the first popup item is chosen, 3 after the second. It stays null until a choice
         * is made.
         */
        private Integer shippingChoice;
        private BaseItemPopWindow payTypePopup;
        /**
         * Set by a recharge event or a charge-screen reply. onResume reads it to decide whether to
         * refetch the balance.
         */
        public boolean balanceUpdated;

        /**
         * Listens on the event key shown. Any event there only marks the balance as needing a
         * refresh.
         */
        public GroupOrderPresenter() {
            getRxManager().subscribeEvent("MicroMsg.SDKSample.WXPayEntryActivity", new Action1<RxEvent<Object>>()
            {

                @Override
                public void call(RxEvent<Object> event) {
                    OrderPayActivity.GroupOrderPresenter.this.onRechargeResult(event);
                }
            });
        }

        private void onRechargeResult(RxEvent event) {
            balanceUpdated = true;
        }

        /**
         * Requires groupBinding, which exists only after the group goods have loaded.
         */
        public void showBalance(long balance) {
            groupBinding.sendMoneyView.setText(MoneyFormatter.formatBeanBalanceDark(balance));
        }

        /**
         * Three paths end in loadGroupOrder. With cached user info it is called at once. With no
         * stored user id, login opens with a one-off callback key and the reply triggers the load.
         * With only an id, user info is fetched and saved first.
         */
        @Override
        public void loadArguments(Intent intent) {
            prepareList();
            if(UserSessionUtils.getUserInfo() == null) {
                if (StringUtils.isEmpty(UserSessionUtils.getUserId())) {
                    ToastUtils.showToastAsync(context, "由于本地数据丢失，请重新登录");
                    String callback = String.valueOf(System.currentTimeMillis());
                    getRxManager().subscribeEvent(callback, new Action1<RxEvent<GetUserInfoResponse>>() {
                        @Override
                        public void call(RxEvent<GetUserInfoResponse> event) {
                            onUserInfoReloaded(event);
                        }

                        private void onUserInfoReloaded(RxEvent<GetUserInfoResponse> event) {
                            loadGroupOrder();
                        }
                    });
                    UserLoginActivity.startWithCallBack(context, callback);
                } else {
                    new UserInfoApi()
                            .getUserInfo(new GetUserInfoRequest())
                            .compose(MRxHelper.getNetScheduler())
                            .compose(loadingTransformer(new Cancelable() {
                                @Override
                                public void cancel() {
                                    finish();
                                }
                            }))
                            .subscribe(new Action1<GetUserInfoResponse>() {
                                @Override
                                public void call(GetUserInfoResponse getUserInfoResponse) {
                                    onUserInfoLoaded(getUserInfoResponse);
                                }

                                public void onUserInfoLoaded(GetUserInfoResponse getUserInfoResponse) {
                                    UserSessionUtils.saveUserInfo(getUserInfoResponse);
                                    loadGroupOrder();
                                }
                            }, new ErrorConsumer());
                }
            } else {
                loadGroupOrder();
            }
        }

        /**
         * Reads the group extras again from the activity intent. A missing count or price falls
         * back to -1. A null product closes the screen before any request is made.
         */
        private void loadGroupOrder() {
            GoodsBean goods = (GoodsBean) getIntent().getSerializableExtra("goods");
            if (goods == null) {
                showToast("下单商品不能为空，请重新下单");
                finish();
                return;
            }

            int goodsNum = getIntent().getIntExtra("count", -1);
            long price = getIntent().getLongExtra("price", -1L);
            groupId = getIntent().getStringExtra("groupId");

            new GroupOrderApi()
                    .getGroupNewestGoodsInfo(new GetGroupNewestGoodsInfoRequest(goods.id, goodsNum))
                    .compose(MRxHelper.getNetScheduler())
                    .compose(loadingTransformer(new Cancelable() {
                        @Override
                        public void cancel() {
                            finish();
                        }
                    }))
                    .subscribe(new Action1<GetGroupNewestGoodsInfoResponse>() {
                           @Override
                           public void call(GetGroupNewestGoodsInfoResponse response) {
                               onGoodsLoaded(response);
                           }

                           public void onGoodsLoaded(GetGroupNewestGoodsInfoResponse result) {
                               storeOrder = result.storeOrder;
                               // Only the first detail entry is used, so the response must contain
                               // at least one.
                               groupOrder = storeOrder.detail.get(0).convertGroup(groupId);

                               // Appends the single goods row. This flow never clears goodsItems.
                               goodsItems.addAll(buildItems());
                               groupBinding = OrderPayHeaderBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
                               quickAdapter.addFooterView(groupBinding.getRoot());
                               // The title starts as "运费" when freight is given, or "配送方式" when it
                               // is null. Without a free-shipping threshold it becomes "包邮".
                               // Otherwise the threshold ruleMoney, formatted by formatCents, is
                               // appended.
                               String shippingTypeTitle = storeOrder.freight == null
                                       ? "配送方式"
                                       : "运费";
                               if(!storeOrder.isSetPostageHaveMenKan()) {
                                   shippingTypeTitle = "包邮";
                               } else {
                                   shippingTypeTitle += " (满" + MoneyFormatter.formatCents(storeOrder.ruleMoney) + "元包邮)";
                               }
                               groupBinding.sendTypeTitleView.setText(shippingTypeTitle);
                               // Shows the mail type name when there is no freight, and the
                               // formatted freight amount otherwise.
                               groupBinding.sendTypeView.setText(storeOrder.freight == null
                                       ? MailHelper.getMailTypeName(storeOrder.mailType)
                                       : MoneyFormatter.formatPriceShow(storeOrder.freight));

                               groupBinding.getRoot().findViewById(R.id.tv_charge)
                                       .setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               onChargeClicked(v);
                                           }
                                       });

                               // couponHolder must exist before refreshGroupViews and setupHeader,
                               // because both read it.
                               couponHolder = new CouponHolder(groupBinding.getRoot().findViewById(R.id.re_redpackage_item));
                               // 设置显示价格
                               refreshGroupViews(groupOrder);
                               setupHeader();
                           }

                           private void onChargeClicked(View v) {
                               openCharge();
                           }
                       },
                            new Action1<Throwable>() {

                                // Only a toast is shown. Unlike a cancelled loading dialog, this
                                // error leaves the screen open.
                                public void showGroupError(Throwable error) {
                                    ToastUtils.showNetError(OrderPayActivity.this.context, error);
                                }


                                @Override
                                public void call(Throwable throwable) {
                                    showGroupError(throwable);
                                }
                            });
        }

        private void prepareList() {
            itemTypes.addAll(getSectionTypes());
            setupRecycler();
        }

        /**
         * Builds a bottom popup with two shipping choices, with the first one preselected.
         * Choosing an item updates shippingChoice and the shipping text, and redraws the total
         * with formatPriceShow. The first item also shows the cached user balance.
         */
        private void initPayTypePopup() {
            payTypePopup = new BaseItemPopWindow.Builder().addItemView(new BaseItemPopWindow.ItemView() {
                @Override
                public void onSelect(View view) {
                    shippingChoice = 2;
                    groupBinding.sendTypeView.setText("快递 肉币支付");
                    groupBinding.sendMoneyLayout.setVisibility(View.VISIBLE);
                    groupBinding.sendMoneyView.setText(MoneyFormatter.formatBeanBalanceDark(UserSessionUtils.getUserInfo().balance));
                    binding.payText.setText(MoneyFormatter.formatPriceShow(getPayable()));
                }

                @Override
                public View getItemView(ViewGroup group) {
                    return BaseItemPopWindow.getViewMatchParent(context, "快递 肉币支付", group);
                }

                @Override
                public void checkStatus(View view) {
                    view.setSelected(true);
                }

                @Override
                public void notCheckStatus(View view) {
                    view.setSelected(false);
                }
            }).addItemView(new BaseItemPopWindow.ItemView() {
                @Override
                public void onSelect(View view) {
                    shippingChoice = 3;
                    groupBinding.sendTypeView.setText("快递 到付");
                    groupBinding.sendMoneyLayout.setVisibility(View.GONE);
                    binding.payText.setText(MoneyFormatter.formatPriceShow(getPayable()));
                }

                @Override
                public View getItemView(ViewGroup group) {
                    View itemView = BaseItemPopWindow.getViewMatchParent(context, "快递 到付", group);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    // Adds 50dp below the last popup item.
                    layoutParams.bottomMargin = DensityUtils.dp2px(context, 50F);
                    itemView.setLayoutParams(layoutParams);
                    return itemView;
                }

                @Override
                public void checkStatus(View view) {
                    view.setSelected(true);
                }

                @Override
                public void notCheckStatus(View view) {
                    view.setSelected(false);
                }
            }).animationStyle(R.style.pop_window_animation_group)
                    .width(ViewGroup.LayoutParams.MATCH_PARENT)
                    .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .needDark(true)
                    .builder(context);
            payTypePopup.setSelect(0, true);
            groupBinding.sendPopupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPayTypePopup(v);
                }
            });
        }

        /**
         * Does nothing until initPayTypePopup has built the popup.
         */
        private void showPayTypePopup(View view) {
            if (payTypePopup == null) {
                return;
            }
            payTypePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }

        public void showPlatformShippingNote() {
            DialogHelper.showOrderDialog(OrderPayActivity.this,
                    new DialogHelper.DialogContent("我知道了", "", "平台分发说明", getResources().getString(R.string.mail_price)), null);
        }

        /**
         * Returns without a dialog when the balance is at least the amount parseCents gives for
         * "20". Otherwise a dialog opens whose accept callback submits the order and whose reject
         * callback opens recharging.
         */
        public void checkBalance(long balance) {
            if (balance >= MoneyFormatter.parseCents("20")) return;

            DialogHelper.showOrderDialog(context, new DialogHelper.DialogContent("去充值", "继续下单", "温馨提示",
                    "您的肉币余额不足20元，可能无法支付实际运费，平台发货时将采用快递到付的方式进行发货，建议您先充值肉币。")
                    , new ConfirmCallback() {
                        @Override
                        public void onAccept() {
                            submitOrder();
                        }

                        @Override
                        public void onReject() {
                            openCharge();
                        }
                    });
        }

        /**
         * Opens the charge screen with a one-off callback key. Its reply only marks the balance
         * stale, and onResume then refetches and shows it.
         */
        private void openCharge() {
            String callback = String.valueOf(System.currentTimeMillis());
            getRxManager().subscribeEvent(callback, new Action1<RxEvent<Long>>() {
                @Override
                public void call(RxEvent<Long> event) {
                    onChargeReturned(event);
                }

                private void onChargeReturned(RxEvent<Long> event) {
                    balanceUpdated = true;
                }
            });
            ChargeActivity.start(context, callback);
        }

        @Override
        public void submitOrder() {
            if(address == null) {
                showToast("请选择地址");
                return;
            }

            final GroupOrderApi groupOrderApi = new GroupOrderApi();
            // An empty groupId publishes a new group for the product. A non-empty one joins that
            // existing group. Both requests carry the address, the count as text and the optional
            // coupon-user id.
            if (StringUtils.isEmpty(groupOrder.groupId)) {
                PublishGroupOrderRequest request = new PublishGroupOrderRequest();
                request.goodsId = groupOrder.goods.id;
                request.purchaseCount = "" + groupOrder.count;
                request.addressId = address.id;
                request.couponUserId = couponHolder.getCouponUserId();

                groupOrderApi.publishGroupOrder(request)
                        .compose(MRxHelper.<GroupPublishWholeSellResponse>getNetScheduler())
                        .compose(loadingTransformer())
                        .subscribe(new Action1<GroupPublishWholeSellResponse>() {

                            public void onPublishSuccess(GroupPublishWholeSellResponse response) {
                                // On success, the result screen gets the new order id, the
                                // product, the server's group id and amountPayable, and then this
                                // screen closes. Errors only show a toast, so the user can retry.
                                Double netFreight = Double.valueOf(response.orderDetail.priceCount);
                                Integer orderFreight = Integer.valueOf((int) getPayable());

                                PaySelecetResultActivity.startGroupBuy(context, response.orderDetail.id, groupOrder.goods, response.orderDetail.group.id, true,response.orderDetail.amountPayable);
                                finish();
                            }


                            @Override
                            public void call(GroupPublishWholeSellResponse resp) {
                                onPublishSuccess(resp);
                            }
                        }, new Action1<Throwable>() {

                            public void onPublishError(Throwable error) {
                                ToastUtils.showNetError(OrderPayActivity.this, error);
                            }


                            @Override
                            public void call(Throwable throwable) {
                                onPublishError(throwable);
                            }
                        });
            } else {
                AddGroupOrderRequest request = new AddGroupOrderRequest();
                request.addressId = address.id;
                request.groupId = groupOrder.groupId;
                request.purchaseCount = "" + groupOrder.count;
                request.couponUserId = couponHolder.getCouponUserId();

                groupOrderApi.addGroupOrder(request).compose(MRxHelper.<GroupPublishWholeSellResponse>getNetScheduler())
                        .compose(loadingTransformer())
                        .subscribe(new Action1<GroupPublishWholeSellResponse>() {

                            public void onAddSuccess(GroupPublishWholeSellResponse response) {
                                Double netFreight = Double.valueOf(response.orderDetail.priceCount);
                                Integer orderFreight = Integer.valueOf((int) getPayable());

                                PaySelecetResultActivity.startGroupBuy(context, response.orderDetail.id, groupOrder.goods, response.orderDetail.group.id, true,response.orderDetail.amountPayable);
                                finish();
                            }


                            @Override
                            public void call(GroupPublishWholeSellResponse resp) {
                                onAddSuccess(resp);
                            }
                        }, new Action1<Throwable>() {

                            public void onAddError(Throwable error) {
                                ToastUtils.showNetError(OrderPayActivity.this, error);
                            }


                            @Override
                            public void call(Throwable throwable) {
                                onAddError(throwable);
                            }
                        });
            }
        }

        /**
         * Freight counts as 0 when absent, and the coupon cannot push the goods price below 0. For
         * example, priceCount 3000, coupon 500 and freight 1000 give 3500.
         */
        @Override
        public long getPayable() {
            long freight = storeOrder.freight != null ? storeOrder.freight : 0;
            return Math.max(0, storeOrder.priceCount - couponHolder.getDiscountValue()) + freight;
        }

        @Override
        public long getGoodsPrice() {
            return storeOrder.priceCount;
        }

        /**
         * True only after the first popup item has been chosen.
         */
        public boolean isGroupShipping() {
            return shippingChoice == 2;
        }

        /**
         * The group flow uses one item type, the goods-row layout, as type 0.
         */
        @Override
        public ArrayList<ItemHolder> getSectionTypes() {
            ArrayList<ItemHolder> types = new ArrayList<>();
            types.add(new ItemHolder(R.layout.item_commodity_inventory, 0));
            return types;
        }

        /**
         * The list holds a single row built from groupOrder, so this must run after loadGroupOrder
         * has set groupOrder.
         */
        @Override
        public List<ItemNode> buildItems() {
            OrderItemViewModel goodsGroupItem = new OrderItemViewModel(groupOrder);

            ArrayList<ItemNode> items = new ArrayList<>();
            items.add(goodsGroupItem);
            return items;
        }

        @Override
        public void refreshTotal() {
            refreshGroupViews(groupOrder);
        }

        /**
         * Updates the payable total with its discount and the goods-price row in the footer. It
         * needs couponHolder and groupBinding to exist.
         */
        private void refreshGroupViews(GroupOrderBean order) {
            binding.payText.setText(MoneyFormatter.formatPayable(getPayable(), couponHolder.getDiscountValue()));
            groupBinding.moneyGoodsView.setText(MoneyFormatter.formatPriceShow(getGoodsPrice()));
        }

        private boolean canSubmit() {
            return true;
        }
    }

    /**
     * Saves the fresh user info to the session first, so later reads of the cached balance see the
     * new value, then shows the balance in the footer.
     */
    private void refreshBalance(GetUserInfoResponse response) {
        UserSessionUtils.saveUserInfo(response);
        ((GroupOrderPresenter) presenter).showBalance(response.balance);
    }

    private void showBalanceError(Throwable throwable) {
        ToastUtils.showNetError(context, throwable);
    }

    /**
     * One line of an order: a product, its quantity and its unit price. computeTotals multiplies
     * price by count. Being Serializable lets lists of these travel in Intent extras.
     */
    public static class NormalOrderBean implements Serializable {
        public int count;
        public GoodsBean goods;
        public long price;
    }

    public static class GroupOrderBean extends NormalOrderBean {
        /**
         * Group to join. When empty, submitOrder publishes a new group instead.
         */
        public String groupId;
    }
}
