/*
 * Row model for a simple cart entry that shows price, image, spec and count. It turns count
 * changes from the up-down widget into updates of the cart entry and of ShopCar. The price text is
 * formatted from the goods via formatGoodsMoney while inActiveDuration holds, and from the entry's
 * real price otherwise. When the row is selected, a count change makes the parent store recheck
 * its flag, which in turn recomputes the cart totals.
 */
package com.albevik.shoppingcart;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.databinding.ItemShopCarSimpleProductBinding;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.ShopCarModel;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.ui.widget.AddCountDialog;
import com.albevik.ui.widget.UpDownShopCarWidget;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

public class SimpleProductViewModel extends ProductItemBase implements UpDownShopCarWidget.BoundaryChangeListener
                                                                        ,UpDownShopCarWidget.OnTextChangeListener {

    public String imageUrl;//商品图片
    private final GoodsBean goods;//商品信息
    public int minCount = 1;//最小数量
    public int count = 1;//数量
    public ObservableField<CharSequence> priceText = new ObservableField<>();//商品单价，限时折扣价格可能不同
    public ObservableField<String> countText = new ObservableField<>();//数量文本
    public ObservableField<String> specText = new ObservableField<>("");//规格名称，
    public ObservableInt specVisibility = new ObservableInt(View.GONE);//设置显示规格的可见性

    public SimpleProductViewModel(ShopCarModel shopCarModel, Activity activity) {
        super(shopCarModel, activity);

        this.goods=ShopCarModel.getGoosBean(shopCarModel);
        if(goods.inActiveDuration()){
            priceText.set(MoneyFormatter.formatGoodsMoney(goods));
        }else {
            priceText.set(MoneyFormatter.formatPriceShow(shopCarModel.getRealPrce()));
        }
        // The spec picture is used when a current spec exists, otherwise the goods' spreadPics
        // value; the spec text and its visibility below follow the same null check.
        imageUrl=goods.currentGoodsSpec==null?goods.spreadPics:goods.currentGoodsSpec.picUrl;
        minCount=1;
        countText.set("数量 "+shopCarModel.getBuyCount());
        // count is the value handed to the widget in convert and to the dialog as its starting
        // number.
        count= (int) shopCarModel.getBuyCount();
        specText.set(goods.currentGoodsSpec==null?"":goods.currentGoodsSpec.name);
        specVisibility.set(goods.currentGoodsSpec==null?View.GONE:View.VISIBLE);
    }


    public void onItemClick(View view) {

    }

    /**
     * Same value the base class returns; convert only binds when the holder's view type equals it.
     */
    @Override
    public int getLevel() {
        return ShopCartViewModel.TYPE_SIMPLE_PRODUCT;
    }

    /**
     * Called by the widget when a count goes past its upper bound, which convert sets to the
     * entry's plus count.
     */
    @Override
    public void onBeyondTopboundary() {
        ToastUtils.showToast(activity, "库存不足");
    }

    @Override
    public void onBeyondBottomboundary() {
        ToastUtils.showToast(activity, "数量至少为1");
    }

    @Override
    public void onTextChanged(int currentCount) {

                // The new count is written to the row, the cart entry and ShopCar. Only selected
                // rows notify the store, since unselected rows do not enter the total.
                count=currentCount;
                model.setBuyCount(currentCount);
                countText.set("数量 "+currentCount);
                ShopCar.getInstance().updateGoods(model,model.getGoodsId(),model.getGoodsSpecId());
                Logs.debug("onTextChanged", Log.getStackTraceString(new Throwable()));
                Logs.info("onTextChanged","来自onTextChanged："+currentCount+"goodsId:"+model.getGoodsId()+"时间戳："+System.nanoTime());
                if(getSelected().get()) {
                    parentStore.notifyStoreChildren();
                    Logs.info("PriceChange", "在价格变化的时候调用====计算了" + currentCount);
                }

    }
    /**
     * Equality compares goods ids and spec ids, so rows for different specs of the same goods
     * compare unequal. List remove and removeAll match rows by this comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if(this==obj){
            return true;
        }
        if(!(obj instanceof SimpleProductViewModel)){
            return false;
        }
        SimpleProductViewModel product= (SimpleProductViewModel) obj;
        boolean result=true;
        if(goods!=null) {
            result=goods.id.equals(product.goods.id)
                    && String.valueOf(model.getGoodsSpecId()).equals(String.valueOf(product.model.getGoodsSpecId()));
        }else if(product.goods!=null) {
            result = false;
        }
        return result;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // Binding happens only for holders whose view type equals TYPE_SIMPLE_PRODUCT.
        if(holder.getItemViewType()==getLevel()) {

                final ItemShopCarSimpleProductBinding binding = (ItemShopCarSimpleProductBinding) holder.getBinding();
                // The default is set with the no-callback setter, then the bounds run from
                // minCount (1) to the entry's plus count, and finally the stored count is
                // restored.
                binding.upDownWidget.setDefaultValueNotCallBack(minCount);
                binding.upDownWidget.setMin_value(minCount);
                binding.upDownWidget.setMax_value(model.getPlusCount());
                binding.upDownWidget.setTextValue(count);
                Logs.info("onBindDataCallBack","执行nowCount:" + count + "   goodsId:" + model.getGoodsId() + "  buyCount:" + model.getBuyCount() + "时间戳：" + System.nanoTime());
            binding.upDownWidget.setEditTextClickListtener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final AddCountDialog dialog = new AddCountDialog(activity);
                        dialog.setOnPNClickListener(new DefaultCallback() {
                            @Override
                            public void onReject() {
                                super.onReject();
                                // Uses the callback-firing setter, so a count entered in the
                                // dialog goes through onTextChanged and reaches the model and
                                // ShopCar.
                                binding.upDownWidget.setTextValueNeedCallBack(dialog.getCurrentCount());

                                Logs.info("ShowInputDialog", "显示对话框" + dialog.getCurrentCount());
                            }

                        });
                        dialog.show(count);
                    }
                });

        }
    }
}
