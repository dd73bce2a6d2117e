/*
 * Keeps the shopping cart as ShopCarModel rows in a LitePal database and wraps inserts, updates,
 * deletes, counts and per-store queries over them. Add and delete methods call notifyChanged when
 * they succeed, and clearCart calls it every time. notifyChanged sends an app-wide broadcast, and
 * this singleton turns that broadcast back into onDataChanged calls on each listener in its set,
 * but only once it has been registered as a receiver through register. Goods are matched by
 * goodsId alone when the spec id is empty, and otherwise by goodsId and goodsSpecId together.
 * containsGoods, containsGoodsSpec, getStoreGroups, getStoreGoods, updateGoods and clearCart run
 * synchronously on the calling thread.
 */
package com.albevik.shoppingcart;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.albevik.MyApplication;
import com.albevik.mine.OrderPayActivity;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.ShopCarModel;
import com.albevik.utils.AppUtils;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.CountCallback;
import org.litepal.crud.callback.SaveCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

/**
 * 购物车
 */
public class ShopCar extends BroadcastReceiver implements ShopCarDataChangeListener {
    public static ShopCar INSTANCE = new ShopCar();
    private static final String ACTION_DATA_CHANGE = "shopcartDataChange";
    /**
     * Listeners that onReceive notifies. Because this is a HashSet, a listener added twice is
     * called only once, and the call order is not fixed.
     */
    private Set<ShopCarDataChangeListener> listeners = null;

    /**
     * Where clauses for LitePal queries. Goods without a spec are matched by goodsId alone, and
     * goods with a spec by goodsId and goodsSpecId.
     */
    public static final String GOODS_WHERE="goodsId=?";
    public static final String GOODS_SPEC_WHERE="goodsId=? and goodsSpecId=?";

    public static ShopCar getInstance(){
        return INSTANCE;
    }

    private ShopCar(){
        listeners=new HashSet<>();
    }

    /**
     * 数据库操作结果回调
     */
    public interface ResultCallback {
        /**
         * result is the affected row count, or 0 after a fresh insert in addGoods.
         */
        void onSuccess(int result);

        /**
         * Every failure path here passes an empty string as msg.
         */
        void onFailure(String msg);
    }


    @Override
    public void onDataChanged(boolean add) {
    }

    /**
     * Any other action is ignored. isAdd defaults to true when the extra is missing, and each
     * listener in the set receives it. This runs only while register has attached the receiver to
     * the application.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_DATA_CHANGE.equals(intent.getAction())) {
            return;
        }
        boolean isAdd = intent.getBooleanExtra("isAdd", true);
        intent.getStringExtra("from");
        for (ShopCarDataChangeListener shopCartDataChangeListener : listeners) {
            shopCartDataChangeListener.onDataChanged(isAdd);
        }
    }

    /**
     * Changes reach listeners only through the broadcast round trip, with the application context
     * as sender, so nothing arrives until register has been called.
     */
    public void notifyChanged(boolean isIncrease) {
        sendChangeBroadcast(isIncrease, MyApplication.getAppInstance());
    }

    /**
     * 添加商品，已存在时更新
     * @param storeId 店铺id
     * @param number 商品数量
     */
    public void addGoods(GoodsBean goodsBean, long storeId, int number, final ResultCallback callback) {
        // Builds one row from the goods, store and quantity. The same object serves either as the
        // update values or as the new row.
        final ShopCarModel model = ShopCarModel.setGoodsBean(goodsBean, storeId, number);
        // Goods that already exist (matched with their spec when goodsSpecId is non-empty) have
        // their rows rewritten with the new values instead of gaining a duplicate row.
        if(containsGoodsSpec(goodsBean.id, goodsBean.goodsSpecId)){

            (StringUtils.isEmpty(goodsBean.goodsSpecId) ?
                    model.updateAllAsync(GOODS_WHERE, goodsBean.id) :
                    model.updateAllAsync(GOODS_SPEC_WHERE,goodsBean.id, goodsBean.goodsSpecId))
                    .listen(new UpdateOrDeleteCallback() {
                @Override
                public void onFinish(int rowsAffected) {
                    // Zero updated rows counts as failure. callback is called without a null
                    // check, so it must be non-null in this method.
                    if(rowsAffected > 0) {
                        callback.onSuccess(rowsAffected);
                        notifyChanged(true);
                    }else{
                        callback.onFailure("");
                    }
                }
            });
        }else{
            model.saveAsync().listen(new SaveCallback() {
                @Override
                public void onFinish(boolean success) {
                    // A successful insert reports 0 as the result, because no existing row
                    // changed.
                    if(success){
                        notifyChanged(true);
                        callback.onSuccess(0);
                    }else{
                        callback.onFailure("");
                    }
                }
            });
        }
    }

    /**
     * 删除商品
     */
    public void removeGoods(String goodsId, String goodsSpecId, final ResultCallback callback){
        (StringUtils.isEmpty(goodsSpecId)?
                DataSupport.deleteAllAsync(ShopCarModel.class,GOODS_WHERE,goodsId) :
                DataSupport.deleteAllAsync(ShopCarModel.class,"goodsId=? and goodsSpecId=?",goodsId,goodsSpecId))
                .listen(new UpdateOrDeleteCallback() {
            @Override
            public void onFinish(int rowsAffected) {
                // Listeners are notified only when a row was really deleted. callback may be null
                // here, which removeOrderGoods relies on.
                if(rowsAffected > 0) {
                    if(callback!=null)
                        callback.onSuccess(rowsAffected);
                    notifyChanged(false);
                }else{
                    if(callback!=null)
                        callback.onFailure("");
                }
            }
        });
    }

    /**
     * 根据店铺删除商品
     */
    public void removeStoreGoods(String storeId, final ResultCallback callback) {
        // Deletes every row of that store in one statement. callback is required.
        DataSupport.deleteAllAsync(ShopCarModel.class, "storeId=?", storeId).listen(new UpdateOrDeleteCallback() {
            @Override
            public void onFinish(int rowsAffected) {
                if (rowsAffected > 0) {
                    callback.onSuccess(rowsAffected);
                    notifyChanged(false);
                } else {
                    callback.onFailure("");
                }
            }
        });
    }

    /**
     * 清空所有商品
     */
    public void removeAllGoods(final ResultCallback callback) {
        // An already empty cart deletes nothing, so it reports failure and sends no notification.
        DataSupport.deleteAllAsync(ShopCarModel.class).listen(new UpdateOrDeleteCallback() {
            @Override
            public void onFinish(int rowsAffected) {
                if (rowsAffected > 0) {
                    callback.onSuccess(rowsAffected);
                    notifyChanged(false);
                } else {
                    callback.onFailure("");
                }
            }
        });
    }



    /**
     * 从订单中删除商品
     */
    public void removeOrderGoods(List<OrderPayActivity.NormalOrderBean> orders){
        // Each order starts its own async delete. A broadcast follows each successful removal, and
        // the batch as a whole gives no completion signal.
        for (int i = 0; i < orders.size(); i++) {
            removeGoods(orders.get(i).goods.id,orders.get(i).goods.goodsSpecId,null);
        }
    }

    /**
     * 判断是否存在该商品
     */
    public boolean containsGoods(String goodsId){
        // Loads the matching rows on the calling thread and checks whether the result is
        // non-empty.
        return CollectionUtils.isNotEmpty(DataSupport.where(GOODS_WHERE, goodsId).find(ShopCarModel.class));
    }

    /**
     * 判断是否存在该商品规格
     */
    public boolean containsGoodsSpec(String goodsId,String goodsSpecId){

        // An empty spec id falls back to a goodsId-only match, so any spec of that goods counts as
        // present.
        return StringUtils.isEmpty(goodsSpecId)?containsGoods(goodsId):
                CollectionUtils.isNotEmpty(DataSupport.where(GOODS_SPEC_WHERE, goodsId, goodsSpecId)
                        .find(ShopCarModel.class));
    }

    public List<StoreShowInfo> getStoreGroups() {
        List<StoreShowInfo> storeShowInfos = new ArrayList<>();
        // Only storeId and createTime are selected, because these rows serve just to order the
        // stores. The list is then re-sorted by ShopCarModel's own ordering.
        List<ShopCarModel> modelList = DataSupport.select("storeId", "createTime").order("createtime asc").find(ShopCarModel.class);
        Collections.sort(modelList);
        // The LinkedHashSet drops repeat store ids but keeps first appearance. For example, rows
        // for stores A, B, A give the groups [A, B].
        LinkedHashSet<String> stores = new LinkedHashSet<>();
        for (int i = 0, size = modelList.size(); i < size; ++i) {
            stores.add(modelList.get(i).getStoreId());
        }

        for (String store : stores) {
            StoreShowInfo storeShowInfo = new StoreShowInfo();
            // Each store costs one more query, and its goods come back newest first.
            storeShowInfo.data = getStoreGoods(store);
            storeShowInfos.add(storeShowInfo);
        }
        return storeShowInfos;
    }


    /**
     * Counts all cart rows asynchronously. The fragment uses a zero count to show its empty state.
     */
    public void countGoods(CountCallback callback) {
        DataSupport.countAsync(ShopCarModel.class).listen(callback);
    }

    public static class StoreGoodsInfo {
        List<String> goodsIds;
        public String storeId;//店铺id
    }

    public List<ShopCarModel> getStoreGoods(String storeid) {
        // Filters by the given store id and orders the rows by createtime, newest first.
        return DataSupport.where("storeId=?", storeid).order("createtime desc").find(ShopCarModel.class);
    }


    /**
     * The singleton keeps every added listener in its set until removeListener is called, so
     * callers must remove what they add.
     */
    public void addOnShopCarDataChangeListener(ShopCarDataChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ShopCarDataChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * 修改商品属性
     * @param storeId 用于更新的购物车数据
     * @param goodsId 商品id
     * @param goodsSpecId 商品属性id
     * @return 更新的行数
     */
    public int updateGoods(ShopCarModel storeId, String goodsId, String goodsSpecId) {
        Log.i("updata", "goodsid:"+goodsId);
        // Runs synchronously. The model passed as storeId supplies the new column values, and the
        // return value is the number of rows changed. No change notification is sent.
        return StringUtils.isEmpty(goodsSpecId)?
                storeId.updateAll(GOODS_WHERE,goodsId):
                storeId.updateAll(GOODS_SPEC_WHERE,goodsId,goodsSpecId);
    }

    /**
     * 清空购物车
     */
    public void clearCart() {
        // Deletes synchronously, then notifies unconditionally, even when the cart was already
        // empty.
        DataSupport.deleteAll(ShopCarModel.class);
        notifyChanged(false);
    }


    private void sendChangeBroadcast(boolean isAdd, Application context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_DATA_CHANGE);
        // The sending process's name goes in the from extra, next to isAdd.
        String processName = AppUtils.getProcessNameByPid(context, android.os.Process.myPid());
        intent.putExtra("from", processName);
        intent.putExtra("isAdd", isAdd);
        context.sendBroadcast(intent);
    }

    /**
     * Registers on the application context, so the receiver outlives the activity. On Android 13
     * and later it is flagged not exported, so it only receives broadcasts from this app.
     */
    public void register(Activity activity) {
        IntentFilter intentFilter = new IntentFilter(ACTION_DATA_CHANGE);
        //进程间广播 (only this app's processes send it)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            activity.getApplication().registerReceiver(this, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.getApplication().registerReceiver(this, intentFilter);
        }
    }

    /**
     * Must follow a matching register, because Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    public void unregister(Activity activity) {
        Application context = activity.getApplication();
        context.unregisterReceiver(this);
    }


}
