/*
 * Hosts the address entry screen for claiming a prize by handing its launch data to a
 * PrizeViewModel that is bound into the layout. start packs the PrizeBean, a goods id and a
 * callback key into the Intent, and onCreate reads them back under the same keys, so the key
 * strings in both methods must stay identical. The view model gets this activity, the prize and
 * the goods id before it is set on the binding.
 */
package com.albevik.playershow.ratingactive.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ActivityAddAddressPlayshowBinding;
import com.albevik.playershow.ratingactive.bean.PrizeBean;
import com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel;

public class AddAddressPlayShowActivity extends BaseActivity {
    private ActivityAddAddressPlayshowBinding binding;
    private PrizeBean prizeBean;
    private String goodsId;

    public static void start(Context context, PrizeBean prizeBean, String goodsId, String callbackKey) {
        Intent intent = new Intent(context, AddAddressPlayShowActivity.class);
        intent.putExtra("PrizeBean", prizeBean);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("callBackKey", callbackKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address_playshow);
        prizeBean = (PrizeBean) getIntent().getSerializableExtra("PrizeBean");
        goodsId= getIntent().getStringExtra("goodsId");
        PrizeViewModel prizeViewModel = new PrizeViewModel(this, getIntent().getStringExtra("callBackKey"));
        prizeViewModel.activity=this;
        prizeViewModel.prize=prizeBean;
        // The chosen goods id is passed to the view model as its receiverId.
        prizeViewModel.receiverId=goodsId;
        setTitleText("填写地址");
        binding.setViewModel(prizeViewModel);

    }
}
