/*
 * Screen for entering courier tracking numbers for each delivery of an order. It receives the
 * deliveries and the order id, then fetches the supported couriers. From those it builds one
 * TrackNumberViewModel per delivery, all sharing the courier list and its names. The "上传" action
 * checks every item, collects their delivery beans into one UpTrackNumberRequest and uploads it.
 * On success it tells the order detail screen to finish, sets the order status to 20 and closes.
 * Image picks made by the items come back through onActivityResult and are routed by request code.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.UpTrackNumberBinding;
import com.albevik.helper.FinishActSubscriber;
import com.albevik.network.BaseResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.order.UpTrackNumberRequest;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.network.response.order.GetSuportTrackListResponse;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.ui.Cancelable;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 上传快递单号页面
 */
public class UpTrackNumberActivity extends BaseActivity{

    private ObservableArrayList<ItemNode> itemViewModels = new ObservableArrayList<>();
    private UpTrackNumberBinding binding;
    private ItemHolder itemTemplate = new ItemHolder(R.layout.item_up_sendorder);
    private List<GetSuportTrackListResponse.SuportTrackBean> trackList;
    private ArrayList<GetDeliveryListResponse.Delivery> deliveryList;
    private String orderId;

    /**
     * The deliveries travel as a Serializable ArrayList extra, which onCreate reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, ArrayList<GetDeliveryListResponse.Delivery> data, String orderId) {
        Intent intent = new Intent(context, UpTrackNumberActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_uptracknumber);

        setTitleText("上传单号");
        setRightText("上传");
        deliveryList = (ArrayList<GetDeliveryListResponse.Delivery>) getIntent().getSerializableExtra("data");
        orderId = getIntent().getStringExtra("orderId");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.setPresenter(itemTemplate);

        binding.setItems(itemViewModels);
        binding.executePendingBindings();

        // Items are created only after the courier list arrives. Until then itemViewModels is
        // empty and submitting only shows a toast.
        loadTrackList();
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        submitTrackNumbers();
    }

    private void submitTrackNumbers() {
        // An empty list means the courier load did not produce items, or the order had no
        // deliveries.
        if(!CollectionUtils.isNotEmpty(itemViewModels)) {
            ToastUtils.showToastAsync(UpTrackNumberActivity.this, "数据异常,请重新进入");
            return;//数据获取失败
        }
        // Every item must pass checkInput. The upload is abandoned at the first item that fails.
        for(int i=0;i<itemViewModels.size();i++){
            if (!((TrackNumberViewModel) itemViewModels.get(i)).checkInput())
                return;
        }
        // Keeps only TrackNumberViewModel items, maps each to its DeliverysBean and gathers them
        // with toList. All of them then go in a single request with the order id.
        Observable.from(itemViewModels).ofType(TrackNumberViewModel.class).map(new Func1<TrackNumberViewModel, UpTrackNumberRequest.DeliverysBean>() {
            @Override
            public UpTrackNumberRequest.DeliverysBean call(TrackNumberViewModel trackNumberViewModel) {
                return trackNumberViewModel.getDeliverysBean();
            }
        }).toList().flatMap(new Func1<List<UpTrackNumberRequest.DeliverysBean>, Observable<BaseResponse>>() {
            @Override
            public Observable<BaseResponse> call(List<UpTrackNumberRequest.DeliverysBean> list) {
                UpTrackNumberRequest request = new UpTrackNumberRequest();
                request.deliverys = list;
                request.orderId = orderId;
                return new GroupOrderApi().upTrackNumber(request);
            }
        }).compose(MRxHelper.getNetScheduler()).compose(bindToLifecycle()).subscribe((response -> {
            onUploadSuccess(response);
        }), (e -> {
            onUploadError(e);
        }));

    }

    private void onUploadSuccess(BaseResponse resp) {
        ToastUtils.showToastAsync(UpTrackNumberActivity.this, "上传成功");
        // Posts a finish event for NewSendListDetailActivity and updates the order's status to 20
        // through the rx manager before closing.
        FinishActSubscriber.postFinishEvent(NewSendListDetailActivity.class.getName());
        NewSendListDetailActivity.modifyOrderStatus(orderId,20,getRxManager());
        finish();
    }

    private void onUploadError(Throwable e) {
        ToastUtils.showNetError(UpTrackNumberActivity.this, e);
    }

    private void loadTrackList() {
        // The loading transformer is given a Cancelable that finishes this screen, so cancelling
        // the load closes the page.
        new GroupOrderApi().getSuportTrackList().compose(MRxHelper.getNetScheduler()).compose(loadingTransformer(new Cancelable() {
            @Override
            public void cancel() {
                finish();
            }
        })).subscribe((list -> {
            onTrackListLoaded(list);
        }), (e -> {
            onLoadError(e);
        }));
    }

    private void onTrackListLoaded(List<GetSuportTrackListResponse.SuportTrackBean> list) {
        trackList = list;
        buildItems();
    }

    private void onLoadError(Throwable e) {
        ToastUtils.showNetError(UpTrackNumberActivity.this, e);
    }



    /**
     * Builds the courier name list once. For example, with 2 deliveries this creates 2 view
     * models, all holding the same name list, the same courier list and this activity.
     */
    private void buildItems() {
        ArrayList<String> trackedArr=new ArrayList<>();
        for (int i=0;i<trackList.size();i++){
            trackedArr.add(trackList.get(i).name);
        }
        TrackNumberViewModel trackNumberViewModel=null;
            for (int i=0;i<deliveryList.size();i++){
                GetDeliveryListResponse.Delivery delivery=deliveryList.get(i);
                 trackNumberViewModel=new TrackNumberViewModel(delivery);
                trackNumberViewModel.activity = this;
                trackNumberViewModel.imagePaths = trackedArr;
                trackNumberViewModel.trackList = trackList;
                trackNumberViewModel.baseView = this;
                itemViewModels.add(trackNumberViewModel);
            }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("result");
            // requestCode is used as the position in itemViewModels. An item must therefore start
            // its image picker with its own index as the request code for the chosen image to
            // reach it.
            TrackNumberViewModel viewModel = (TrackNumberViewModel) itemViewModels.get(requestCode);
            if(viewModel != null && CollectionUtils.isNotEmpty(paths)) {
                viewModel.setImage(paths.get(0));
            } else {
                ToastUtils.showToastAsync(this, "请重新选择图片");
            }
        }
    }
}
