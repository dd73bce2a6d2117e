/*
 * Row model for a wholesale cart entry whose unit price depends on the bought count through the
 * goods' wholesale rules. Each count change from the up-down widget looks up the price for that
 * count. A found price updates the row, the cart entry and ShopCar, and for a selected row it
 * makes the parent store recheck its flag and the totals.
 */
package com.albevik.shoppingcart;

import android.app.Activity;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.databinding.WholeProductItemBinding;
import com.albevik.network.bean.ShopCarModel;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.ui.widget.AddCountDialog;
import com.albevik.ui.widget.UpDownWidget;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.WholesaleRuleUtils;
import com.albevik.utils.log.Logs;

public class WholesaleProductViewModel extends ProductItemBase implements UpDownWidget.OnTextChangeListener{


    public int minCount = 1;
    public ObservableField<CharSequence> priceText = new ObservableField<>();//商品单价
    public ObservableField<String> countText = new ObservableField<>();//数量
    private long lastPrice = -1;
    public int count=1;

    public WholesaleProductViewModel(ShopCarModel shopCarModel,Activity activity) {
        super(shopCarModel,activity);
        priceText.set(MoneyFormatter.formatPriceShow(shopCarModel.getRealPrce()));
        // The smallest allowed count is the count of the rule that findMinCountRule picks; convert
        // uses it as the widget's minimum.
        minCount=WholesaleRuleUtils.findMinCountRule(ShopCarModel.getWholesaleRuleBean(shopCarModel)).count;
        countText.set("数量 "+shopCarModel.getBuyCount());
        count= (int) shopCarModel.getBuyCount();
    }

    @Override
    public int getLevel() {
        return ShopCartViewModel.TYPE_WHOLESALE_PRODUCT;
    }


    @Override
    public void onTextChanged(int currentCount) {

        long newPrice = WholesaleRuleUtils.getPriceForCount(currentCount, ShopCarModel.getWholesaleRuleBean(model));
            Logs.info("PriceChange", "在价格变化的时候调用" + currentCount);

        // A lookup result of -1 leaves the count, price, texts and ShopCar unchanged.
        if(newPrice==-1) {
            return;
        }

        this.count=currentCount;
        // The real price is stored on the model so that the cart total and the pay order list use
        // the price for the new count.
        model.setRealPrce(newPrice);
        model.setBuyCount(currentCount);
        countText.set("数量 "+currentCount);
        priceText.set(MoneyFormatter.formatPriceShow(newPrice));
        ShopCar.getInstance().updateGoods(model,model.getGoodsId(),model.getGoodsSpecId());
        if(getSelected().get()) {
            parentStore.notifyStoreChildren();
            Logs.info("PriceChange", "在价格变化的时候调用====计算了" + currentCount);
        }
        lastPrice=newPrice;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        final WholeProductItemBinding binding = (WholeProductItemBinding) holder.getBinding();
        // Unlike the simple row, binding does not check the holder's view type, and only the lower
        // bound, minCount, limits the count.
        binding.upDownWidget.setDefaultValueNotCallBack(minCount);
            binding.upDownWidget.setMin_value(minCount);
            binding.upDownWidget.setMax_value(Integer.MAX_VALUE);
            binding.upDownWidget.setTextValue(count);
        Log.i("onBindDataCallBack","执行"+count);
            binding.upDownWidget.setEditTextClickListtener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AddCountDialog dialog = new AddCountDialog(activity);
                    dialog.setOnPNClickListener(new DefaultCallback(){
                        @Override
                        public void onReject() {
                            super.onReject();
                            // The dialog's count is passed with setTextValue, the same setter
                            // convert uses to restore the stored count.
                            binding.upDownWidget.setTextValue(dialog.getCurrentCount());

                            Log.i("ShowInputDialog","显示对话框"+dialog.getCurrentCount());
                        }

                    });
                    dialog.show(count);
                }
            });

    }
}
