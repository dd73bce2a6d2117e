/*
 * Backs the shopping cart screen by turning the store groups held by the ShopCar singleton into a
 * flat row list, with each store row followed by its product rows. It keeps the selection, totals,
 * delete count and select-all state in step with that list. Row models report selection changes
 * through CartSelectionHandler.onSelectionChanged, which either shows the selected count on the
 * delete button or recomputes totalPrice, depending on editMode, and then refreshes allSelected.
 * statusView and refresher are public fields that must be assigned before reloadCart, since
 * reloadCart writes to statusView and buildItems copies refresher into every row. Payment and
 * per-product removal read the selected products through the store rows in adapterList.
 */
package com.albevik.shoppingcart;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Log;
import android.view.View;

import com.albevik.BasePresenter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.mine.OrderPayActivity;
import com.albevik.mine.OrderPayActivity.NormalOrderBean;
import com.albevik.network.bean.ShopCarModel;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.utils.AdapterList;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.RxSchedulerUtils;
import com.albevik.utils.log.Logs;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ShopCartViewModel extends BasePresenter{

    /**
     * View type ids paired with layouts in initItemTypes; the store and product rows return them
     * from getLevel, and SimpleProductViewModel.convert checks the holder's view type against that
     * value.
     */
    public static final int TYPE_SIMPLE_PRODUCT = 0;
    public static final int TYPE_STORE = 1;
    public static final int TYPE_WHOLESALE_PRODUCT = 2;
    public static final int TYPE_NORMAL_PRODUCT =3;
    public static final int TYPE_STORE_TITLE = 4;
    public static final int TYPE_EMPTY = 5;


    private Activity activity;

    /**
     * 是否处于编辑模式
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);

    /**
     * 数据源
     */
    public AdapterList<ItemNode> adapterList = new AdapterList<>();
    /**
     * item 类型
     */
    public ObservableArrayList<ItemHolder> itemTypes = new ObservableArrayList<>();
    /**
     * 总价
     */
    public ObservableField<CharSequence> totalPriceText = new ObservableField<>(MoneyFormatter.formatPriceShow(0));
    /**
     * 管理按钮文本
     */
    public ObservableField<String> manageText = new ObservableField<>("管理");
    /**
     * 删除按钮文本
     */
    public ObservableField<String> deleteText = new ObservableField<>("删除");
    /**
     * 全选按钮状态
     */
    public ObservableField<Boolean> allSelected = new ObservableField<>(false);

    /**
     * 帮助类
     */
    public CartSelectionHandler selectionHandler = new CartSelectionHandler();


    /**
     * Set by updateEmptyState: VISIBLE while adapterList has any row, GONE when it is empty.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * 已选商品总价
     */
    public long totalPrice;
    /**
     * Rows this view model put into adapterList during the last buildItems, kept so the next
     * rebuild can take exactly those rows out again.
     */
    private List<ItemNode> items = new ArrayList<>();
    /**
     * Must be set before buildItems: each row gets a copy of the reference as it is at build time,
     * so assigning it later does not reach rows already built.
     */
    public AdapterNotifier refresher;
    public ViewStatus statusView;
    private ShopCarDataChangeListener dataChangeListener;

    /**
     * The edit-mode callback is registered here, so every later editMode flip reruns
     * onSelectionChanged.
     */
    public ShopCartViewModel(PageView pageView,Activity activity) {
        super(pageView);
        this.activity = activity;
        registerEditModeCallback();
        initItemTypes();
    }
    public void initItemTypes(){
        itemTypes.add(new ItemHolder(R.layout.item_shopcar_simple_product, TYPE_SIMPLE_PRODUCT));
        itemTypes.add(new ItemHolder(R.layout.item_shopcar_store, TYPE_STORE));
        itemTypes.add(new ItemHolder(R.layout.item_shopcar_whole_product, TYPE_WHOLESALE_PRODUCT));
        itemTypes.add(new ItemHolder(R.layout.item_normal_product, TYPE_NORMAL_PRODUCT));
        itemTypes.add(new ItemHolder(R.layout.item_home_store_title, TYPE_STORE_TITLE));
        itemTypes.add(new ItemHolder(R.layout.shopcar_nodata, TYPE_EMPTY));
    }

    /**
     * Status 0 is set when the group list has entries and status 2 otherwise. The rows are then
     * rebuilt and the totals reset, and zero matches the rebuilt rows because they all start
     * unselected. Returns the same group list the rows were built from.
     */
    public List<StoreShowInfo> reloadCart() {

        List<StoreShowInfo> showDataList = ShopCar.getInstance().getStoreGroups();
        if(CollectionUtils.isNotEmpty(showDataList)){
            statusView.setCurrentStatus(0);
        }else {
            statusView.setCurrentStatus(2);
        }
        buildItems(showDataList);
        updateEmptyState();
        resetTotals();

        return showDataList;
    }

    /**
     * Only the totals and the select-all flag are cleared; row flags are not touched here.
     */
    private void resetTotals() {
        totalPrice = 0;
        totalPriceText.set(MoneyFormatter.formatPriceShow(totalPrice));
        allSelected.set(false);
    }

    /**
     * Replaces the previous rows in place: removeAll takes out the old rows, then the new ones are
     * inserted at index 0, so any other entries in adapterList stay after them. For two groups
     * with 3 and 1 entries, items becomes store1, p, p, p, store2, p, which is six rows.
     */
    public void buildItems(List<StoreShowInfo> showDataList) {
        adapterList.removeAll(items);
        items.clear();
        for (int i = 0; i < showDataList.size(); i++) {
            StoreItemViewModel store = new StoreItemViewModel(showDataList.get(i));

            items.add(store);
            // Each store also keeps its own products list beside the flat list; selection, totals,
            // delete and pay all walk these lists rather than the product rows in adapterList.
            store.siblings = adapterList;
            store.parentListener = selectionHandler;
            store.refresher = refresher;
            store.products = new ArrayList<>();
            for (int j = 0; j < showDataList.get(i).data.size(); j++) {
                // sellType 1 builds a simple row and any other value builds a wholesale row; both
                // get the same links to the list, the store and the refresher.
                if(showDataList.get(i).data.get(j).getSellType()==1) {//简单商品
                    ProductItemBase item = new SimpleProductViewModel(showDataList.get(i).data.get(j), activity);
                    store.products.add(item);
                    item.siblings = adapterList;
                    item.parentStore = store;
                    item.refresher = refresher;
                    items.add(item);
                }else{//批发商品
                    ProductItemBase item = new WholesaleProductViewModel(showDataList.get(i).data.get(j),activity);
                    store.products.add(item);
                    item.siblings = adapterList;
                    item.parentStore = store;
                    item.refresher = refresher;
                    items.add(item);
                }
            }
        }
        adapterList.addAll(0, items);


    }

    private void registerEditModeCallback() {
        // Fires on every change of editMode, so toggling edit mode immediately switches between
        // showing the delete count and recomputing the total.
        editMode.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                selectionHandler.onSelectionChanged();
            }
        });
    }

    /**
     * 编辑按钮点击
     */
    public void onEditToggle(View view) {
        // editMode is flipped before manageText is set, so onSelectionChanged has already run in
        // the new mode.
        editMode.set(!editMode.get());
        manageText.set(editMode.get() ? "完成" : "编辑");
        // The data change listener is created and registered on the first toggle only; it only
        // logs each group's entry count and each entry's id, name and count.
        if (dataChangeListener != null) return;
        dataChangeListener = new ShopCarDataChangeListener() {
            @Override
            public void onDataChanged(boolean isNetSCarOptSuccess) {
                List<StoreShowInfo> data= ShopCar.getInstance().getStoreGroups();
                for(int i=0;i<data.size();i++){
                    Logs.info("AllStoreInfos","商品的个数"+ data.get(i).data.size());
                    for(int j=0;j<data.get(i).data.size();j++){
                        Logs.info("AllStoreInfos", "商品信息，id"+data.get(i).data.get(j).getGoodsId()+"名字"+ data.get(i).data.get(j).getName()+"数量"+ data.get(i).data.get(j).getBuyCount());
                    }
                }
            }
        };
        ShopCar.getInstance().addOnShopCarDataChangeListener(dataChangeListener);
    }

    /**
     * 点击全选
     */
    public void onSelectAllClick(View view) {
        // allSelected is flipped first because selectAll copies its new value onto every store and
        // product row.
        allSelected.set(!allSelected.get());
        selectAll();
    }

    public void onDeleteClick(View view) {
        deleteSelected();
    }
    /**
     * doOnCompleted sits before observeOn, so deleteAllSelectedData runs on the subscribing thread
     * as soon as the selected products have been read, while each removeItem call is delivered on
     * the main scheduler.
     */
    private void deleteSelected(){
        getSelectedItems()
                .doOnCompleted(() -> deleteAllSelectedData())
                .observeOn(getLoadConfig().getMainScheduler())
                .subscribe(item -> removeItem(item),throwable->logError(throwable));
    }

    private void deleteAllSelectedData() {
        deleteSelectedItems();
    }

    /**
     * Removes the product from its store's list and from ShopCar. List removal goes through
     * equals, which SimpleProductViewModel bases on goods and spec ids. refreshSelectAll then
     * clears every remaining selection.
     */
    private void removeItem(ProductItemBase item) {
        item.parentStore.products.remove(item);
        ShopCar.getInstance().removeGoods(item.model.getGoodsId(),item.model.getGoodsSpecId(),null);
        refreshSelectAll();
        updateEmptyState();
        if(!CollectionUtils.isNotEmpty(adapterList)){
            statusView.setCurrentStatus(2);
        }
    }
    private static void logError(Throwable throwable) {
        Log.i("throwable",throwable.toString());
    }
    private void updateEmptyState(){
        emptyVisibility.set(CollectionUtils.isNotEmpty(adapterList)? View.VISIBLE : View.GONE);
    }
    /**
     * Example: with allSelected true it becomes false; in both cases selectAll then deselects
     * every store and product and reruns onSelectionChanged.
     */
    private void refreshSelectAll() {
        if (allSelected.get()) allSelected.set(false);
        selectAll();
    }
    /**
     * Takes out, in one removeAll, every selected row of adapterList, stores as well as products,
     * since both implement Selectable. A store row is selected when the user ticked it or when
     * notifyStoreChildren found all its products selected.
     */
    private  void deleteSelectedItems() {
        Observable.from(adapterList)
                .ofType(Selectable.class)
                .filter(item-> isStoreSelectable(item))
                .toList()
                .subscribe(data-> {
                    removeItems(data);
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }
                    public void handleError(Throwable throwable) {
                        MobclickAgent.reportError(activity,new Throwable("vmShopCar.deleteAllVmSelectData", throwable));
                    }
                });
    }

    private static Boolean isStoreSelectable(Selectable node) {
        return node.getSelected().get();
    }
    /**
     * After removing, the whole adapter is refreshed, and the totals and counts are recomputed
     * from the rows that remain.
     */
    private void removeItems(List data) {
        adapterList.removeAll(data);
        refresher.notifyAllChanged();
        selectionHandler.onSelectionChanged();
    }
    /**
     * 去支付
     */
    public void onPayClick(View view) {
        // Only a count above zero goes on to pay; zero selected products shows a prompt instead,
        // and an error shows the message ExceptionEngine derives from it.
        getSelectedCount().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleCount((Integer) o);
            }
            public void handleCount(Integer count) {
                if (count>0) pay(view.getContext());
                else{
                    ShopCartViewModel.this.view.showToast("请选择商品");
                }
            }
        }, e -> showError(e));
    }

    private void showError(Throwable e) {
        view.showToast(ExceptionEngine.handleException(e).message);
    }

    /**
     * 获取支付的订单并跳转支付
     */
    public void pay(Context context) {
        // The orders arrive as one list, which is copied into an ArrayList before the payment
        // screen starts; all selections are cleared afterwards through refreshSelectAll.
        getPayOrderList()
                .observeOn(getLoadConfig().getMainScheduler())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onOrdersReady((List<NormalOrderBean>) o);
                    }
                    public void onOrdersReady(List<NormalOrderBean> beans) {
                        ArrayList<NormalOrderBean> orders = new ArrayList<>();
                        orders.addAll(beans);
                        OrderPayActivity.startWithCart(context, orders);
                        refreshSelectAll();
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }
                    public void handleError(Throwable throwable) {
                        MobclickAgent.reportError(activity,new Throwable("vmShopCar.doPay", throwable));
                    }
                });
    }

    /**
     * Emits the selected product count times 100.0, so 3 selected products give 300.0; prices play
     * no part in the result.
     */
    public Observable<Double> calculateTotalPrice() {
        return getSelectedCount().flatMap(new Func1<Integer, Observable<Double>>() {
            @Override
            public Observable<Double> call(Integer count) {
                return toCents(count);
            }
            public Observable<Double> toCents(Integer count) {
                return Observable.just(count * 100.0);
            }
        });
    }

    /**
     * Sets each store row, then each of its products, to the current allSelected value.
     * onSelectionChanged runs once after all rows are set, not once per row. Setting the flags
     * directly skips the stores' own click and child-notify paths.
     */
    public void selectAll() {
        getStoreItems()
                .map(new Func1<StoreItemViewModel, StoreItemViewModel>() {
                    @Override
                    public StoreItemViewModel call(StoreItemViewModel store) {
                        return applySelectAll(store);
                    }
                    public StoreItemViewModel applySelectAll(StoreItemViewModel store) {
                        store.selected.set(allSelected.get());
                        return store;
                    }
                })
                .flatMap(new Func1<StoreItemViewModel, Observable<ProductItemBase>>() {
                    @Override
                    public Observable<ProductItemBase> call(StoreItemViewModel store) {
                        return productsOf(store);
                    }
                    public Observable<ProductItemBase> productsOf(StoreItemViewModel store) {
                        return Observable.from(store.products);
                    }
                })
                .doOnCompleted(() -> refreshSelectedState())
                .subscribe(item -> setItemSelected(item),
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                handleError((Throwable)o);
                            }
                            public void handleError(Throwable throwable) {
                                MobclickAgent.reportError(activity, new Throwable("vmShopCar.selectAll", throwable));
                            }
                        });
    }

    private void refreshSelectedState() {
        selectionHandler.onSelectionChanged();
    }

    private  void setItemSelected(ProductItemBase item) {
        item.selected.set(allSelected.get());
    }
    /**
     * Selected products are read from each store row's products list, not from the product rows in
     * adapterList, so only products whose store row is still in the list are counted.
     */
    public Observable<ProductItemBase> getSelectedItems() {
        return Observable.from(adapterList)
                .ofType(StoreItemViewModel.class)
                .flatMap(new Func1<StoreItemViewModel, Observable<ProductItemBase>>() {
                    @Override
                    public Observable<ProductItemBase> call(StoreItemViewModel store) {
                        return productsOf(store);
                    }
                    public Observable<ProductItemBase> productsOf(StoreItemViewModel store) {
                        return Observable.from(store.products);
                    }
                })
                .filter(item -> isProductSelected(item));
    }

    private static Boolean isProductSelected(ProductItemBase item) {
        return item.getSelected().get();
    }
    /**
     * Despite its name, emits every product of every store row without filtering;
     * updateSelectAllStatus needs the full set to test whether all products are checked.
     */
    public Observable<ProductItemBase> getSelectedProducts() {
        return getStoreItems()
                .flatMap(new Func1<StoreItemViewModel, Observable<ProductItemBase>>() {
                    @Override
                    public Observable<ProductItemBase> call(StoreItemViewModel store) {
                        return productsOf(store);
                    }
                    public Observable<ProductItemBase> productsOf(StoreItemViewModel store) {
                        return Observable.from(store.products);
                    }
                });
    }
    public Observable<Integer> getSelectedCount() {
        return getSelectedItems().count();
    }
    public Observable<StoreItemViewModel> getStoreItems() {
        return Observable.from(adapterList).ofType(StoreItemViewModel.class);
    }
    /**
     * allSelected becomes true only when there is at least one product and every product is
     * selected. Example: 3 products with 2 selected gives all=false, so the result is false. With
     * no products, all=true but empty=true, so the result is also false.
     */
    public void updateSelectAllStatus() {
        getSelectedProducts().all(item -> isProductChecked(item))
                .zipWith(getSelectedProducts().isEmpty(), (all, empty) -> all && !empty)
                .compose(RxSchedulerUtils.schedulerTransformer(getLoadConfig()))
                .subscribe(b -> setAllSelected(b), new Action1() {
                   @Override
                   public void call(Object o) {
                       handleError((Throwable)o);
                   }
                   public void handleError(Throwable throwable) {
                       MobclickAgent.reportError(activity, new Throwable("vmShopCar.changeSelectAllStaus", throwable));
                   }
               });
    }

    private static Boolean isProductChecked(ProductItemBase item) {
        return item.selected.get();
    }

    private  void setAllSelected(Boolean b) {
        allSelected.set(b);
        Logs.info("calculate","计算是否都已选中"+Thread.currentThread().getName());
    }

    /**
     * 获取商品订单列表
     */
    public Observable<List<NormalOrderBean>> getPayOrderList() {
        // Builds one order per selected product, priced at its current real price, which wholesale
        // rows update when their count changes; with nothing selected the list is empty.
        return getSelectedItems().map(new Func1<ProductItemBase, NormalOrderBean>() {

            @Override
            public NormalOrderBean call(ProductItemBase item) {
                return toOrderBean(item);
            }
            public NormalOrderBean toOrderBean(ProductItemBase item) {
                NormalOrderBean order = new NormalOrderBean();
                order.price = item.model.getRealPrce();
                order.count = (int) item.model.getBuyCount();
                order.goods = ShopCarModel.getGoosBean(item.model);
                return order;
            }
        }).toList();
    }

    public void onRefreshClick(View view) {

    }

    /**
     * 衡量选中状况帮助类
     */
    public class CartSelectionHandler{
        /**
         * 当选择有变时调用
         */
        public void onSelectionChanged() {
            // In edit mode only the delete count is refreshed, and totalPrice keeps its last
            // value.
            if (editMode.get()) {
                getSelectedCount().subscribeOn(getLoadConfig().getMainScheduler())
                        .subscribe(count -> showDeleteCount(count), new Action1() {
                            @Override
                            public void call(Object o) {
                                handleError((Throwable) o);
                            }
                            public void handleError(Throwable throwable) {
                                MobclickAgent.reportError(activity, new Throwable("vmShopCar.onSelectProductChange", throwable));
                            }
                        });

            } else {
                // totalPrice is zeroed first because calculateTotal adds into the field; without
                // the reset, each selection change would add onto the previous sum.
                totalPrice = 0;
                getSelectedItems().subscribeOn(getLoadConfig().getImmediateScheduler())
                        .toList()
                        .subscribe(data -> calculateTotal(data),new Action1() {
                            @Override
                            public void call(Object o) {
                                handleError((Throwable) o);
                            }
                            public void handleError(Throwable throwable) {
                                MobclickAgent.reportError(activity, new Throwable("vmShopCar.onSelectProductChange,下面", throwable));
                            }
                        });
            }
            // Runs in both modes so the select-all box follows every selection change.
            updateSelectAllStatus();
        }

        private void showDeleteCount(Integer count){
            deleteText.set("删除(" + count + ")");
        }
        /**
         * Sums real price times buy count over the selected products. Example: two selected
         * entries at 1500 × 2 and 300 × 1 give 3300, which is then formatted into totalPriceText.
         */
        private void calculateTotal(List data){
            for (int i=0;i<data.size();i++){
                ShopCarModel model= ((ProductItemBase) data.get(i)).model;
                totalPrice += model.getRealPrce() * model.getBuyCount();
            }
            Logs.info("calculate","计算总价"+Thread.currentThread().getName());
            totalPriceText.set(MoneyFormatter.formatPriceShow(totalPrice));
        }
    }
}
